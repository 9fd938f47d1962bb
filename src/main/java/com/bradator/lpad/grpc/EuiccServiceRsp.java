package com.bradator.lpad.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EuiccServiceRsp extends
        GeneratedMessageLite<EuiccServiceRsp, EuiccServiceRsp.EuiccServiceRspBuilder> implements
        MessageLiteOrBuilder {
    private int cmd_;
    private int result_;
    private EuiccProfileInfoList profiles_;
    private Metadata metadata_;
    private String eid_ = "";

    private EuiccServiceRsp() {
    }

    public ServiceCommand getCmd() {
        ServiceCommand result = ServiceCommand.forNumber(cmd_);
        return result == null ? ServiceCommand.UNRECOGNIZED : result;
    }

    public int getResult() {
        return result_;
    }

    public EuiccProfileInfoList getProfiles() {
        return profiles_ == null ? EuiccProfileInfoList.getDefaultInstance() : profiles_;
    }

    public Metadata getMetadata() {
        return metadata_ == null ? Metadata.getDefaultInstance() : metadata_;
    }

    public String getEid() {
        return eid_;
    }

    public static EuiccServiceRspBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EuiccServiceRspBuilder newBuilder(EuiccServiceRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EuiccServiceRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class EuiccServiceRspBuilder extends
            GeneratedMessageLite.Builder<EuiccServiceRsp, EuiccServiceRspBuilder> implements
            MessageLiteOrBuilder {
        private EuiccServiceRspBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public EuiccServiceRspBuilder setCmd(ServiceCommand value) {
            copyOnWrite();
            instance.cmd_ = value.getNumber();
            return this;
        }

        public EuiccServiceRspBuilder setResult(int value) {
            copyOnWrite();
            instance.result_ = value;
            return this;
        }

        public EuiccServiceRspBuilder setProfiles(EuiccProfileInfoList value) {
            copyOnWrite();
            instance.profiles_ = value;
            return this;
        }

        public EuiccServiceRspBuilder setMetadata(Metadata value) {
            copyOnWrite();
            instance.metadata_ = value;
            return this;
        }

        public EuiccServiceRspBuilder setEid(String value) {
            copyOnWrite();
            instance.eid_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccServiceRsp();
            case NEW_BUILDER:
                return new EuiccServiceRspBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"cmd_", "result_", "profiles_", "metadata_", "eid_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u0004\u0003\t\u0004\t\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuiccServiceRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccServiceRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EuiccServiceRsp>(DEFAULT_INSTANCE);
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

    private static final EuiccServiceRsp DEFAULT_INSTANCE;
    static {
        EuiccServiceRsp defaultInstance = new EuiccServiceRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EuiccServiceRsp.class, defaultInstance);
    }

    public static EuiccServiceRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EuiccServiceRsp> PARSER;

    public static Parser<EuiccServiceRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
