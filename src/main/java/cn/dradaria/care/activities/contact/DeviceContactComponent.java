/*
 * Builds the dependency graph that gives DeviceContactActivity its ContactPresenter. The Builder
 * collects three modules: ServiceHolder and AppModule fall back to new instances, while
 * AppComponent must be supplied. The implementation wraps two SwitchingProviders in DoubleCheck,
 * so one RxSchedulers and one ApiService are created per component and shared by every presenter
 * it builds. DataCache and MyDataBase are read from AppComponent each time a presenter is made.
 * Control runs from inject through injectActivity to createPresenter, and PresenterBinder then
 * attaches the result to the activity.
 */
package cn.dradaria.care.activities.contact;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

import injection.AppInfoProvider;
import injection.ApiServiceProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import javax.inject.Provider;

import di.AppComponent;

import devicecontact.ContactComponent;
import devicecontact.ContactPresenter;

import rx.RxSchedulers;

import o3.ApiService;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import cn.dradaria.care.base.mvp.PresenterBinder;

public abstract class DeviceContactComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServiceHolder contactModule;
    private AppModule requestModule;
    private AppComponent appComponent;

    public Builder contactModule(ServiceHolder contactModule) {
      // Preconditions.checkNotNull throws a NullPointerException as soon as null is passed, so a
      // bad module fails here rather than at build time.
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder requestModule(AppModule requestModule) {
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    /**
     * build fills in defaults for the two optional modules, so callers only have to set
     * appComponent.
     */
    public ContactComponent build() {
      if (contactModule == null) {
        contactModule = new ServiceHolder();
      }
      if (requestModule == null) {
        requestModule = new AppModule();
      }
      // Throws IllegalStateException if appComponent was never set, because no default
      // AppComponent can be made here.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeviceContactComponentImpl(contactModule, requestModule, appComponent);
    }

    private Builder() {}
  }

  private static final class DeviceContactComponentImpl implements ContactComponent {
    /**
     * Holds the memoized RxSchedulers from HelperProvider. The Provider is raw, so createPresenter
     * has to cast what get() returns.
     */
    private Provider repositoryProvider;

    private Provider apiServiceProvider;
    private final AppComponent appComponent;
    private final ServiceHolder contactModule;
    /**
     * Passed to each SwitchingProvider so that provider can reach this component's modules through
     * the static accessors below.
     */
    private final DeviceContactComponentImpl self = this;
    private final AppModule requestModule;

    /**
     * These static accessors let the nested SwitchingProvider read the private module fields of a
     * given component instance.
     */
    static AppComponent getAppComponent(DeviceContactComponentImpl current) {
      return current.appComponent;
    }

    static AppModule getRequestModule(DeviceContactComponentImpl current) {
      return current.requestModule;
    }

    /**
     * Every call builds a new presenter, and the base view and AppInfo are derived fresh from
     * contactModule each time. The RxSchedulers and ApiService come from the memoized providers
     * and are shared. checkNotNullFromComponent throws a NullPointerException if AppComponent
     * hands back a null DataCache or database.
     */
    private ContactPresenter createPresenter() {
      return new ContactPresenter(
          BaseViewProvider.provideBaseView(contactModule),
          AppInfoProvider.provideAppInfo(contactModule),
          (RxSchedulers) repositoryProvider.get(),
          (ApiService) apiServiceProvider.get(),
          (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()),
          (MyDataBase) Preconditions.checkNotNullFromComponent(appComponent.dataBase()));
    }

    /**
     * The parameters go unused; the providers read requestModule and appComponent from the
     * component fields only when get() is first called. This works because the constructor assigns
     * those fields before it calls this method.
     */
    private void initialize(
        ServiceHolder contactModule, AppModule requestModule, final AppComponent appComponent) {
      // DoubleCheck runs the wrapped provider on the first get() and returns that same cached
      // object on later calls, using locking that is safe across threads.
      this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 0));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 1));
    }

    private DeviceContactActivity injectActivity(DeviceContactActivity instance) {
      // Each injection binds a newly created presenter, so injecting the same activity twice gives
      // it a second presenter.
      PresenterBinder.bind(instance, createPresenter());
      return instance;
    }

    private DeviceContactComponentImpl(
        ServiceHolder contactModule, AppModule requestModule, AppComponent appComponent) {
      this.contactModule = contactModule;
      this.requestModule = requestModule;
      this.appComponent = appComponent;
      initialize(contactModule, requestModule, appComponent);
    }

    @Override
    public void inject(DeviceContactActivity activity) {
      injectActivity(activity);
    }

    /**
     * A single Provider class covers both bindings by switching on providerId. Id 0 yields the
     * helper from requestModule, and id 1 yields an ApiService built from requestModule and the
     * AppComponent's Retrofit.Builder.
     */
    private static final class SwitchingProvider implements Provider {
      private final int providerId;

      private final DeviceContactComponentImpl component;

      SwitchingProvider(DeviceContactComponentImpl component, int providerId) {
        this.component = component;
        this.providerId = providerId;
      }

      @Override
      public Object get() {
        switch (providerId) {
          case 0:
            return HelperProvider.provideHelper(DeviceContactComponentImpl.getRequestModule(this.component));
          case 1:
            return ApiServiceProvider.provideApiService(DeviceContactComponentImpl.getRequestModule(this.component), (Retrofit.Builder) Preconditions.checkNotNullFromComponent(DeviceContactComponentImpl.getAppComponent(this.component).retrofitBuilder()));
          default:
            // initialize only creates ids 0 and 1, so any other id means a provider was built with
            // an unknown id.
            throw new AssertionError(providerId);
        }
      }
    }
  }
}
