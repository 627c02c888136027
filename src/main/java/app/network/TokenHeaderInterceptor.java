/*
 * Reads a token header from each response after the request has been sent. When the token is
 * non-empty, it is stored on the application instance so later requests can use it. The response
 * itself is returned unchanged.
 */
package app.network;

import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.utils.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");

        Request originalRequest = chain.request().newBuilder().build();
        // The token comes from the response, so the request must be sent first.
        Response response = chain.proceed(originalRequest);

        // get returns null when the header is absent, which the check below treats like an empty
        // value.
        String token = response.headers().get("token");
        if (!(token == null || token.length() == 0)) {
            SelriRoApplication.Companion.getInstance().saveToken(token);
            if (Utils.INSTANCE.isAuthenticated(token)) {
            }
        }

        return response;
    }
}
