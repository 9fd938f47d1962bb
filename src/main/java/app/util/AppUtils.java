/*
 * Static helpers for the app. They turn incoming event objects (address book, family, security
 * guard, SMS, system and watch) into display text by branching on the event's scene and topic
 * numbers. They also map status and index numbers to string and drawable resource ids, build
 * rounded drawables and spannable text, mask accounts, compare and parse "HH:mm" strings, and sign
 * the user out. Each message builder starts from a default text formatted with the event's type,
 * scene and topic, and replaces it only when a branch matches. getRelationName and
 * getColorFromIndex read the same int array, LayoutIds.c. maskAccount hands off to maskEmail or
 * maskPhone, and createPressedSelector is built on createRoundRect.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.common.DeviceUtils;
import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.LayoutIds;
import app.data.ResourceIds;

import cn.dradaria.care.bean.EmojiData;
import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.customview.LinkSpan;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.mqtt.event.AddressBookEvent;
import com.lk.baselibrary.mqtt.event.FamilyEvent;
import com.lk.baselibrary.mqtt.event.SecurityGuardEvent;
import com.lk.baselibrary.mqtt.event.SmsEvent;
import com.lk.baselibrary.mqtt.event.SystemMessageEvent;
import com.lk.baselibrary.mqtt.event.VersionEvent;
import com.lk.baselibrary.mqtt.event.WatchEvent;

import app.common.ClickUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lifecycle.ActivityLifecycleHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;

import session.SessionManager;

/**
 * Every member is static, and being abstract the class is never instantiated itself.
 */
public abstract class AppUtils {

    /**
     * 时间段是否有交叉，起始时间表示离0点的时间段
     */
    public static boolean hasTimeIntersection(String amBeginTime,String amEndTime,String pmBeginTime,String pmEndTime){

        // Any missing time counts as overlapping, so callers see incomplete input as a conflict.
        if(TextUtils.isEmpty(amBeginTime)||TextUtils.isEmpty(amEndTime)||
                TextUtils.isEmpty(pmBeginTime)||TextUtils.isEmpty(pmEndTime)){
            return true;
        }

        // 如果两个时间段不相交，则返回false
        boolean result = !((amEndTime.compareTo(pmBeginTime) < 0) || (amBeginTime.compareTo(pmEndTime) > 0));
        // The strings are compared character by character, which matches clock order for
        // zero-padded "HH:mm" values. For example, am "08:00"-"12:00" and pm "13:00"-"18:00" gives
        // "12:00" < "13:00", so the result is false. Ends that touch, such as "12:00" and "12:00",
        // compare as 0, so the result is true.
        Logs.debug("hasTimeIntersection, amBeginTime="+amBeginTime+",amEndTime="+amEndTime+",pmBeginTime="+pmBeginTime+",pmEndTime="+pmEndTime+",result="+result);
        return result;
    }


    /**
     * This is a plain substring test on the package name. Null or empty input gives false rather
     * than throwing.
     */
    public static boolean isManagementPackage(String packageName){
        if(TextUtils.isEmpty(packageName)){
            return false;
        }
        return packageName.contains("management");
    }

    public static boolean isPositioningApp(String packageName){
        if(TextUtils.isEmpty(packageName)){
            return false;
        }
        return packageName.contains("positioning");
    }

    /**
     * The comparison is lexicographic, so "09:30" to "10:00" gives true, while equal strings or an
     * empty side give false. Both values need the same zero-padded layout for this to match time
     * order.
     */
    public static boolean isEndAfter(String begin,String end){
        if(TextUtils.isEmpty(begin)||TextUtils.isEmpty(end)){
            return false;
        }
        return end.compareTo(begin)>0;
    }

    /**
     * Only 1 maps to 2; every other input, including 2 and 0, maps to 1.
     */
    public static int getOppositeSex(int sex){
        if(sex==1){
            return 2;
        }
        return 1;
    }

    /**
     * 预设好的颜色，目前有14个颜色
     */
    private static final int[] presetColors = {-7679337,-415613,-7811124,-942951,-539285,-2972266,-9978402
            ,-6500518,-6638385,-1731667,-1916022,-5070894,-1915760,-1915760};
    private static final int[] presetColorsDark = {-10829972,-552864,-10239811,-1211521,-673458,-3500925,-13523245
            ,-7616707,-7887162,-2131559,-2709416,-6717501,-2246277,-2892059};

    private static final Random random = new Random();

    /**
     * The emitter is never signalled. Of the observer's callbacks, the stream reaches onSubscribe,
     * plus onError if reset throws, because Observable.create routes exceptions to onError.
     */
    private static void clearActivityState(ObservableEmitter rxEmitter){
        SessionManager.getInstance().reset();
    }

    /**
     * subscribeOn(Schedulers.io()) runs the session reset off the calling thread, so logout goes
     * on to open the login screen without waiting for it.
     */
    private static void startSyncSubscription(){
        Observable.create(emitter -> { clearActivityState(emitter); })
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    // Each callback only writes its own name to the log under the AppUtils tag.
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logs.debugWithTag("AppUtils","onSubscribe");
                    }

                    @Override
                    public void onNext(Object o) {
                        Logs.debugWithTag("AppUtils","onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.debugWithTag("AppUtils","onError");
                    }

                    @Override
                    public void onComplete() {
                        Logs.debugWithTag("AppUtils","onComplete");
                    }
                });
    }
    /**
     * logout
     */

    public static void logout() {

        //清除用户信息
        MyDataBase.getInstance(ClickUtils.getAppContext()).getUserInfoDao().deleteAll();
        // The user rows and device rows are deleted on the calling thread before the current
        // device is cleared and navigation starts.
        MyDataBase.getInstance(ClickUtils.getAppContext()).getDeviceInfoDao().deleteAll();
        MyApplication.getInstance().clearCurrentDevice();

        // The session reset is started asynchronously and may finish after the login screen is up.
        startSyncSubscription();

        //跳转到登录页面
        Intent intent = new Intent();
        // The login screen is addressed by a class-name string in this app's package, so renaming
        // that activity is not caught at compile time.
        intent.setClassName(MyApplication.getAppContext().getPackageName(), "cn.dradaria.care.login.LoginActivity");
        // NEW_TASK together with CLEAR_TASK makes the login screen the root of a fresh task, so
        // Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A non-null current activity is required, because startActivity and finish are called on
        // it below.
        Activity activity=ClickUtils.getCurrentActivity();
        ActivityLifecycleHelper.clearExcept(activity);
        ActivityLifecycleHelper.clearAll();
        // The launch uses the activity captured before the two clear calls, and finish then closes
        // it.
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 解析时间段，格式为HH:mm
     */
    public static int[] parseTimeRange(String timeRange) {
        // The method returns {hours, minutes}. Empty input or a missing colon gives {0, 0}, and a
        // part parsed as -1 becomes 0. For example, "07:45" has its colon at 2, giving {7, 45}. No
        // range check is done here.
        int hours = 0;
        int minutes = 0;

        if(TextUtils.isEmpty(timeRange)){
            return new int[]{hours,minutes};
        }
        // 找到冒号的位置
        int colonIndex = timeRange.indexOf(':');
        if(colonIndex==-1){
            return new int[]{0,0};
        }
        hours = ClickUtils.parseInt(timeRange.substring(0,colonIndex));
        hours = hours==-1?0:hours;
        minutes = ClickUtils.parseInt(timeRange.substring(colonIndex+1));
        minutes = minutes==-1?0:minutes;
        return new int[]{hours,minutes};
    }




    /**
     * Returns null for empty JSON or any parse exception, so callers must null-check. A failure
     * logs the whole JSON text.
     */
    public static <T> T fromJson2(String json, Class<T> className) {
        if (TextUtils.isEmpty(json)) {
            Logs.info("fromJson():null param!");
            return null;
        }

        try {
            // A new Gson instance is built on every call; no parser state is shared between calls.
            Gson gson = new Gson();
            return gson.fromJson(json, className);
        } catch (Exception e) {
            Logs.info("fromJson() exception:" + e.getMessage()+",json:"+json);
            return null;
        }
    }

    /**
     * account must be non-null, because contains is called on it before any check. Any "@" sends
     * it to email masking; everything else is masked as a phone number.
     */
    public static String maskAccount(String account) {
        if (account.contains("@")) {
            return maskEmail(account);
        } else {
            return maskPhone(account);
        }
    }

    /**
     * 用户消息  DeviceMessage设备消息处理完成消息内容
     *
     * @param context 上下文=
     * @return String  MessageContent 返回消息内容
     */
    public static String getAddressBookMessage(Context context, AddressBookEvent data) {
        // Only the topic is consulted; the scene is not. Topics 1 and 2 format name and phone,
        // topic 3 drops the phone when it is empty, and any other topic keeps the default text.
        String MessageContent = context.getString(ResourceIds.i7, data.getType(), data.getScene(), data.getTopic());
        if (data.getTopic() == 1) {
            MessageContent = context.getString(ResourceIds.H6, data.getName(), data.getPhone());
        } else if (data.getTopic() == 2) {
            MessageContent = context.getString(ResourceIds.I6, data.getName(), data.getPhone());
        } else if (data.getTopic() == 3) {
            if (TextUtils.isEmpty(data.getPhone())) {
                MessageContent = context.getString(ResourceIds.K6, data.getName());
            } else {
                MessageContent = context.getString(ResourceIds.J6, data.getName(), data.getPhone());
            }

        }
        return MessageContent;
    }

    /**
     * 构建协议链接高亮显示SpannableStringBuilder
     */
    public static SpannableStringBuilder buildAgreementSpan(final Context context, final String registerDesc) {
        // Both link texts come from string resources and must appear verbatim in registerDesc.
        // indexOf marks only their first occurrence.
        String userAgreement = context.getString(ResourceIds.w8);
        String privacyAgreement = context.getString(ResourceIds.s8);

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(registerDesc);
        ForegroundColorSpan colorUserAgreement = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan colorPrivacyAgreement = new ForegroundColorSpan(context.getColor(ColorIds.v));
        // NEW_TASK is set because context may not be an Activity, and starting an activity from a
        // non-Activity context needs that flag. The two listeners differ only in WEBTYPE: 11 here
        // and 12 below.
        LinkSpan linkSpanUserAgreement = new LinkSpan(context, new LinkSpan.LinkClickListener() {
            @Override
            public void onLinkClick() {
                Intent intent = new Intent();
                intent.putExtra("fromRegister", false);
                intent.setComponent(new ComponentName(DeviceUtils.getAppInfo(context).getPackageName(),
                        "cn.dradaria.care.function.web.WebActivity"));
                intent.putExtra("WEBTYPE",11);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        LinkSpan linkSpanPrivacyAgreement = new LinkSpan(context, new LinkSpan.LinkClickListener() {
            @Override
            public void onLinkClick() {
                Intent intent = new Intent();
                intent.putExtra("fromRegister", false);
                intent.setComponent(new ComponentName(DeviceUtils.getAppInfo(context).getPackageName(),
                        "cn.dradaria.care.function.web.WebActivity"));
                intent.putExtra("WEBTYPE",12);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        int indexUserAgreement = registerDesc.indexOf(userAgreement);
        int indexPrivacyAgreement = registerDesc.indexOf(privacyAgreement);
        // If either text is missing, the builder is returned with no spans at all, even for the
        // text that was found.
        if(indexUserAgreement ==-1||indexPrivacyAgreement==-1){
            Logs.infoWithTag("AppUtils","unknown user agreement text:"+registerDesc);
            return spannableBuilder;
        }

        // End indexes are exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing when
        // text is inserted at their edges.
        spannableBuilder.setSpan(linkSpanUserAgreement, indexUserAgreement, indexUserAgreement+ userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(linkSpanPrivacyAgreement, indexPrivacyAgreement,indexPrivacyAgreement+ privacyAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The user-agreement text is coloured Color.BLUE, while the privacy text takes its colour
        // from ColorIds.v.
        spannableBuilder.setSpan(colorUserAgreement, indexUserAgreement, indexUserAgreement+ userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(colorPrivacyAgreement, indexPrivacyAgreement, indexPrivacyAgreement + privacyAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableBuilder;
    }


    /**
     * 定位显示方式
     *
     * @param status 定位方式
     * @return String 定位方式文字
     */
    public static String getLocationTypeText(int status,String defualtValue) {
        // Paired codes share a text: 101/1 return the caller's defualtValue, and 110/4, 102/2 and
        // 103/3 each map to one string. 6 stands alone, and anything else falls through to y4. For
        // example, status 4 gives X2.
        String location = "";
        if (status == 101 || status == 1) {
            location = defualtValue;
        } else if (status == 110 || status == 4) {
            location = ClickUtils.getAppContext().getString(ResourceIds.X2);
        } else if (status == 102 || status == 2) {
            location = ClickUtils.getAppContext().getString(ResourceIds.V3);
        } else if (status == 103 || status == 3) {
            location = ClickUtils.getAppContext().getString(ResourceIds.Hb);
        } else if (status==6) {
            location = ClickUtils.getAppContext().getString(ResourceIds.Gb);
        } else {
            location = ClickUtils.getAppContext().getString(ResourceIds.y4);
        }
        return location;
    }


    /**
     * Null or empty gives DrawableIds.u, "0" gives s, and any other non-empty value gives w.
     */
    public static int getStatusColorId(String s) {
        int colorId = DrawableIds.u;
        if (!TextUtils.isEmpty(s)) {
            if (s.equals("0")) {
                colorId = DrawableIds.s;
            } else {
                colorId = DrawableIds.w;
            }
        }
        return colorId;
    }


    /**
     * 创建四个圆角矩形,带边框效果
     *
     * @param context     上下文
     * @param color       颜色
     * @param radius      角半径
     * @param storkeWidth 边框宽度
     * @param strokeColor 边框颜色
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundRect(Context context, int color, float radius, int storkeWidth, int strokeColor) {
        // radius and storkeWidth are in dp and converted to pixels. A stroke width of 0, as
        // createPressedSelector passes, gives a fill with no border.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(ClickUtils.dpToPx(context,radius));
        gradientDrawable.setStroke(ClickUtils.dpToPx(context,storkeWidth),strokeColor);
        return gradientDrawable;
    }


    /**
     * 只有当长度大于6时，才不会超过
     */
    public static String maskEmail(String email) {
        int length = email.length();
        if(length>6){
            String start = email.substring(0,5);
            String end = email.substring(length-6,length);
            email = start+"****"+end;
        }
        return email;
    }

    /**
     * 只有当长度大于4时，才不会超过
     */
    public static String maskPhone(String phone) {
        // Null or empty gives "". Lengths of 4 or less are returned unchanged. Longer values keep
        // 3 leading and 4 trailing characters, so "12345678901" becomes "123****8901".
        if(TextUtils.isEmpty(phone)){
            return "";
        }
        int length = phone.length();
        if(length>4){
            String start = phone.substring(0,3);
            String end = phone.substring(length-4,length);
            phone = start+"****"+end;
        }
        return phone;
    }

    /**
     * 获取表情资源id
     */
    public static int getEmojiDrawableId(String emojiId){
        // The whole ten-entry list is rebuilt on every call. The parsed id is used directly as a
        // list position, so "3" gives entry 3 (DrawableIds.p), while "12" or a negative value
        // falls back to entry 0.
        int emotionId=ClickUtils.parseInt(emojiId);
        List<EmojiData> emojiList =getEmojiList();

        if(emotionId < 0||emotionId>=emojiList.size()){
            Logs.info("unknown emojiId:"+emojiId+", using default emoji laugh");
            return emojiList.get(0).getDrawableId();
        }
        return emojiList.get(emotionId).getDrawableId();
    }

    public static List<EmojiData> getEmojiList(){
        // Each entry's id equals its position (0 to 9), and getEmojiDrawableId relies on this by
        // indexing with the id. New entries must be appended in order.
        List<EmojiData> emojiList =new ArrayList<>();
        emojiList.add(new EmojiData(0, ClickUtils.getAppContext().getString(ResourceIds.f4), DrawableIds.m));
        emojiList.add(new EmojiData(1,ClickUtils.getAppContext().getString(ResourceIds.c9), DrawableIds.o));
        emojiList.add(new EmojiData(2, ClickUtils.getAppContext().getString(ResourceIds.C3), DrawableIds.k));
        emojiList.add(new EmojiData(3, ClickUtils.getAppContext().getString(ResourceIds.la), DrawableIds.p));
        emojiList.add(new EmojiData(4, ClickUtils.getAppContext().getString(ResourceIds.u0), DrawableIds.h));
        emojiList.add(new EmojiData(5, ClickUtils.getAppContext().getString(ResourceIds.xc), DrawableIds.q));
        emojiList.add(new EmojiData(6, ClickUtils.getAppContext().getString(ResourceIds.e2), DrawableIds.j));
        emojiList.add(new EmojiData(7, ClickUtils.getAppContext().getString(ResourceIds.n7), DrawableIds.n));
        emojiList.add(new EmojiData(8, ClickUtils.getAppContext().getString(ResourceIds.T3), DrawableIds.l));
        emojiList.add(new EmojiData(9, ClickUtils.getAppContext().getString(ResourceIds.w1), DrawableIds.i));
        return emojiList;
    }

    /**
     * 设备消息  DeviceMessage设备消息处理完成消息内容
     *
     * @param context 上下文=
     * @return String  MessageContent 返回消息内容
     */
    public static String getFamilyMessage(Context context, FamilyEvent data) {
        // Topics 1 to 3 show a relation name resolved from the parsed relation index, falling back
        // to the event's relationship text. Topics 1 and 2 pass relation, phone, name, and topic 3
        // passes relation, name. Topic 4 shows the IMEI.
        String MessageContent = context.getString(ResourceIds.i7, data.getType(), data.getScene(), data.getTopic());
        if (data.getTopic() == 1) {
            MessageContent = context.getString(ResourceIds.O6, getRelationName(context,ClickUtils.parseInt(data.getRelationIndex()), data.getRelationship()), data.getPhone(), data.getName());
        } else if (data.getTopic() == 2) {
            MessageContent = context.getString(ResourceIds.N6, getRelationName(context,ClickUtils.parseInt(data.getRelationIndex()), data.getRelationship()), data.getPhone(), data.getName());
        } else if (data.getTopic() == 3) {
            MessageContent = context.getString(ResourceIds.Q6, getRelationName(context,ClickUtils.parseInt(data.getRelationIndex()), data.getRelationship()), data.getName());
        } else if (data.getTopic() == 4) {
            MessageContent = context.getString(ResourceIds.Y7, data.getImei());
        }
        return MessageContent;
    }

    /**
     * Both states use the same radius, with no border.
     */
    public static StateListDrawable createPressedSelector(Context context, int colorNormal, int pressedColor, float radius){
        GradientDrawable normalGradientDrawable = createRoundRect(context,colorNormal,radius,0,0);
        GradientDrawable pressedGradientDrawable = createRoundRect(context,pressedColor,radius,0,0);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, and the empty state set matches
        // everything. So the pressed state must be added first, or it would never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},pressedGradientDrawable);
        stateListDrawable.addState(new int[]{},normalGradientDrawable);
        return stateListDrawable;
    }

    /**
     * 根据关系index显示关系字符串
     */
    public static String getRelationName(Context context, int relationIndex, String defaultValue){
        // Indexes of 10 or above skip the lookup and return defaultValue. Otherwise, positions in
        // the int array LayoutIds.c line up with the string array LayoutIds.d. The loop does not
        // break, so if a value repeats, the last match wins. With no match, defaultValue is
        // returned.
        String relationName=defaultValue;
        if (relationIndex < 10) {
            String[] relationArr = context.getResources().getStringArray(LayoutIds.d);
            int[] relationIds = context.getResources().getIntArray( LayoutIds.c);
            for (int i = 0; i < relationIds.length; i++) {
                if (relationIndex == relationIds[i]) {
                    relationName = relationArr[i];
                }
            }
        }
        return relationName;
    }

    public static int getColorFromIndex(Context context,int index){
        // Positions in LayoutIds.c select the same position here, so that array must have no more
        // than ten entries. The result is position 9 (DrawableIds.u) unless an index from 1 to 10
        // matches.
        int[] colorArr = new int[10];
        colorArr[0] = DrawableIds.v;
        colorArr[1] = DrawableIds.B;
        colorArr[2] = DrawableIds.C;
        colorArr[3] = DrawableIds.A;
        colorArr[4] = DrawableIds.y;
        colorArr[5] = DrawableIds.t;
        colorArr[6] = DrawableIds.x;
        colorArr[7] = DrawableIds.z;
        colorArr[8] = DrawableIds.H;
        colorArr[9] = DrawableIds.u;
        int color = colorArr[9];
        if (index <= 10 && index > 0) {
            int[] relationIds = context.getResources().getIntArray(LayoutIds.c);
            for (int i = 0; i < relationIds.length; i++) {
                if (index == relationIds[i]) {
                    color = colorArr[i];
                }
            }
        }
        return color;
    }


    /**
     * 星期显示
     */
    public static String getWeekdayText(Context context, String week) {
        // week is a flag string in which '1' at position i adds daysOfWeek[i]. Positions 5 and 6
        // set isWeekDay, and any other position sets isWorkDay.
        StringBuffer buffer = new StringBuffer();
        String[] daysOfWeek = context.getResources().getStringArray(LayoutIds.e);
        //星期
        try {
            boolean isWorkDay = false;
            boolean isWeekDay = false;
            for (int i = 0; i < week.length(); i++) {
                if (week.charAt(i) == '1') {
                    buffer.append(daysOfWeek[i]);
                    buffer.append(", ");
                    if (i == 5 || i == 6) {
                        isWeekDay = true;
                    } else {
                        isWorkDay = true;
                    }
                }
            }
            if (buffer.length() > 0) {
                // Removing the character at length-2 drops the trailing comma but leaves a
                // trailing space. The split below still counts the days correctly.
                buffer.deleteCharAt(buffer.length() - 2);
            }
            String[] days = buffer.toString().split(", ");
            // For example, "1111100" gives 5 workday entries and returns vc, "0000011" returns jc,
            // and "1111111" returns k3. Other patterns return the joined list. An empty week
            // returns "", and a null or too-long week is caught and also returns "".
            if (days.length == 5 && isWorkDay && !isWeekDay) {
                return context.getResources().getString(ResourceIds.vc);
            } else if (days.length == 2 && isWeekDay && !isWorkDay) {
                return context.getResources().getString(ResourceIds.jc);
            } else if (days.length == 7) {
                return context.getResources().getString(ResourceIds.k3);
            }
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * The value is sent as a text/plain body, which OkHttp encodes as UTF-8. Null gives null, so
     * callers can leave that part out.
     */
    public static RequestBody toRequestBody(String value) {
        if(value!=null){
            return RequestBody.create(MediaType.parse("text/plain"), value);
        }else{
            return null;
        }
    }

    /**
     * 设备消息  
     * @param context 上下文=
     * @return String  MessageContent 返回消息内容
     */
    public static String getSecurityGuardMessage(Context context, SecurityGuardEvent data) {
        // This is a two-level dispatch: scene 1 to 5, then topic. Most branches insert the event
        // time formatted by ClickUtils.formatTime. For example, scene 2 with topic 3 gives B6 with
        // the time. Unlisted pairs keep the default text.
        String messageContent = context.getString(ResourceIds.i7, data.getType(), data.getScene(), data.getTopic());
        if (data.getScene() == 1) {
            if(data.getTopic()==1){
                messageContent = context.getString(ResourceIds.V6, ClickUtils.formatTime(data.getTime()));
            }else if(data.getTopic()==2){
                messageContent = context.getString(ResourceIds.Z6);
            }else if(data.getTopic()==3){
                messageContent = context.getString(ResourceIds.T6);
            }else if(data.getTopic()==4){
                messageContent = context.getString(ResourceIds.A6, ClickUtils.formatTime(data.getTime()));
            }
        } else if (data.getScene() == 2) {
            if(data.getTopic()==1){
                messageContent = context.getString(ResourceIds.X6, ClickUtils.formatTime(data.getTime()));
            }else if(data.getTopic()==2){
                messageContent = context.getString(ResourceIds.a7);
            }else if(data.getTopic()==3){
                messageContent = context.getString(ResourceIds.B6, ClickUtils.formatTime(data.getTime()));
            }else if(data.getTopic()==4){
                messageContent = context.getString(ResourceIds.S6);
            }
        } else if (data.getScene() == 3) {
            if(data.getTopic()==1){
                messageContent = context.getString(ResourceIds.U6, ClickUtils.formatTime(data.getTime()));
            }else if(data.getTopic()==2){
                messageContent = context.getString(ResourceIds.b7, ClickUtils.formatTime(data.getTime()));
            }
        } else if (data.getScene() == 4) {
            if(data.getTopic()==1){
                messageContent = context.getString(ResourceIds.L6, ClickUtils.formatTime(data.getTime()));
            }else if(data.getTopic()==2){
                messageContent = context.getString(ResourceIds.W6, ClickUtils.formatTime(data.getTime()));
            }
        } else if (data.getScene() == 5) {
            if(data.getTopic()==1){
                messageContent = context.getString(ResourceIds.Y6, ClickUtils.formatTime(data.getTime()));
            }else if(data.getTopic()==2){
                messageContent = context.getString(ResourceIds.M6, ClickUtils.formatTime(data.getTime()));
            }
        }

        return messageContent;
    }



    /**
     * Modes 1 to 7 each have their own string; any other mode gives "".
     */
    public static String getModeName(Context context, int mode) {
        String name = "";
        if (mode == 1) {
            name = context.getString(ResourceIds.H3);
        }else if (mode == 2) {
            name = context.getString(ResourceIds.a9);
        } else if (mode == 3) {
            name = context.getString(ResourceIds.n3);
        } else if (mode == 4) {
            name = context.getString(ResourceIds.Z1);
        } else if (mode == 5) {
            name = context.getString(ResourceIds.ec);
        } else if (mode == 6) {
            name = context.getString(ResourceIds.oa);
        } else if (mode == 7) {
            name = context.getString(ResourceIds.ea);
        }
        return name;
    }




    /**
     * 短信消息 
     * @param context 上下文=
     * @return String  MessageContent 返回消息内容
     */
    public static String getSmsMessage(Context context, SmsEvent data) {
        // Only scene 9 with topic 1 changes the text. The avatar field is used as the relation
        // index, and the sender's name is the fallback. So the relation name is empty only when no
        // index matches and the name is empty, and then just the phone is shown.
        String messageContent = context.getString(ResourceIds.i7, data.getType(), data.getScene(), data.getTopic());
        if (data.getScene() == 9) {
            if (data.getTopic() == 1) {
                //关系
                String relationName = getRelationName(context,data.getAvator(),data.getName());

                if (TextUtils.isEmpty(relationName)) {
                    messageContent = context.getString(ResourceIds.f7, data.getPhone());
                } else {
                    messageContent = context.getString(ResourceIds.f7, context.getString(ResourceIds.sa, relationName, data.getPhone()));
                }

            }

        }
        return messageContent;
    }


    /**
     * Type 1 gets DrawableIds.G; every other type gets DrawableIds.F.
     */
    public static Drawable getIconDrawable(Context context, int messageType){
        if(1== messageType){
            return context.getDrawable(DrawableIds.G);
        }else{
            return context.getDrawable(DrawableIds.F);
        }
    }

    /**
     * 系统消息 
     * @param context 上下文=
     * @return String  MessageContent 返回消息内容
     */
    public static String getSystemMessage(Context context,SystemMessageEvent data) {
        // Topic 1 stamps the device's current time, not a time carried by the event, and passes ""
        // as the second argument.
        String messageContent = context.getString(ResourceIds.i7, data.getType(), data.getScene(), data.getTopic());
        if (data.getTopic() == 1) {
            messageContent = context.getString(ResourceIds.z6, ClickUtils.formatTime(System.currentTimeMillis()), "");
        }else if (data.getTopic() == 2) {
            messageContent = context.getString(ResourceIds.g7);
        }
        return messageContent;
    }



    /**
     * 手表消息
     * @param context 上下文=
     * @return String  MessageContent 返回消息内容
     */
    public static String getWatchMessage(Context context,WatchEvent watchData, String snapShot) {
        // Scene 6 covers topics 1 to 4. In scene 7, topic 2 picks its text by build type, and the
        // non-domestic text is formatted with an empty version. snapShot is read only for scene 8
        // with topic 2.
        String messageContent = context.getString(ResourceIds.i7, watchData.getType(), watchData.getScene(), watchData.getTopic());

        if (watchData.getScene()==6) {
            if(watchData.getTopic()==1){
                messageContent = context.getString(ResourceIds.D6);
            }else if(watchData.getTopic()==2){
                messageContent = context.getString(ResourceIds.E6);
            }else if(watchData.getTopic()==3){
                messageContent = context.getString(ResourceIds.F6);
            }else if(watchData.getTopic()==4){
                messageContent = context.getString(ResourceIds.C6);
            }

        }else if (watchData.getScene()==7) {
            if(watchData.getTopic()==1){
                messageContent = context.getString(ResourceIds.c7);
            }else if(watchData.getTopic()==2){
                if (ClickUtils.isDomesticBuild()) {
                    messageContent = context.getString(ResourceIds.d7);
                }else{
                    String version = "";
                    messageContent = context.getString(ResourceIds.e7, version);
                }

            }

        }else if (watchData.getScene()==8) {
            if(watchData.getTopic()==1){
                messageContent = context.getString(ResourceIds.h7);
            }else if(watchData.getTopic()==2){
                // The snapshot JSON is parsed for its version. An unparseable snapshot or a
                // missing version leaves the version as "".
                VersionEvent versionEvent = AppUtils.fromJson2(snapShot,VersionEvent.class);
                String version="";
                if(versionEvent!=null){
                    if(!TextUtils.isEmpty(versionEvent.getVersion())){
                        version=versionEvent.getVersion();
                    }
                }
                messageContent = context.getString(ResourceIds.R6, version);
            }
        }
        return messageContent;

    }

    /** One picture per relation index of RelationshipActivity (1 to 10), each in its own colour. */
    private static final int[] RELATION_AVATARS = {DrawableIds.relation_avatar_1, DrawableIds.relation_avatar_2,
            DrawableIds.relation_avatar_3, DrawableIds.relation_avatar_4, DrawableIds.relation_avatar_5,
            DrawableIds.relation_avatar_6, DrawableIds.relation_avatar_7, DrawableIds.relation_avatar_8,
            DrawableIds.relation_avatar_9, DrawableIds.relation_avatar_10};

    /**
     * The picture for a relation index; any other index gets the default phone avatar.
     */
    public static int getRelationAvatar(Context context, int relationIndex) {
        // For example, index 3 gives relation_avatar_3. Zero, negative values and anything above
        // 10 get phoneAvatarDefault.
        return relationIndex >= 1 && relationIndex <= RELATION_AVATARS.length ? RELATION_AVATARS[relationIndex - 1] : DrawableIds.phoneAvatarDefault;
    }

    /** Sex "0" has its own avatar; any other value gets the other one. */
    public static int getSexAvatar(String sex) {
        // The choice follows the value returned by ClickUtils.sexIndex being 0, not a direct
        // comparison of the string.
        return ClickUtils.sexIndex(sex) == 0 ? DrawableIds.avatarSexZero : DrawableIds.avatarSexOther;
    }

    public static SpannableStringBuilder fromHtml(Context context, String html) {
        // FROM_HTML_MODE_LEGACY separates block elements with two newlines. Wrapping the result in
        // a builder lets callers add spans afterwards.
        return new SpannableStringBuilder(android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY));
    }
}
