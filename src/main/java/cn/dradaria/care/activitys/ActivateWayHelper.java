/*
 * Sets an activity's presenter field from outside, casting the given object to
 * ActivateWaySelectedPresenter.
 */
package cn.dradaria.care.activitys;

public abstract class ActivateWayHelper {

    public static void setSelectedWay(ActivateWaySelectedActivity instance,Object presenter){
        instance.presenter=(ActivateWaySelectedPresenter) presenter;
    }
}
