/*
 * Maps the protobuf wire numbers 0 to 11 to command constants, plus UNRECOGNIZED for values
 * outside that set. Number-to-constant lookup goes through forNumber: valueMap, the verifier and
 * the deprecated valueOf all call it, so a new constant needs a matching case there as well as its
 * _VALUE field. getNumber is the reverse mapping and refuses UNRECOGNIZED.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

public enum ServiceCommand implements Internal.EnumLite {
    Unknown(0),
    DownloadSubscription(1),
    SwitchToSubscription(2),
    DeleteSubscription(3),
    DisableSubscription(4),
    EraseSubscriptions(5),
    GetDownloadableSubscriptions(6),
    GetEuiccProfileInfoList(7),
    UpdateSubscriptionNickname(8),
    GetEid(9),
    GetEuiccInfo(10),
    onGetDownloadableSubscriptionMetadata(11),
    /**
     * forNumber has no case for -1, so forNumber(-1) returns null rather than this constant.
     */
    UNRECOGNIZED(-1);
    
    public static final int DeleteSubscription_VALUE = 3;
    public static final int DisableSubscription_VALUE = 4;
    public static final int DownloadSubscription_VALUE = 1;
    public static final int EraseSubscriptions_VALUE = 5;
    public static final int GetDownloadableSubscriptions_VALUE = 6;
    public static final int GetEid_VALUE = 9;
    public static final int GetEuiccInfo_VALUE = 10;
    public static final int GetEuiccProfileInfoList_VALUE = 7;
    public static final int SwitchToSubscription_VALUE = 2;
    public static final int Unknown_VALUE = 0;
    public static final int UpdateSubscriptionNickname_VALUE = 8;
    public static final int onGetDownloadableSubscriptionMetadata_VALUE = 11;
    /**
     * Handed to the protobuf runtime through internalGetValueMap to turn a decoded int into a
     * constant; it yields null for any number forNumber does not list.
     */
    public static final Internal.EnumLiteMap valueMap = new Internal.EnumLiteMap() {
        @Override
        public Internal.EnumLite findValueByNumber(int i) {
            return ServiceCommand.forNumber(i);
        }
    };
    private final int value;

    public static final class ServiceCommandVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ServiceCommandVerifier();

        @Override
        public boolean isInRange(int i) {
            // True exactly for 0 through 11; for example 12 falls to the default branch of
            // forNumber, gets null, and is reported out of range.
            return ServiceCommand.forNumber(i) != null;
        }
    }

    @Deprecated
    public static ServiceCommand valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a placeholder, so throwing here keeps -1 from ever being
        // returned as a wire number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Every int outside 0 to 11, negatives included, returns null and never UNRECOGNIZED, so
     * callers must handle null.
     */
    public static ServiceCommand forNumber(int i) {
        switch (i) {
            case 0:
                return Unknown;
            case 1:
                return DownloadSubscription;
            case 2:
                return SwitchToSubscription;
            case 3:
                return DeleteSubscription;
            case 4:
                return DisableSubscription;
            case 5:
                return EraseSubscriptions;
            case 6:
                return GetDownloadableSubscriptions;
            case 7:
                return GetEuiccProfileInfoList;
            case 8:
                return UpdateSubscriptionNickname;
            case 9:
                return GetEid;
            case 10:
                return GetEuiccInfo;
            case 11:
                return onGetDownloadableSubscriptionMetadata;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return valueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ServiceCommandVerifier.INSTANCE;
    }

    private ServiceCommand(int i) {
        this.value = i;
    }
}
