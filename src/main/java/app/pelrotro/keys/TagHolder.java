/*
 * Holds only a tag field, set to the class's simple name "TagHolder".
 */
package app.pelrotro.keys;

public final class TagHolder {

  public final String tag = TagHolder.class.getSimpleName();
}
