/*
 * Holds a user's profile as one mutable record that Gson fills from the JSON keys given in each
 * SerializedName, covering identity, contact, school, grade, board, subjects, settings and
 * currency balances. Because it is Serializable, writing it with Java serialization also needs the
 * nested school, config and subject DTOs to be serializable.
 */
package com.selriro.stepapp.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. If Gson
 * builds the object through it, a missing "entitlements" key leaves listOf("ALL"), and missing
 * currency keys leave 0.0f. An explicit JSON null still sets null. token and isOldNumber carry no
 * SerializedName, so Gson matches them by their field names.
 */
data class UserProfileDTO(
    @SerializedName("user_email") var userEmail: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("board_name") var boardName: String? = null,
    @SerializedName("country_code") var countryCode: String? = null,
    @SerializedName("school_id") var schoolId: String? = null,
    @SerializedName("user_mobile") var userMobile: String? = null,
    @SerializedName("grade_id") var gradeId: String? = null,
    @SerializedName("board_id") var boardId: String? = null,
    @SerializedName("subjectDetails") var subjectDetails: List<UserProfileSubjectDetailsDTO>? = null,
    @SerializedName("user_token") var userToken: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("grade_name") var gradeName: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("ad_id") var _ad_id: String? = null,
    @SerializedName("lang_pref") var _lang: String? = null,
    @SerializedName("entitlements") var entitlements:List<String>? = listOf("ALL"),
    @SerializedName("school") var school: UserSchoolDTO? = null,
    @SerializedName("config") var config: UserConfigDTO? = null,
    @SerializedName("version_code") var version_code: String? = null,
    @SerializedName("knowledge_wealth") var knowledge_wealth: Float? = 0.0f,
    @SerializedName("knowledge_currency") var knowledge_currency: Float? = 0.0f,
    @SerializedName("learning_currency") var learning_currency: Float? = 0.0f,
    @SerializedName("avatar") var avatar: String? = null,
    var token: String? = "",
    var isOldNumber: Boolean = false
) : Serializable
