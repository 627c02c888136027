/*
 * Defines a learning record built from nested data classes for the actor, the learned object, the
 * session context and the result with its score. The nested LrsCalculation object turns
 * millisecond timings and raw scores into efficiency and accuracy percentages, a learning-currency
 * value and display strings, and resolves learn-type strings against LearnType. The companion
 * factory methods all return null.
 */
package com.selriro.stepapp.model.lrs

import com.selriro.stepapp.utils.LearnType
import java.util.concurrent.TimeUnit

/**
 * The result property is a var, so a record's result can be replaced after it is built. device_id
 * defaults to an empty string.
 */
data class LearningRecord(
    val id: Int = 0,
    val actor: Actor,
    val learn_object_id: String?,
    val learn_object_type: String?,
    val verb: String,
    val learn_object: LearnObject,
    val context: Context,
    var result: Result,
    val device_id: String?="",
) {
    data class Actor(
        val id: String,
        val name: String,
    )

    data class Result(
        val score: Score,
        var user_response: List<String>,
        val success: Boolean = true,
        val completion: Boolean = true,
        var time_per_question: List<Long>,
        val duration: Long,
        var corrected_mistake: List<String>?,

        )

    data class Score(
        val knowledge_wealth: Float,
        val knowledge_currency: Float,
        val learning_currency: Float,
    )

    data class LearnObject(
        val id: String,
        val type: String,
        val slug: String,
        val topicChapterID: String,
        val chapterSlug: String,
        val subjectID: String,
        val subjectSlug: String,
        val interaction_type: String,
        val mappedChildObjectIds: List<String>,
        val correct_response: List<String>,
    )

    data class Context(
        val timestamp: String,
        val global_session: String,
        val learning_session: String,
        val board_name: String,
        val grade_name: String,
        val school_id: Int,
    )


    object LrsCalculation {
        /**
         * Both budgets are in seconds: 20 to answer, plus a 10 second grace period for reading the
         * question.
         */
        private const val timeAllottedToAnswer = 20f
        private const val timeAllottedToReadQuest = 10f
        private fun convertMilliSecToSec(spentTime: Long): Float {
            return (spentTime.toFloat()/1000)
        }
        fun convertMilliSecToMinute(spentTime: Long): Int {
            return (TimeUnit.MILLISECONDS.toMinutes(spentTime)).toInt()
        }

        /**
         * Linear scan of LearnType values by their value string; an unmatched string gives null.
         */
        private fun returnLearnType(string: String): LearnType? {
            for (i in LearnType.values()) {
                if(i.value==string){
                    return i
                }
            }
            return null
        }

        /**
         * Averages with Long integer division, so a questionCount of zero throws
         * ArithmeticException. For example, 90000 ms over 3 questions is 30 s, giving
         * (20-(30-10))/20*100 = 0. Averages under 10 s exceed 100 and are capped, while those over
         * 30 s go negative.
         */
        fun timeEfficiencyPercentage(timetaken:Long,questionCount: Int,): Float {
            // counting how much time a question takes to answer on average
            val spentTime = timetaken/questionCount
            // Converting milli seconds to sec for calculation.
            val spentTimeInSec = convertMilliSecToSec(spentTime)
            println((timeAllottedToAnswer - (convertMilliSecToSec(spentTime) - timeAllottedToReadQuest)) / timeAllottedToAnswer * 100)

            var calculation = (timeAllottedToAnswer - (spentTimeInSec - timeAllottedToReadQuest)) / timeAllottedToAnswer * 100
            if(calculation>=100) calculation=100F
            return calculation

        }
/**
 * Each time at or under 10 s scores a full 1.0. For example, [5000, 15000] gives (1 + 0.75)/2*100
 * = 87.5. An empty list divides 0F by 0 and yields NaN.
 */
fun timeEfficiencyPercentageSecond(timetakenList:List<Long>,durationOne:Int,totalTime:Int,): Float {
            return if (durationOne==totalTime) {
                0F
            } else {
              var percentageCalculation=0F
              for (number in timetakenList) {
                  // Converting milli seconds to sec for calculation.
                  val spentTime=convertMilliSecToSec(number)
                  var calculation = (timeAllottedToAnswer - (if(spentTime<= timeAllottedToReadQuest) 0F else spentTime - timeAllottedToReadQuest))/ timeAllottedToAnswer
                  percentageCalculation+=calculation
              }
                percentageCalculation/timetakenList.size * 100
            }


        }
        /**
         * Despite its name, timeInMinute holds whole seconds, with the remainder truncated. For
         * example, 125000 ms gives "2m 5s" and 45000 ms gives "45s".
         */
        fun convertToAppropriateUnit(timeInMillis: Long): String {
            //for calculation its second else it is time
            val timeInMinute =timeInMillis/1000
            return if(timeInMinute/60 == 0L){
                "${timeInMinute%60}s"
            }else{
                val minutes = timeInMinute/60
                val seconds =timeInMinute%60
                "${minutes}m ${seconds}s"
            }
        }

        /**
         * The score is read on a 0–10 scale, so 3 gives 70. A quiz scoring 6 or more returns a
         * fixed 40.
         */
        fun calculateAccuracyPercentage(score: Int,  learnType: String): Float{
            return if(returnLearnType(learnType)==LearnType.QUIZ){
                if(score>=6){
                    40F
                }else {
                    (1 - (score / 10.0F))*100
                }
            }else (1- (score/10.0F))*100
        }
        /**
         * A weighted mean of knowledge×10 and accuracy×100 over 110. For example, accuracy 0.5 and
         * knowledge 5 give 100/110 ≈ 0.909.
         */
        fun learningCurrency(accuracy:Float,knowledge:Float,):Float{
            val calculation =((knowledge*10)+(accuracy*100))/110f
            println(calculation)
            return calculation
        }

    }

    companion object {
        fun quizStartedLRS(): LearningRecord? { return null }
        fun quizCompletedLRS(): LearningRecord? { return null }
        fun chapterStartedLRS(): LearningRecord? { return null }
        fun chapterCompletedLRS(): LearningRecord? { return null }

        fun topicStartedLRS(): LearningRecord? { return null }
        fun topicCompletedLRS(): LearningRecord? { return null }
    }
}
