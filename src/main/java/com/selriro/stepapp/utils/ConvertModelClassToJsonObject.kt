/*
 * Converts app models to and from JSON with Gson. FeedDTO is serialized, passed through
 * UnicodeToText.decodeUnicode and parsed back into a new object. A topic list is written to a JSON
 * string and read back as a typed ArrayList. Learning records and leaderboard bodies become
 * JsonObject trees from a Gson that has SafeDeserializer registered for LeaderboardMarker types.
 * SafeDeserializer strips JSON nulls before handing parsing to a plain Gson.
 */
package com.selriro.stepapp.utils

import app.leaderboard.ui.LeaderboardMarker
import com.selriro.stepapp.model.feed.FeedDTO
import com.selriro.stepapp.model.lrs.LearningRecord
import com.selriro.stepapp.model.user.UserProfileTopicDTO
import com.selriro.stepapp.vo.UnicodeToText
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object ConvertModelClassToJsonObject {

    /**
     * Reified T lets the anonymous TypeToken keep generic arguments such as List<X>, which a Class
     * cannot carry.
     */
    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

    fun convertFeedToString(feedDTO: FeedDTO): FeedDTO {
        var gson = Gson()
        println("ConversionStart")
        // Serializing and then decoding gives a string whose parse below yields a separate
        // FeedDTO.
        var feedDTOString = UnicodeToText.decodeUnicode(gson.convertToJsonString(feedDTO))
        println(feedDTOString)
        var feedDTOConverted = gson?.convertToModel<FeedDTO>(feedDTOString , FeedDTO::class.java)
        println(feedDTOConverted)
        println("ConversionEnd")
        // convertToModel returns null on any parse failure, so !! turns that into a
        // NullPointerException here.
        return gson.convertToModel<FeedDTO>(feedDTOString, FeedDTO::class.java)!!
    }

    fun <T> Gson.convertToJsonString(data: T): String {
        val jsonObject = this.toJson(data)
        return jsonObject.toString()
    }

    fun <T> Gson.convertToModel(jsonString: String, cls: Class<T>): T? {
        return try {
            // Any exception, including malformed JSON, is swallowed and reported as null.
            this.fromJson<T>(jsonString, cls)
        } catch (e: Exception) {
            null
        }
    }


    fun convertToString(list : List<UserProfileTopicDTO>?) : String{
        val gson = Gson()
        // A null list serializes to the text "null".
        val jsonString = gson.convertToJsonString(list)
        println(jsonString)
        var resultModelClass = convertStringToModelClass(jsonString)
        println(resultModelClass)
        return jsonString
    }


    fun convertStringToModelClass(response : String) : ArrayList<UserProfileTopicDTO>{
       val gson = GsonBuilder().create()
        // A TypeToken is needed because a plain Class would lose the element type to erasure, and
        // Gson would build maps instead of UserProfileTopicDTO.
        val type = object: TypeToken<ArrayList<UserProfileTopicDTO?>?>(){}.type
        var list: ArrayList<UserProfileTopicDTO> = gson.fromJson(response,type )
        println(list)
        return list
    }

    fun createLRSBodyToJsonObject(learningRecord: LearningRecord): JsonObject {
        val gson = GsonBuilder().registerTypeHierarchyAdapter(LeaderboardMarker::class.java, SafeDeserializer<LeaderboardMarker>(
            Gson()
        )).create();
        var jsonobject = gson.toJsonTree(learningRecord).asJsonObject
        return jsonobject
    }

    class SafeDeserializer<T : LeaderboardMarker>(private val gson: Gson) :
        JsonDeserializer<T> {
        // Drops JSON null members, descending into nested objects
        private fun removeNullsFromJson(jsonObject: JsonObject) {
            // Removing through the key iterator deletes the member from the object itself without
            // a ConcurrentModificationException.
            val it = jsonObject.keySet().iterator()
            while (it.hasNext()) {
                val entryValue = jsonObject.get(it.next())
                // Only nested objects are searched, so nulls inside arrays are kept.
                if (entryValue is JsonObject) {
                    removeNullsFromJson(entryValue)
                } else if (entryValue is JsonNull) {
                    it.remove()
                }
            }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): T {
            // Input that is not a JSON object, such as an array, fails this cast with
            // ClassCastException.
            val jsonObject = json as JsonObject
            removeNullsFromJson(jsonObject)
            // The plain Gson from the constructor has no such adapter, so parsing does not
            // re-enter this deserializer.
            return gson.fromJson(jsonObject, typeOfT)
        }
    }

    fun createLeaderboardBodyToJsonObject(leaderBoardBody : LeaderboardMarker) : JsonObject{
        val gson = GsonBuilder().registerTypeHierarchyAdapter(LeaderboardMarker::class.java, SafeDeserializer<LeaderboardMarker>(
            Gson()
        )).create();
        var jsonobject = gson.toJsonTree(leaderBoardBody).asJsonObject
        return jsonobject
    }

}
