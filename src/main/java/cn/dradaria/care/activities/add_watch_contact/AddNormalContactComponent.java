/*
 * Builds the injector that fills AddNormalContactActivity's four injected fields, in the shape of
 * Dagger generated code. The Builder collects an AppComponent, an AppModule and a ServiceHolder,
 * and build supplies default modules but requires the AppComponent. The implementation keeps two
 * cached providers, for ApiService and RxSchedulers, each backed by a SwitchingProvider that
 * chooses what to create by an integer id. inject copies those values, plus a DataCache from the
 * AppComponent and an AppInfo from the ServiceHolder, into the activity through
 * AddNormalContactInjector.
 */
package cn.dradaria.care.activities.add_watch_contact;

import o3.ApiService;

import component.AddNormalContactMembersInjector;

import dagger.internal.Preconditions;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.HelperProvider;
import injection.ServiceHolder;

import rx.RxSchedulers;

 public abstract class AddNormalContactComponent {

   public static Builder builder() {
       return new Builder();
   }

   public static final class Builder {
       private ServiceHolder activityModule;
       private AppComponent appComponent;
       private AppModule networkModule;

       private Builder() {

       }

       /**
        * Each setter rejects null at once through Preconditions.checkNotNull. A module can
        * therefore be unset only if its setter was never called.
        */
       public cn.dradaria.care.activities.add_watch_contact.AddNormalContactComponent.Builder activityModule(ServiceHolder activityModule) {
           this.activityModule = Preconditions.checkNotNull(activityModule);
           return this;
       }

       public cn.dradaria.care.activities.add_watch_contact.AddNormalContactComponent.Builder appComponent(AppComponent appComponent) {
           this.appComponent = Preconditions.checkNotNull(appComponent);
           return this;
       }

       public cn.dradaria.care.activities.add_watch_contact.AddNormalContactComponent.Builder networkModule(AppModule networkModule) {
           this.networkModule = Preconditions.checkNotNull(networkModule);
           return this;
       }

       /**
        * networkModule and activityModule fall back to fresh instances. appComponent has no
        * default, and checkBuilderRequirement throws IllegalStateException when it was never set.
        */
       public AddNormalContactMembersInjector build() {
           if (networkModule == null) {
               networkModule = new AppModule();
           }

           if (activityModule == null) {
               activityModule = new ServiceHolder();
           }

           Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
           return new cn.dradaria.care.activities.add_watch_contact.AddNormalContactComponent.AddNormalContactComponentImpl(networkModule, activityModule, appComponent);
       }
   }
    /**
     * Each build call makes one instance, and its cached providers live as long as it does. A new
     * builder chain in each onCreate therefore gives each activity its own ApiService and
     * RxSchedulers.
     */
    private static final class AddNormalContactComponentImpl implements AddNormalContactMembersInjector {
       private javax.inject.Provider repositoryProvider;

       private javax.inject.Provider requestManagerProvider;

       /**
        * Self reference handed to the SwitchingProviders so they can reach this component's
        * modules.
        */
       private final cn.dradaria.care.activities.add_watch_contact.AddNormalContactComponent.AddNormalContactComponentImpl component = this;

       private final AppComponent appComponent;

       private final ServiceHolder activityModule;

       private final AppModule networkModule;

       private AddNormalContactComponentImpl(AppModule networkModuleParam, ServiceHolder activityModuleParam, AppComponent appComponentParam){
           this.networkModule = networkModuleParam;
           this.appComponent = appComponentParam;
           this.activityModule = activityModuleParam;
           initialize(networkModuleParam, activityModuleParam, appComponentParam);
       }

       /**
        * Creates the cached providers for the repository and the request manager.
        */
       private void initialize(AppModule networkModuleParam, ServiceHolder activityModuleParam,
                               AppComponent appComponentParam) {
           // DoubleCheck wraps each SwitchingProvider, so the first get creates the object and
           // every later call returns that same instance. Id 0 yields the ApiService and id 1 the
           // RxSchedulers.
           this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ApiService>(component, 0));
           this.requestManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RxSchedulers>(component, 1));
       }

       /**
        * Fills the injected fields of the activity.
        */
       private AddNormalContactActivity injectMembers(AddNormalContactActivity instance) {
           // The repository and request manager come from the cached providers. userManager comes
           // from the AppComponent and throws NullPointerException if that returns null.
           // lifecycleProvider is built from activityModule on each call.
           cn.dradaria.care.activities.add_watch_contact.AddNormalContactInjector.injectRepository(instance, (ApiService) repositoryProvider.get());
           AddNormalContactInjector.injectRequestManager(instance, (RxSchedulers) requestManagerProvider.get());
           AddNormalContactInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
           AddNormalContactInjector.injectLifecycleProvider(instance, AppInfoProvider.provideAppInfo(activityModule));
           return instance;
       }

       @Override
       public void inject(
           AddNormalContactActivity activity) {
           this.injectMembers(activity);
       }

       /**
        * get dispatches on the id fixed at construction. Id 0 builds the ApiService from
        * networkModule and the AppComponent's Retrofit builder, and id 1 builds RxSchedulers from
        * networkModule.
        */
       private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
           private final int id;

           private final cn.dradaria.care.activities.add_watch_contact.AddNormalContactComponent.AddNormalContactComponentImpl component;

           SwitchingProvider(cn.dradaria.care.activities.add_watch_contact.AddNormalContactComponent.AddNormalContactComponentImpl component,
                             int id) {
               this.component = component;
               this.id = id;
           }

           @SuppressWarnings("unchecked")
           @Override
           public T get() {
               switch (id) {
                   case 0:
                   return (T) ApiServiceProvider.provideApiService(component.networkModule, Preconditions.checkNotNullFromComponent(component.appComponent.retrofitBuilder()));

                   case 1:
                   return (T) HelperProvider.provideHelper(component.networkModule);

                   default:
                   // Any id other than 0 or 1 fails immediately with an AssertionError carrying
                   // that id.
                   throw new AssertionError(id);
               }
           }
       }
    }
}
