/*
 * Plain enum of eight named variants with no fields or methods.
 */
package cn.dradaria.care.base;

public enum WatchType {
    WITH_OUT_THREE,
    WITH_VIDEOCALL, WITH_PHOTO, WITH_STEP,
    WITH_OUT_STEP, WITH_OUT_PHOTO, WITH_OUT_VIDEOCALL,
    WITH_ALL/*全部功能*/
}
