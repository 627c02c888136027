/*
 * Keeps header names and values in a TreeMap ordered by String.CASE_INSENSITIVE_ORDER, so
 * containsKey and get ignore letter case and keys() walks names in case-insensitive alphabetical
 * order.
 */
package app.http.headers;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Base header map with ordered, case-insensitive keys.
 */
public class BaseHeaderMap implements HeaderMap {
  public TreeMap<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

  @Override public boolean containsKey(String key) {
    return headers.containsKey(key);
  }

  @Override public String get(String key) {
    String value = headers.get(key);
    // An absent key, or one stored with a null value, reads back as "" rather than null.
    if (value == null) {
      value = "";
    }
    return value;
  }

  @Override
  public Iterator<String> keys() {
    // The iterator comes from an unmodifiable view, so its remove() throws
    // UnsupportedOperationException instead of deleting from headers.
    return Collections.unmodifiableSet(headers.keySet()).iterator();
  }

  @Override public byte[] getBytes() {
    return null;
  }
}
