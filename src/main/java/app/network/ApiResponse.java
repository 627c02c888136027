/*
 * Base type for network call results. The companion's create methods inspect either a Retrofit
 * response or a thrown error and return one of three subclasses: success, empty or error. The
 * private constructor, reached only through the marker constructor, leaves direct creation to
 * subclasses.
 */
package app.network;

public abstract class ApiResponse<T> {

    private ApiResponse() { }

    public ApiResponse(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Single shared factory; callers reach both create methods through it.
     */
    public static final ApiResponse.Companion EMPTY = new ApiResponse.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * An exception with no message still yields an error result with a fixed fallback text, so
         * the message is never null.
         */
        public <T> ApiErrorResponse<T> create(Throwable error) {
            String message = error.getMessage();
            return new ApiErrorResponse<>(message != null ? message : "unknown error");
        }

        public <T> ApiResponse<T> create(retrofit2.Response<T> response) {
            if (response.isSuccessful()) {
                T body = response.body();
                // A 2xx reply with a null body, or any 204 reply, maps to the empty result. For
                // example, a 204 whose body parsed to non-null is still treated as empty.
                if (body == null || response.code() == 204) {
                    return new ApiEmptyResponse<>();
                }
                // The link header is passed to the success result and is null when the reply has
                // no such header.
                return new ApiSuccessResponse<>(body, response.headers().get("link"));
            }
            String message = null;
            // Reading the error body can throw IOException. The failure is swallowed, and the
            // status message is used instead.
            try {
                okhttp3.ResponseBody errorBody = response.errorBody();
                message = errorBody != null ? errorBody.string() : null;
            } catch (java.io.IOException ignored) {
            }
            // Fallback order is the error body text, then the HTTP status message, then a fixed
            // default. An empty body counts as missing.
            if (message == null || message.isEmpty()) {
                message = response.message();
            }
            return new ApiErrorResponse<>(message != null ? message : "unknown error");
        }
    }
}
