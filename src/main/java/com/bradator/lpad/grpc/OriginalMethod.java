/*
 * Maps wire integers 0 to 3 onto four method constants, plus an UNRECOGNIZED sentinel. forNumber
 * is the one lookup, and the value map, the Verifier and the deprecated valueOf all delegate to
 * it. A number with no constant therefore yields null, or false from isInRange.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

public enum OriginalMethod implements Internal.EnumLite {
    GetConnectInfo(0),
    CreateClient(1),
    LPARequest(2),
    ClientRequest(3),
    /**
     * Holds -1, but forNumber never returns it, and getNumber refuses to report its number.
     */
    UNRECOGNIZED(-1);
    
    public static final int ClientRequest_VALUE = 3;
    public static final int CreateClient_VALUE = 1;
    public static final int GetConnectInfo_VALUE = 0;
    public static final int LPARequest_VALUE = 2;
    /**
     * Lookup adapter over forNumber: 2 gives LPARequest, 7 gives null.
     */
    public static final Internal.EnumLiteMap valueMap = new Internal.EnumLiteMap() {
        @Override
        public Internal.EnumLite findValueByNumber(int i) {
            return OriginalMethod.forNumber(i);
        }
    };
    private final int value;

    public static final class Verifier implements Internal.EnumVerifier {

        public static final Internal.EnumVerifier INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int i) {
            // True only for 0 through 3.
            return OriginalMethod.forNumber(i) != null;
        }
    }

    private OriginalMethod(int i) {
        this.value = i;
    }

    public static OriginalMethod forNumber(int i) {
        if (i == 0) {
            return GetConnectInfo;
        }
        if (i == 1) {
            return CreateClient;
        }
        if (i == 2) {
            return LPARequest;
        }
        // Any other number, including -1, yields null rather than UNRECOGNIZED.
        if (i != 3) {
            return null;
        }
        return ClientRequest;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return valueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    @Deprecated
    public static OriginalMethod valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
