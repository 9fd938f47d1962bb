/*
 * Maps the five connection kinds to the wire numbers 0 through 4 and back, with UNRECOGNIZED
 * standing for any other number. forNumber is the single lookup: valueOf, the value map and the
 * verifier all call it, so a constant added without its own branch there reads as unknown.
 * getNumber goes the other way and refuses UNRECOGNIZED.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

public enum ConnectType implements Internal.EnumLite {
    BLUETOOTH(0),
    WIFI(1),
    COM(2),
    SMART_CARD(3),
    NETWORK(4),
    /**
     * The -1 is never handed out, because getNumber throws for this constant instead of returning
     * it.
     */
    UNRECOGNIZED(-1);
    
    public static final int BLUETOOTH_VALUE = 0;
    public static final int COM_VALUE = 2;
    public static final int NETWORK_VALUE = 4;
    public static final int SMART_CARD_VALUE = 3;
    public static final int WIFI_VALUE = 1;
    public static final Internal.EnumLiteMap<ConnectType> valueMap = new Internal.EnumLiteMap<ConnectType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public ConnectType findValueByNumber(int number) {
            return ConnectType.forNumber(number);
        }
    };
    private final int value;

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier = new Verifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int value) {
            return ConnectType.forNumber(value) != null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static ConnectType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unmatched numbers give null, not UNRECOGNIZED; for example 5 or -1 returns null, which
     * isInRange then reports as false.
     */
    public static ConnectType forNumber(int value) {
        if (value == 0) {
            return BLUETOOTH;
        }
        if (value == 1) {
            return WIFI;
        }
        if (value == 2) {
            return COM;
        }
        if (value == 3) {
            return SMART_CARD;
        }
        if (value != 4) {
            return null;
        }
        return NETWORK;
    }

    public static Internal.EnumLiteMap<ConnectType> internalGetValueMap() {
        return valueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.verifier;
    }

    ConnectType(int value) {
        this.value = value;
    }
}
