/*
 * Declares key lookup, key iteration, value reads and a byte-array form for a set of headers.
 */
package app.http.headers;

import java.util.Iterator;

public interface HeaderMap {
	Iterator<String> keys();

	byte[] getBytes();

	boolean containsKey(String key);

	String get(String key);
}
