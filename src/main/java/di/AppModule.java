package di;

import android.app.Application;
import android.content.Context;

/**
 * Application-wide module: holds the application that AppComponent's providers are built from.
 */
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Application provideApplication() {
        return application;
    }

    public Context provideContext() {
        return application.getApplicationContext();
    }
}
