/*
 * Wraps one non-null token and tests whether it appears as an exact, case-sensitive item in a
 * comma-separated header value. Equality and hashing follow the token string, and copy returns a
 * new instance holding the same token.
 */
package app.http.tokens;

import java.util.regex.Pattern;

public class SimpleTokenList implements TokenList {

	public static final Pattern SPACE_PATTERN = Pattern.compile(" ");

	public static final Pattern COMMA_PATTERN = Pattern.compile(",");
	public final String token;

	public SimpleTokenList(String token) {
		// Rejecting null here lets contains, equals and hashCode dereference token without checks.
		if (token == null) {
			throw new IllegalArgumentException();
		}
		this.token = token;
	}

	@Override
	public String getValue() {
		return this.token;
	}

	// Treats the value as a comma-separated list and ignores spaces.
	@Override
	public boolean contains(String headerValue) {
		// For example "gzip, deflate" becomes "gzip,deflate" and splits into gzip and deflate, so
		// token "deflate" matches while "Deflate" does not.
		headerValue = SPACE_PATTERN.matcher(headerValue).replaceAll("");
		String[] accepted = COMMA_PATTERN.split(headerValue);
		for (String item : accepted) {
			if (this.token.equals(item)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		// Comparing exact classes keeps subclass instances from ever equalling this type.
		if (other == null || SimpleTokenList.class != other.getClass()) {
			return false;
		}

		SimpleTokenList that = (SimpleTokenList) other;
		return this.token.equals(that.token);
	}

	@Override
	public int hashCode() {
		return this.token.hashCode();
	}

	@Override
	public TokenList copy() {
		return new SimpleTokenList(this.token);
	}

	@Override
	public String toString() {
		return token;
	}
}
