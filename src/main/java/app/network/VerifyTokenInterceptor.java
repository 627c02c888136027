/*
 * Appends a verify query parameter to each request. Its value is computed by TokenUtils from the
 * request's encoded path plus its encoded query. The salt is built from the original URL before
 * the parameter is added, so it never includes verify itself.
 */
package app.network;

import android.util.Log;

import app.common.Outlines;

import com.selriro.stepapp.utils.TokenUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class VerifyTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");

        Request request = chain.request();
        HttpUrl url = request.url();
        // The encoded path is used as is, with no decoding, so the salt matches the exact text
        // sent.
        String tokenSalt = url.encodedPath();

        String encodedQuery = url.encodedQuery();

        // With no query, the salt is the path alone. Otherwise it is path, "?", and query; for
        // example, a request to /items?page=2 gives the salt /items?page=2.
        if(encodedQuery!=null)
            tokenSalt = Outlines.startBuilderWith(tokenSalt, "?").append(url.encodedQuery()).toString();

        Log.d("TokenInterceptor", "tokenSalt :: " + tokenSalt);
        // addQueryParameter appends to any existing query instead of replacing it.
        HttpUrl newUrl = url.newBuilder().addQueryParameter("verify", TokenUtils.INSTANCE.generateToken(tokenSalt)).build();
        // Only the URL changes; method, headers and body are carried over from the original
        // request.
        Request newRequest = request.newBuilder().url(newUrl).build();
        return chain.proceed(newRequest);
    }
}
