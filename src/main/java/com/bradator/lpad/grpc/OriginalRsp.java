package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OriginalRsp extends GeneratedMessageLite<OriginalRsp, OriginalRsp.Builder> implements MessageLiteOrBuilder {
    private static final OriginalRsp DEFAULT_INSTANCE;
    private static volatile Parser<OriginalRsp> PARSER = null;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int LIST_FIELD_NUMBER = 3;
    public static final int METHOD_FIELD_NUMBER = 1;
    public static final int RESULT_FIELD_NUMBER = 5;
    public static final int RSP_FIELD_NUMBER = 4;
    public static final int DOWNLOADABLE_FIELD_NUMBER = 6;
    public static final int DEVICERSP_FIELD_NUMBER = 7;
    public static final int EUICCRSP_FIELD_NUMBER = 8;
    public static final int SCARDRSP_FIELD_NUMBER = 9;
    private int method_;
    private Object data_;
    private int dataCase_ = 0;

    private OriginalRsp() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OriginalRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"data_", "dataCase_", "method_", ConnectInfoList.class, EuiccServiceRsp.class, DownloadableList.class, DeviceRsp.class, EuiccCardRsp.class, SmartCardRsp.class};
                String string = "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002\u023b\u0000\u0003<\u0000\u0004<\u0000\u0005B\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
                return OriginalRsp.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OriginalRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (OriginalRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<OriginalRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    public boolean hasId() {
        return this.dataCase_ == 2;
    }

    public String getId() {
        String string = "";
        if (this.dataCase_ == 2) {
            string = (String)this.data_;
        }
        return string;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.dataCase_ == 2 ? (String)this.data_ : "");
    }

    private void setId(String string) {
        string.getClass();
        this.dataCase_ = 2;
        this.data_ = string;
    }

    private void clearId() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.data_ = byteString.toStringUtf8();
        this.dataCase_ = 2;
    }

    public boolean hasList() {
        return this.dataCase_ == 3;
    }

    public ConnectInfoList getList() {
        if (this.dataCase_ == 3) {
            return (ConnectInfoList)this.data_;
        }
        return ConnectInfoList.getDefaultInstance();
    }

    private void setList(ConnectInfoList connectInfoList) {
        connectInfoList.getClass();
        this.data_ = connectInfoList;
        this.dataCase_ = 3;
    }

    private void clearList() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void mergeList(ConnectInfoList connectInfoList) {
        connectInfoList.getClass();
        this.data_ = this.dataCase_ == 3 && this.data_ != ConnectInfoList.getDefaultInstance() ? ConnectInfoList.newBuilder((ConnectInfoList)this.data_).mergeFrom(connectInfoList).buildPartial() : connectInfoList;
        this.dataCase_ = 3;
    }

    public boolean hasRsp() {
        return this.dataCase_ == 4;
    }

    public EuiccServiceRsp getRsp() {
        if (this.dataCase_ == 4) {
            return (EuiccServiceRsp)this.data_;
        }
        return EuiccServiceRsp.getDefaultInstance();
    }

    private void setRsp(EuiccServiceRsp euiccServiceRsp) {
        euiccServiceRsp.getClass();
        this.data_ = euiccServiceRsp;
        this.dataCase_ = 4;
    }

    private void clearRsp() {
        if (this.dataCase_ == 4) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void mergeRsp(EuiccServiceRsp euiccServiceRsp) {
        euiccServiceRsp.getClass();
        this.data_ = this.dataCase_ == 4 && this.data_ != EuiccServiceRsp.getDefaultInstance() ? EuiccServiceRsp.newBuilder((EuiccServiceRsp)this.data_).mergeFrom(euiccServiceRsp).buildPartial() : euiccServiceRsp;
        this.dataCase_ = 4;
    }

    public boolean hasResult() {
        return this.dataCase_ == 5;
    }

    public int getResult() {
        if (this.dataCase_ == 5) {
            return (Integer)this.data_;
        }
        return 0;
    }

    private void setResult(int n) {
        this.dataCase_ = 5;
        this.data_ = n;
    }

    private void clearResult() {
        if (this.dataCase_ == 5) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasDownloadable() {
        return this.dataCase_ == 6;
    }

    public DownloadableList getDownloadable() {
        if (this.dataCase_ == 6) {
            return (DownloadableList)this.data_;
        }
        return DownloadableList.getDefaultInstance();
    }

    private void setDownloadable(DownloadableList downloadableList) {
        downloadableList.getClass();
        this.data_ = downloadableList;
        this.dataCase_ = 6;
    }

    private void mergeDownloadable(DownloadableList downloadableList) {
        downloadableList.getClass();
        this.data_ = this.dataCase_ == 6 && this.data_ != DownloadableList.getDefaultInstance() ? DownloadableList.newBuilder((DownloadableList)this.data_).mergeFrom(downloadableList).buildPartial() : downloadableList;
        this.dataCase_ = 6;
    }

    private void clearDownloadable() {
        if (this.dataCase_ == 6) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasDeviceRsp() {
        return this.dataCase_ == 7;
    }

    public DeviceRsp getDeviceRsp() {
        if (this.dataCase_ == 7) {
            return (DeviceRsp)this.data_;
        }
        return DeviceRsp.getDefaultInstance();
    }

    private void setDeviceRsp(DeviceRsp deviceRsp) {
        deviceRsp.getClass();
        this.data_ = deviceRsp;
        this.dataCase_ = 7;
    }

    private void mergeDeviceRsp(DeviceRsp deviceRsp) {
        deviceRsp.getClass();
        this.data_ = this.dataCase_ == 7 && this.data_ != DeviceRsp.getDefaultInstance() ? DeviceRsp.newBuilder((DeviceRsp)this.data_).mergeFrom(deviceRsp).buildPartial() : deviceRsp;
        this.dataCase_ = 7;
    }

    private void clearDeviceRsp() {
        if (this.dataCase_ == 7) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasEuiccRsp() {
        return this.dataCase_ == 8;
    }

    public EuiccCardRsp getEuiccRsp() {
        if (this.dataCase_ == 8) {
            return (EuiccCardRsp)this.data_;
        }
        return EuiccCardRsp.getDefaultInstance();
    }

    private void setEuiccRsp(EuiccCardRsp euiccCardRsp) {
        euiccCardRsp.getClass();
        this.data_ = euiccCardRsp;
        this.dataCase_ = 8;
    }

    private void mergeEuiccRsp(EuiccCardRsp euiccCardRsp) {
        euiccCardRsp.getClass();
        this.data_ = this.dataCase_ == 8 && this.data_ != EuiccCardRsp.getDefaultInstance() ? EuiccCardRsp.newBuilder((EuiccCardRsp)this.data_).mergeFrom(euiccCardRsp).buildPartial() : euiccCardRsp;
        this.dataCase_ = 8;
    }

    private void clearEuiccRsp() {
        if (this.dataCase_ == 8) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasScardRsp() {
        return this.dataCase_ == 9;
    }

    public SmartCardRsp getScardRsp() {
        if (this.dataCase_ == 9) {
            return (SmartCardRsp)this.data_;
        }
        return SmartCardRsp.getDefaultInstance();
    }

    private void setScardRsp(SmartCardRsp smartCardRsp) {
        smartCardRsp.getClass();
        this.data_ = smartCardRsp;
        this.dataCase_ = 9;
    }

    private void mergeScardRsp(SmartCardRsp smartCardRsp) {
        smartCardRsp.getClass();
        this.data_ = this.dataCase_ == 9 && this.data_ != SmartCardRsp.getDefaultInstance() ? SmartCardRsp.newBuilder((SmartCardRsp)this.data_).mergeFrom(smartCardRsp).buildPartial() : smartCardRsp;
        this.dataCase_ = 9;
    }

    private void clearScardRsp() {
        if (this.dataCase_ == 9) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public int getMethodValue() {
        return this.method_;
    }

    public OriginalMethod getMethod() {
        OriginalMethod originalMethod = OriginalMethod.forNumber(this.method_);
        return originalMethod == null ? OriginalMethod.UNRECOGNIZED : originalMethod;
    }

    private void setMethodValue(int n) {
        this.method_ = n;
    }

    private void setMethod(OriginalMethod originalMethod) {
        this.method_ = originalMethod.getNumber();
    }

    private void clearMethod() {
        this.method_ = 0;
    }

    public static OriginalRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OriginalRsp originalRsp) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(originalRsp);
    }

    public static OriginalRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OriginalRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OriginalRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OriginalRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static OriginalRsp parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static OriginalRsp parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
    }

    public static OriginalRsp parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OriginalRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OriginalRsp parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OriginalRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OriginalRsp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OriginalRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<OriginalRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new OriginalRsp();
        GeneratedMessageLite.registerDefaultInstance(OriginalRsp.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<OriginalRsp, Builder>
    implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public enum DataCase {
        ID(2),
        LIST(3),
        RSP(4),
        RESULT(5),
        DOWNLOADABLE(6),
        DEVICERSP(7),
        EUICCRSP(8),
        SCARDRSP(9),
        DATA_NOT_SET(0);

        private final int value;

        DataCase(int n2) {
            this.value = n2;
        }

        @Deprecated
        public static DataCase valueOf(int n) {
            return DataCase.forNumber(n);
        }

        public static DataCase forNumber(int n) {
            switch (n) {
                case 0: {
                    return DATA_NOT_SET;
                }
                case 2: {
                    return ID;
                }
                case 3: {
                    return LIST;
                }
                case 4: {
                    return RSP;
                }
                case 5: {
                    return RESULT;
                }
                case 6: {
                    return DOWNLOADABLE;
                }
                case 7: {
                    return DEVICERSP;
                }
                case 8: {
                    return EUICCRSP;
                }
                case 9: {
                    return SCARDRSP;
                }
            }
            return null;
        }

        public int getNumber() {
            return this.value;
        }
    }
}
