package component;

/**
 * A screen's component: fills the screen's injected fields.
 */
public interface ActivityComponent<T> {
    void inject(T activity);
}
