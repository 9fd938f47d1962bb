/*
 * Maps the five device command kinds, including cmdUnknown at 0, to the wire numbers 0 through 4
 * and back. forNumber does the number lookup, and valueOf, the value map used by protobuf lite and
 * the verifier each call it, so they all agree on which numbers are known. getNumber goes the
 * other way and throws for UNRECOGNIZED.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

public enum DeviceCommand implements Internal.EnumLite {
    cmdUnknown(0),
    getDeviceInfo(1),
    notifyDevice(2),
    resetDevice(3),
    deviceExtend(4),
    UNRECOGNIZED(-1);
    
    public static final int cmdUnknown_VALUE = 0;
    public static final int deviceExtend_VALUE = 4;
    public static final int getDeviceInfo_VALUE = 1;
    public static final int notifyDevice_VALUE = 2;
    public static final int resetDevice_VALUE = 3;
    public static final Internal.EnumLiteMap<DeviceCommand> valueMap = new Internal.EnumLiteMap<DeviceCommand>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public DeviceCommand findValueByNumber(int number) {
            return DeviceCommand.forNumber(number);
        }
    };
    /**
     * The wire number given to each constant, read only through getNumber.
     */
    private final int value;

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier = new Verifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int value) {
            return DeviceCommand.forNumber(value) != null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so this throws rather than exposing its -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static DeviceCommand valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Zero maps to cmdUnknown, a real constant, so it counts as in range; only numbers outside 0
     * to 4, such as 7, give null.
     */
    public static DeviceCommand forNumber(int value) {
        if (value == 0) {
            return cmdUnknown;
        }
        if (value == 1) {
            return getDeviceInfo;
        }
        if (value == 2) {
            return notifyDevice;
        }
        if (value == 3) {
            return resetDevice;
        }
        if (value != 4) {
            return null;
        }
        return deviceExtend;
    }

    public static Internal.EnumLiteMap<DeviceCommand> internalGetValueMap() {
        return valueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.verifier;
    }

    DeviceCommand(int value) {
        this.value = value;
    }
}
