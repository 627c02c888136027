/*
 * Marks a successful call that carried no body, such as an HTTP 204 reply.
 */
package app.network;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {
    public ApiEmptyResponse() {
        super(null);
    }
}
