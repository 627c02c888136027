/*
 * Collects an API call's parts on a fluent ApiRequestBuilder. build() copies them into a new
 * ApiRequest, whose constructor records the creation time in requestTime. ApiId gives each API a
 * fixed integer code through getValue().
 */
package app.pelrotro.model;

import app.results.HttpMethod;
import app.results.ResultCallback;

/**
 * One call to the SDK's servers: base url + end point, method, JSON body, the API it belongs to and
 * the callback that RequestQueue hands the response to. requestTime keys it in the pending queue.
 */
public final class ApiRequest {

    public ApiId apiId;
    /**
     * The constructor also turns a null baseUrl into "", so url is never null once built. path,
     * method, body and callback stay null when their setters were not called.
     */
    public String url = "";
    public String path;
    public HttpMethod method;
    public String body;
    public long requestTime;
    public ResultCallback callback;

    private ApiRequest(ApiRequestBuilder builder) {
        this.apiId = builder.apiId;
        this.url = builder.baseUrl == null ? "" : builder.baseUrl;
        this.path = builder.endPoint;
        this.method = builder.method;
        this.body = builder.payload;
        this.callback = builder.callback;
        // The time comes from System.currentTimeMillis() when build() runs, not when the request
        // is sent.
        this.requestTime = System.currentTimeMillis();
    }

    /**
     * Each constant passes its code to the constructor, so getValue() does not depend on
     * ordinal(). Reordering the constants leaves SDK_INITIALIZE at 1 and EVENT_SYNC at 6.
     */
    public enum ApiId {
        SDK_INITIALIZE(1),
        SDK_INITIALIZE_ON_SESSION_REFRESH(2),
        INBOX_API(3),
        PUSH_AMPLIFICATION(4),
        LIST_SEGMENT(5),
        EVENT_SYNC(6);

        private final int value;

        ApiId(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public static final class ApiRequestBuilder {
        private ApiId apiId;
        private String baseUrl;
        private String endPoint;
        private HttpMethod method;
        private String payload;
        private ResultCallback callback;

        public ApiRequestBuilder setHttpMethod(HttpMethod method) {
            this.method = method;
            return this;
        }

        public ApiRequestBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public ApiRequestBuilder setEndPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public ApiRequestBuilder setApiId(ApiId apiId) {
            this.apiId = apiId;
            return this;
        }

        public ApiRequestBuilder setCallback(ResultCallback callback) {
            this.callback = callback;
            return this;
        }

        // The body is sent as the payload's JSON text.
        public ApiRequestBuilder setPayload(Object payload) {
            // A null payload leaves body null. Any other object becomes its toString() text, so a
            // JSONObject {"a":1} is stored as the string {"a":1}.
            this.payload = payload == null ? null : payload.toString();
            return this;
        }

        /**
         * Each call makes a separate request with its own timestamp, so the same builder can be
         * reused.
         */
        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }
}
