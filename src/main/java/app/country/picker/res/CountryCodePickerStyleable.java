/*
 * Maps each picker attribute to a slot in one attribute-id array. The int constants give
 * positions, and the CountryCodePicker array holds the R.attr ids in that same order, so constant
 * N names the attribute at element N. The class holds only static data and cannot be instantiated.
 */
package app.country.picker.res;

public final class CountryCodePickerStyleable {
  // Indices into the CountryCodePicker attribute array below.
  public static final int CountryCodePicker_ccp_arrowSize = 0;
  public static final int CountryCodePicker_ccp_backgroundColor = 1;
  public static final int CountryCodePicker_ccp_clickable = 2;
  public static final int CountryCodePicker_ccp_countryPreference = 3;
  public static final int CountryCodePicker_ccp_customMasterCountries = 4;
  public static final int CountryCodePicker_ccp_defaultCode = 5;
  public static final int CountryCodePicker_ccp_defaultNameCode = 6;
  public static final int CountryCodePicker_ccp_dialogTextColor = 7;
  public static final int CountryCodePicker_ccp_enableHint = 8;
  public static final int CountryCodePicker_ccp_enablePhoneAutoFormatter = 9;
  public static final int CountryCodePicker_ccp_hideNameCode = 10;
  public static final int CountryCodePicker_ccp_hidePhoneCode = 11;
  public static final int CountryCodePicker_ccp_keyboardAutoPopOnSearch = 12;
  public static final int CountryCodePicker_ccp_selectionDialogShowSearch = 13;
  public static final int CountryCodePicker_ccp_setCountryByTimeZone = 14;
  public static final int CountryCodePicker_ccp_showFlag = 15;
  public static final int CountryCodePicker_ccp_showFullName = 16;
  public static final int CountryCodePicker_ccp_textColor = 17;
  public static final int CountryCodePicker_ccp_textFont = 18;
  /**
   * The indices run from 0 to 19 with no gaps, so ccp_textSize (19) is the last slot of the
   * 20-element array. They are literal compile-time constants and get inlined into callers, so
   * renumbering them means recompiling every caller.
   */
  public static final int CountryCodePicker_ccp_textSize = 19;
  /**
   * Element order must match the index constants. For example, inserting a new attribute before
   * ccp_textColor shifts it to 18, and CountryCodePicker_ccp_textColor = 17 would then point at
   * the new entry.
   */
  public static final int[] CountryCodePicker = new int[] {
      R.attr.ccp_arrowSize,
      R.attr.ccp_backgroundColor,
      R.attr.ccp_clickable,
      R.attr.ccp_countryPreference,
      R.attr.ccp_customMasterCountries,
      R.attr.ccp_defaultCode,
      R.attr.ccp_defaultNameCode,
      R.attr.ccp_dialogTextColor,
      R.attr.ccp_enableHint,
      R.attr.ccp_enablePhoneAutoFormatter,
      R.attr.ccp_hideNameCode,
      R.attr.ccp_hidePhoneCode,
      R.attr.ccp_keyboardAutoPopOnSearch,
      R.attr.ccp_selectionDialogShowSearch,
      R.attr.ccp_setCountryByTimeZone,
      R.attr.ccp_showFlag,
      R.attr.ccp_showFullName,
      R.attr.ccp_textColor,
      R.attr.ccp_textFont,
      R.attr.ccp_textSize
  };

  private CountryCodePickerStyleable() {
  }
}
