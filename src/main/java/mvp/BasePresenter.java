package mvp;

import info.AppInfo;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import rx.RxSchedulers;

/**
 * Holds a presenter's screen, the lifecycle its requests end with, and the schedulers they run on.
 */
public abstract class BasePresenter {
    protected BaseView view;
    protected AppInfo appInfo;
    protected RxSchedulers rxSchedulers;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter() {
    }

    public BasePresenter(BaseView view, AppInfo appInfo) {
        this.view = view;
        this.appInfo = appInfo;
    }

    public BasePresenter(BaseView view, AppInfo appInfo, RxSchedulers rxSchedulers) {
        this(view, appInfo);
        this.rxSchedulers = rxSchedulers;
    }
}
