package cn.dradaria.care.fragments.mime;

/**
 * Implemented by MimeComponentImpl, which DaggerMimeComponent.Builder.build returns.
 */
public interface MyFragmentInjector {
    /**
     * Injects dependencies into the target.
     * @param fragment fragment to inject
     */
    void inject(MyFragment fragment);
}
