/*
 * Holds a Retrofit call, its callback and a failure so the failure can be delivered later; run
 * passes the call and throwable to the callback's onFailure on whichever thread executes it.
 */
package app.network.dispatch;

import retrofit2.Callback;
import retrofit2.Call;

public final class FailureDispatcher implements Runnable {
    public final Call<?> call;
    public final Callback<?> callback;
    public final Throwable throwable;

    public FailureDispatcher(
            Call<?> call,
            Callback<?> callback,
            Throwable throwable
    ) {
        this.call = call;
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // The callback receives the call itself.
        ((Callback) callback).onFailure(call, throwable);
    }
}
