/*
 * Defines integer codes for the empty or error states a layout can show, one constant per case.
 */
package com.lk.baselibrary.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 异常状态枚举
 */
public class LayoutStatus {

    /**
     * Has source retention, so the compiler discards it; it can mark status ints in source only
     * and lists no allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusId {

    }


    /**
     * The codes run from 0x1 to 0x11 (1 to 17) with no gaps or repeats, so a new state should take
     * 0x12 to stay distinct.
     */
    public static final int NO_AUDIO = 0x1;//无录音
    public static final int NO_BOOK = 0x2;//无电话本
    public static final int NO_HISTORY = 0x3;//无历史轨迹
    public static final int NO_MSG = 0x4;//无消息
    public static final int NO_NODISTURB = 0x5;//无免打扰
    public static final int NO_PHOTO = 0x6;//无照片
    public static final int NO_RAIL = 0x7;//无围栏
    public static final int NO_NETWORK = 0x8;//无网络
    public static final int NO_REMIND = 0x9;//无提醒
    public static final int NO_FOCUS_ON_RECORDS = 0x0a;//无关注记录
    public static final int NO_NOTICE = 0x0b;//暂无新消息
    public static final int NO_MOCDATA = 0x0c;//无医疗数据

    public static final int NO_TRAFFICDATA = 0x0d;//无流量数据
    public static final int NO_VIDEO_FAMILY = 0x0e;//无家庭成员
    public static final int NO_VIDEOLOG = 0x0f;// 暂无通话记录
    public static final int NO_PP_FRIEND = 0x10;// 暂无好友
    public static final int NO_DATA = 0x11;//无数据

}
