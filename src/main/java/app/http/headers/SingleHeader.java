/*
 * Extends HeaderMap with a getter for a single header value.
 */
package app.http.headers;

public interface SingleHeader extends HeaderMap {
	String getValue();
}
