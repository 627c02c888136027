/*
 * Holds a finished Retrofit response so it can be delivered later. The canceled flag is checked
 * when run executes, not at construction, so a call canceled between creating the dispatcher and
 * running it still reaches the callback as onFailure.
 */
package app.network.dispatch;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class ResponseDispatcher implements Runnable {
    public final Call<?> call;
    public final Callback<?> callback;
    public final Response<?> response;

    public ResponseDispatcher(
            Call<?> call,
            Callback<?> callback,
            Response<?> response
    ) {
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (call.isCanceled()) {
            // A canceled call is reported as a failure instead of delivering the response.
            ((Callback) callback).onFailure(call, new IOException("Canceled"));
        } else {
            ((Callback) callback).onResponse(call, response);
        }
    }
}
