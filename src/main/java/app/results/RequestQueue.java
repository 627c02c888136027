/*
 * Runs API requests on SchedulerHolder's executor and routes each response back to the request
 * that made it. dispatch adds a request to activeRequests and submits an ApiTask that has the
 * queue as its listener. deliver finds and removes the matching active request, calls its
 * callback, then moves at most one waiting request from pendingRequests into dispatch. Both
 * collections are guarded by the queue's own monitor.
 */
package app.results;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

import app.log.Logger;
import app.pelrotro.model.ApiRequest;
import app.pelrotro.model.BaseResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The SDK's request queue: at most maxActive requests run at once on SchedulerHolder's executor,
 * the others wait in pendingRequests (keyed by requestTime) and start as running ones finish.
 */
public final class RequestQueue implements InternalListener {

    public static final Companion companion = new Companion(null);

    public static volatile RequestQueue instance;

    public final ArrayList<ApiRequest> activeRequests = new ArrayList<>();

    public final int maxActive = 3;

    /**
     * A LinkedHashMap keeps insertion order, so deliver starts the oldest waiting request first.
     */
    public final Map<Long, ApiRequest> pendingRequests = new LinkedHashMap<>();

    private RequestQueue() {
    }

    public final synchronized void dispatch(ApiRequest request) {
        activeRequests.add(request);
        SchedulerHolder.executor.submit(new ApiTask(request, this));
    }

    /**
     * Hands the response to the callback of the request it answers. ResultCallback's onAccept is
     * the failure path and onReject the success path (as InboxController implements them).
     */
    public final void deliver(BaseResponse response) {
        // A response matches when its receivedTime equals the request's requestTime and its
        // smtApiTypeId equals the apiId. With no match no callback runs, but a waiting request may
        // still start.
        ApiRequest done = null;
        synchronized (this) {
            for (ApiRequest request : activeRequests) {
                if (request.requestTime == response.receivedTime && request.apiId == response.smtApiTypeId) {
                    done = request;
                    break;
                }
            }
            if (done != null) activeRequests.remove(done);
        }
        // The callback runs outside the lock, so a slow callback does not hold up dispatch or
        // other deliveries. A thrown exception is only logged and does not stop the next request
        // from starting.
        if (done != null && done.callback != null) {
            try {
                if (response.isValid) {
                    done.callback.onReject(response);
                } else {
                    done.callback.onAccept(response);
                }
            } catch (Exception e) {
                Logger.instance.error("Queue", String.valueOf(e.getMessage()));
            }
        }
        ApiRequest next = null;
        synchronized (this) {
            Iterator<ApiRequest> it = pendingRequests.values().iterator();
            // At most one waiting request starts per delivery, and only while fewer than maxActive
            // (3) are active.
            if (it.hasNext() && activeRequests.size() < maxActive) {
                next = it.next();
                it.remove();
            }
        }
        if (next != null) dispatch(next);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RequestQueue getInstance() {
            RequestQueue queue = RequestQueue.instance;
            if (queue == null) {
                // The field is checked again under the class lock, so two threads that both saw
                // null still end up with one queue.
                synchronized (RequestQueue.class) {
                    queue = RequestQueue.instance;
                    if (queue == null) {
                        queue = new RequestQueue();
                        RequestQueue.instance = queue;
                    }
                }
            }
            return queue;
        }
    }
}
