package com.bradator.lpad.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.Internal;
import java.util.List;

public final class ConnectInfoList extends
        GeneratedMessageLite<ConnectInfoList, ConnectInfoList.ConnectInfoListBuilder> implements
        MessageLiteOrBuilder {
    private Internal.ProtobufList<ConnectDeviceInfo> list_ = emptyProtobufList();

    private ConnectInfoList() {
    }

    public List<ConnectDeviceInfo> getListList() {
        return list_;
    }

    public static ConnectInfoListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConnectInfoListBuilder newBuilder(ConnectInfoList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConnectInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class ConnectInfoListBuilder extends
            GeneratedMessageLite.Builder<ConnectInfoList, ConnectInfoListBuilder> implements
            MessageLiteOrBuilder {
        private ConnectInfoListBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public ConnectInfoListBuilder addList(ConnectDeviceInfo value) {
            copyOnWrite();
            if (!instance.list_.isModifiable()) {
                instance.list_ = mutableCopy(instance.list_);
            }
            instance.list_.add(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectInfoList();
            case NEW_BUILDER:
                return new ConnectInfoListBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"list_", ConnectDeviceInfo.class};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConnectInfoList> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectInfoList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ConnectInfoList>(DEFAULT_INSTANCE);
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

    private static final ConnectInfoList DEFAULT_INSTANCE;
    static {
        ConnectInfoList defaultInstance = new ConnectInfoList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConnectInfoList.class, defaultInstance);
    }

    public static ConnectInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConnectInfoList> PARSER;

    public static Parser<ConnectInfoList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
