/*
 * Assembles the objects a RelationshipActivity needs and injects them into it. A builder gathers a
 * ServiceHolder, an AppModule and the app-wide AppComponent, then creates the component, whose
 * constructor sets up two lazily cached providers. Both providers route through one switching
 * provider that picks the object by an integer id: RxSchedulers from the AppModule, or an
 * ApiService built from the AppModule and the AppComponent's Retrofit builder. Injection binds a
 * freshly built RelationshipPresenter to the activity, then copies the data cache, database and
 * Picasso from the AppComponent into its fields.
 */
package cn.dradaria.care.activities.relationship;

import o3.ApiService;
import cn.dradaria.care.base.mvp.PresenterBinder;
import di.AppComponent;
import dagger.internal.Preconditions;
import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;
import javax.inject.Provider;
import app.relationship.RelationshipActivityCallback;
import app.relationship.RelationshipPresenter;
import rx.RxSchedulers;

public abstract class RelationshipComponent {

  public static RelationshipComponentBuilder builder() {
    return new RelationshipComponentBuilder();
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a bad argument fails at that call
   * rather than in build. Calling a setter again replaces the earlier value.
   */
  public static final class RelationshipComponentBuilder {
    private ServiceHolder appModule;

    private AppComponent appDependency;

    private AppModule serviceModule;

    private RelationshipComponentBuilder() {
    }

    public RelationshipComponentBuilder setAppModule(ServiceHolder appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public RelationshipComponentBuilder setAppDependency(AppComponent appDependency) {
      this.appDependency = Preconditions.checkNotNull(appDependency);
      return this;
    }

    public RelationshipComponentBuilder setServiceModule(AppModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * The ServiceHolder and AppModule are optional and get default instances here. The
     * AppComponent is required: checkBuilderRequirement throws if setAppDependency was never
     * called.
     */
    public RelationshipActivityCallback build() {
      if (appModule == null) {
        this.appModule = new ServiceHolder();
      }
      if (serviceModule == null) {
        this.serviceModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(appDependency, AppComponent.class);
      return new RelationshipComponentImpl(appModule, serviceModule, appDependency);
    }
  }

  private static final class RelationshipComponentImpl implements RelationshipActivityCallback {
    private final ServiceHolder appModule;

    /**
     * Self-reference handed to the switching providers so they can read this component's module
     * and dependency when asked.
     */
    private final RelationshipComponentImpl component = this;

    /**
     * Yields RxSchedulers, not a presenter (switching id 0). DoubleCheck computes the value once
     * per component and reuses it afterwards.
     */
    private Provider presenterProvider;

    private Provider apiServiceProvider;

    private final AppComponent appDependency;

    private final AppModule serviceModule;

    private RelationshipComponentImpl(ServiceHolder appModuleParam,
        AppModule serviceModuleParam, AppComponent appDependencyParam) {
      this.appModule = appModuleParam;
      this.serviceModule = serviceModuleParam;
      this.appDependency = appDependencyParam;
      initialize(appModuleParam, serviceModuleParam, appDependencyParam);

    }

    private static AppComponent getDependency(RelationshipComponentImpl instance) {
      return instance.appDependency;
    }

    private static AppModule getServiceModule(RelationshipComponentImpl instance) {
      return instance.serviceModule;
    }

    /**
     * Not cached: every call builds a new presenter. checkNotNullFromComponent throws if the
     * AppComponent returns null for Picasso, the data cache or the database.
     */
    private RelationshipPresenter relationshipPresenter() {
      return new RelationshipPresenter(BaseViewProvider.provideBaseView(appModule), AppInfoProvider.provideAppInfo(appModule),(RxSchedulers) presenterProvider.get(), Preconditions.checkNotNullFromComponent(appDependency.picasso()), (ApiService) apiServiceProvider.get(), Preconditions.checkNotNullFromComponent(appDependency.dataCache()), Preconditions.checkNotNullFromComponent(appDependency.database()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServiceHolder appModuleParam, final AppModule serviceModuleParam,
        final AppComponent appDependencyParam) {
      // These ids must match the cases in RelationshipSwitchingProvider.get. Nothing is created
      // until the first get call.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new RelationshipSwitchingProvider(component, 0));
      this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new RelationshipSwitchingProvider(component, 1));
    }

    @Override
    public void injectActivity(RelationshipActivity arg0) {
      injectRelationshipActivity(arg0);
    }

    /**
     * The presenter is bound first, then the fields are filled. Each injection binds a new
     * presenter, so injecting the same activity twice binds a second one.
     */
    private RelationshipActivity injectRelationshipActivity(RelationshipActivity instance) {
      PresenterBinder.bind(instance, relationshipPresenter());
      RelationshipInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(appDependency.dataCache()));
      RelationshipInjector.setDatabase(instance, Preconditions.checkNotNullFromComponent(appDependency.database()));
      RelationshipInjector.setPicasso(instance, Preconditions.checkNotNullFromComponent(appDependency.picasso()));
      return instance;
    }

    private static final class RelationshipSwitchingProvider implements Provider {
      private final RelationshipComponentImpl component;

      private final int id;

      RelationshipSwitchingProvider(RelationshipComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // RxSchedulers
          return HelperProvider.provideHelper(RelationshipComponentImpl.getServiceModule(component));

          case 1: // ApiService
          return ApiServiceProvider.provideApiService(RelationshipComponentImpl.getServiceModule(component), Preconditions.checkNotNullFromComponent(RelationshipComponentImpl.getDependency(component).retrofitBuilder()));

          // Reached only if a provider is created with an id other than 0 or 1.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
