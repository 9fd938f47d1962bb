package cn.dradaria.care.activitys;

/**
 * The object must be an ESimHadActivatePresenter, or the cast throws.
 */
public abstract class ESimHadActivateActivityInjector {
  public static void injectPresenter(ESimHadActivateActivity instance, Object object) {
    instance.presenter = (ESimHadActivatePresenter) object;
  }
}
