package app.http.headers;

/**
 * Mutable header that has one value.
 */
public class MutableHeader extends BaseHeaderMap implements HeaderMap, SingleHeader {
  /**
   * Stays null until setValue is called, so getValue can return null.
   */
  public String value;

  @Override public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
