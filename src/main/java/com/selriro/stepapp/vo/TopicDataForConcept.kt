/*
 * Pairs a topic name with an Int image background, Serializable so it can be written whole.
 */
package com.selriro.stepapp.vo

data class TopicDataForConcept(
    val topicName:String,
    val imageBg:Int,
):java.io.Serializable
