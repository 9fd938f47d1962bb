package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code APNInfo}
 */
public final class APNInfo extends
	GeneratedMessageLite<APNInfo, APNInfo.Builder> implements
	MessageLiteOrBuilder {

	private APNInfo() {
		aPN_ = "";
		userName_ = "";
		userPass_ = "";
		authType_ = "";
		dialNum_ = "";
		netType_ = "";
		pdpType_ = "";
	}

	public static final int APN_FIELD_NUMBER = 1;
	public static final int USERNAME_FIELD_NUMBER = 2;
	public static final int USERPASS_FIELD_NUMBER = 3;
	public static final int AUTHTYPE_FIELD_NUMBER = 4;
	public static final int DIALNUM_FIELD_NUMBER = 5;
	public static final int NETTYPE_FIELD_NUMBER = 6;
	public static final int PDPTYPE_FIELD_NUMBER = 7;
	private String aPN_;

	/**
	 * <pre>
	 **APN **
	 * </pre>
	 *
	 * <code>string APN = 1;</code>
	 *
	 * @return The aPN.
	 */
	public String getAPN() {
		return aPN_;
	}

	/**
	 * <pre>
	 **APN **
	 * </pre>
	 *
	 * <code>string APN = 1;</code>
	 *
	 * @return The bytes for aPN.
	 */
	public ByteString
	getAPNBytes() {
		return ByteString.copyFromUtf8(aPN_);
	}

	/**
	 * <pre>
	 **APN **
	 * </pre>
	 *
	 * <code>string APN = 1;</code>
	 *
	 * @param value The aPN to set.
	 */
	private void setAPN(
		String value) {
		value.getClass();

		aPN_ = value;
	}

	/**
	 * <pre>
	 **APN **
	 * </pre>
	 *
	 * <code>string APN = 1;</code>
	 */
	private void clearAPN() {

		aPN_ = getDefaultInstance().getAPN();
	}

	/**
	 * <pre>
	 **APN **
	 * </pre>
	 *
	 * <code>string APN = 1;</code>
	 *
	 * @param value The bytes for aPN to set.
	 */
	private void setAPNBytes(
		ByteString value) {
		checkByteStringIsUtf8(value);
		aPN_ = value.toStringUtf8();

	}

	private String userName_;

	/**
	 * <code>string userName = 2;</code>
	 *
	 * @return The userName.
	 */
	public String getUserName() {
		return userName_;
	}

	/**
	 * <code>string userName = 2;</code>
	 *
	 * @return The bytes for userName.
	 */
	public ByteString
	getUserNameBytes() {
		return ByteString.copyFromUtf8(userName_);
	}

	/**
	 * <code>string userName = 2;</code>
	 *
	 * @param value The userName to set.
	 */
	private void setUserName(
		String value) {
		value.getClass();

		userName_ = value;
	}

	/**
	 * <code>string userName = 2;</code>
	 */
	private void clearUserName() {

		userName_ = getDefaultInstance().getUserName();
	}

	/**
	 * <code>string userName = 2;</code>
	 *
	 * @param value The bytes for userName to set.
	 */
	private void setUserNameBytes(
		ByteString value) {
		checkByteStringIsUtf8(value);
		userName_ = value.toStringUtf8();

	}

	private String userPass_;

	/**
	 * <code>string userPass = 3;</code>
	 *
	 * @return The userPass.
	 */
	public String getUserPass() {
		return userPass_;
	}

	/**
	 * <code>string userPass = 3;</code>
	 *
	 * @return The bytes for userPass.
	 */
	public ByteString
	getUserPassBytes() {
		return ByteString.copyFromUtf8(userPass_);
	}

	/**
	 * <code>string userPass = 3;</code>
	 *
	 * @param value The userPass to set.
	 */
	private void setUserPass(
		String value) {
		value.getClass();

		userPass_ = value;
	}

	/**
	 * <code>string userPass = 3;</code>
	 */
	private void clearUserPass() {

		userPass_ = getDefaultInstance().getUserPass();
	}

	/**
	 * <code>string userPass = 3;</code>
	 *
	 * @param value The bytes for userPass to set.
	 */
	private void setUserPassBytes(
		ByteString value) {
		checkByteStringIsUtf8(value);
		userPass_ = value.toStringUtf8();

	}

	private String authType_;

	/**
	 * <pre>
	 **认证类型 **
	 * </pre>
	 *
	 * <code>string authType = 4;</code>
	 *
	 * @return The authType.
	 */
	public String getAuthType() {
		return authType_;
	}

	/**
	 * <pre>
	 **认证类型 **
	 * </pre>
	 *
	 * <code>string authType = 4;</code>
	 *
	 * @return The bytes for authType.
	 */
	public ByteString
	getAuthTypeBytes() {
		return ByteString.copyFromUtf8(authType_);
	}

	/**
	 * <pre>
	 **认证类型 **
	 * </pre>
	 *
	 * <code>string authType = 4;</code>
	 *
	 * @param value The authType to set.
	 */
	private void setAuthType(
		String value) {
		value.getClass();

		authType_ = value;
	}

	/**
	 * <pre>
	 **认证类型 **
	 * </pre>
	 *
	 * <code>string authType = 4;</code>
	 */
	private void clearAuthType() {

		authType_ = getDefaultInstance().getAuthType();
	}

	/**
	 * <pre>
	 **认证类型 **
	 * </pre>
	 *
	 * <code>string authType = 4;</code>
	 *
	 * @param value The bytes for authType to set.
	 */
	private void setAuthTypeBytes(
		ByteString value) {
		checkByteStringIsUtf8(value);
		authType_ = value.toStringUtf8();

	}

	private String dialNum_;

	/**
	 * <pre>
	 **拨号号码 **
	 * </pre>
	 *
	 * <code>string dialNum = 5;</code>
	 *
	 * @return The dialNum.
	 */
	public String getDialNum() {
		return dialNum_;
	}

	/**
	 * <pre>
	 **拨号号码 **
	 * </pre>
	 *
	 * <code>string dialNum = 5;</code>
	 *
	 * @return The bytes for dialNum.
	 */
	public ByteString
	getDialNumBytes() {
		return ByteString.copyFromUtf8(dialNum_);
	}

	/**
	 * <pre>
	 **拨号号码 **
	 * </pre>
	 *
	 * <code>string dialNum = 5;</code>
	 *
	 * @param value The dialNum to set.
	 */
	private void setDialNum(
		String value) {
		value.getClass();

		dialNum_ = value;
	}

	/**
	 * <pre>
	 **拨号号码 **
	 * </pre>
	 *
	 * <code>string dialNum = 5;</code>
	 */
	private void clearDialNum() {

		dialNum_ = getDefaultInstance().getDialNum();
	}

	/**
	 * <pre>
	 **拨号号码 **
	 * </pre>
	 *
	 * <code>string dialNum = 5;</code>
	 *
	 * @param value The bytes for dialNum to set.
	 */
	private void setDialNumBytes(
		ByteString value) {
		checkByteStringIsUtf8(value);
		dialNum_ = value.toStringUtf8();

	}

	private String netType_;

	/**
	 * <code>string netType = 6;</code>
	 *
	 * @return The netType.
	 */
	public String getNetType() {
		return netType_;
	}

	/**
	 * <code>string netType = 6;</code>
	 *
	 * @return The bytes for netType.
	 */
	public ByteString
	getNetTypeBytes() {
		return ByteString.copyFromUtf8(netType_);
	}

	/**
	 * <code>string netType = 6;</code>
	 *
	 * @param value The netType to set.
	 */
	private void setNetType(
		String value) {
		value.getClass();

		netType_ = value;
	}

	/**
	 * <code>string netType = 6;</code>
	 */
	private void clearNetType() {

		netType_ = getDefaultInstance().getNetType();
	}

	/**
	 * <code>string netType = 6;</code>
	 *
	 * @param value The bytes for netType to set.
	 */
	private void setNetTypeBytes(
		ByteString value) {
		checkByteStringIsUtf8(value);
		netType_ = value.toStringUtf8();

	}

	private String pdpType_;

	/**
	 * <code>string pdpType = 7;</code>
	 *
	 * @return The pdpType.
	 */
	public String getPdpType() {
		return pdpType_;
	}

	/**
	 * <code>string pdpType = 7;</code>
	 *
	 * @return The bytes for pdpType.
	 */
	public ByteString
	getPdpTypeBytes() {
		return ByteString.copyFromUtf8(pdpType_);
	}

	/**
	 * <code>string pdpType = 7;</code>
	 *
	 * @param value The pdpType to set.
	 */
	private void setPdpType(
		String value) {
		value.getClass();

		pdpType_ = value;
	}

	/**
	 * <code>string pdpType = 7;</code>
	 */
	private void clearPdpType() {

		pdpType_ = getDefaultInstance().getPdpType();
	}

	/**
	 * <code>string pdpType = 7;</code>
	 *
	 * @param value The bytes for pdpType to set.
	 */
	private void setPdpTypeBytes(
		ByteString value) {
		checkByteStringIsUtf8(value);
		pdpType_ = value.toStringUtf8();

	}

	public static APNInfo parseFrom(
		ByteBuffer data)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static APNInfo parseFrom(
		ByteBuffer data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static APNInfo parseFrom(
		ByteString data)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static APNInfo parseFrom(
		ByteString data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static APNInfo parseFrom(byte[] data)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static APNInfo parseFrom(
		byte[] data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static APNInfo parseFrom(InputStream input)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static APNInfo parseFrom(
		InputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static APNInfo parseDelimitedFrom(InputStream input)
		throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static APNInfo parseDelimitedFrom(
		InputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static APNInfo parseFrom(
		CodedInputStream input)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static APNInfo parseFrom(
		CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(APNInfo prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * Protobuf type {@code APNInfo}
	 */
	public static final class Builder extends
		GeneratedMessageLite.Builder<
			APNInfo, Builder> implements
		MessageLiteOrBuilder {
		public Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <pre>
		 **APN **
		 * </pre>
		 *
		 * <code>string APN = 1;</code>
		 *
		 * @param value The aPN to set.
		 */
		public Builder setAPN(
			String value) {
			copyOnWrite();
			instance.setAPN(value);
			return this;
		}

		/**
		 * <pre>
		 **认证类型 **
		 * </pre>
		 *
		 * <code>string authType = 4;</code>
		 *
		 * @param value The authType to set.
		 */
		public Builder setAuthType(
			String value) {
			copyOnWrite();
			instance.setAuthType(value);
			return this;
		}

		/**
		 * <pre>
		 **拨号号码 **
		 * </pre>
		 *
		 * <code>string dialNum = 5;</code>
		 *
		 * @param value The dialNum to set.
		 */
		public Builder setDialNum(
			String value) {
			copyOnWrite();
			instance.setDialNum(value);
			return this;
		}

		/**
		 * <code>string netType = 6;</code>
		 *
		 * @param value The netType to set.
		 */
		public Builder setNetType(
			String value) {
			copyOnWrite();
			instance.setNetType(value);
			return this;
		}

		/**
		 * <code>string pdpType = 7;</code>
		 *
		 * @param value The pdpType to set.
		 */
		public Builder setPdpType(
			String value) {
			copyOnWrite();
			instance.setPdpType(value);
			return this;
		}

		/**
		 * <code>string userName = 2;</code>
		 *
		 * @param value The userName to set.
		 */
		public Builder setUserName(
			String value) {
			copyOnWrite();
			instance.setUserName(value);
			return this;
		}

		/**
		 * <code>string userPass = 3;</code>
		 *
		 * @param value The userPass to set.
		 */
		public Builder setUserPass(
			String value) {
			copyOnWrite();
			instance.setUserPass(value);
			return this;
		}
	}

	@Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	public final Object dynamicMethod(
		MethodToInvoke method,
		Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new APNInfo();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[]{
					"aPN_",
					"userName_",
					"userPass_",
					"authType_",
					"dialNum_",
					"netType_",
					"pdpType_",
				};
				String info =
					"\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
						"\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<APNInfo> parser = PARSER;
				if (parser == null) {
					synchronized (APNInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
								new GeneratedMessageLite.DefaultInstanceBasedParser<APNInfo>(DEFAULT_INSTANCE);
							PARSER = parser;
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


	private static final APNInfo DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new APNInfo();
		GeneratedMessageLite.registerDefaultInstance(
			APNInfo.class, DEFAULT_INSTANCE);
	}

	public static APNInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<APNInfo> PARSER;

	public static Parser<APNInfo> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
