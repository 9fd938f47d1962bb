/*
 * Maps the wire numbers 0 to 4 to card-channel commands, with UNRECOGNIZED for anything else.
 * Every lookup path goes through forNumber, and getNumber throws for UNRECOGNIZED, following the
 * same scheme as the other command enum.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

public enum SmartCardCommand implements Internal.EnumLite {
    scUnknown(0),
    openLogicalChannel(1),
    closeLogicalChannel(2),
    transmitApduLogicalChannel(3),
    iccReset(4),
    UNRECOGNIZED(-1);
    
    public static final int closeLogicalChannel_VALUE = 2;
    public static final int iccReset_VALUE = 4;
    public static final int openLogicalChannel_VALUE = 1;
    public static final int scUnknown_VALUE = 0;
    public static final int transmitApduLogicalChannel_VALUE = 3;
    public static final Internal.EnumLiteMap valueMap = new Internal.EnumLiteMap() {
        @Override
        public Internal.EnumLite findValueByNumber(int i) {
            return SmartCardCommand.forNumber(i);
        }
    };
    private final int value;

    public static final class SmartCardCommandVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new SmartCardCommandVerifier();

        @Override
        public boolean isInRange(int i) {
            // True only for 0 through 4, since forNumber returns null for every other number.
            return SmartCardCommand.forNumber(i) != null;
        }
    }

    @Deprecated
    public static SmartCardCommand valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        // Throwing for UNRECOGNIZED stops its -1 placeholder from being returned as a real number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * The checks run in order from 0 upward; 4 passes the first four tests and the i != 4 test and
     * reaches iccReset, while 5 fails i != 4 and returns null.
     */
    public static SmartCardCommand forNumber(int i) {
        if (i == 0) {
            return scUnknown;
        }
        if (i == 1) {
            return openLogicalChannel;
        }
        if (i == 2) {
            return closeLogicalChannel;
        }
        if (i == 3) {
            return transmitApduLogicalChannel;
        }
        if (i != 4) {
            return null;
        }
        return iccReset;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return valueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SmartCardCommandVerifier.INSTANCE;
    }

    private SmartCardCommand(int i) {
        this.value = i;
    }
}
