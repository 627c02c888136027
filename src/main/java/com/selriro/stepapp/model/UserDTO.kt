/*
 * Holds a user's profile and session values as Gson reads and writes them. Each property is tied
 * to its JSON key through @field:SerializedName, so a Kotlin name can differ from its key, as
 * user_mobile maps to _mobileNumber.
 */
package com.selriro.stepapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a nullable String that defaults to null, so a key missing from the JSON stays
 * null, and ids such as grade_id arrive as text. Serializable lets the object pass through Java
 * serialization.
 */
data class UserDTO(
    @field:SerializedName("board_name" ) var _board_name: String? = null,
    @field:SerializedName("grade_name") var _grade_name: String? = null,
    @field:SerializedName("user_mobile") var _mobileNumber: String? = null,
    @field:SerializedName("username") var _username: String? = null,
    @field:SerializedName("user_token") var _user_token: String? = null,
    @field:SerializedName("first_name") var _first_name: String? = null,
    @field:SerializedName("last_name") var _last_name: String? = null,
    @field:SerializedName("grade_id") var _grade_id: String? = null,
    @field:SerializedName("country_code") var _country_code: String? = null,
    @field:SerializedName("school_id") var _school_id: String? = null,
    @field:SerializedName("id") var _id: String? = null,
    @field:SerializedName("board_id") var _board_id: String? = null,
    @field:SerializedName("ad_id") var _ad_id: String? = null
) : Serializable
