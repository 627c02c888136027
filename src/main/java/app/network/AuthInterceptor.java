/*
 * Adds credentials to each outgoing request. The token held by the application instance, when
 * non-empty, is sent as the Authorization header. A second token read from shared preferences,
 * when non-empty, is added as x-access-token. Either header is skipped when its token is null or
 * empty, and the request then continues down the chain.
 */
package app.network;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selriro.stepapp.SelriRoApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");

        // Starts from an unchanged copy, so the request still proceeds when neither token exists.
        Request originalRequest = chain.request().newBuilder().build();
        String idToken = SelriRoApplication.Companion.getInstance().getToken();

        if (!TextUtils.isEmpty(idToken)) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(idToken);
            // Rebuilt from chain.request() rather than from the copy. The result is the same,
            // because the copy holds no changes yet.
            originalRequest = chain.request().newBuilder().addHeader("Authorization", idToken).build();
        }
        SelriRoApplication.Companion.getInstance();
        Application application = SelriRoApplication.Companion.getInstance();
        SharedPreferences preferences;
        if (application != null) {
            preferences = application.getSharedPreferences("SelriRoPref", 0);
        } else {
            preferences = null;
        }
        // Throws if the application instance was null, since there are then no preferences to
        // read.
        kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);

        // A missing key yields an empty string, which the emptiness check treats the same as no
        // token.
        String newToken = preferences.getString("userApiToken", "");
        if (!TextUtils.isEmpty(newToken)) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(newToken);
            // Built on top of originalRequest, so an Authorization header added above is kept.
            originalRequest = originalRequest.newBuilder().addHeader("x-access-token", newToken).build();
        }
        return chain.proceed(originalRequest);
    }
}
