/*
 * Sets the activity's presenter, casting the object to EditESimProfilePresenter; any other type
 * throws ClassCastException.
 */
package cn.dradaria.care.activitys;

public abstract class EditESimProfileActivityInjector {
  public static void injectPresenter(EditESimProfileActivity instance, Object object) {
    instance.presenter = (EditESimProfilePresenter) object;
  }
}
