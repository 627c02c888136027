/*
 * Holds a sync reply: a status code, a message and learning records.
 */
package com.selriro.stepapp.model.lrs

data class LRSSyncResponse(val statusCode :Int,val message:String,val body:List<LearningRecord>)
