package cn.dradaria.care.activitys;

/**
 * The object must be a ConnectBluetoothPresenter2, or the cast throws.
 */
public abstract class ESimHadActivateActivityInjector {
  public static void injectPresenter(ESimHadActivateActivity instance, Object object) {
    instance.presenter = (ConnectBluetoothPresenter2) object;
  }
}
