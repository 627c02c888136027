/*
 * Collects Android string-resource ids for a country picker as public static int fields. Each
 * field is set from the R.string field of the same name when the class is initialized, so callers
 * can write CountryStringIds.country_france_name instead of reaching into R. The values are plain
 * int ids, not text; the text comes from a resource lookup such as Context.getString. The fields
 * fall into three blocks: general picker texts, five combined-format ids, and per-country triples
 * of code, name and number ids kept in sorted order. Nothing is computed or changed after
 * initialization, and no call order is needed.
 */
package app.country.picker.res;

/** Country picker string-resource ids. */
public final class CountryStringIds {
  /**
   * General picker texts, in no sorted order. Each initializer reads only R.string, so a
   * misspelled or removed resource name stops the build instead of failing at runtime. Moving
   * these lines changes nothing, because no field here reads another.
   */
  public final static int search_hint = R.string.search_hint;
  public final static int no_result_found = R.string.no_result_found;
  /**
   * Like every field in the class, this is a copied int rather than a link. The name on the left
   * must match the R.string name on the right, or a caller looking for the left name finds nothing
   * to compile against.
   */
  public final static int error_unregister_carrier_number = R.string.error_unregister_carrier_number;
  public final static int phone_code = R.string.phone_code;
  /**
   * The last of the general ids. The block has no ordering rule, so a new general text can be
   * added anywhere between search_hint and this line.
   */
  public final static int select_country = R.string.select_country;

  /**
   * Five combined-format ids sit apart from the country triples. Unlike those triples they follow
   * no alphabetical rule, so a new format id can go anywhere in this block without disturbing the
   * sorted country list below.
   */
  public final static int country_full_name_and_phone_code = R.string.country_full_name_and_phone_code;
  public final static int country_full_name_and_name_code = R.string.country_full_name_and_name_code;
  /**
   * Its right side has to name an existing R.string field exactly, as in every line here; renaming
   * the resource means renaming both sides, or keeping the left name so existing callers still
   * compile.
   */
  public final static int country_name_and_code = R.string.country_name_and_code;
  public final static int country_code_and_phone_code = R.string.country_code_and_phone_code;
  /**
   * The only format name with three parts joined by underscores and "and". Like the other four,
   * what it yields depends only on the resource it points at, since the field holds nothing but
   * that resource's id.
   */
  public final static int country_full_name_name_code_and_phone_code = R.string.country_full_name_name_code_and_phone_code;

  /**
   * Country ids start here, in triples whose suffixes run _code, _name, _number, an order that is
   * itself alphabetical. Triples are ordered by comparing whole field names character by character
   * in ASCII, where the underscore (0x5F) ranks below every lowercase letter (0x61 to 0x7A).
   * Afghanistan leads because, after the shared 'a', its 'f' beats the 'l' in aland. A new country
   * needs all three fields, placed by that rule.
   */
  public final static int country_afghanistan_code = R.string.country_afghanistan_code;
  public final static int country_afghanistan_name = R.string.country_afghanistan_name;
  public final static int country_afghanistan_number = R.string.country_afghanistan_number;

  /**
   * aland precedes albania at the third letter, 'a' against 'b'.
   */
  public final static int country_aland_islands_code = R.string.country_aland_islands_code;
  public final static int country_aland_islands_name = R.string.country_aland_islands_name;
  public final static int country_aland_islands_number = R.string.country_aland_islands_number;

  /**
   * albania and algeria share "al"; 'b' (0x62) is below 'g' (0x67), so albania comes first.
   */
  public final static int country_albania_code = R.string.country_albania_code;
  public final static int country_albania_name = R.string.country_albania_name;
  public final static int country_albania_number = R.string.country_albania_number;

  /**
   * algeria closes the "al" names. It sits before american_samoa because 'l' beats 'm' at the
   * second letter.
   */
  public final static int country_algeria_code = R.string.country_algeria_code;
  public final static int country_algeria_name = R.string.country_algeria_name;
  public final static int country_algeria_number = R.string.country_algeria_number;

  /**
   * american_samoa falls between algeria and andorra on second letters 'l', 'm', 'n'. The
   * underscore inside the name plays no part, because the names already differ before it.
   */
  public final static int country_american_samoa_code = R.string.country_american_samoa_code;
  public final static int country_american_samoa_name = R.string.country_american_samoa_name;
  public final static int country_american_samoa_number = R.string.country_american_samoa_number;

  /**
   * andorra precedes angola on "and" < "ang".
   */
  public final static int country_andorra_code = R.string.country_andorra_code;
  public final static int country_andorra_name = R.string.country_andorra_name;
  public final static int country_andorra_number = R.string.country_andorra_number;

  /**
   * angola comes before anguilla: after "ang", 'o' (0x6F) is below 'u' (0x75).
   */
  public final static int country_angola_code = R.string.country_angola_code;
  public final static int country_angola_name = R.string.country_angola_name;
  public final static int country_angola_number = R.string.country_angola_number;

  /**
   * anguilla ends the "ang" pair and precedes antarctica on "ang" < "ant".
   */
  public final static int country_anguilla_code = R.string.country_anguilla_code;
  public final static int country_anguilla_name = R.string.country_anguilla_name;
  public final static int country_anguilla_number = R.string.country_anguilla_number;

  /**
   * antarctica and antigua_and_barbuda split at the fourth letter, 'a' against 'i'.
   */
  public final static int country_antarctica_code = R.string.country_antarctica_code;
  public final static int country_antarctica_name = R.string.country_antarctica_name;
  public final static int country_antarctica_number = R.string.country_antarctica_number;

  /**
   * antigua_and_barbuda precedes argentina because 'n' is below 'r' at the second letter.
   */
  public final static int country_antigua_and_barbuda_code = R.string.country_antigua_and_barbuda_code;
  public final static int country_antigua_and_barbuda_name = R.string.country_antigua_and_barbuda_name;
  public final static int country_antigua_and_barbuda_number = R.string.country_antigua_and_barbuda_number;

  /**
   * argentina, armenia and aruba share "ar"; their third letters 'g', 'm' and 'u' set the order.
   */
  public final static int country_argentina_code = R.string.country_argentina_code;
  public final static int country_argentina_name = R.string.country_argentina_name;
  public final static int country_argentina_number = R.string.country_argentina_number;

  public final static int country_armenia_code = R.string.country_armenia_code;
  public final static int country_armenia_name = R.string.country_armenia_name;
  public final static int country_armenia_number = R.string.country_armenia_number;

  /**
   * aruba precedes the "au" names on 'r' against 'u'.
   */
  public final static int country_aruba_code = R.string.country_aruba_code;
  public final static int country_aruba_name = R.string.country_aruba_name;
  public final static int country_aruba_number = R.string.country_aruba_number;

  /**
   * australia precedes austria because, after the shared "austr", 'a' is below 'i'.
   */
  public final static int country_australia_code = R.string.country_australia_code;
  public final static int country_australia_name = R.string.country_australia_name;
  public final static int country_australia_number = R.string.country_australia_number;

  public final static int country_austria_code = R.string.country_austria_code;
  public final static int country_austria_name = R.string.country_austria_name;
  public final static int country_austria_number = R.string.country_austria_number;

  /**
   * azerbaijan closes the a-block. Its second letter 'z' is above the second letter of every "a"
   * name before it (f, l, m, n, r, u).
   */
  public final static int country_azerbaijan_code = R.string.country_azerbaijan_code;
  public final static int country_azerbaijan_name = R.string.country_azerbaijan_name;
  public final static int country_azerbaijan_number = R.string.country_azerbaijan_number;

  /**
   * bahamas and bahrain split at the fourth letter, 'a' before 'r'.
   */
  public final static int country_bahamas_code = R.string.country_bahamas_code;
  public final static int country_bahamas_name = R.string.country_bahamas_name;
  public final static int country_bahamas_number = R.string.country_bahamas_number;

  public final static int country_bahrain_code = R.string.country_bahrain_code;
  public final static int country_bahrain_name = R.string.country_bahrain_name;
  public final static int country_bahrain_number = R.string.country_bahrain_number;

  /**
   * bangladesh comes before barbados: 'n' is below 'r' at the third letter.
   */
  public final static int country_bangladesh_code = R.string.country_bangladesh_code;
  public final static int country_bangladesh_name = R.string.country_bangladesh_name;
  public final static int country_bangladesh_number = R.string.country_bangladesh_number;

  public final static int country_barbados_code = R.string.country_barbados_code;
  public final static int country_barbados_name = R.string.country_barbados_name;
  public final static int country_barbados_number = R.string.country_barbados_number;

  /**
   * belarus, belgium and belize share "bel"; their fourth letters 'a', 'g' and 'i' order them.
   */
  public final static int country_belarus_code = R.string.country_belarus_code;
  public final static int country_belarus_name = R.string.country_belarus_name;
  public final static int country_belarus_number = R.string.country_belarus_number;

  public final static int country_belgium_code = R.string.country_belgium_code;
  public final static int country_belgium_name = R.string.country_belgium_name;
  public final static int country_belgium_number = R.string.country_belgium_number;

  public final static int country_belize_code = R.string.country_belize_code;
  public final static int country_belize_name = R.string.country_belize_name;
  public final static int country_belize_number = R.string.country_belize_number;

  /**
   * benin, bermuda, bhutan: "ben" is below "ber", and 'e' is below 'h' at the second letter.
   */
  public final static int country_benin_code = R.string.country_benin_code;
  public final static int country_benin_name = R.string.country_benin_name;
  public final static int country_benin_number = R.string.country_benin_number;

  public final static int country_bermuda_code = R.string.country_bermuda_code;
  public final static int country_bermuda_name = R.string.country_bermuda_name;
  public final static int country_bermuda_number = R.string.country_bermuda_number;

  public final static int country_bhutan_code = R.string.country_bhutan_code;
  public final static int country_bhutan_name = R.string.country_bhutan_name;
  public final static int country_bhutan_number = R.string.country_bhutan_number;

  /**
   * bolivia, bosnia_and_herzegovina and botswana order by third letters 'l', 's', 't'. The longer
   * compound name gains nothing from its length.
   */
  public final static int country_bolivia_code = R.string.country_bolivia_code;
  public final static int country_bolivia_name = R.string.country_bolivia_name;
  public final static int country_bolivia_number = R.string.country_bolivia_number;

  public final static int country_bosnia_and_herzegovina_code = R.string.country_bosnia_and_herzegovina_code;
  public final static int country_bosnia_and_herzegovina_name = R.string.country_bosnia_and_herzegovina_name;
  public final static int country_bosnia_and_herzegovina_number = R.string.country_bosnia_and_herzegovina_number;

  public final static int country_botswana_code = R.string.country_botswana_code;
  public final static int country_botswana_name = R.string.country_botswana_name;
  public final static int country_botswana_number = R.string.country_botswana_number;

  /**
   * brazil comes first, then the two british_ entries, then brunei_darussalam, by "bra" < "bri" <
   * "bru".
   */
  public final static int country_brazil_code = R.string.country_brazil_code;
  public final static int country_brazil_name = R.string.country_brazil_name;
  public final static int country_brazil_number = R.string.country_brazil_number;

  /**
   * british_indian_ocean_territory and british_virgin_islands share "british_" and split on 'i'
   * against 'v'.
   */
  public final static int country_british_indian_ocean_territory_code = R.string.country_british_indian_ocean_territory_code;
  public final static int country_british_indian_ocean_territory_name = R.string.country_british_indian_ocean_territory_name;
  public final static int country_british_indian_ocean_territory_number = R.string.country_british_indian_ocean_territory_number;

  public final static int country_british_virgin_islands_code = R.string.country_british_virgin_islands_code;
  public final static int country_british_virgin_islands_name = R.string.country_british_virgin_islands_name;
  public final static int country_british_virgin_islands_number = R.string.country_british_virgin_islands_number;

  /**
   * brunei_darussalam follows both british_ names because 'u' beats 'i' at the third letter.
   */
  public final static int country_brunei_darussalam_code = R.string.country_brunei_darussalam_code;
  public final static int country_brunei_darussalam_name = R.string.country_brunei_darussalam_name;
  public final static int country_brunei_darussalam_number = R.string.country_brunei_darussalam_number;

  /**
   * bulgaria comes first on "bul" < "bur"; then burkina_faso precedes burundi on "burk" < "buru"
   * at the fourth letter.
   */
  public final static int country_bulgaria_code = R.string.country_bulgaria_code;
  public final static int country_bulgaria_name = R.string.country_bulgaria_name;
  public final static int country_bulgaria_number = R.string.country_bulgaria_number;

  public final static int country_burkina_faso_code = R.string.country_burkina_faso_code;
  public final static int country_burkina_faso_name = R.string.country_burkina_faso_name;
  public final static int country_burkina_faso_number = R.string.country_burkina_faso_number;

  public final static int country_burundi_code = R.string.country_burundi_code;
  public final static int country_burundi_name = R.string.country_burundi_name;
  public final static int country_burundi_number = R.string.country_burundi_number;

  /**
   * cambodia and cameroon share "cam", and 'b' below 'e' puts cambodia first. canada follows
   * because 'n' beats 'm' at the third letter.
   */
  public final static int country_cambodia_code = R.string.country_cambodia_code;
  public final static int country_cambodia_name = R.string.country_cambodia_name;
  public final static int country_cambodia_number = R.string.country_cambodia_number;

  public final static int country_cameroon_code = R.string.country_cameroon_code;
  public final static int country_cameroon_name = R.string.country_cameroon_name;
  public final static int country_cameroon_number = R.string.country_cameroon_number;

  public final static int country_canada_code = R.string.country_canada_code;
  public final static int country_canada_name = R.string.country_canada_name;
  public final static int country_canada_number = R.string.country_canada_number;

  /**
   * cape_verde sits between canada and cayman_islands on third letters 'n', 'p', 'y'.
   */
  public final static int country_cape_verde_code = R.string.country_cape_verde_code;
  public final static int country_cape_verde_name = R.string.country_cape_verde_name;
  public final static int country_cape_verde_number = R.string.country_cape_verde_number;

  public final static int country_cayman_islands_code = R.string.country_cayman_islands_code;
  public final static int country_cayman_islands_name = R.string.country_cayman_islands_name;
  public final static int country_cayman_islands_number = R.string.country_cayman_islands_number;

  /**
   * central_african_republic precedes chad at the second letter, 'e' against 'h'.
   */
  public final static int country_central_african_republic_code = R.string.country_central_african_republic_code;
  public final static int country_central_african_republic_name = R.string.country_central_african_republic_name;
  public final static int country_central_african_republic_number = R.string.country_central_african_republic_number;

  /**
   * chad, chile, china, christmas_island: "cha" < "chi"; then "chil" < "chin" at the fourth
   * letter; then "chi" < "chr".
   */
  public final static int country_chad_code = R.string.country_chad_code;
  public final static int country_chad_name = R.string.country_chad_name;
  public final static int country_chad_number = R.string.country_chad_number;

  public final static int country_chile_code = R.string.country_chile_code;
  public final static int country_chile_name = R.string.country_chile_name;
  public final static int country_chile_number = R.string.country_chile_number;

  public final static int country_china_code = R.string.country_china_code;
  public final static int country_china_name = R.string.country_china_name;
  public final static int country_china_number = R.string.country_china_number;

  public final static int country_christmas_island_code = R.string.country_christmas_island_code;
  public final static int country_christmas_island_name = R.string.country_christmas_island_name;
  public final static int country_christmas_island_number = R.string.country_christmas_island_number;

  /**
   * cocos_keeling_islands, colombia, comoros, congo, cook_islands, costa_rica and cote_d_ivoire
   * all start with "co". They are ordered by third letters c, l, m, n, o, s, t.
   */
  public final static int country_cocos_keeling_islands_code = R.string.country_cocos_keeling_islands_code;
  public final static int country_cocos_keeling_islands_name = R.string.country_cocos_keeling_islands_name;
  public final static int country_cocos_keeling_islands_number = R.string.country_cocos_keeling_islands_number;

  public final static int country_colombia_code = R.string.country_colombia_code;
  public final static int country_colombia_name = R.string.country_colombia_name;
  public final static int country_colombia_number = R.string.country_colombia_number;

  public final static int country_comoros_code = R.string.country_comoros_code;
  public final static int country_comoros_name = R.string.country_comoros_name;
  public final static int country_comoros_number = R.string.country_comoros_number;

  /**
   * congo here and the_democratic_republic_of_congo near the end are separate triples. The second
   * sorts by its leading "the_", so the two are far apart.
   */
  public final static int country_congo_code = R.string.country_congo_code;
  public final static int country_congo_name = R.string.country_congo_name;
  public final static int country_congo_number = R.string.country_congo_number;

  public final static int country_cook_islands_code = R.string.country_cook_islands_code;
  public final static int country_cook_islands_name = R.string.country_cook_islands_name;
  public final static int country_cook_islands_number = R.string.country_cook_islands_number;

  public final static int country_costa_rica_code = R.string.country_costa_rica_code;
  public final static int country_costa_rica_name = R.string.country_costa_rica_name;
  public final static int country_costa_rica_number = R.string.country_costa_rica_number;

  /**
   * cote_d_ivoire ends the "co" run: its 't' is above the 's' of costa_rica.
   */
  public final static int country_cote_d_ivoire_code = R.string.country_cote_d_ivoire_code;
  public final static int country_cote_d_ivoire_name = R.string.country_cote_d_ivoire_name;
  public final static int country_cote_d_ivoire_number = R.string.country_cote_d_ivoire_number;

  /**
   * croatia follows the "co" run because 'r' beats 'o' at the second letter.
   */
  public final static int country_croatia_code = R.string.country_croatia_code;
  public final static int country_croatia_name = R.string.country_croatia_name;
  public final static int country_croatia_number = R.string.country_croatia_number;

  /**
   * cuba comes before curacao ('b' below 'r'); cyprus and czech_republic then follow on second
   * letters 'y' and 'z'.
   */
  public final static int country_cuba_code = R.string.country_cuba_code;
  public final static int country_cuba_name = R.string.country_cuba_name;
  public final static int country_cuba_number = R.string.country_cuba_number;

  public final static int country_curacao_code = R.string.country_curacao_code;
  public final static int country_curacao_name = R.string.country_curacao_name;
  public final static int country_curacao_number = R.string.country_curacao_number;

  public final static int country_cyprus_code = R.string.country_cyprus_code;
  public final static int country_cyprus_name = R.string.country_cyprus_name;
  public final static int country_cyprus_number = R.string.country_cyprus_number;

  public final static int country_czech_republic_code = R.string.country_czech_republic_code;
  public final static int country_czech_republic_name = R.string.country_czech_republic_name;
  public final static int country_czech_republic_number = R.string.country_czech_republic_number;

  /**
   * denmark and djibouti split on 'e' against 'j' at the second letter.
   */
  public final static int country_denmark_code = R.string.country_denmark_code;
  public final static int country_denmark_name = R.string.country_denmark_name;
  public final static int country_denmark_number = R.string.country_denmark_number;

  public final static int country_djibouti_code = R.string.country_djibouti_code;
  public final static int country_djibouti_name = R.string.country_djibouti_name;
  public final static int country_djibouti_number = R.string.country_djibouti_number;

  /**
   * dominica precedes dominican_republic. After the shared "dominica", the next character is '_'
   * in dominica_code and 'n' in dominican_republic_code, and 0x5F is below 0x6E.
   */
  public final static int country_dominica_code = R.string.country_dominica_code;
  public final static int country_dominica_name = R.string.country_dominica_name;
  public final static int country_dominica_number = R.string.country_dominica_number;

  public final static int country_dominican_republic_code = R.string.country_dominican_republic_code;
  public final static int country_dominican_republic_name = R.string.country_dominican_republic_name;
  public final static int country_dominican_republic_number = R.string.country_dominican_republic_number;

  /**
   * ecuador, egypt, el_salvador are ordered by second letters 'c', 'g', 'l'.
   */
  public final static int country_ecuador_code = R.string.country_ecuador_code;
  public final static int country_ecuador_name = R.string.country_ecuador_name;
  public final static int country_ecuador_number = R.string.country_ecuador_number;

  public final static int country_egypt_code = R.string.country_egypt_code;
  public final static int country_egypt_name = R.string.country_egypt_name;
  public final static int country_egypt_number = R.string.country_egypt_number;

  public final static int country_el_salvador_code = R.string.country_el_salvador_code;
  public final static int country_el_salvador_name = R.string.country_el_salvador_name;
  public final static int country_el_salvador_number = R.string.country_el_salvador_number;

  /**
   * equatorial_guinea, eritrea, estonia, ethiopia are ordered by second letters 'q', 'r', 's',
   * 't'.
   */
  public final static int country_equatorial_guinea_code = R.string.country_equatorial_guinea_code;
  public final static int country_equatorial_guinea_name = R.string.country_equatorial_guinea_name;
  public final static int country_equatorial_guinea_number = R.string.country_equatorial_guinea_number;

  public final static int country_eritrea_code = R.string.country_eritrea_code;
  public final static int country_eritrea_name = R.string.country_eritrea_name;
  public final static int country_eritrea_number = R.string.country_eritrea_number;

  public final static int country_estonia_code = R.string.country_estonia_code;
  public final static int country_estonia_name = R.string.country_estonia_name;
  public final static int country_estonia_number = R.string.country_estonia_number;

  public final static int country_ethiopia_code = R.string.country_ethiopia_code;
  public final static int country_ethiopia_name = R.string.country_ethiopia_name;
  public final static int country_ethiopia_number = R.string.country_ethiopia_number;

  /**
   * falkland_islands_malvinas precedes faroe_islands on "fal" < "far".
   */
  public final static int country_falkland_islands_malvinas_code = R.string.country_falkland_islands_malvinas_code;
  public final static int country_falkland_islands_malvinas_name = R.string.country_falkland_islands_malvinas_name;
  public final static int country_falkland_islands_malvinas_number = R.string.country_falkland_islands_malvinas_number;

  public final static int country_faroe_islands_code = R.string.country_faroe_islands_code;
  public final static int country_faroe_islands_name = R.string.country_faroe_islands_name;
  public final static int country_faroe_islands_number = R.string.country_faroe_islands_number;

  /**
   * fiji comes before finland at the third letter, 'j' against 'n'.
   */
  public final static int country_fiji_code = R.string.country_fiji_code;
  public final static int country_fiji_name = R.string.country_fiji_name;
  public final static int country_fiji_number = R.string.country_fiji_number;

  public final static int country_finland_code = R.string.country_finland_code;
  public final static int country_finland_name = R.string.country_finland_name;
  public final static int country_finland_number = R.string.country_finland_number;

  /**
   * france precedes french_guyana because "fra" < "fre". The two french_ entries then split on 'g'
   * against 'p' after the underscore.
   */
  public final static int country_france_code = R.string.country_france_code;
  public final static int country_france_name = R.string.country_france_name;
  public final static int country_france_number = R.string.country_france_number;

  public final static int country_french_guyana_code = R.string.country_french_guyana_code;
  public final static int country_french_guyana_name = R.string.country_french_guyana_name;
  public final static int country_french_guyana_number = R.string.country_french_guyana_number;

  public final static int country_french_polynesia_code = R.string.country_french_polynesia_code;
  public final static int country_french_polynesia_name = R.string.country_french_polynesia_name;
  public final static int country_french_polynesia_number = R.string.country_french_polynesia_number;

  /**
   * gabon precedes gambia on "gab" < "gam"; georgia and germany follow on "geo" < "ger".
   */
  public final static int country_gabon_code = R.string.country_gabon_code;
  public final static int country_gabon_name = R.string.country_gabon_name;
  public final static int country_gabon_number = R.string.country_gabon_number;

  public final static int country_gambia_code = R.string.country_gambia_code;
  public final static int country_gambia_name = R.string.country_gambia_name;
  public final static int country_gambia_number = R.string.country_gambia_number;

  public final static int country_georgia_code = R.string.country_georgia_code;
  public final static int country_georgia_name = R.string.country_georgia_name;
  public final static int country_georgia_number = R.string.country_georgia_number;

  public final static int country_germany_code = R.string.country_germany_code;
  public final static int country_germany_name = R.string.country_germany_name;
  public final static int country_germany_number = R.string.country_germany_number;

  /**
   * ghana and gibraltar split on 'h' against 'i' at the second letter.
   */
  public final static int country_ghana_code = R.string.country_ghana_code;
  public final static int country_ghana_name = R.string.country_ghana_name;
  public final static int country_ghana_number = R.string.country_ghana_number;

  public final static int country_gibraltar_code = R.string.country_gibraltar_code;
  public final static int country_gibraltar_name = R.string.country_gibraltar_name;
  public final static int country_gibraltar_number = R.string.country_gibraltar_number;

  /**
   * greece, greenland, grenada: "greec" < "green" at the fifth letter, and "gree" < "gren" at the
   * fourth.
   */
  public final static int country_greece_code = R.string.country_greece_code;
  public final static int country_greece_name = R.string.country_greece_name;
  public final static int country_greece_number = R.string.country_greece_number;

  public final static int country_greenland_code = R.string.country_greenland_code;
  public final static int country_greenland_name = R.string.country_greenland_name;
  public final static int country_greenland_number = R.string.country_greenland_number;

  public final static int country_grenada_code = R.string.country_grenada_code;
  public final static int country_grenada_name = R.string.country_grenada_name;
  public final static int country_grenada_number = R.string.country_grenada_number;

  /**
   * guadeloupe, guam, guatemala share "gua"; their fourth letters are 'd', 'm', 't'.
   */
  public final static int country_guadeloupe_code = R.string.country_guadeloupe_code;
  public final static int country_guadeloupe_name = R.string.country_guadeloupe_name;
  public final static int country_guadeloupe_number = R.string.country_guadeloupe_number;

  public final static int country_guam_code = R.string.country_guam_code;
  public final static int country_guam_name = R.string.country_guam_name;
  public final static int country_guam_number = R.string.country_guam_number;

  public final static int country_guatemala_code = R.string.country_guatemala_code;
  public final static int country_guatemala_name = R.string.country_guatemala_name;
  public final static int country_guatemala_number = R.string.country_guatemala_number;

  /**
   * guernsey precedes both guinea entries on "gue" < "gui".
   */
  public final static int country_guernsey_code = R.string.country_guernsey_code;
  public final static int country_guernsey_name = R.string.country_guernsey_name;
  public final static int country_guernsey_number = R.string.country_guernsey_number;

  /**
   * guinea_bissau sits before guinea. Comparing whole fields, guinea_bissau_code and guinea_code
   * agree through "guinea_", then 'b' meets 'c' and 'b' wins. Sorting by the bare country stem
   * would reverse them, so new entries have to follow the full-name rule.
   */
  public final static int country_guinea_bissau_code = R.string.country_guinea_bissau_code;
  public final static int country_guinea_bissau_name = R.string.country_guinea_bissau_name;
  public final static int country_guinea_bissau_number = R.string.country_guinea_bissau_number;

  /**
   * guinea's triple comes after guinea_bissau's for the reason traced above. Its three fields
   * still keep the _code, _name, _number order.
   */
  public final static int country_guinea_code = R.string.country_guinea_code;
  public final static int country_guinea_name = R.string.country_guinea_name;
  public final static int country_guinea_number = R.string.country_guinea_number;

  /**
   * guyana follows guinea because 'y' beats 'i' at the third letter.
   */
  public final static int country_guyana_code = R.string.country_guyana_code;
  public final static int country_guyana_name = R.string.country_guyana_name;
  public final static int country_guyana_number = R.string.country_guyana_number;

  public final static int country_haiti_code = R.string.country_haiti_code;
  public final static int country_haiti_name = R.string.country_haiti_name;
  public final static int country_haiti_number = R.string.country_haiti_number;

  /**
   * holy_see_vatican_city_state, honduras, hong_kong share "ho": "hol" < "hon", then "hond" <
   * "hong".
   */
  public final static int country_holy_see_vatican_city_state_code = R.string.country_holy_see_vatican_city_state_code;
  public final static int country_holy_see_vatican_city_state_name = R.string.country_holy_see_vatican_city_state_name;
  public final static int country_holy_see_vatican_city_state_number = R.string.country_holy_see_vatican_city_state_number;

  public final static int country_honduras_code = R.string.country_honduras_code;
  public final static int country_honduras_name = R.string.country_honduras_name;
  public final static int country_honduras_number = R.string.country_honduras_number;

  public final static int country_hong_kong_code = R.string.country_hong_kong_code;
  public final static int country_hong_kong_name = R.string.country_hong_kong_name;
  public final static int country_hong_kong_number = R.string.country_hong_kong_number;

  /**
   * hungary closes the h-block: its 'u' beats the 'a' and 'o' of the other h names at the second
   * letter.
   */
  public final static int country_hungary_code = R.string.country_hungary_code;
  public final static int country_hungary_name = R.string.country_hungary_name;
  public final static int country_hungary_number = R.string.country_hungary_number;

  /**
   * iceland, india, indonesia: "ic" < "in", then "indi" < "indo".
   */
  public final static int country_iceland_code = R.string.country_iceland_code;
  public final static int country_iceland_name = R.string.country_iceland_name;
  public final static int country_iceland_number = R.string.country_iceland_number;

  public final static int country_india_code = R.string.country_india_code;
  public final static int country_india_name = R.string.country_india_name;
  public final static int country_india_number = R.string.country_india_number;

  public final static int country_indonesia_code = R.string.country_indonesia_code;
  public final static int country_indonesia_name = R.string.country_indonesia_name;
  public final static int country_indonesia_number = R.string.country_indonesia_number;

  /**
   * iran comes before iraq at the fourth letter, 'n' against 'q'. ireland follows because "ira" <
   * "ire".
   */
  public final static int country_iran_code = R.string.country_iran_code;
  public final static int country_iran_name = R.string.country_iran_name;
  public final static int country_iran_number = R.string.country_iran_number;

  public final static int country_iraq_code = R.string.country_iraq_code;
  public final static int country_iraq_name = R.string.country_iraq_name;
  public final static int country_iraq_number = R.string.country_iraq_number;

  public final static int country_ireland_code = R.string.country_ireland_code;
  public final static int country_ireland_name = R.string.country_ireland_name;
  public final static int country_ireland_number = R.string.country_ireland_number;

  /**
   * isle_of_man precedes israel on "isl" < "isr"; italy follows on 's' against 't'.
   */
  public final static int country_isle_of_man_code = R.string.country_isle_of_man_code;
  public final static int country_isle_of_man_name = R.string.country_isle_of_man_name;
  public final static int country_isle_of_man_number = R.string.country_isle_of_man_number;

  public final static int country_israel_code = R.string.country_israel_code;
  public final static int country_israel_name = R.string.country_israel_name;
  public final static int country_israel_number = R.string.country_israel_number;

  public final static int country_italy_code = R.string.country_italy_code;
  public final static int country_italy_name = R.string.country_italy_name;
  public final static int country_italy_number = R.string.country_italy_number;

  /**
   * jamaica precedes japan on "jam" < "jap"; jersey and jordan follow on second letters 'e' and
   * 'o'.
   */
  public final static int country_jamaica_code = R.string.country_jamaica_code;
  public final static int country_jamaica_name = R.string.country_jamaica_name;
  public final static int country_jamaica_number = R.string.country_jamaica_number;

  public final static int country_japan_code = R.string.country_japan_code;
  public final static int country_japan_name = R.string.country_japan_name;
  public final static int country_japan_number = R.string.country_japan_number;

  public final static int country_jersey_code = R.string.country_jersey_code;
  public final static int country_jersey_name = R.string.country_jersey_name;
  public final static int country_jersey_number = R.string.country_jersey_number;

  public final static int country_jordan_code = R.string.country_jordan_code;
  public final static int country_jordan_name = R.string.country_jordan_name;
  public final static int country_jordan_number = R.string.country_jordan_number;

  /**
   * The k-block is ordered purely by second letter: 'a', 'e', 'i', 'o', 'u', 'y' from kazakhstan
   * through kyrgyzstan.
   */
  public final static int country_kazakhstan_code = R.string.country_kazakhstan_code;
  public final static int country_kazakhstan_name = R.string.country_kazakhstan_name;
  public final static int country_kazakhstan_number = R.string.country_kazakhstan_number;

  public final static int country_kenya_code = R.string.country_kenya_code;
  public final static int country_kenya_name = R.string.country_kenya_name;
  public final static int country_kenya_number = R.string.country_kenya_number;

  public final static int country_kiribati_code = R.string.country_kiribati_code;
  public final static int country_kiribati_name = R.string.country_kiribati_name;
  public final static int country_kiribati_number = R.string.country_kiribati_number;

  /**
   * kosovo keeps its place by its 'o' between kiribati's 'i' and kuwait's 'u'. A new k entry is
   * placed by comparing its second letter the same way.
   */
  public final static int country_kosovo_code = R.string.country_kosovo_code;
  public final static int country_kosovo_name = R.string.country_kosovo_name;
  public final static int country_kosovo_number = R.string.country_kosovo_number;

  public final static int country_kuwait_code = R.string.country_kuwait_code;
  public final static int country_kuwait_name = R.string.country_kuwait_name;
  public final static int country_kuwait_number = R.string.country_kuwait_number;

  public final static int country_kyrgyzstan_code = R.string.country_kyrgyzstan_code;
  public final static int country_kyrgyzstan_name = R.string.country_kyrgyzstan_name;
  public final static int country_kyrgyzstan_number = R.string.country_kyrgyzstan_number;

  /**
   * lao_peoples_democratic_republic comes before latvia because 'o' is below 't' at the third
   * letter.
   */
  public final static int country_lao_peoples_democratic_republic_code = R.string.country_lao_peoples_democratic_republic_code;
  public final static int country_lao_peoples_democratic_republic_name = R.string.country_lao_peoples_democratic_republic_name;
  public final static int country_lao_peoples_democratic_republic_number = R.string.country_lao_peoples_democratic_republic_number;

  public final static int country_latvia_code = R.string.country_latvia_code;
  public final static int country_latvia_name = R.string.country_latvia_name;
  public final static int country_latvia_number = R.string.country_latvia_number;

  /**
   * lebanon and lesotho share "le"; 'b' is below 's'.
   */
  public final static int country_lebanon_code = R.string.country_lebanon_code;
  public final static int country_lebanon_name = R.string.country_lebanon_name;
  public final static int country_lebanon_number = R.string.country_lebanon_number;

  public final static int country_lesotho_code = R.string.country_lesotho_code;
  public final static int country_lesotho_name = R.string.country_lesotho_name;
  public final static int country_lesotho_number = R.string.country_lesotho_number;

  /**
   * liberia, libya, liechtenstein, lithuania: "libe" < "liby", then third letters 'b', 'e', 't'.
   */
  public final static int country_liberia_code = R.string.country_liberia_code;
  public final static int country_liberia_name = R.string.country_liberia_name;
  public final static int country_liberia_number = R.string.country_liberia_number;

  public final static int country_libya_code = R.string.country_libya_code;
  public final static int country_libya_name = R.string.country_libya_name;
  public final static int country_libya_number = R.string.country_libya_number;

  public final static int country_liechtenstein_code = R.string.country_liechtenstein_code;
  public final static int country_liechtenstein_name = R.string.country_liechtenstein_name;
  public final static int country_liechtenstein_number = R.string.country_liechtenstein_number;

  public final static int country_lithuania_code = R.string.country_lithuania_code;
  public final static int country_lithuania_name = R.string.country_lithuania_name;
  public final static int country_lithuania_number = R.string.country_lithuania_number;

  /**
   * luxembourg ends the l-block on its second letter 'u'.
   */
  public final static int country_luxembourg_code = R.string.country_luxembourg_code;
  public final static int country_luxembourg_name = R.string.country_luxembourg_name;
  public final static int country_luxembourg_number = R.string.country_luxembourg_number;

  /**
   * macao and macedonia share "mac", and 'a' is below 'e'. madagascar follows because "mad" is
   * above "mac".
   */
  public final static int country_macao_code = R.string.country_macao_code;
  public final static int country_macao_name = R.string.country_macao_name;
  public final static int country_macao_number = R.string.country_macao_number;

  public final static int country_macedonia_code = R.string.country_macedonia_code;
  public final static int country_macedonia_name = R.string.country_macedonia_name;
  public final static int country_macedonia_number = R.string.country_macedonia_number;

  public final static int country_madagascar_code = R.string.country_madagascar_code;
  public final static int country_madagascar_name = R.string.country_madagascar_name;
  public final static int country_madagascar_number = R.string.country_madagascar_number;

  /**
   * malawi, malaysia, maldives, mali, malta share "mal". The "mala" names come first, with "malaw"
   * < "malay"; the rest follow on fourth letters 'd', 'i', 't'.
   */
  public final static int country_malawi_code = R.string.country_malawi_code;
  public final static int country_malawi_name = R.string.country_malawi_name;
  public final static int country_malawi_number = R.string.country_malawi_number;

  public final static int country_malaysia_code = R.string.country_malaysia_code;
  public final static int country_malaysia_name = R.string.country_malaysia_name;
  public final static int country_malaysia_number = R.string.country_malaysia_number;

  public final static int country_maldives_code = R.string.country_maldives_code;
  public final static int country_maldives_name = R.string.country_maldives_name;
  public final static int country_maldives_number = R.string.country_maldives_number;

  public final static int country_mali_code = R.string.country_mali_code;
  public final static int country_mali_name = R.string.country_mali_name;
  public final static int country_mali_number = R.string.country_mali_number;

  public final static int country_malta_code = R.string.country_malta_code;
  public final static int country_malta_name = R.string.country_malta_name;
  public final static int country_malta_number = R.string.country_malta_number;

  /**
   * marshall_islands comes before martinique at the fourth letter, 's' against 't'.
   */
  public final static int country_marshall_islands_code = R.string.country_marshall_islands_code;
  public final static int country_marshall_islands_name = R.string.country_marshall_islands_name;
  public final static int country_marshall_islands_number = R.string.country_marshall_islands_number;

  public final static int country_martinique_code = R.string.country_martinique_code;
  public final static int country_martinique_name = R.string.country_martinique_name;
  public final static int country_martinique_number = R.string.country_martinique_number;

  /**
   * mauritania and mauritius agree through "maurit", and 'a' below 'i' decides. mayotte follows on
   * "mau" < "may".
   */
  public final static int country_mauritania_code = R.string.country_mauritania_code;
  public final static int country_mauritania_name = R.string.country_mauritania_name;
  public final static int country_mauritania_number = R.string.country_mauritania_number;

  public final static int country_mauritius_code = R.string.country_mauritius_code;
  public final static int country_mauritius_name = R.string.country_mauritius_name;
  public final static int country_mauritius_number = R.string.country_mauritius_number;

  public final static int country_mayotte_code = R.string.country_mayotte_code;
  public final static int country_mayotte_name = R.string.country_mayotte_name;
  public final static int country_mayotte_number = R.string.country_mayotte_number;

  /**
   * mexico, micronesia, moldova are ordered by second letters 'e', 'i', 'o'.
   */
  public final static int country_mexico_code = R.string.country_mexico_code;
  public final static int country_mexico_name = R.string.country_mexico_name;
  public final static int country_mexico_number = R.string.country_mexico_number;

  public final static int country_micronesia_code = R.string.country_micronesia_code;
  public final static int country_micronesia_name = R.string.country_micronesia_name;
  public final static int country_micronesia_number = R.string.country_micronesia_number;

  public final static int country_moldova_code = R.string.country_moldova_code;
  public final static int country_moldova_name = R.string.country_moldova_name;
  public final static int country_moldova_number = R.string.country_moldova_number;

  /**
   * monaco, mongolia, montenegro, montserrat share "mon". Their fourth letters are 'a', 'g', 't',
   * 't', and the two "mont" names split on 'e' against 's'.
   */
  public final static int country_monaco_code = R.string.country_monaco_code;
  public final static int country_monaco_name = R.string.country_monaco_name;
  public final static int country_monaco_number = R.string.country_monaco_number;

  public final static int country_mongolia_code = R.string.country_mongolia_code;
  public final static int country_mongolia_name = R.string.country_mongolia_name;
  public final static int country_mongolia_number = R.string.country_mongolia_number;

  public final static int country_montenegro_code = R.string.country_montenegro_code;
  public final static int country_montenegro_name = R.string.country_montenegro_name;
  public final static int country_montenegro_number = R.string.country_montenegro_number;

  public final static int country_montserrat_code = R.string.country_montserrat_code;
  public final static int country_montserrat_name = R.string.country_montserrat_name;
  public final static int country_montserrat_number = R.string.country_montserrat_number;

  /**
   * morocco precedes mozambique on "mor" < "moz"; myanmar follows on 'o' below 'y'.
   */
  public final static int country_morocco_code = R.string.country_morocco_code;
  public final static int country_morocco_name = R.string.country_morocco_name;
  public final static int country_morocco_number = R.string.country_morocco_number;

  public final static int country_mozambique_code = R.string.country_mozambique_code;
  public final static int country_mozambique_name = R.string.country_mozambique_name;
  public final static int country_mozambique_number = R.string.country_mozambique_number;

  public final static int country_myanmar_code = R.string.country_myanmar_code;
  public final static int country_myanmar_name = R.string.country_myanmar_name;
  public final static int country_myanmar_number = R.string.country_myanmar_number;

  /**
   * namibia precedes nauru on "nam" < "nau". nepal then precedes the netherlands pair on "nep" <
   * "net".
   */
  public final static int country_namibia_code = R.string.country_namibia_code;
  public final static int country_namibia_name = R.string.country_namibia_name;
  public final static int country_namibia_number = R.string.country_namibia_number;

  public final static int country_nauru_code = R.string.country_nauru_code;
  public final static int country_nauru_name = R.string.country_nauru_name;
  public final static int country_nauru_number = R.string.country_nauru_number;

  public final static int country_nepal_code = R.string.country_nepal_code;
  public final static int country_nepal_name = R.string.country_nepal_name;
  public final static int country_nepal_number = R.string.country_nepal_number;

  /**
   * netherlands_antilles precedes netherlands by the same full-name rule as guinea_bissau. After
   * "netherlands_", the 'a' of antilles meets the 'c' of _code.
   */
  public final static int country_netherlands_antilles_code = R.string.country_netherlands_antilles_code;
  public final static int country_netherlands_antilles_name = R.string.country_netherlands_antilles_name;
  public final static int country_netherlands_antilles_number = R.string.country_netherlands_antilles_number;

  public final static int country_netherlands_code = R.string.country_netherlands_code;
  public final static int country_netherlands_name = R.string.country_netherlands_name;
  public final static int country_netherlands_number = R.string.country_netherlands_number;

  /**
   * new_caledonia and new_zealand share "new_"; 'c' is below 'z'.
   */
  public final static int country_new_caledonia_code = R.string.country_new_caledonia_code;
  public final static int country_new_caledonia_name = R.string.country_new_caledonia_name;
  public final static int country_new_caledonia_number = R.string.country_new_caledonia_number;

  public final static int country_new_zealand_code = R.string.country_new_zealand_code;
  public final static int country_new_zealand_name = R.string.country_new_zealand_name;
  public final static int country_new_zealand_number = R.string.country_new_zealand_number;

  /**
   * nicaragua, niger, nigeria, niue: "nic" < "nig" < "niu". niger precedes nigeria because the '_'
   * in niger_code is below the 'i' in nigeria_code.
   */
  public final static int country_nicaragua_code = R.string.country_nicaragua_code;
  public final static int country_nicaragua_name = R.string.country_nicaragua_name;
  public final static int country_nicaragua_number = R.string.country_nicaragua_number;

  public final static int country_niger_code = R.string.country_niger_code;
  public final static int country_niger_name = R.string.country_niger_name;
  public final static int country_niger_number = R.string.country_niger_number;

  public final static int country_nigeria_code = R.string.country_nigeria_code;
  public final static int country_nigeria_name = R.string.country_nigeria_name;
  public final static int country_nigeria_number = R.string.country_nigeria_number;

  public final static int country_niue_code = R.string.country_niue_code;
  public final static int country_niue_name = R.string.country_niue_name;
  public final static int country_niue_number = R.string.country_niue_number;

  /**
   * norfolk_island, north_korea, northern_mariana_islands, norway: "norf" < "nort" < "norw".
   * north_korea precedes northern_mariana_islands because, after "north", '_' is below 'e'.
   */
  public final static int country_norfolk_island_code = R.string.country_norfolk_island_code;
  public final static int country_norfolk_island_name = R.string.country_norfolk_island_name;
  public final static int country_norfolk_island_number = R.string.country_norfolk_island_number;

  public final static int country_north_korea_code = R.string.country_north_korea_code;
  public final static int country_north_korea_name = R.string.country_north_korea_name;
  public final static int country_north_korea_number = R.string.country_north_korea_number;

  public final static int country_northern_mariana_islands_code = R.string.country_northern_mariana_islands_code;
  public final static int country_northern_mariana_islands_name = R.string.country_northern_mariana_islands_name;
  public final static int country_northern_mariana_islands_number = R.string.country_northern_mariana_islands_number;

  public final static int country_norway_code = R.string.country_norway_code;
  public final static int country_norway_name = R.string.country_norway_name;
  public final static int country_norway_number = R.string.country_norway_number;

  /**
   * oman is the only o entry; any new o name is placed relative to it and to norway and pakistan.
   */
  public final static int country_oman_code = R.string.country_oman_code;
  public final static int country_oman_name = R.string.country_oman_name;
  public final static int country_oman_number = R.string.country_oman_number;

  /**
   * pakistan, palau, palestian_territory, panama, papua_new_guinea and paraguay share "pa". Their
   * third letters are 'k', 'l', 'l', 'n', 'p', 'r', and palau comes ahead of palestian_territory
   * on 'a' against 'e'.
   */
  public final static int country_pakistan_code = R.string.country_pakistan_code;
  public final static int country_pakistan_name = R.string.country_pakistan_name;
  public final static int country_pakistan_number = R.string.country_pakistan_number;

  public final static int country_palau_code = R.string.country_palau_code;
  public final static int country_palau_name = R.string.country_palau_name;
  public final static int country_palau_number = R.string.country_palau_number;

  public final static int country_palestian_territory_code = R.string.country_palestian_territory_code;
  public final static int country_palestian_territory_name = R.string.country_palestian_territory_name;
  public final static int country_palestian_territory_number = R.string.country_palestian_territory_number;

  public final static int country_panama_code = R.string.country_panama_code;
  public final static int country_panama_name = R.string.country_panama_name;
  public final static int country_panama_number = R.string.country_panama_number;

  public final static int country_papua_new_guinea_code = R.string.country_papua_new_guinea_code;
  public final static int country_papua_new_guinea_name = R.string.country_papua_new_guinea_name;
  public final static int country_papua_new_guinea_number = R.string.country_papua_new_guinea_number;

  public final static int country_paraguay_code = R.string.country_paraguay_code;
  public final static int country_paraguay_name = R.string.country_paraguay_name;
  public final static int country_paraguay_number = R.string.country_paraguay_number;

  /**
   * peru, philippines, pitcairn, poland, portugal, puerto_rico are ordered by second letters 'e',
   * 'h', 'i', 'o', 'o', 'u', with "pol" < "por" deciding the two 'o' names.
   */
  public final static int country_peru_code = R.string.country_peru_code;
  public final static int country_peru_name = R.string.country_peru_name;
  public final static int country_peru_number = R.string.country_peru_number;

  public final static int country_philippines_code = R.string.country_philippines_code;
  public final static int country_philippines_name = R.string.country_philippines_name;
  public final static int country_philippines_number = R.string.country_philippines_number;

  public final static int country_pitcairn_code = R.string.country_pitcairn_code;
  public final static int country_pitcairn_name = R.string.country_pitcairn_name;
  public final static int country_pitcairn_number = R.string.country_pitcairn_number;

  public final static int country_poland_code = R.string.country_poland_code;
  public final static int country_poland_name = R.string.country_poland_name;
  public final static int country_poland_number = R.string.country_poland_number;

  public final static int country_portugal_code = R.string.country_portugal_code;
  public final static int country_portugal_name = R.string.country_portugal_name;
  public final static int country_portugal_number = R.string.country_portugal_number;

  public final static int country_puerto_rico_code = R.string.country_puerto_rico_code;
  public final static int country_puerto_rico_name = R.string.country_puerto_rico_name;
  public final static int country_puerto_rico_number = R.string.country_puerto_rico_number;

  /**
   * qatar is the only q entry.
   */
  public final static int country_qatar_code = R.string.country_qatar_code;
  public final static int country_qatar_name = R.string.country_qatar_name;
  public final static int country_qatar_number = R.string.country_qatar_number;

  /**
   * reunion, romania, russian_federation, rwanda are ordered by second letters 'e', 'o', 'u', 'w'.
   */
  public final static int country_reunion_code = R.string.country_reunion_code;
  public final static int country_reunion_name = R.string.country_reunion_name;
  public final static int country_reunion_number = R.string.country_reunion_number;

  public final static int country_romania_code = R.string.country_romania_code;
  public final static int country_romania_name = R.string.country_romania_name;
  public final static int country_romania_number = R.string.country_romania_number;

  public final static int country_russian_federation_code = R.string.country_russian_federation_code;
  public final static int country_russian_federation_name = R.string.country_russian_federation_name;
  public final static int country_russian_federation_number = R.string.country_russian_federation_number;

  public final static int country_rwanda_code = R.string.country_rwanda_code;
  public final static int country_rwanda_name = R.string.country_rwanda_name;
  public final static int country_rwanda_number = R.string.country_rwanda_number;

  /**
   * Seven saint_ entries share "saint_" and are ordered by the next letter: b, h, k, l, m, p, v.
   */
  public final static int country_saint_barthelemy_code = R.string.country_saint_barthelemy_code;
  public final static int country_saint_barthelemy_name = R.string.country_saint_barthelemy_name;
  public final static int country_saint_barthelemy_number = R.string.country_saint_barthelemy_number;

  public final static int country_saint_helena_code = R.string.country_saint_helena_code;
  public final static int country_saint_helena_name = R.string.country_saint_helena_name;
  public final static int country_saint_helena_number = R.string.country_saint_helena_number;

  public final static int country_saint_kitts_and_nevis_code = R.string.country_saint_kitts_and_nevis_code;
  public final static int country_saint_kitts_and_nevis_name = R.string.country_saint_kitts_and_nevis_name;
  public final static int country_saint_kitts_and_nevis_number = R.string.country_saint_kitts_and_nevis_number;

  public final static int country_saint_lucia_code = R.string.country_saint_lucia_code;
  public final static int country_saint_lucia_name = R.string.country_saint_lucia_name;
  public final static int country_saint_lucia_number = R.string.country_saint_lucia_number;

  public final static int country_saint_martin_code = R.string.country_saint_martin_code;
  public final static int country_saint_martin_name = R.string.country_saint_martin_name;
  public final static int country_saint_martin_number = R.string.country_saint_martin_number;

  public final static int country_saint_pierre_and_miquelon_code = R.string.country_saint_pierre_and_miquelon_code;
  public final static int country_saint_pierre_and_miquelon_name = R.string.country_saint_pierre_and_miquelon_name;
  public final static int country_saint_pierre_and_miquelon_number = R.string.country_saint_pierre_and_miquelon_number;

  public final static int country_saint_vincent_the_grenadines_code = R.string.country_saint_vincent_the_grenadines_code;
  public final static int country_saint_vincent_the_grenadines_name = R.string.country_saint_vincent_the_grenadines_name;
  public final static int country_saint_vincent_the_grenadines_number = R.string.country_saint_vincent_the_grenadines_number;

  /**
   * samoa follows the saint_ run on "sai" < "sam". san_marino, sao_tome_and_principe and
   * saudi_arabia follow on third letters 'n', 'o', 'u'.
   */
  public final static int country_samoa_code = R.string.country_samoa_code;
  public final static int country_samoa_name = R.string.country_samoa_name;
  public final static int country_samoa_number = R.string.country_samoa_number;

  public final static int country_san_marino_code = R.string.country_san_marino_code;
  public final static int country_san_marino_name = R.string.country_san_marino_name;
  public final static int country_san_marino_number = R.string.country_san_marino_number;

  public final static int country_sao_tome_and_principe_code = R.string.country_sao_tome_and_principe_code;
  public final static int country_sao_tome_and_principe_name = R.string.country_sao_tome_and_principe_name;
  public final static int country_sao_tome_and_principe_number = R.string.country_sao_tome_and_principe_number;

  public final static int country_saudi_arabia_code = R.string.country_saudi_arabia_code;
  public final static int country_saudi_arabia_name = R.string.country_saudi_arabia_name;
  public final static int country_saudi_arabia_number = R.string.country_saudi_arabia_number;

  /**
   * senegal, serbia, seychelles are ordered by third letters 'n', 'r', 'y'.
   */
  public final static int country_senegal_code = R.string.country_senegal_code;
  public final static int country_senegal_name = R.string.country_senegal_name;
  public final static int country_senegal_number = R.string.country_senegal_number;

  public final static int country_serbia_code = R.string.country_serbia_code;
  public final static int country_serbia_name = R.string.country_serbia_name;
  public final static int country_serbia_number = R.string.country_serbia_number;

  public final static int country_seychelles_code = R.string.country_seychelles_code;
  public final static int country_seychelles_name = R.string.country_seychelles_name;
  public final static int country_seychelles_number = R.string.country_seychelles_number;

  /**
   * sierra_leone, singapore, sint_maarten: "sie" < "sin", then "sing" < "sint".
   */
  public final static int country_sierra_leone_code = R.string.country_sierra_leone_code;
  public final static int country_sierra_leone_name = R.string.country_sierra_leone_name;
  public final static int country_sierra_leone_number = R.string.country_sierra_leone_number;

  public final static int country_singapore_code = R.string.country_singapore_code;
  public final static int country_singapore_name = R.string.country_singapore_name;
  public final static int country_singapore_number = R.string.country_singapore_number;

  public final static int country_sint_maarten_code = R.string.country_sint_maarten_code;
  public final static int country_sint_maarten_name = R.string.country_sint_maarten_name;
  public final static int country_sint_maarten_number = R.string.country_sint_maarten_number;

  /**
   * slovakia and slovenia agree through "slov"; 'a' is below 'e'.
   */
  public final static int country_slovakia_code = R.string.country_slovakia_code;
  public final static int country_slovakia_name = R.string.country_slovakia_name;
  public final static int country_slovakia_number = R.string.country_slovakia_number;

  public final static int country_slovenia_code = R.string.country_slovenia_code;
  public final static int country_slovenia_name = R.string.country_slovenia_name;
  public final static int country_slovenia_number = R.string.country_slovenia_number;

  /**
   * solomon_islands, somalia, then the south_ entries: "sol" < "som" < "sou".
   */
  public final static int country_solomon_islands_code = R.string.country_solomon_islands_code;
  public final static int country_solomon_islands_name = R.string.country_solomon_islands_name;
  public final static int country_solomon_islands_number = R.string.country_solomon_islands_number;

  public final static int country_somalia_code = R.string.country_somalia_code;
  public final static int country_somalia_name = R.string.country_somalia_name;
  public final static int country_somalia_number = R.string.country_somalia_number;

  /**
   * Four south_ entries are ordered after the underscore on 'a', 'g', 'k', 's'.
   */
  public final static int country_south_africa_code = R.string.country_south_africa_code;
  public final static int country_south_africa_name = R.string.country_south_africa_name;
  public final static int country_south_africa_number = R.string.country_south_africa_number;

  public final static int country_south_georgia_code = R.string.country_south_georgia_code;
  public final static int country_south_georgia_name = R.string.country_south_georgia_name;
  public final static int country_south_georgia_number = R.string.country_south_georgia_number;

  public final static int country_south_korea_code = R.string.country_south_korea_code;
  public final static int country_south_korea_name = R.string.country_south_korea_name;
  public final static int country_south_korea_number = R.string.country_south_korea_number;

  public final static int country_south_sudan_code = R.string.country_south_sudan_code;
  public final static int country_south_sudan_name = R.string.country_south_sudan_name;
  public final static int country_south_sudan_number = R.string.country_south_sudan_number;

  /**
   * spain, sri_lanka, sudan, suriname are ordered by second letters 'p', 'r', 'u', 'u', with "sud"
   * < "sur" deciding the last two.
   */
  public final static int country_spain_code = R.string.country_spain_code;
  public final static int country_spain_name = R.string.country_spain_name;
  public final static int country_spain_number = R.string.country_spain_number;

  public final static int country_sri_lanka_code = R.string.country_sri_lanka_code;
  public final static int country_sri_lanka_name = R.string.country_sri_lanka_name;
  public final static int country_sri_lanka_number = R.string.country_sri_lanka_number;

  public final static int country_sudan_code = R.string.country_sudan_code;
  public final static int country_sudan_name = R.string.country_sudan_name;
  public final static int country_sudan_number = R.string.country_sudan_number;

  public final static int country_suriname_code = R.string.country_suriname_code;
  public final static int country_suriname_name = R.string.country_suriname_name;
  public final static int country_suriname_number = R.string.country_suriname_number;

  /**
   * swaziland, sweden, switzerland are ordered by third letters 'a', 'e', 'i'.
   * syrian_arab_republic follows because 'y' beats 'w'.
   */
  public final static int country_swaziland_code = R.string.country_swaziland_code;
  public final static int country_swaziland_name = R.string.country_swaziland_name;
  public final static int country_swaziland_number = R.string.country_swaziland_number;

  public final static int country_sweden_code = R.string.country_sweden_code;
  public final static int country_sweden_name = R.string.country_sweden_name;
  public final static int country_sweden_number = R.string.country_sweden_number;

  public final static int country_switzerland_code = R.string.country_switzerland_code;
  public final static int country_switzerland_name = R.string.country_switzerland_name;
  public final static int country_switzerland_number = R.string.country_switzerland_number;

  public final static int country_syrian_arab_republic_code = R.string.country_syrian_arab_republic_code;
  public final static int country_syrian_arab_republic_name = R.string.country_syrian_arab_republic_name;
  public final static int country_syrian_arab_republic_number = R.string.country_syrian_arab_republic_number;

  /**
   * taiwan, tajikistan, tanzania are ordered by third letters 'i', 'j', 'n'.
   */
  public final static int country_taiwan_code = R.string.country_taiwan_code;
  public final static int country_taiwan_name = R.string.country_taiwan_name;
  public final static int country_taiwan_number = R.string.country_taiwan_number;

  public final static int country_tajikistan_code = R.string.country_tajikistan_code;
  public final static int country_tajikistan_name = R.string.country_tajikistan_name;
  public final static int country_tajikistan_number = R.string.country_tajikistan_number;

  public final static int country_tanzania_code = R.string.country_tanzania_code;
  public final static int country_tanzania_name = R.string.country_tanzania_name;
  public final static int country_tanzania_number = R.string.country_tanzania_number;

  /**
   * thailand comes before the_democratic_republic_of_congo on "tha" < "the". The leading "the_" is
   * part of the field name, so that entry sorts under t rather than near congo.
   */
  public final static int country_thailand_code = R.string.country_thailand_code;
  public final static int country_thailand_name = R.string.country_thailand_name;
  public final static int country_thailand_number = R.string.country_thailand_number;

  public final static int country_the_democratic_republic_of_congo_code = R.string.country_the_democratic_republic_of_congo_code;
  public final static int country_the_democratic_republic_of_congo_name = R.string.country_the_democratic_republic_of_congo_name;
  public final static int country_the_democratic_republic_of_congo_number = R.string.country_the_democratic_republic_of_congo_number;

  /**
   * timor_leste, togo, tokelau, tonga: "ti" < "to", then third letters 'g', 'k', 'n'.
   */
  public final static int country_timor_leste_code = R.string.country_timor_leste_code;
  public final static int country_timor_leste_name = R.string.country_timor_leste_name;
  public final static int country_timor_leste_number = R.string.country_timor_leste_number;

  public final static int country_togo_code = R.string.country_togo_code;
  public final static int country_togo_name = R.string.country_togo_name;
  public final static int country_togo_number = R.string.country_togo_number;

  public final static int country_tokelau_code = R.string.country_tokelau_code;
  public final static int country_tokelau_name = R.string.country_tokelau_name;
  public final static int country_tokelau_number = R.string.country_tokelau_number;

  public final static int country_tonga_code = R.string.country_tonga_code;
  public final static int country_tonga_name = R.string.country_tonga_name;
  public final static int country_tonga_number = R.string.country_tonga_number;

  /**
   * trinidad_tobago precedes tunisia on 'r' below 'u' at the second letter.
   */
  public final static int country_trinidad_tobago_code = R.string.country_trinidad_tobago_code;
  public final static int country_trinidad_tobago_name = R.string.country_trinidad_tobago_name;
  public final static int country_trinidad_tobago_number = R.string.country_trinidad_tobago_number;

  public final static int country_tunisia_code = R.string.country_tunisia_code;
  public final static int country_tunisia_name = R.string.country_tunisia_name;
  public final static int country_tunisia_number = R.string.country_tunisia_number;

  /**
   * turkey, turkmenistan, turks_and_caicos_islands share "turk"; their fifth letters are 'e', 'm',
   * 's'. tunisia precedes them on "tun" < "tur", and tuvalu follows on "tur" < "tuv".
   */
  public final static int country_turkey_code = R.string.country_turkey_code;
  public final static int country_turkey_name = R.string.country_turkey_name;
  public final static int country_turkey_number = R.string.country_turkey_number;

  public final static int country_turkmenistan_code = R.string.country_turkmenistan_code;
  public final static int country_turkmenistan_name = R.string.country_turkmenistan_name;
  public final static int country_turkmenistan_number = R.string.country_turkmenistan_number;

  public final static int country_turks_and_caicos_islands_code = R.string.country_turks_and_caicos_islands_code;
  public final static int country_turks_and_caicos_islands_name = R.string.country_turks_and_caicos_islands_name;
  public final static int country_turks_and_caicos_islands_number = R.string.country_turks_and_caicos_islands_number;

  public final static int country_tuvalu_code = R.string.country_tuvalu_code;
  public final static int country_tuvalu_name = R.string.country_tuvalu_name;
  public final static int country_tuvalu_number = R.string.country_tuvalu_number;

  /**
   * uganda, ukraine and the united_ names are ordered by second letters 'g', 'k', 'n'.
   */
  public final static int country_uganda_code = R.string.country_uganda_code;
  public final static int country_uganda_name = R.string.country_uganda_name;
  public final static int country_uganda_number = R.string.country_uganda_number;

  public final static int country_ukraine_code = R.string.country_ukraine_code;
  public final static int country_ukraine_name = R.string.country_ukraine_name;
  public final static int country_ukraine_number = R.string.country_ukraine_number;

  /**
   * Three united_ entries split after the underscore on 'a', 'k', 's'.
   */
  public final static int country_united_arab_emirates_code = R.string.country_united_arab_emirates_code;
  public final static int country_united_arab_emirates_name = R.string.country_united_arab_emirates_name;
  public final static int country_united_arab_emirates_number = R.string.country_united_arab_emirates_number;

  public final static int country_united_kingdom_code = R.string.country_united_kingdom_code;
  public final static int country_united_kingdom_name = R.string.country_united_kingdom_name;
  public final static int country_united_kingdom_number = R.string.country_united_kingdom_number;

  public final static int country_united_states_code = R.string.country_united_states_code;
  public final static int country_united_states_name = R.string.country_united_states_name;
  public final static int country_united_states_number = R.string.country_united_states_number;

  /**
   * uruguay precedes us_virgin_islands on "ur" < "us". united_states and us_virgin_islands are not
   * adjacent because "un" and "us" already differ at the second letter.
   */
  public final static int country_uruguay_code = R.string.country_uruguay_code;
  public final static int country_uruguay_name = R.string.country_uruguay_name;
  public final static int country_uruguay_number = R.string.country_uruguay_number;

  public final static int country_us_virgin_islands_code = R.string.country_us_virgin_islands_code;
  public final static int country_us_virgin_islands_name = R.string.country_us_virgin_islands_name;
  public final static int country_us_virgin_islands_number = R.string.country_us_virgin_islands_number;

  /**
   * uzbekistan ends the u-block on 'z'.
   */
  public final static int country_uzbekistan_code = R.string.country_uzbekistan_code;
  public final static int country_uzbekistan_name = R.string.country_uzbekistan_name;
  public final static int country_uzbekistan_number = R.string.country_uzbekistan_number;

  /**
   * vanuatu, venezuela, viet_nam are ordered by second letters 'a', 'e', 'i'.
   */
  public final static int country_vanuatu_code = R.string.country_vanuatu_code;
  public final static int country_vanuatu_name = R.string.country_vanuatu_name;
  public final static int country_vanuatu_number = R.string.country_vanuatu_number;

  public final static int country_venezuela_code = R.string.country_venezuela_code;
  public final static int country_venezuela_name = R.string.country_venezuela_name;
  public final static int country_venezuela_number = R.string.country_venezuela_number;

  public final static int country_viet_nam_code = R.string.country_viet_nam_code;
  public final static int country_viet_nam_name = R.string.country_viet_nam_name;
  public final static int country_viet_nam_number = R.string.country_viet_nam_number;

  /**
   * wallis_and_futuna and yemen are the only w and y entries.
   */
  public final static int country_wallis_and_futuna_code = R.string.country_wallis_and_futuna_code;
  public final static int country_wallis_and_futuna_name = R.string.country_wallis_and_futuna_name;
  public final static int country_wallis_and_futuna_number = R.string.country_wallis_and_futuna_number;

  public final static int country_yemen_code = R.string.country_yemen_code;
  public final static int country_yemen_name = R.string.country_yemen_name;
  public final static int country_yemen_number = R.string.country_yemen_number;

  /**
   * zambia comes before zimbabwe because 'a' is below 'i'. Adding after zimbabwe keeps the order
   * only for names that compare above "country_zimbabwe" in ASCII.
   */
  public final static int country_zambia_code = R.string.country_zambia_code;
  public final static int country_zambia_name = R.string.country_zambia_name;
  public final static int country_zambia_number = R.string.country_zambia_number;

  public final static int country_zimbabwe_code = R.string.country_zimbabwe_code;
  public final static int country_zimbabwe_name = R.string.country_zimbabwe_name;
  public final static int country_zimbabwe_number = R.string.country_zimbabwe_number;

  /**
   * With this private constructor and the final modifier, no instance or subclass can be made.
   * Every field is static, so each one is reached through the class name alone.
   */
  private CountryStringIds() {}
}
