/*
 * Exposes view ids from R.id as same-named final fields. Each is assigned once in the static block
 * when the class is first initialized. Callers read them at runtime, so they cannot serve as
 * switch case labels.
 */
package app.country.picker.res;

public final class ViewIds {
  public static final int arrow_imv;
  public static final int click_consumer_rly;
  public static final int code_tv;
  public static final int country_code_holder_rly;
  public static final int country_dialog_lv;
  public static final int country_name_tv;
  public static final int dialog_rly;
  public static final int flag_holder_lly;
  public static final int flag_imv;
  public static final int item_country_rly;
  public static final int no_result_tv;
  public static final int preference_divider_view;
  public static final int search_edt;
  public static final int selected_country_tv;
  public static final int title_tv;

  static {
    // Assignment order differs from declaration order, which has no effect because each line only
    // copies its own R.id value. All 15 fields must still be assigned exactly once.
    flag_holder_lly = R.id.flag_holder_lly;
    flag_imv = R.id.flag_imv;
    click_consumer_rly = R.id.click_consumer_rly;
    code_tv = R.id.code_tv;
    country_code_holder_rly = R.id.country_code_holder_rly;
    selected_country_tv = R.id.selected_country_tv;
    arrow_imv = R.id.arrow_imv;
    item_country_rly = R.id.item_country_rly;
    search_edt = R.id.search_edt;
    country_name_tv = R.id.country_name_tv;
    country_dialog_lv = R.id.country_dialog_lv;
    title_tv = R.id.title_tv;
    no_result_tv = R.id.no_result_tv;
    dialog_rly = R.id.dialog_rly;
    preference_divider_view = R.id.preference_divider_view;
  }

  private ViewIds() {
  }
}
