/*
 * Signs each outgoing request and, for POST requests, first puts the stored access token into the
 * body. intercept calls addToken when the need-token header allows it. It then gathers the
 * request's parameters (form fields, multipart part names, JSON object keys, or GET and DELETE
 * query parameters) into a key-sorted TreeMap, together with a timestamp, a nonce and the client
 * secret as appKey. buildSignContent joins that map and appends the sign key, sha256Hex hashes the
 * result, and the hash, timestamp, nonce and appKey are appended to the URL. The token goes in
 * before signing, so the signature covers it.
 */
package com.lk.baselibrary.filter;

import android.text.TextUtils;

import app.config.ServerConfig;

import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SecurityGuardRequestFilter implements Interceptor {

    /**
     * Obtained once in the constructor; addToken reads the token from it on each call, so the
     * value stored at send time is used.
     */
    private final MyDataBase database;

    public SecurityGuardRequestFilter() {
        this.database = MyDataBase.getInstance(MyApplication.getAppContext());
    }

    /**
     * Rebuilds the body by type with a token field added; the token is the access token of the
     * first getUserInfo(1) row, or an empty string when there is none. Form fields are copied and
     * token is appended last, so an existing token field is sent twice. Multipart bodies get a
     * token part ahead of the original parts. Any other body, including none, is rebuilt as JSON
     * through readRequestBody, or left unchanged when that yields nothing.
     */
    private Request addToken(Request oldRequest) {
        String token = "";
        RequestBody body = oldRequest.body();
        List<UserInfo> userInfoList = database.getUserInfoDao().getUserInfo(1);
        if (userInfoList != null && userInfoList.size() > 0) {
            token = userInfoList.get(0).getAccesstoken();
        }
        Request request;
        if (body instanceof FormBody) {
            Logs.debugWithTag("ssssssssssss", "addToken FormBody");
            FormBody.Builder newFormBody = new FormBody.Builder(Charset.forName("UTF-8"));
            FormBody oidFormBody = (FormBody) body;
            for (int i = 0; i < oidFormBody.size(); i++) {
                newFormBody.add(oidFormBody.name(i), oidFormBody.value(i));
            }
            newFormBody.add("token", token);
            request = oldRequest.newBuilder().method(oldRequest.method(), newFormBody.build()).build();
        } else if (body instanceof MultipartBody) {
            Logs.debugWithTag("ssssssssssss", "addToken MultipartBody");
            MultipartBody oidMultipartBody = (MultipartBody) body;
            MultipartBody.Builder newMultipartBody = new MultipartBody.Builder();
            // The rebuilt body is always multipart/mixed, whatever type the original declared.
            newMultipartBody.setType(MultipartBody.MIXED);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), token);
            newMultipartBody.addPart(Headers.of("Content-Disposition", "form-data; name=\"token\"", "Content-Transfer-Encoding", "binary"),
                    requestBody);
            List<MultipartBody.Part> parts = oidMultipartBody.parts();
            for (MultipartBody.Part part : parts) {
                newMultipartBody.addPart(part);
            }
            request = oldRequest.newBuilder().method(oldRequest.method(), newMultipartBody.build()).build();
        } else {
            Logs.debugWithTag("ssssssssssss", "addToken other");
            Gson gson = new Gson();
            // readRequestBody gives key-sorted JSON, so the resent body has its keys reordered;
            // its empty-string result for a missing or non-JSON body parses to null here.
            JsonObject jsonObject = gson.fromJson(readRequestBody(oldRequest), JsonObject.class);
            // A present but empty body arrives as {} and leaves holding only the token;
            // addProperty replaces any existing token key.
            if (jsonObject != null) {
                jsonObject.addProperty("token", token);
                RequestBody newBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonObject));
                request = oldRequest.newBuilder().method(oldRequest.method(), newBody).build();
            } else {
                request = oldRequest;
            }
        }
        return request;
    }

    /**
     * Its TreeMap<String, Object> deserializer keeps each top-level value as the raw JsonElement,
     * so a 5 stays 5 instead of Gson's default 5.0 and nested objects stay JSON, while the TreeMap
     * sorts the keys. getAsJsonObject throws for a JSON array or primitive, and both callers catch
     * it.
     */
    private Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<TreeMap<String, Object>>() {
                }.getType(), new JsonDeserializer<TreeMap>() {
                    @Override
                    public TreeMap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                        final TreeMap treeMap = new TreeMap();
                        JsonObject jsonObject = json.getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                        for (Map.Entry<String, JsonElement> entry : entrySet) {
                            treeMap.put(entry.getKey(), entry.getValue());
                        }
                        return treeMap;
                    }
                }).create();
    }

    private String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Joins entries as key=value& in the map's iteration order, then appends the sign key. Callers
     * pass TreeMaps, so keys are in case-sensitive sorted order, with uppercase before lowercase.
     * Example: {appKey=K, nonce=N, timestamp=T} gives "appKey=K&nonce=N&timestamp=T&" followed by
     * the sign key.
     */
    private String buildSignContent(Map map) {
        StringBuffer buffer = new StringBuffer();
        Set<Map.Entry<String, JsonElement>> entrySet = map.entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            buffer.append(entry.getKey());
            buffer.append("=");
            Object obj = entry.getValue();
            // String primitives are written unquoted via getAsString; other values, including the
            // plain Strings from form, multipart and query maps and nested JSON, go through
            // toString, and null prints as null.
            if (obj instanceof JsonPrimitive) {
                buffer.append(((JsonPrimitive) obj).getAsString());
            } else {
                buffer.append(entry.getValue());
            }
            buffer.append("&");
        }
        buffer.append(ServerConfig.getSignKey());
        return buffer.toString();
    }

    /**
     * Writes out the whole body and returns it as JSON with top-level keys sorted, e.g.
     * {"b":2,"a":"x"} becomes {"a":"x","b":2}. An empty body gives {}; a missing body or any
     * failure, such as text that is not a JSON object, gives an empty string.
     */
    private String readRequestBody(Request original) {
        try {
            Request copy = original.newBuilder().build();
            RequestBody requestBody = copy.body();
            if (requestBody == null) {
                return "";
            }
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            charset = contentType != null ? contentType.charset(charset) : charset;
            String bodyString = buffer.readString(charset);

            TreeMap bodyParamsMap;
            if (TextUtils.isEmpty(bodyString)) {
                bodyParamsMap = new TreeMap<>();
            } else {
                Gson gson = createGson();
                bodyParamsMap = gson.fromJson(bodyString, new TypeToken<TreeMap<String, Object>>() {
                }.getType());
            }
            Gson gson = new Gson();
            bodyString = gson.toJson(bodyParamsMap);
            return bodyString;
        } catch (Exception e) {
            e.printStackTrace();
            Logs.debugWithTag("ssssssssssss", "parseParams Exception:" + e.getMessage());
        }
        return "";
    }

    // 计算sha256
    private String sha256Hex(String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(data.getBytes(StandardCharsets.UTF_8));

            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // The 0xff mask undoes sign extension, so byte -1 gives ff rather than ffffffff;
                // one-digit results get a leading 0.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // need-token 头部为空或为 true 时，POST 请求附加 token
        String needSignTag = request.headers().get("need-sign");
        String needTokenTag = request.headers().get("need-token");

        // The method check ignores case, but the header must be exactly true, so a value of TRUE
        // or false skips the token.
        if ("POST".equalsIgnoreCase(request.method()) && (TextUtils.isEmpty(needTokenTag) || needTokenTag.equals("true"))) {
            request = addToken(request);
        }

        RequestBody requestBody = request.body();
        String signTimestamp = currentTimestamp();
        String signValue = "";
        // One timestamp and nonce per request, reused in the signed content and in the query; the
        // nonce is a random UUID without its dashes, 32 hex characters.
        String nonce = UUID.randomUUID().toString();
        nonce = nonce.replace("-", "");
        // The fixed entries are put first, so a form field named timestamp, nonce or appKey
        // replaces them in the signed content, and a repeated field keeps its last value. Example:
        // a=1 plus token gives a=1&appKey=K&nonce=N&timestamp=T&token=X& followed by the sign key.
        if (requestBody instanceof FormBody) {
            TreeMap bodyParamsMap = new TreeMap<>();
            bodyParamsMap.put("timestamp", signTimestamp);
            bodyParamsMap.put("nonce", nonce);
            bodyParamsMap.put("appKey", ServerConfig.getClientSecret());
            FormBody formBody = (FormBody) requestBody;
            for (int i = 0; i < formBody.size(); i++) {
                bodyParamsMap.put(formBody.name(i), formBody.value(i));
            }
            String orderedBodyString = buildSignContent(bodyParamsMap);
            Logs.debugWithTag("SecurityGuardRequestFilter", "orderedBodyString1 length:" + orderedBodyString.length());
            signValue = sha256Hex(orderedBodyString);

        } else if (requestBody instanceof MultipartBody) {
            TreeMap bodyParamsMap = new TreeMap<>();
            bodyParamsMap.put("timestamp", signTimestamp);
            bodyParamsMap.put("nonce", nonce);
            bodyParamsMap.put("appKey", ServerConfig.getClientSecret());

            MultipartBody multipartBody = (MultipartBody) requestBody;
            List<MultipartBody.Part> partList = multipartBody.parts();
            // The first header is taken as Content-Disposition. After spaces and quotes are
            // dropped, it must split on ; into exactly two pieces, so form-data; name="token"
            // yields key token. A part that also has a filename gives three pieces and is only
            // logged, and parts without headers or with an empty name are skipped.
            for (MultipartBody.Part part : partList) {
                Headers headers = part.headers();
                if (headers != null && headers.size() > 0) {
                    String contentDisposition = headers.value(0);
                    contentDisposition = contentDisposition.replace(" ", "");
                    contentDisposition = contentDisposition.replace("\"", "");
                    String[] values = contentDisposition.split(";");
                    if (values.length == 2) {
                        String[] keyValue = values[1].split("=");
                        if (keyValue.length > 1) {
                            // The part body is buffered whole and read as UTF-8 for its signed
                            // value.
                            RequestBody requestBody1 = part.body();
                            Buffer buffer = new Buffer();
                            requestBody1.writeTo(buffer);
                            String valueString = buffer.readString(Charset.forName("UTF-8"));
                            bodyParamsMap.put(keyValue[1], valueString);
                        }
                    } else {
                        Logs.info("unknown headers:" + headers.value(0));
                    }
                }
            }
            String orderedBodyString = buildSignContent(bodyParamsMap);
            Logs.debugWithTag("SecurityGuardRequestFilter", "orderedBodyString2 length:" + orderedBodyString.length());
            signValue = sha256Hex(orderedBodyString);

        } else if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            // The body is read as UTF-8 whatever charset it declares. A body that is not a JSON
            // object, such as an array or plain text, is signed like an empty one.
            final String bodyString = buffer.readUtf8();
            TreeMap bodyParamsMap;
            if (TextUtils.isEmpty(bodyString)) {
                bodyParamsMap = new TreeMap<>();
            } else {
                Gson gson = createGson();
                try {
                    bodyParamsMap = gson.fromJson(bodyString, new TypeToken<TreeMap<String, Object>>() {
                    }.getType());
                } catch (Exception e) {
                    bodyParamsMap = new TreeMap<>();
                }
            }
            // These go in after the parsed body, so a body key named timestamp, nonce or appKey is
            // overridden in the signed content, though not in the sent body.
            bodyParamsMap.put("timestamp", signTimestamp);
            bodyParamsMap.put("nonce", nonce);
            bodyParamsMap.put("appKey", ServerConfig.getClientSecret());
            String orderedBodyString = buildSignContent(bodyParamsMap);
            Logs.debugWithTag("SecurityGuardRequestFilter", "orderedBodyString3 length:" + orderedBodyString.length());
            signValue = sha256Hex(orderedBodyString);

        } else {
            // Without a body, only GET and DELETE, compared case-sensitively, are signed; other
            // methods go out with an empty sign value.
            if ("GET".equals(request.method()) || "DELETE".equals(request.method())) {

                HttpUrl httpUrl = request.url().newBuilder().build();
                TreeMap bodyParamsMap = new TreeMap<>();
                bodyParamsMap.put("timestamp", signTimestamp);
                bodyParamsMap.put("nonce", nonce);
                bodyParamsMap.put("appKey", ServerConfig.getClientSecret());
                // Each name is listed once and queryParameter returns its first value, so a
                // repeated name signs only that value, and a bare ?flag signs flag=null.
                Set<String> parameterNames = httpUrl.queryParameterNames();
                for(String key : parameterNames){
                    bodyParamsMap.put(key, httpUrl.queryParameter(key));
                }
                String orderedBodyString = buildSignContent(bodyParamsMap);
                Logs.debugWithTag("SecurityGuardRequestFilter", "orderedBodyString1 length:" + orderedBodyString.length());
                signValue = sha256Hex(orderedBodyString);

            } else {
                Logs.infoWithTag("SecurityGuardRequestFilter", "unknown url=" + request.url());
            }
        }

        // 兼容方式，整体作为QueryParams
        String urlString = request.url().toString();
        // The separator depends on whether the URL already has a ?, and the values are appended
        // unencoded; the sign key itself is only hashed, never sent.
        urlString += (urlString.contains("?") ? "&" : "?") + "sign=" + signValue + "&timestamp=" + signTimestamp + "&nonce=" + nonce + "&appKey=" + ServerConfig.getClientSecret();

        Request.Builder requestBuilder = request.newBuilder()
                .url(urlString)
                .removeHeader("need-sign") // 标志头部只供本拦截器使用
                .removeHeader("need-token");

        return chain.proceed(requestBuilder.build());
    }

}
