/*
 * Gson-mapped record of a named item with a nullable list of activated grade strings.
 */
package com.selriro.stepapp.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActivatedBoardsDTO(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("activatedGrades")
    val activatedGrades: List<String>?
) : Serializable
