/*
 * Describes a bookmarked concept, stored as a Room table row and read from JSON by Gson. It also
 * has a mapper that builds a Bookmark from a Concept by copying each field into the constructor in
 * order. The notes field has no SerializedName, so its JSON key is just its field name.
 */
package com.selriro.stepapp.vo

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * The composite key allows one row per concept and topic pair, so a concept can be bookmarked
 * under several topics, but only once in each.
 */
@Entity(primaryKeys = arrayOf("concept_id","topic_id"))
data class Bookmark(
    @field:SerializedName("concept_id")
    val concept_id: String,

    @field:SerializedName("topic_id")
    val topic_id: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("concept")
    val concept: String?,

    @field:SerializedName("video")
    val video: String?,

    @field:SerializedName("ref_id")
    val ref_id: String,

    @field:SerializedName("audio")
    val audio: String?,

    @field:SerializedName("concept_image")
    val concept_image: String?,

    @field:SerializedName("video_url")
    val video_url: String?,

    @field:SerializedName("slide")
    val slide: String?,

    @field:SerializedName("slide_url")
    val slide_url: String?,

    @field:SerializedName("token")
    val token: String?,

    @field:SerializedName("blobId")
    val blob_id: String?,

    @field:SerializedName("topic_slug")
    val topic_slug: String?,

    @field:SerializedName("isReviewed")
    val is_reviewed: Int? = 0,

    var notes: String?
){
    object ModelMapper {
        /**
         * The arguments are positional, so reordering the constructor parameters would silently
         * swap String values of the same type. is_reviewed is passed explicitly, so its default of
         * 0 is not used here.
         */
        fun from(form: Concept): Bookmark {
            return Bookmark(
                form.concept_id,form.topic_id,form.name,form.concept,form.video,form.ref_id,form.audio
                ,form.concept_image,form.video_url,form.slide,form.slide_url,
                form.token,form.blob_id,form.topic_slug,form.is_reviewed,form.notes
            )
        }
    }
}
