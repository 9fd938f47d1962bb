package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DownloadableList extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    public static final class DownloadableListBuilder extends Builder
            implements MessageLiteOrBuilder
    {


        public DownloadableListBuilder()
        {
            super(DEFAULT_INSTANCE);
        }

    }


    public static final int LIST_FIELD_NUMBER = 1;
    private static final DownloadableList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList list_;

    private DownloadableList()
    {
        list_ = emptyProtobufList();
    }

    private void addAllList(Iterable<String> iterable)
    {
        ensureListIsMutable();
        AbstractMessageLite.addAll(iterable, (List)list_);
    }

    private void addList(String s)
    {
        s.getClass();
        ensureListIsMutable();
        list_.add(s);
    }

    private void addListBytes(ByteString bytestring)
    {
        AbstractMessageLite.checkByteStringIsUtf8(bytestring);
        ensureListIsMutable();
        list_.add(bytestring.toStringUtf8());
    }

    private void clearList()
    {
        list_ = emptyProtobufList();
    }

    private void ensureListIsMutable()
    {
        if(!list_.isModifiable())
        {
            Internal.ProtobufList protobuflist = list_;
            list_ = mutableCopy(protobuflist);
        }
    }

    public static DownloadableList getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static DownloadableListBuilder newBuilder()
    {
        return (DownloadableListBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static DownloadableList parseDelimitedFrom(InputStream inputstream) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static DownloadableList parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static Parser parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setList(int i, String s)
    {
        s.getClass();
        ensureListIsMutable();
        list_.set(i, s);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodtoinvoke, Object obj, Object obj1)
    {
        switch(methodtoinvoke)
        {
        default:
            throw new UnsupportedOperationException();

        case NEW_MUTABLE_INSTANCE:
            return new DownloadableList();

        case NEW_BUILDER:
            return new DownloadableListBuilder();

        case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a", new Object[] {
                "list_"
            });

        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;

        case GET_PARSER:
            // Lazily creates the shared parser with double-checked locking.
            obj = PARSER;
            if(obj == null)
            {
                synchronized(DownloadableList.class)
                {
                    obj = PARSER;
                    if(obj == null)
                    {
                        obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = ((Parser) (obj));
                    }
                }
            }
            return obj;

        case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);

        case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        }
    }

    public String getList(int i)
    {
        return (String)list_.get(i);
    }

    public ByteString getListBytes(int i)
    {
        return ByteString.copyFromUtf8((String)list_.get(i));
    }

    public int getListCount()
    {
        return list_.size();
    }

    public List<String> getListList()
    {
        return list_;
    }

    static 
    {
        DEFAULT_INSTANCE = new DownloadableList();
        GeneratedMessageLite.registerDefaultInstance(DownloadableList.class, DEFAULT_INSTANCE);
    }

    public static DownloadableList parseFrom(InputStream inputstream) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static DownloadableListBuilder newBuilder(DownloadableList downloadablelist)
    {
        return (DownloadableListBuilder)((DownloadableListBuilder)DEFAULT_INSTANCE.createBuilder(downloadablelist));
    }

    public static DownloadableList parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
    }

    public static DownloadableList parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionregistry);
    }

    public static DownloadableList parseFrom(ByteString bytestring) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, bytestring);
    }

    public static DownloadableList parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, bytestring, extensionregistry);
    }

    public static DownloadableList parseFrom(byte abyte0[]) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, abyte0);
    }

    public static DownloadableList parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, abyte0, extensionregistry);
    }

    public static DownloadableList parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
    }

    public static DownloadableList parseFrom(CodedInputStream codedinputstream) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, codedinputstream);
    }

    public static DownloadableList parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException
    {
        return (DownloadableList)parseFrom(DEFAULT_INSTANCE, codedinputstream, extensionregistry);
    }

}
