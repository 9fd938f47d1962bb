/*
 * Builds the AccountService for injection by passing the Retrofit builder to
 * AccountServiceFactory, and fails fast if the factory returns null.
 */
package account.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class AccountModule implements Provider {

    public static AccountService provideAccountService(AccountServiceFactory serviceFactory,
                                                       Retrofit.Builder builder) {
        return (AccountService) Preconditions.checkNotNullFromProvides(serviceFactory.createService(builder));
    }
}
