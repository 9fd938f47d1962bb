package com.bradator.lpad.grpc;

import com.bradator.lpad.CarrierIdentifierOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class CarrierIdentifier extends
        GeneratedMessageLite<CarrierIdentifier, CarrierIdentifier.Builder> implements
        CarrierIdentifierOrBuilder {
    private String mcc_ = "";
    private String mnc_ = "";
    private String spn_ = "";
    private String imsi_ = "";
    private String gid1_ = "";
    private String gid2_ = "";

    private CarrierIdentifier() {
    }

    public String getMcc() { return mcc_; }
    public String getMnc() { return mnc_; }
    public String getSpn() { return spn_; }
    public String getImsi() { return imsi_; }
    public String getGid1() { return gid1_; }
    public String getGid2() { return gid2_; }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CarrierIdentifier prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CarrierIdentifier parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CarrierIdentifier, Builder> implements
            CarrierIdentifierOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMcc(String value) { copyOnWrite(); instance.mcc_ = value; return this; }
        public Builder setMnc(String value) { copyOnWrite(); instance.mnc_ = value; return this; }
        public Builder setSpn(String value) { copyOnWrite(); instance.spn_ = value; return this; }
        public Builder setImsi(String value) { copyOnWrite(); instance.imsi_ = value; return this; }
        public Builder setGid1(String value) { copyOnWrite(); instance.gid1_ = value; return this; }
        public Builder setGid2(String value) { copyOnWrite(); instance.gid2_ = value; return this; }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CarrierIdentifier();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"mcc_", "mnc_", "spn_", "imsi_", "gid1_", "gid2_"};
                String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000"
                        + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarrierIdentifier> parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierIdentifier.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<CarrierIdentifier>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final CarrierIdentifier DEFAULT_INSTANCE;
    static {
        CarrierIdentifier defaultInstance = new CarrierIdentifier();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CarrierIdentifier.class, defaultInstance);
    }

    public static CarrierIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CarrierIdentifier> PARSER;

    public static Parser<CarrierIdentifier> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
