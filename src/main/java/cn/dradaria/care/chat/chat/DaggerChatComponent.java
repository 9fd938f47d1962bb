/*
 * Builds the dependency graph that fills a ChatActivity. Builder requires an AppComponent,
 * optionally takes a ChatModule, and build() returns a ChatComponentImpl. On each inject call it
 * builds a ChatPresenter from the module's view and AppInfo, an ApiService, the cache and the
 * database. It then sets the presenter, Picasso, DataCache and database on the activity through
 * ChatActivityInjector. The ApiService comes from one DoubleCheck-wrapped SwitchingProvider, so a
 * single instance is shared by all injections from the same component.
 */
package cn.dradaria.care.chat.chat;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import di.AppComponent;
import o3.ApiService;
import injection.ApiServiceProvider;
import injection.AppModule;
import chat.presenter.ChatPresenter;
import chat.presenter.ChatPresenterFactory;
import chat.presenter.ChatPresenterHelper;

abstract class DaggerChatComponent {

  public static Builder builder() {
    return new Builder();
  }

  static final class Builder {

    private AppModule moduleField;

    private AppComponent appComponentField;

    private ChatModule chatModuleField;

    private Builder() {
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModuleField = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponentField = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChatMembersInjector build() {
      // Builder has no setter for moduleField, so build() always creates a fresh AppModule here.
      if (moduleField == null) {
        this.moduleField = new AppModule();
      }
      // With the no-arg module, the view and AppInfo are whatever BasePresenter holds by default;
      // if either getter returns null, the providers throw when the presenter is created.
      if (chatModuleField == null) {
        this.chatModuleField = new ChatModule();
      }
      // Throws IllegalStateException if appComponent() was never called, because every injected
      // value except the presenter's view and AppInfo comes from it.
      Preconditions.checkBuilderRequirement(appComponentField, AppComponent.class);
      return new ChatComponentImpl(moduleField, chatModuleField, appComponentField);
    }
  }

  private static final class ChatComponentImpl implements ChatMembersInjector {

    private Provider switchingProvider;

    private final ChatComponentImpl componentImpl = this;

    private final ChatModule chatModuleField;

    private final AppModule moduleField;

    private final AppComponent appComponentField;

    private ChatComponentImpl(AppModule moduleParam, ChatModule chatModuleParam,
        AppComponent appComponentParam) {
      this.chatModuleField = chatModuleParam;
      this.moduleField = moduleParam;
      this.appComponentField = appComponentParam;
      initialize(moduleParam, chatModuleParam, appComponentParam);
    }

    private void initialize(final AppModule moduleParam, final ChatModule chatModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck memoizes the provider: the first get() builds the ApiService, and later calls
      // return that same object, thread-safely.
      this.switchingProvider = DoubleCheck.provider(new SwitchingProvider<Object>(componentImpl, 0));

    }

    @Override
    public void inject(ChatActivity instance) {
      injectChatActivity(instance);
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      // A new presenter is created on every inject call. The other three values are read from the
      // AppComponent each time and checked for null.
      ChatActivityInjector.injectChatController(instance, createController());
      ChatActivityInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponentField.picasso()));
      ChatActivityInjector.injectChatNotifier(instance, Preconditions.checkNotNullFromComponent(appComponentField.dataCache()));
      ChatActivityInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(appComponentField.database()));
      return instance;
    }

    private ChatPresenter createController() {
      // Arguments are positional and must match ChatPresenterFactory.create: view, AppInfo,
      // ApiService, DataCache, database. The ApiService cast holds because switching id 0 is the
      // only one built and it returns an ApiService.
      return validateController(ChatPresenterFactory.create(ChatServiceProvider.provideChatService(chatModuleField), ChatPresenterProvider.provideChatPresenter(chatModuleField),
              (ApiService) switchingProvider.get(),
              Preconditions.checkNotNullFromComponent(appComponentField.dataCache()),
              Preconditions.checkNotNullFromComponent(appComponentField.database())));
    }

    private ChatPresenter validateController(ChatPresenter controller) {
      // The presenter passes through ChatPresenterHelper.bind before the activity receives it.
      ChatPresenterHelper.bind(controller);
      return controller;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {

      private final ChatComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ChatComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists; it builds the ApiService from AppModule and the component's Retrofit
        // builder. Any other id means a wiring error and throws AssertionError.
        switch (id) {
          case 0:
            return (T) ApiServiceProvider.provideApiService(componentImpl.moduleField,
                Preconditions.checkNotNullFromComponent(componentImpl.appComponentField.retrofitBuilder()));
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
