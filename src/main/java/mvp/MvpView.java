package mvp;

/**
 * A screen that its presenter attaches itself to once it is built.
 */
public interface MvpView extends BaseView {
    void attachView(Object presenter);
}
