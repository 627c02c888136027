/*
 * Wraps a successful body with the parsed link header, and works out the next page once, on first
 * use.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Success result: the body and the links of the response's "link" header (rel name to URL).
 */
public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    /**
     * Each match is one <url>; rel="name" entry: for example, </items?page=2>; rel="next" maps
     * next to /items?page=2. A rel holding anything but letters and digits does not match and is
     * skipped.
     */
    private static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");
    public static final Pattern PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)");

    public final T body;
    public final Map<String, String> links;
    public final kotlin.Lazy<Integer> nextPage$delegate;

    public ApiSuccessResponse(T body, Map<String, String> links) {
        super(null);
        this.body = body;
        this.links = links;
        // Kotlin's lazy runs NextPageSupplier at most once, on the first getNextPage call, and
        // returns the cached value after that.
        this.nextPage$delegate = kotlin.LazyKt.lazy(new NextPageSupplier(this));
    }

    public ApiSuccessResponse(T body, String linkHeader) {
        this(body, linkHeader == null ? new HashMap<String, String>() : parseLinks(linkHeader));
    }

    public Integer getNextPage() {
        return nextPage$delegate.getValue();
    }

    private static Map<String, String> parseLinks(String linkHeader) {
        Map<String, String> links = new HashMap<>();
        Matcher matcher = LINK_PATTERN.matcher(linkHeader);
        while (matcher.find()) {
            if (matcher.groupCount() == 2) {
                // When a rel repeats, the later URL replaces the earlier one.
                links.put(matcher.group(2), matcher.group(1));
            }
        }
        return links;
    }
}
