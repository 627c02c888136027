/*
 * Copies three layout resource ids from R.layout into same-named fields during class
 * initialization. Because they are set in a static block, callers read them at runtime rather than
 * having them inlined.
 */
package app.country.picker.res;

public final class LayoutIds {
  public static final int country_code_picker_item_country;
  public static final int country_code_picker_layout_code_picker;
  public static final int country_code_picker_layout_picker_dialog;

  static {
    country_code_picker_item_country = R.layout.country_code_picker_item_country;
    country_code_picker_layout_code_picker = R.layout.country_code_picker_layout_code_picker;
    country_code_picker_layout_picker_dialog = R.layout.country_code_picker_layout_picker_dialog;
  }

  private LayoutIds() {
  }
}
