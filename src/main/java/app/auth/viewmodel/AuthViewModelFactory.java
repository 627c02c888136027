/*
 * Provider that builds a new AuthViewModel on each get call, pulling the AuthAPI from the wrapped
 * provider at that moment.
 */
package app.auth.viewmodel;

import com.selriro.stepapp.api.AuthAPI;

import javax.inject.Provider;

public final class AuthViewModelFactory implements Provider {

    public final Provider<AuthAPI> apiProvider;


    public AuthViewModelFactory(Provider<AuthAPI>apiProvider
    ) {

        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return new AuthViewModel((AuthAPI) this.apiProvider.get());
    }

}
