package app.network;

/**
 * Base of the response variants. Subclasses construct through the public one-argument constructor,
 * which ignores its argument.
 */
public abstract class ApiResponse<T> {

    private ApiResponse() { }

    public ApiResponse(i0.t.c.f marker) {
        this();
    }

    /**
     * One shared Companion instance, built once when the class loads.
     */
    public static final ApiResponse.Companion EMPTY = new ApiResponse.Companion((i0.t.c.f)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(i0.t.c.f marker) {
            this();
        }
    }
}
