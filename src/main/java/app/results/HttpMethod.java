/*
 * HTTP verbs with numeric codes; ApiClient sets the request method by name and compares codes so
 * that GET alone goes without a body.
 */
package app.results;

public enum HttpMethod {

    GET(1),
    POST(2),
    PUT(3),
    UPDDATE(4),
    DELETE(5);

    private final int value;

    private HttpMethod(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
