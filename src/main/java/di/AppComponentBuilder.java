/*
 * builder() gives a Builder that requires an AppModule. Its NetworkModule is optional and gets a
 * default instance when unset. ComponentImpl wraps each dependency in a DoubleCheck provider,
 * which creates the object lazily on first get and returns that same object afterwards. The
 * client, Picasso, database and DataCache are therefore one per component. Picasso pulls the
 * client and DataCache pulls the database, so each is built on demand in that order.
 */
package di;

import app.data.DataCache;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dagger.NetworkModule;
import com.lk.baselibrary.dagger.ProvideOkHttpClientFactory;
import com.lk.baselibrary.dagger.ProvidePicassoFactory;
import com.lk.baselibrary.dagger.ProvideRetrofitBuilderFactory;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the application's AppComponent, in the form of a generated Dagger component.
 */
public interface AppComponentBuilder {

    static Builder builder() {
        return new Builder();
    }

    final class Builder {
        private AppModule appModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // A null module is rejected immediately, not at build time.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public AppComponent build() {
            // build fails when appModule was never set.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (networkModule == null) {
                // A default NetworkModule is created only when none was supplied, so a caller's
                // module always wins.
                networkModule = new NetworkModule();
            }
            return new ComponentImpl(appModule, networkModule);
        }
    }

    final class ComponentImpl implements AppComponent {
        private final NetworkModule networkModule;
        private final MyApplication application;
        private final Provider<OkHttpClient> okHttpClientProvider;
        private final Provider<Picasso> picassoProvider;
        private final Provider<MyDataBase> databaseProvider;
        private final Provider<DataCache> dataCacheProvider;

        private ComponentImpl(AppModule appModule, NetworkModule networkModule) {
            this.networkModule = networkModule;
            // The application is read once, when the component is built, and it must be a
            // MyApplication or the cast throws.
            this.application = (MyApplication) appModule.provideApplication();
            okHttpClientProvider = DoubleCheck.provider(
                    () -> ProvideOkHttpClientFactory.provideOkHttpClient(this.networkModule, application));
            picassoProvider = DoubleCheck.provider(
                    () -> ProvidePicassoFactory.providePicasso(this.networkModule, application, okHttpClientProvider.get()));
            databaseProvider = DoubleCheck.provider(() -> MyDataBase.getInstance(appModule.provideContext()));
            // The DataCache is built over the same cached database instance that database()
            // returns.
            dataCacheProvider = DoubleCheck.provider(() -> new DataCache(databaseProvider.get()));
        }

        @Override
        public DataCache dataCache() {
            return dataCacheProvider.get();
        }

        @Override
        public MyDataBase database() {
            return databaseProvider.get();
        }

        @Override
        public Picasso picasso() {
            return picassoProvider.get();
        }

        @Override
        public Retrofit.Builder retrofitBuilder() {
            // Unlike the other methods, this is not cached: every call makes a new builder, though
            // all of them share the one client.
            return ProvideRetrofitBuilderFactory.provideRetrofitBuilder(networkModule, okHttpClientProvider.get());
        }
    }
}
