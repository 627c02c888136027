package app.network.dispatch;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;

/**
 * Runnable that reports a failure to a callback when it runs. Fields are final, so each instance
 * delivers exactly one fixed outcome.
 */
public final class FailureDispatcher implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback<?> callback;
    public final Throwable throwable;

    public FailureDispatcher(
            DefaultCallAdapterFactory$ExecutorCallbackCall$1 call,
            Callback<?> callback,
            Throwable throwable
    ) {
        this.call = call;
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // The callback receives call.this$0, not the wrapper itself.
        callback.onFailure(call.this$0, throwable);
    }
}
