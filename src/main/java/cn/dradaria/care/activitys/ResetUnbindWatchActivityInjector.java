package cn.dradaria.care.activitys;

/**
 * The object must be a ResetUnbindPresenter, or the cast throws.
 */
public abstract class ResetUnbindWatchActivityInjector {
  public static void injectPresenter(ResetUnbindWatchActivity instance, Object object) {
    instance.presenter = (ResetUnbindPresenter) object;
  }
}
