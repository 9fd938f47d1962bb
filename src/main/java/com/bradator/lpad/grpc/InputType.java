package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

/**
 * How a connect parameter is entered: typed as text or chosen from its select list.
 */
public enum InputType implements Internal.EnumLite {
    TEXT(0),
    SELECT(1),
    UNRECOGNIZED(-1);

    private final int value;

    InputType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static InputType forNumber(int value) {
        switch (value) {
            case 0:
                return TEXT;
            case 1:
                return SELECT;
            default:
                return null;
        }
    }
}
