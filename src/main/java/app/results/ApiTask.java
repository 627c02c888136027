/*
 * Runs one ApiRequest as a task: call executes it through a new ApiClient and hands the response
 * to the listener, which must be a RequestQueue for the cast to work. If execute throws, nothing
 * is delivered and the exception propagates from call.
 */
package app.results;

import app.pelrotro.model.ApiRequest;
import app.pelrotro.model.BaseResponse;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ApiTask implements Callable<Object> {

    public ApiRequest request;
    public InternalListener listener;

    @Override
    public Object call() throws IOException {
        InternalListener currentListener = this.listener;
        ApiClient client = new ApiClient(request);
        BaseResponse response = client.execute();
        ((RequestQueue) currentListener).deliver(response);
        return null;
    }


    public ApiTask(ApiRequest apiRequest, InternalListener internalListener) {
        this.request = apiRequest;
        this.listener = internalListener;
    }
}
