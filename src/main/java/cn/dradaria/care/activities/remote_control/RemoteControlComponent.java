/*
 * Assembles dependencies for the remote-control screen and the sleep-off time screen. A builder
 * takes the app-wide AppComponent, which is required, and an AppModule, which defaults to a new
 * instance. The component keeps two lazily cached providers behind one switching provider that
 * picks by integer id. One yields an ApiService built from the AppModule and the AppComponent's
 * Retrofit builder; the other yields RxSchedulers from the AppModule. Each activity builds its own
 * component, so those cached objects are shared only within one component.
 */
package cn.dradaria.care.activities.remote_control;

import o3.ApiService;
import di.AppComponent;
import dagger.internal.Preconditions;
import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;
import javax.inject.Provider;
import remotecontrol.RemoteControlComponentApi;
import remotecontrol.SleepOffTimePresenter;
import rx.RxSchedulers;

public abstract class RemoteControlComponent {

  public static RemoteControlComponentBuilder builder() {
    return new RemoteControlComponentBuilder();
  }

  public static final class RemoteControlComponentBuilder {
    private AppModule serviceModule;

    private AppComponent dependency;

    private RemoteControlComponentBuilder() {
    }

    public RemoteControlComponentBuilder setDependency(AppComponent dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public RemoteControlComponentBuilder setServiceModule(AppModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws if setDependency was never called. The setters already reject
     * null arguments.
     */
    public RemoteControlComponentApi build() {
      if (serviceModule == null) {
        this.serviceModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
      return new RemoteControlComponentImpl(serviceModule, dependency);
    }
  }

  private static final class RemoteControlComponentImpl implements RemoteControlComponentApi {
    private final RemoteControlComponentImpl component = this;

    /**
     * Switching id 0, the ApiService. DoubleCheck builds it on the first get and reuses it
     * afterwards.
     */
    private Provider apiServiceProvider;

    /**
     * Switching id 1, which yields RxSchedulers rather than a presenter.
     */
    private Provider presenterProvider;

    private final AppComponent dependency;

    private final AppModule serviceModule;

    private RemoteControlComponentImpl(AppModule serviceModuleParam, AppComponent dependencyParam) {
      this.dependency = dependencyParam;
      this.serviceModule = serviceModuleParam;
      initialize(serviceModuleParam, dependencyParam);

    }

    private static AppComponent getDependency(RemoteControlComponentImpl instance) {
      return instance.dependency;
    }

    private static AppModule getServiceModule(RemoteControlComponentImpl instance) {
      return instance.serviceModule;
    }

    /**
     * Builds a new presenter on every call from the cached ApiService and the AppComponent's data
     * cache, which must not be null.
     */
    private SleepOffTimePresenter sleepOffTimePresenter() {
      return new SleepOffTimePresenter((ApiService) apiServiceProvider.get(), Preconditions.checkNotNullFromComponent(dependency.dataCache()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule serviceModuleParam, final AppComponent dependencyParam) {
      this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new RemoteControlSwitchingProvider(component, 0));
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new RemoteControlSwitchingProvider(component, 1));
    }

    @Override
    public void inject(RemoteControlActivity arg0) {
      injectRemoteControlActivity(arg0);
    }

    @Override
    public void inject(SleepOffTimeSetActivity arg0) {
      injectSleepOffTimeSetActivity(arg0);
    }

    /**
     * Fills the remote-control activity's data cache, ApiService and RxSchedulers fields. Calling
     * it again reuses the same cached ApiService and schedulers.
     */
    private RemoteControlActivity injectRemoteControlActivity(RemoteControlActivity instance) {
      RemoteControlInjector.setConfigRepository(instance, Preconditions.checkNotNullFromComponent(dependency.dataCache()));
      RemoteControlInjector.setApiService(instance, (ApiService) apiServiceProvider.get());
      RemoteControlInjector.setPresenter(instance, (RxSchedulers) presenterProvider.get());
      return instance;
    }

    /**
     * The sleep-off screen gets only a presenter, freshly built each time.
     */
    private SleepOffTimeSetActivity injectSleepOffTimeSetActivity(SleepOffTimeSetActivity instance) {
      SleepOffTimeSetInjector.setPresenter(instance, sleepOffTimePresenter());
      return instance;
    }

    private static final class RemoteControlSwitchingProvider implements Provider {
      private final RemoteControlComponentImpl component;

      private final int id;

      RemoteControlSwitchingProvider(RemoteControlComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      /**
       * Each case must line up with the id given in initialize; any other id throws
       * AssertionError.
       */
      @Override
      public Object get() {
        switch (id) {
          case 0: // ApiService
          return ApiServiceProvider.provideApiService(RemoteControlComponentImpl.getServiceModule(component), Preconditions.checkNotNullFromComponent(RemoteControlComponentImpl.getDependency(component).retrofitBuilder()));

          case 1: // RxSchedulers
          return HelperProvider.provideHelper(RemoteControlComponentImpl.getServiceModule(component));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
