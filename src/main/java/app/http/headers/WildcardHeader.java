/*
 * Header map that reports its public value field, "*" unless reassigned, as its pattern.
 */
package app.http.headers;

/**
 * Wildcard header.
 */
public class WildcardHeader extends BaseHeaderMap implements HeaderMap, ValueHeader {
  public String value = "*";

  @Override public String getPattern() {
    return this.value;
  }
}
