package injectors;

/**
 * What a screen's component does: fills the injected fields of that screen.
 */
public interface ActivityInjector<T> {
    void inject(T activity);
}
