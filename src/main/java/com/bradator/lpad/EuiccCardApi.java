/*
 * Declares the card operations a caller can start. Every method but getEid names the target card
 * by a String id, and all return void, so results arrive only through the callback. Each callback
 * parameter is typed as a marker interface, so the caller must pass an object that also implements
 * the matching handler interface, for example EuiccChallengeHandler for getEuiccChallenge.
 */
package com.bradator.lpad;

/**
 * The eUICC card calls (SGP.22 ES10). Each answers once, through the callback's handler interface.
 */
public interface EuiccCardApi {
    void getAllProfiles(String cardId, ProfilesCallback cb);

    void disableProfile(String cardId, String iccid, boolean refresh, DisableProfileCallback cb);

    void switchToProfile(String cardId, String iccid, boolean refresh, EuiccEventListener cb);

    void setNickname(String cardId, String iccid, String nickname, EuiccStateListener cb);

    void deleteProfile(String cardId, String iccid, DeleteProfileCallback cb);

    void resetMemory(String cardId, int resetOptions, ResetMemoryCallback cb);

    void getDefaultSmdpAddress(String cardId, StatusListener cb);

    void getSmdsAddress(String cardId, CallbackMarker cb);

    void setDefaultSmdpAddress(String cardId, String address, EuiccResultListener cb);

    void getRulesAuthTable(String cardId, TableResultCallback cb);

    void getEuiccChallenge(String cardId, EuiccChallengeCallback cb);

    void getEuiccInfo1(String cardId, EuiccInfo1Callback cb);

    void getEuiccInfo2(String cardId, EuiccInfo2Callback cb);

    /**
     * The download steps (authenticateServer, prepareDownload, loadBoundProfilePackage) take raw
     * byte arrays, and their handlers report byte arrays back, such as
     * PrepareDownloadHandler.onDownloadPrepared.
     */
    void authenticateServer(String cardId, String matchingId, byte[] serverSigned, byte[] serverSignature1,
                            byte[] euiccCiPkId, byte[] ctxParams, AuthenticateCallback cb);

    void prepareDownload(String cardId, byte[] hashCc, byte[] smdpSigned2, byte[] smdpSignature2,
                         byte[] smdpCertificate, PrepareDownloadCallback cb);

    void loadBoundProfilePackage(String cardId, byte[] boundProfilePackage, ListenerMarker cb);

    void cancelSession(String cardId, byte[] transactionId, int reason, CancelSessionCallback cb);

    void retrieveNotificationList(String cardId, int seqNumber, NotificationCallback cb);

    void removeNotificationFromList(String cardId, int seqNumber, RemoveNotificationCallback cb);

    /**
     * getEid is the only call with no cardId argument.
     */
    void getEid(EidCallback cb);
}
