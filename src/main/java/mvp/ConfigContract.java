package mvp;

/**
 * Lifecycle calls a screen passes to its presenter; a presenter overrides the ones it uses.
 */
public interface ConfigContract {
    default void onCreate() {
    }

    default void onStart() {
    }

    default void start() {
    }

    default void subscribe() {
    }

    default void resume() {
    }

    default void onStop() {
    }

    default void stop() {
    }

    default void unsubscribe() {
    }

    default void onDestroy() {
    }

    default void resetNavigation() {
    }
}
