/*
 * ViewModel that only holds the auth API handed to its injectable constructor.
 */
package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import com.selriro.stepapp.api.AuthAPI;

import javax.inject.Inject;

public class AuthViewModel extends ViewModel {
    public final AuthAPI api;
    @Inject
    public AuthViewModel(AuthAPI api) {
        this.api=api;
    }
}
