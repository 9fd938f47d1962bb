/*
 * Assigns the given object to the activity's esimController, casting it to ESimManagePresenter.
 */
package cn.dradaria.care.activitys;

public abstract class ESimManageActivityInjector {
  public static void injectPresenter(ESimManageActivity instance, Object object) {
    instance.esimController = (ESimManagePresenter) object;
  }
}
