/*
 * Contract for a token that tests header values for membership and copies itself.
 */
package app.http.tokens;

public interface TokenList {

	String getValue();

	boolean contains(String headerValue);

	TokenList copy();

	String toString();

}
