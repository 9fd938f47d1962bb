/*
 * Hand-built injector for GroupChatActivity. The Builder collects the application and chat
 * components and rejects null as each is set, and build() throws if either was never set. Each
 * inject call creates a new presenter, with a new ApiService made from the application's Retrofit
 * builder. It binds that presenter and only then fills the activity's fields, so the activity
 * never holds an unbound presenter.
 */
package cn.dradaria.care.chat.group_chat;

import app.chat.ChatComponent;
import app.chat.ChatPresenter;
import app.chat.ChatPresenterBinder;
import app.chat.ChatPresenterFactory;
import app.chat.ChatPresenterModule;
import app.chat.ChatViewModule;
import dagger.internal.Preconditions;
import di.AppComponent;
import injection.ApiServiceProvider;
import injection.AppModule;

/**
 * Injects GroupChatActivity: a new group chat presenter bound to the screen given by the
 * ChatComponent, and the application's Picasso, session cache and database. The AppComponent and
 * the ChatComponent are both required.
 */
final class GroupChatComponent {
    private final AppComponent appComponent;
    private final ChatComponent chatComponent;

    private GroupChatComponent(AppComponent appComponent, ChatComponent chatComponent) {
        this.appComponent = appComponent;
        this.chatComponent = chatComponent;
    }

    static Builder builder() {
        return new Builder();
    }

    void inject(GroupChatActivity activity) {
        // The view and the presenter module both come from the chat component; the cache and
        // database come from the application component.
        ChatPresenter presenter = ChatPresenterFactory.create(ChatViewModule.provideView(chatComponent), ChatPresenterModule.providePresenter(chatComponent),
                ApiServiceProvider.provideApiService(new AppModule(), Preconditions.checkNotNullFromComponent(appComponent.retrofitBuilder())),
                Preconditions.checkNotNullFromComponent(appComponent.dataCache()), Preconditions.checkNotNullFromComponent(appComponent.database()));
        // Binding comes before the activity's fields are assigned.
        ChatPresenterBinder.bind(presenter);
        activity.presenter = presenter;
        // checkNotNullFromComponent throws a NullPointerException if the application component
        // hands back null.
        activity.picasso = Preconditions.checkNotNullFromComponent(appComponent.picasso());
        activity.session = Preconditions.checkNotNullFromComponent(appComponent.dataCache());
        activity.database = Preconditions.checkNotNullFromComponent(appComponent.database());
    }

    static final class Builder {
        private AppComponent appComponent;
        private ChatComponent chatComponent;

        Builder appComponent(AppComponent appComponent) {
            // A null argument fails right here, not later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        Builder chatComponent(ChatComponent chatComponent) {
            this.chatComponent = Preconditions.checkNotNull(chatComponent);
            return this;
        }

        GroupChatComponent build() {
            // Throws IllegalStateException naming the missing component if its setter was never
            // called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(chatComponent, ChatComponent.class);
            return new GroupChatComponent(appComponent, chatComponent);
        }
    }
}
