/*
 * A single shared entry point that either hands a request to the RequestQueue at once or parks it
 * as pending. The queue is fixed by the first getInstance call; later calls return the same
 * dispatcher and ignore their argument.
 */
package app.results;

import app.common.Outlines;
import app.log.Logger;
import app.pelrotro.model.ApiRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class RequestDispatcher {

    public static RequestQueue requestQueue;

    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully built dispatcher.
     */
    public static volatile RequestDispatcher instance;

    public final void enqueue(ApiRequest request) {
        RequestQueue queue = requestQueue;
        if (queue == null) {
            // Reached when enqueue runs before any getInstance call stored a queue; it throws, so
            // the next line is never executed.
            Intrinsics.throwUninitializedPropertyAccessException("smtRequestQueue");
            throw null;
        }
        int size = queue.activeRequests.size();
        // Below the limit the request runs now and is removed from pending in case it was parked
        // earlier; with maxActive 3 and 3 active it is parked under its requestTime instead.
        if (size < queue.maxActive) {
            queue.pendingRequests.remove(Long.valueOf(request.requestTime));
            queue.dispatch(request);
        } else {
            queue.pendingRequests.put(request.requestTime, request);
            Logger logger = Logger.instance;
            StringBuilder sb = Outlines.builderOf("Queue size : ");
            sb.append(queue.pendingRequests.size());
            logger.verbose("Queue", sb.toString());
        }
    }

    public static final Factory companion = new Factory(null);

    private RequestDispatcher() {
    }

    public RequestDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Factory {
        public final RequestDispatcher getInstance(RequestQueue requestQueue) {
            Object instance = RequestDispatcher.instance;
            if (instance == null) {
                // The second check under the lock stops two first callers from both creating a
                // dispatcher.
                synchronized (RequestDispatcher.class) {
                    instance = RequestDispatcher.instance;
                    if (instance == null) {
                        RequestDispatcher.requestQueue = requestQueue;
                        RequestDispatcher dispatcher = new RequestDispatcher(null);
                        RequestDispatcher.instance = dispatcher;
                        instance = dispatcher;
                    }
                }
            }
            return (RequestDispatcher) instance;
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
