/*
 * Gives each card command enum constant a fixed protobuf number from 0 to 20, plus an UNRECOGNIZED
 * constant holding -1. forNumber is the one number-to-constant lookup, and valueMap, the verifier
 * and valueOf all reuse it. getNumber turns a constant back into its number, so the two directions
 * must stay in step.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

public enum EuiccCardCommand
    implements Internal.EnumLite
{

    ecUnknown(0),
    getAllProfiles(1),
    disableProfile(2),
    switchToProfile(3),
    deleteProfile(4),
    resetMemory(5),
    getRulesAuthTable(6),
    getEuiccChallenge(7),
    getEuiccInfo1(8),
    getEuiccInfo2(9),
    authenticateServer(10),
    prepareDownload(11),
    loadBoundProfilePackage(12),
    cancelSession(13),
    retrieveNotificationList(14),
    removeNotificationFromList(15),
    setNickname(16),
    getDefaultSmdpAddress(17),
    getSmdsAddress(18),
    setDefaultSmdpAddress(19),
    getEid(20),
    /**
     * UNRECOGNIZED holds -1, which forNumber has no case for, so it can never be reached by number
     * lookup and getNumber refuses it.
     */
    UNRECOGNIZED(-1);
    public static final class EuiccCardCommandVerifier
        implements Internal.EnumVerifier
    {

        public static final Internal.EnumVerifier verifier = new EuiccCardCommandVerifier();

        @Override
        public boolean isInRange(int i)
        {
            // Range check rests entirely on forNumber returning null in its default branch: 20
            // passes, while 21 or -1 fail.
            return forNumber(i) != null;
        }
    }


    /**
     * These constants repeat the constructor arguments above, so a renumbering must change both or
     * switches written against the constants will disagree with getNumber.
     */
    public static final int authenticateServer_VALUE = 10;
    public static final int cancelSession_VALUE = 13;
    public static final int deleteProfile_VALUE = 4;
    public static final int disableProfile_VALUE = 2;
    public static final int ecUnknown_VALUE = 0;
    public static final int getAllProfiles_VALUE = 1;
    public static final int getDefaultSmdpAddress_VALUE = 17;
    public static final int getEid_VALUE = 20;
    public static final int getEuiccChallenge_VALUE = 7;
    public static final int getEuiccInfo1_VALUE = 8;
    public static final int getEuiccInfo2_VALUE = 9;
    public static final int getRulesAuthTable_VALUE = 6;
    public static final int getSmdsAddress_VALUE = 18;
    public static final int loadBoundProfilePackage_VALUE = 12;
    public static final int prepareDownload_VALUE = 11;
    public static final int removeNotificationFromList_VALUE = 15;
    public static final int resetMemory_VALUE = 5;
    public static final int retrieveNotificationList_VALUE = 14;
    public static final int setDefaultSmdpAddress_VALUE = 19;
    public static final int setNickname_VALUE = 16;
    public static final int switchToProfile_VALUE = 3;
    /**
     * Number lookups through valueMap give exactly the same result as forNumber, including null
     * for any unlisted number.
     */
    public static final Internal.EnumLiteMap valueMap = new Internal.EnumLiteMap() {

        @Override
        public Internal.EnumLite findValueByNumber(int i)
        {
            return forNumber(i);
        }

    };
    private final int value;

    EuiccCardCommand(int value)
    {
        this.value = value;
    }

    /**
     * Maps 0 through 20 to their constants and everything else, including -1 and negative or large
     * values, to null. For example, forNumber(12) gives loadBoundProfilePackage and forNumber(21)
     * gives null.
     */
    public static EuiccCardCommand forNumber(int i)
    {
        switch(i)
        {
        default:
            return null;

        case 0:
            return ecUnknown;

        case 1:
            return getAllProfiles;

        case 2:
            return disableProfile;

        case 3:
            return switchToProfile;

        case 4:
            return deleteProfile;

        case 5:
            return resetMemory;

        case 6:
            return getRulesAuthTable;

        case 7:
            return getEuiccChallenge;

        case 8:
            return getEuiccInfo1;

        case 9:
            return getEuiccInfo2;

        case 10:
            return authenticateServer;

        case 11:
            return prepareDownload;

        case 12:
            return loadBoundProfilePackage;

        case 13:
            return cancelSession;

        case 14:
            return retrieveNotificationList;

        case 15:
            return removeNotificationFromList;

        case 16:
            return setNickname;

        case 17:
            return getDefaultSmdpAddress;

        case 18:
            return getSmdsAddress;

        case 19:
            return setDefaultSmdpAddress;

        case 20:
            return getEid;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap()
    {
        return valueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier()
    {
        return EuiccCardCommandVerifier.verifier;
    }

    @Override
    public final int getNumber()
    {
        // UNRECOGNIZED has no real wire number, so asking for it throws rather than leaking -1.
        if(this == UNRECOGNIZED)
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        else
            return value;
    }

    /**
     * Same as forNumber, and unrelated to the built-in valueOf(String) that looks a constant up by
     * name.
     */
    @Deprecated
    public static EuiccCardCommand valueOf(int i)
    {
        return forNumber(i);
    }

}
