package com.selriro.stepapp.vo

data class Topic(
    var topic_id: String,
    val topic_name: String,
    val ref_id: String,
    var learningCurrency: Float = 0.0f,
    val sheetId: String?,
    val chapter_id: String?,
    var slug: String,
    var concept: List<Concept>?,
    val blob_id: String,
    val chapter_slug: String,
){
  /**
   * Uses no topic fields, so any string can be passed in to decode.
   */
  fun decodeString(string:String):String{
      return UnicodeToText.decodeUnicode(string)
  }
}
