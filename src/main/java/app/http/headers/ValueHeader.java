/*
 * Extends HeaderMap with a getter for a match pattern string.
 */
package app.http.headers;

public interface ValueHeader extends HeaderMap {
	String getPattern();
}
