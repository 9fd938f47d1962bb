/*
 * Maps device extension commands to the protobuf lite wire numbers 0 to 5. The value map and the
 * verifier both delegate to forNumber, so they agree on which numbers are known. UNRECOGNIZED
 * stands in for any number outside that set and has no number of its own.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

public enum DeviceExtendAbility
    implements Internal.EnumLite {

    setAPN(0),
    getAPN(1),
    enableMobileData(2),
    enableDataRoaming(3),
    enableWifiConnect(4),
    checkWifiConnect(5),
    /**
     * Its -1 is only a placeholder, because getNumber refuses to report it.
     */
    UNRECOGNIZED(-1);


    public static final int setAPN_VALUE = 0;
    public static final int getAPN_VALUE = 1;
    public static final int enableMobileData_VALUE = 2;
    public static final int enableDataRoaming_VALUE = 3;
    public static final int enableWifiConnect_VALUE = 4;
    public static final int checkWifiConnect_VALUE = 5;


    public final int getNumber() {
      // Throws instead of returning -1, so UNRECOGNIZED is never passed on as if it were a real
      // command number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DeviceExtendAbility valueOf(int value) {
      return forNumber(value);
    }

    public static DeviceExtendAbility forNumber(int value) {
      switch (value) {
        case 0: return setAPN;
        case 1: return getAPN;
        case 2: return enableMobileData;
        case 3: return enableDataRoaming;
        case 4: return enableWifiConnect;
        case 5: return checkWifiConnect;
        // Unknown numbers such as 6 or -1 give null, and getCmd in the request and response
        // classes turns that null into UNRECOGNIZED.
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DeviceExtendAbility>
        internalGetValueMap() {
      return valueMap;
    }
    public static final Internal.EnumLiteMap<
        DeviceExtendAbility> valueMap =
            new Internal.EnumLiteMap<
                DeviceExtendAbility>() {
              public DeviceExtendAbility findValueByNumber(int number) {
                return DeviceExtendAbility.forNumber(number);
              }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
      return DeviceExtendAbilityVerifier.instance;
    }

    public static final class DeviceExtendAbilityVerifier implements
         Internal.EnumVerifier {
      public static final Internal.EnumVerifier instance = new DeviceExtendAbilityVerifier();
      public boolean isInRange(int number) {
        // A number is in range exactly when forNumber finds a constant, so 5 passes and 6 fails.
        return DeviceExtendAbility.forNumber(number) != null;
      }
    }

    private final int value;

    private DeviceExtendAbility(int value) {
      this.value = value;
    }
  }
