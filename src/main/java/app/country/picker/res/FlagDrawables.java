/*
 * Exposes the library's drawable resource ids as named int fields. Each field copies the
 * R.drawable id of the same name once, in the static block, when the class is first initialized.
 * Most names are flag_ plus a place name; flag_transparent and the drop-down arrow icon follow
 * other patterns. The values are assigned in a static block rather than by constant initializers,
 * so they are not compile-time constants: callers read them at runtime, and they cannot be used as
 * switch case labels.
 */
package app.country.picker.res;

public final class FlagDrawables {
  /**
   * Every field here is a blank final. Java requires the static block to assign each one exactly
   * once, so adding a field without a matching assignment, or assigning one twice, fails to
   * compile.
   */
  public static final int flag_afghanistan;
  public static final int flag_aland_islands;
  public static final int flag_albania;
  public static final int flag_algeria;
  public static final int flag_american_samoa;
  public static final int flag_andorra;
  public static final int flag_angola;
  public static final int flag_anguilla;
  public static final int flag_antarctica;
  public static final int flag_antigua_and_barbuda;
  public static final int flag_argentina;
  public static final int flag_armenia;
  public static final int flag_aruba;
  public static final int flag_australia;
  public static final int flag_austria;
  public static final int flag_azerbaijan;
  public static final int flag_bahamas;
  public static final int flag_bahrain;
  public static final int flag_bangladesh;
  public static final int flag_barbados;
  public static final int flag_belarus;
  public static final int flag_belgium;
  public static final int flag_belize;
  public static final int flag_benin;
  public static final int flag_bermuda;
  public static final int flag_bhutan;
  public static final int flag_bolivia;
  public static final int flag_bosnia;
  public static final int flag_botswana;
  public static final int flag_brazil;
  public static final int flag_british_indian_ocean_territory;
  public static final int flag_british_virgin_islands;
  public static final int flag_brunei;
  public static final int flag_bulgaria;
  public static final int flag_burkina_faso;
  public static final int flag_burundi;
  public static final int flag_cambodia;
  public static final int flag_cameroon;
  public static final int flag_canada;
  public static final int flag_cape_verde;
  public static final int flag_cayman_islands;
  public static final int flag_central_african_republic;
  public static final int flag_chad;
  public static final int flag_chile;
  public static final int flag_china;
  public static final int flag_christmas_island;
  public static final int flag_cocos;
  public static final int flag_colombia;
  public static final int flag_comoros;
  public static final int flag_cook_islands;
  public static final int flag_costa_rica;
  public static final int flag_cote_divoire;
  public static final int flag_croatia;
  public static final int flag_cuba;
  public static final int flag_curacao;
  public static final int flag_cyprus;
  public static final int flag_czech_republic;
  /**
   * Keep this field and flag_republic_of_the_congo paired with their own R.drawable names. Both
   * are plain ints, so swapping their right-hand sides still compiles and silently shows the other
   * image.
   */
  public static final int flag_democratic_republic_of_the_congo;
  public static final int flag_denmark;
  public static final int flag_djibouti;
  public static final int flag_dominica;
  public static final int flag_dominican_republic;
  public static final int flag_ecuador;
  public static final int flag_egypt;
  public static final int flag_el_salvador;
  public static final int flag_equatorial_guinea;
  public static final int flag_eritrea;
  public static final int flag_estonia;
  public static final int flag_ethiopia;
  public static final int flag_falkland_islands;
  public static final int flag_faroe_islands;
  public static final int flag_fiji;
  public static final int flag_finland;
  public static final int flag_france;
  public static final int flag_french_polynesia;
  public static final int flag_gabon;
  public static final int flag_gambia;
  public static final int flag_georgia;
  public static final int flag_germany;
  public static final int flag_ghana;
  public static final int flag_gibraltar;
  public static final int flag_greece;
  public static final int flag_greenland;
  public static final int flag_grenada;
  public static final int flag_guadeloupe;
  public static final int flag_guam;
  public static final int flag_guatemala;
  public static final int flag_guernsey;
  /**
   * flag_guinea, flag_guinea_bissau and flag_equatorial_guinea are three separate fields. Each
   * must be assigned from the R.drawable id with exactly its own name.
   */
  public static final int flag_guinea;
  public static final int flag_guinea_bissau;
  public static final int flag_guyana;
  /**
   * flag_guyane and flag_guyana differ by one letter but are distinct fields. Mixing up their
   * assignments compiles and gives the wrong drawable.
   */
  public static final int flag_guyane;
  public static final int flag_haiti;
  public static final int flag_honduras;
  public static final int flag_hong_kong;
  public static final int flag_hungary;
  public static final int flag_iceland;
  public static final int flag_india;
  public static final int flag_indonesia;
  public static final int flag_iran;
  public static final int flag_iraq;
  public static final int flag_ireland;
  public static final int flag_isleof_man;
  public static final int flag_israel;
  public static final int flag_italy;
  public static final int flag_jamaica;
  public static final int flag_japan;
  public static final int flag_jersey;
  public static final int flag_jordan;
  public static final int flag_kazakhstan;
  public static final int flag_kenya;
  public static final int flag_kiribati;
  public static final int flag_kosovo;
  public static final int flag_kuwait;
  public static final int flag_kyrgyzstan;
  public static final int flag_laos;
  public static final int flag_latvia;
  public static final int flag_lebanon;
  public static final int flag_lesotho;
  public static final int flag_liberia;
  public static final int flag_libya;
  public static final int flag_liechtenstein;
  public static final int flag_lithuania;
  public static final int flag_luxembourg;
  public static final int flag_macao;
  public static final int flag_macedonia;
  public static final int flag_madagascar;
  public static final int flag_malawi;
  public static final int flag_malaysia;
  public static final int flag_maldives;
  public static final int flag_mali;
  public static final int flag_malta;
  public static final int flag_marshall_islands;
  public static final int flag_martinique;
  public static final int flag_mauritania;
  public static final int flag_mauritius;
  public static final int flag_mexico;
  public static final int flag_micronesia;
  public static final int flag_moldova;
  public static final int flag_monaco;
  public static final int flag_mongolia;
  public static final int flag_montserrat;
  public static final int flag_morocco;
  public static final int flag_mozambique;
  public static final int flag_myanmar;
  public static final int flag_namibia;
  public static final int flag_nauru;
  public static final int flag_nepal;
  /**
   * flag_netherlands and flag_netherlands_antilles are separate ids and must not share an
   * assignment.
   */
  public static final int flag_netherlands;
  public static final int flag_netherlands_antilles;
  public static final int flag_new_caledonia;
  public static final int flag_new_zealand;
  public static final int flag_nicaragua;
  /**
   * flag_niger and flag_nigeria are distinct fields. Any int on the right compiles, so only
   * matching the names keeps them correct.
   */
  public static final int flag_niger;
  public static final int flag_nigeria;
  public static final int flag_niue;
  public static final int flag_norfolk_island;
  public static final int flag_north_korea;
  public static final int flag_northern_mariana_islands;
  public static final int flag_norway;
  /**
   * This name breaks the flag_<place> pattern. It sorts under "of", which is why it sits between
   * flag_norway and flag_oman rather than near other names beginning with m.
   */
  public static final int flag_of_montenegro;
  public static final int flag_oman;
  public static final int flag_pakistan;
  public static final int flag_palau;
  public static final int flag_palestian_territory;
  public static final int flag_panama;
  public static final int flag_papua_new_guinea;
  public static final int flag_paraguay;
  public static final int flag_peru;
  public static final int flag_philippines;
  public static final int flag_pitcairn_islands;
  public static final int flag_poland;
  public static final int flag_portugal;
  public static final int flag_puerto_rico;
  public static final int flag_qatar;
  public static final int flag_republic_of_the_congo;
  public static final int flag_romania;
  public static final int flag_russian_federation;
  public static final int flag_rwanda;
  public static final int flag_saint_barthelemy;
  public static final int flag_saint_helena;
  public static final int flag_saint_kitts_and_nevis;
  public static final int flag_saint_lucia;
  public static final int flag_saint_martin;
  public static final int flag_saint_pierre;
  public static final int flag_saint_vicent_and_the_grenadines;
  public static final int flag_samoa;
  public static final int flag_san_marino;
  public static final int flag_sao_tome_and_principe;
  public static final int flag_saudi_arabia;
  public static final int flag_senegal;
  /**
   * flag_serbia and flag_serbia_and_montenegro are distinct fields. Both, together with
   * flag_of_montenegro, are assigned at the top of the static block rather than in sorted order.
   */
  public static final int flag_serbia;
  public static final int flag_serbia_and_montenegro;
  public static final int flag_seychelles;
  public static final int flag_sierra_leone;
  public static final int flag_singapore;
  public static final int flag_sint_marteen;
  public static final int flag_slovakia;
  public static final int flag_slovenia;
  public static final int flag_soloman_islands;
  public static final int flag_somalia;
  public static final int flag_south_africa;
  public static final int flag_south_georgia;
  public static final int flag_south_korea;
  /**
   * flag_south_sudan and flag_sudan are separate ids and must stay paired with their own
   * R.drawable names.
   */
  public static final int flag_south_sudan;
  public static final int flag_soviet_union;
  public static final int flag_spain;
  public static final int flag_sri_lanka;
  public static final int flag_sudan;
  public static final int flag_suriname;
  public static final int flag_swaziland;
  public static final int flag_sweden;
  public static final int flag_switzerland;
  public static final int flag_syria;
  public static final int flag_taiwan;
  public static final int flag_tajikistan;
  public static final int flag_tanzania;
  public static final int flag_thailand;
  public static final int flag_tibet;
  public static final int flag_timor_leste;
  public static final int flag_togo;
  public static final int flag_tokelau;
  public static final int flag_tonga;
  /**
   * This field's name does not name a place. Its position among the flags comes only from
   * alphabetical sorting.
   */
  public static final int flag_transparent;
  public static final int flag_trinidad_and_tobago;
  public static final int flag_tunisia;
  public static final int flag_turkey;
  public static final int flag_turkmenistan;
  public static final int flag_turks_and_caicos_islands;
  public static final int flag_tuvalu;
  public static final int flag_uae;
  public static final int flag_uganda;
  public static final int flag_ukraine;
  public static final int flag_united_kingdom;
  public static final int flag_united_states_of_america;
  public static final int flag_uruguay;
  public static final int flag_us_virgin_islands;
  public static final int flag_uzbekistan;
  public static final int flag_vanuatu;
  public static final int flag_vatican_city;
  public static final int flag_venezuela;
  public static final int flag_vietnam;
  public static final int flag_wallis_and_futuna;
  public static final int flag_yemen;
  public static final int flag_zambia;
  public static final int flag_zimbabwe;
  /**
   * This is the only field without the flag_ prefix, and it is declared last instead of in sorted
   * order. It is still a blank final and needs its single assignment in the static block.
   */
  public static final int ic_arrow_drop_down_black_24dp;

  static {
    // These first three assignments break the block's alphabetical order. That has no effect on
    // the values, because no assignment reads another field of this class.
    flag_serbia_and_montenegro = R.drawable.flag_serbia_and_montenegro;
    flag_serbia = R.drawable.flag_serbia;
    flag_of_montenegro = R.drawable.flag_of_montenegro;
    // From here on, assignments follow declaration order. Putting a new entry at the same relative
    // position in both lists keeps the two easy to compare line by line.
    flag_afghanistan = R.drawable.flag_afghanistan;
    flag_aland_islands = R.drawable.flag_aland_islands;
    flag_albania = R.drawable.flag_albania;
    flag_algeria = R.drawable.flag_algeria;
    flag_american_samoa = R.drawable.flag_american_samoa;
    flag_andorra = R.drawable.flag_andorra;
    flag_angola = R.drawable.flag_angola;
    flag_anguilla = R.drawable.flag_anguilla;
    flag_antarctica = R.drawable.flag_antarctica;
    flag_antigua_and_barbuda = R.drawable.flag_antigua_and_barbuda;
    flag_argentina = R.drawable.flag_argentina;
    flag_armenia = R.drawable.flag_armenia;
    flag_aruba = R.drawable.flag_aruba;
    flag_australia = R.drawable.flag_australia;
    flag_austria = R.drawable.flag_austria;
    flag_azerbaijan = R.drawable.flag_azerbaijan;
    flag_bahamas = R.drawable.flag_bahamas;
    flag_bahrain = R.drawable.flag_bahrain;
    flag_bangladesh = R.drawable.flag_bangladesh;
    flag_barbados = R.drawable.flag_barbados;
    flag_belarus = R.drawable.flag_belarus;
    flag_belgium = R.drawable.flag_belgium;
    flag_belize = R.drawable.flag_belize;
    flag_benin = R.drawable.flag_benin;
    flag_bermuda = R.drawable.flag_bermuda;
    flag_bhutan = R.drawable.flag_bhutan;
    flag_bolivia = R.drawable.flag_bolivia;
    flag_bosnia = R.drawable.flag_bosnia;
    flag_botswana = R.drawable.flag_botswana;
    flag_brazil = R.drawable.flag_brazil;
    flag_british_indian_ocean_territory = R.drawable.flag_british_indian_ocean_territory;
    flag_british_virgin_islands = R.drawable.flag_british_virgin_islands;
    flag_brunei = R.drawable.flag_brunei;
    flag_bulgaria = R.drawable.flag_bulgaria;
    flag_burkina_faso = R.drawable.flag_burkina_faso;
    flag_burundi = R.drawable.flag_burundi;
    flag_cambodia = R.drawable.flag_cambodia;
    flag_cameroon = R.drawable.flag_cameroon;
    flag_canada = R.drawable.flag_canada;
    flag_cape_verde = R.drawable.flag_cape_verde;
    flag_cayman_islands = R.drawable.flag_cayman_islands;
    flag_central_african_republic = R.drawable.flag_central_african_republic;
    flag_chad = R.drawable.flag_chad;
    flag_chile = R.drawable.flag_chile;
    flag_china = R.drawable.flag_china;
    flag_christmas_island = R.drawable.flag_christmas_island;
    flag_cocos = R.drawable.flag_cocos;
    flag_colombia = R.drawable.flag_colombia;
    flag_comoros = R.drawable.flag_comoros;
    flag_cook_islands = R.drawable.flag_cook_islands;
    flag_costa_rica = R.drawable.flag_costa_rica;
    flag_cote_divoire = R.drawable.flag_cote_divoire;
    flag_croatia = R.drawable.flag_croatia;
    flag_cuba = R.drawable.flag_cuba;
    flag_curacao = R.drawable.flag_curacao;
    flag_cyprus = R.drawable.flag_cyprus;
    flag_czech_republic = R.drawable.flag_czech_republic;
    flag_democratic_republic_of_the_congo = R.drawable.flag_democratic_republic_of_the_congo;
    flag_denmark = R.drawable.flag_denmark;
    flag_djibouti = R.drawable.flag_djibouti;
    flag_dominica = R.drawable.flag_dominica;
    flag_dominican_republic = R.drawable.flag_dominican_republic;
    flag_ecuador = R.drawable.flag_ecuador;
    flag_egypt = R.drawable.flag_egypt;
    flag_el_salvador = R.drawable.flag_el_salvador;
    flag_equatorial_guinea = R.drawable.flag_equatorial_guinea;
    flag_eritrea = R.drawable.flag_eritrea;
    flag_estonia = R.drawable.flag_estonia;
    flag_ethiopia = R.drawable.flag_ethiopia;
    flag_falkland_islands = R.drawable.flag_falkland_islands;
    flag_faroe_islands = R.drawable.flag_faroe_islands;
    flag_fiji = R.drawable.flag_fiji;
    flag_finland = R.drawable.flag_finland;
    flag_france = R.drawable.flag_france;
    flag_french_polynesia = R.drawable.flag_french_polynesia;
    flag_gabon = R.drawable.flag_gabon;
    flag_gambia = R.drawable.flag_gambia;
    flag_georgia = R.drawable.flag_georgia;
    flag_germany = R.drawable.flag_germany;
    flag_ghana = R.drawable.flag_ghana;
    flag_gibraltar = R.drawable.flag_gibraltar;
    flag_greece = R.drawable.flag_greece;
    flag_greenland = R.drawable.flag_greenland;
    flag_grenada = R.drawable.flag_grenada;
    flag_guadeloupe = R.drawable.flag_guadeloupe;
    flag_guam = R.drawable.flag_guam;
    flag_guatemala = R.drawable.flag_guatemala;
    flag_guernsey = R.drawable.flag_guernsey;
    flag_guinea = R.drawable.flag_guinea;
    flag_guinea_bissau = R.drawable.flag_guinea_bissau;
    flag_guyana = R.drawable.flag_guyana;
    flag_guyane = R.drawable.flag_guyane;
    flag_haiti = R.drawable.flag_haiti;
    flag_honduras = R.drawable.flag_honduras;
    flag_hong_kong = R.drawable.flag_hong_kong;
    flag_hungary = R.drawable.flag_hungary;
    flag_iceland = R.drawable.flag_iceland;
    flag_india = R.drawable.flag_india;
    flag_indonesia = R.drawable.flag_indonesia;
    flag_iran = R.drawable.flag_iran;
    flag_iraq = R.drawable.flag_iraq;
    flag_ireland = R.drawable.flag_ireland;
    flag_isleof_man = R.drawable.flag_isleof_man;
    flag_israel = R.drawable.flag_israel;
    flag_italy = R.drawable.flag_italy;
    flag_jamaica = R.drawable.flag_jamaica;
    // For example, the first read of FlagDrawables.flag_japan triggers class initialization, which
    // runs this whole block once. The read then returns the same int as R.drawable.flag_japan, and
    // every later read returns that same value without rerunning the block.
    flag_japan = R.drawable.flag_japan;
    flag_jersey = R.drawable.flag_jersey;
    flag_jordan = R.drawable.flag_jordan;
    flag_kazakhstan = R.drawable.flag_kazakhstan;
    flag_kenya = R.drawable.flag_kenya;
    flag_kiribati = R.drawable.flag_kiribati;
    flag_kosovo = R.drawable.flag_kosovo;
    flag_kuwait = R.drawable.flag_kuwait;
    flag_kyrgyzstan = R.drawable.flag_kyrgyzstan;
    flag_laos = R.drawable.flag_laos;
    flag_latvia = R.drawable.flag_latvia;
    flag_lebanon = R.drawable.flag_lebanon;
    flag_lesotho = R.drawable.flag_lesotho;
    flag_liberia = R.drawable.flag_liberia;
    flag_libya = R.drawable.flag_libya;
    flag_liechtenstein = R.drawable.flag_liechtenstein;
    flag_lithuania = R.drawable.flag_lithuania;
    flag_luxembourg = R.drawable.flag_luxembourg;
    flag_macao = R.drawable.flag_macao;
    flag_macedonia = R.drawable.flag_macedonia;
    flag_madagascar = R.drawable.flag_madagascar;
    flag_malawi = R.drawable.flag_malawi;
    flag_malaysia = R.drawable.flag_malaysia;
    flag_maldives = R.drawable.flag_maldives;
    flag_mali = R.drawable.flag_mali;
    flag_malta = R.drawable.flag_malta;
    flag_marshall_islands = R.drawable.flag_marshall_islands;
    flag_martinique = R.drawable.flag_martinique;
    flag_mauritania = R.drawable.flag_mauritania;
    flag_mauritius = R.drawable.flag_mauritius;
    flag_mexico = R.drawable.flag_mexico;
    flag_micronesia = R.drawable.flag_micronesia;
    flag_moldova = R.drawable.flag_moldova;
    flag_monaco = R.drawable.flag_monaco;
    flag_mongolia = R.drawable.flag_mongolia;
    flag_montserrat = R.drawable.flag_montserrat;
    flag_morocco = R.drawable.flag_morocco;
    flag_mozambique = R.drawable.flag_mozambique;
    flag_myanmar = R.drawable.flag_myanmar;
    flag_namibia = R.drawable.flag_namibia;
    flag_nauru = R.drawable.flag_nauru;
    flag_nepal = R.drawable.flag_nepal;
    flag_netherlands = R.drawable.flag_netherlands;
    flag_netherlands_antilles = R.drawable.flag_netherlands_antilles;
    flag_new_caledonia = R.drawable.flag_new_caledonia;
    flag_new_zealand = R.drawable.flag_new_zealand;
    flag_nicaragua = R.drawable.flag_nicaragua;
    flag_niger = R.drawable.flag_niger;
    flag_nigeria = R.drawable.flag_nigeria;
    flag_niue = R.drawable.flag_niue;
    flag_norfolk_island = R.drawable.flag_norfolk_island;
    flag_north_korea = R.drawable.flag_north_korea;
    flag_northern_mariana_islands = R.drawable.flag_northern_mariana_islands;
    flag_norway = R.drawable.flag_norway;
    // flag_of_montenegro, declared just before flag_oman, is not assigned here because its
    // assignment sits near the top of the block.
    flag_oman = R.drawable.flag_oman;
    flag_pakistan = R.drawable.flag_pakistan;
    flag_palau = R.drawable.flag_palau;
    flag_palestian_territory = R.drawable.flag_palestian_territory;
    flag_panama = R.drawable.flag_panama;
    flag_papua_new_guinea = R.drawable.flag_papua_new_guinea;
    flag_paraguay = R.drawable.flag_paraguay;
    flag_peru = R.drawable.flag_peru;
    flag_philippines = R.drawable.flag_philippines;
    flag_pitcairn_islands = R.drawable.flag_pitcairn_islands;
    flag_poland = R.drawable.flag_poland;
    flag_portugal = R.drawable.flag_portugal;
    flag_puerto_rico = R.drawable.flag_puerto_rico;
    flag_qatar = R.drawable.flag_qatar;
    flag_republic_of_the_congo = R.drawable.flag_republic_of_the_congo;
    flag_romania = R.drawable.flag_romania;
    flag_russian_federation = R.drawable.flag_russian_federation;
    flag_rwanda = R.drawable.flag_rwanda;
    flag_saint_barthelemy = R.drawable.flag_saint_barthelemy;
    flag_saint_helena = R.drawable.flag_saint_helena;
    flag_saint_kitts_and_nevis = R.drawable.flag_saint_kitts_and_nevis;
    flag_saint_lucia = R.drawable.flag_saint_lucia;
    flag_saint_martin = R.drawable.flag_saint_martin;
    flag_saint_pierre = R.drawable.flag_saint_pierre;
    flag_saint_vicent_and_the_grenadines = R.drawable.flag_saint_vicent_and_the_grenadines;
    flag_samoa = R.drawable.flag_samoa;
    flag_san_marino = R.drawable.flag_san_marino;
    flag_sao_tome_and_principe = R.drawable.flag_sao_tome_and_principe;
    flag_saudi_arabia = R.drawable.flag_saudi_arabia;
    flag_senegal = R.drawable.flag_senegal;
    // The two serbia fields, declared just before flag_seychelles, were already assigned at the
    // top of the block.
    flag_seychelles = R.drawable.flag_seychelles;
    flag_sierra_leone = R.drawable.flag_sierra_leone;
    flag_singapore = R.drawable.flag_singapore;
    flag_sint_marteen = R.drawable.flag_sint_marteen;
    flag_slovakia = R.drawable.flag_slovakia;
    flag_slovenia = R.drawable.flag_slovenia;
    flag_soloman_islands = R.drawable.flag_soloman_islands;
    flag_somalia = R.drawable.flag_somalia;
    flag_south_africa = R.drawable.flag_south_africa;
    flag_south_georgia = R.drawable.flag_south_georgia;
    flag_south_korea = R.drawable.flag_south_korea;
    flag_south_sudan = R.drawable.flag_south_sudan;
    flag_soviet_union = R.drawable.flag_soviet_union;
    flag_spain = R.drawable.flag_spain;
    flag_sri_lanka = R.drawable.flag_sri_lanka;
    flag_sudan = R.drawable.flag_sudan;
    flag_suriname = R.drawable.flag_suriname;
    flag_swaziland = R.drawable.flag_swaziland;
    flag_sweden = R.drawable.flag_sweden;
    flag_switzerland = R.drawable.flag_switzerland;
    flag_syria = R.drawable.flag_syria;
    flag_taiwan = R.drawable.flag_taiwan;
    flag_tajikistan = R.drawable.flag_tajikistan;
    flag_tanzania = R.drawable.flag_tanzania;
    flag_thailand = R.drawable.flag_thailand;
    flag_tibet = R.drawable.flag_tibet;
    flag_timor_leste = R.drawable.flag_timor_leste;
    flag_togo = R.drawable.flag_togo;
    flag_tokelau = R.drawable.flag_tokelau;
    flag_tonga = R.drawable.flag_tonga;
    flag_transparent = R.drawable.flag_transparent;
    flag_trinidad_and_tobago = R.drawable.flag_trinidad_and_tobago;
    flag_tunisia = R.drawable.flag_tunisia;
    flag_turkey = R.drawable.flag_turkey;
    flag_turkmenistan = R.drawable.flag_turkmenistan;
    flag_turks_and_caicos_islands = R.drawable.flag_turks_and_caicos_islands;
    flag_tuvalu = R.drawable.flag_tuvalu;
    flag_uae = R.drawable.flag_uae;
    flag_uganda = R.drawable.flag_uganda;
    flag_ukraine = R.drawable.flag_ukraine;
    flag_united_kingdom = R.drawable.flag_united_kingdom;
    flag_united_states_of_america = R.drawable.flag_united_states_of_america;
    flag_uruguay = R.drawable.flag_uruguay;
    flag_us_virgin_islands = R.drawable.flag_us_virgin_islands;
    flag_uzbekistan = R.drawable.flag_uzbekistan;
    flag_vanuatu = R.drawable.flag_vanuatu;
    flag_vatican_city = R.drawable.flag_vatican_city;
    flag_venezuela = R.drawable.flag_venezuela;
    flag_vietnam = R.drawable.flag_vietnam;
    flag_wallis_and_futuna = R.drawable.flag_wallis_and_futuna;
    flag_yemen = R.drawable.flag_yemen;
    flag_zambia = R.drawable.flag_zambia;
    flag_zimbabwe = R.drawable.flag_zimbabwe;
    // This is the last assignment. Once it runs, every blank final has its value and class
    // initialization of FlagDrawables completes.
    ic_arrow_drop_down_black_24dp = R.drawable.ic_arrow_drop_down_black_24dp;
  }

  /**
   * The class has only static fields, and the private constructor prevents instances.
   */
  private FlagDrawables() {
  }
}
