package com.selriro.stepapp.vo;

import com.selriro.stepapp.utils.LearnType;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class LrsCalculation {


    /**
     * Allotted time to read and interpret a question, in seconds.
     */
    public static final float timeAllottedToReadQuest = 10.0F;

     /**
     * Allotted time to answer a question, in seconds.
     */
    public static final float timeAllottedToAnswer = 20.0F;

    /**
     * Single shared instance. The class holds no mutable state, only constants.
     */
    public static final LrsCalculation INSTANCE = new LrsCalculation();

    private LrsCalculation() {}


    /**
     * Calculate accuracy percentage for the given incorrectAttempt.
     * In a quiz, more than 6 incorrect attempts give a fixed 40 percent.
     *
     * @param incorrectAttempt incorrect attempt for question given
     * @param learnType        learnType for question given
     * @return accuracy percentage
     */
    public final float calculateAccuracyPercentage(int incorrectAttempt, String learnType) {
        // An unknown learnType gives null and takes the formula branch. Each miss costs 10 points:
        // 3 gives 70, and 7 gives 40 in a quiz but 30 outside one.
        return returnLearnType(learnType) == LearnType.QUIZ && incorrectAttempt > 6
                ? 40f
                : (1 - incorrectAttempt / 10f) * 100;
    }




    private LearnType returnLearnType(String learnType) {
        for (LearnType value : LearnType.values()) {
            if (Objects.equals(value.getValue(), learnType)) {
                return value;
            }
        }
        return null;
    }

    private float convertMilliSecToSec(long milSecond) {
        return milSecond / 1000f;
    }



    /**
     * Calculate time efficiency percentage for the given timeSpentReading
     * and questionsCountSum
     *
     * @param timeSpentReading   total time spent on the questions (in millisecond)
     * @param questionsCountSum  number of questions
     */
    public final float timeEfficiencyPercentage(long timeSpentReading, int questionsCountSum) {
        // questionsCountSum must be non-zero. For example, 50000 ms over 2 questions averages 25
        // s; minus 10 s of reading leaves 15 s; (20 - 15) / 20 * 100 = 25. An average under 10 s
        // gives more than 100.
        long averageTimeSpentReading = timeSpentReading / questionsCountSum;
        float timeSpent = convertMilliSecToSec(averageTimeSpentReading) - timeAllottedToReadQuest;
        float efficiency = (timeAllottedToAnswer - timeSpent) / timeAllottedToAnswer * 100;
        System.out.println(efficiency);
        return efficiency;
    }

    /**
     * Calculate learning currency for the given accuracyPercentage and timeEfficiencyPercentage
     *
     * @param timeEfficiencyPercentage - float
     * @param accuracyPercentage       - float
     */
    public final float learningCurrency(float accuracyPercentage, float timeEfficiencyPercentage) {
        // The weights 10 and 100 sum to the divisor 110, so this is a weighted mean. Efficiency 25
        // with accuracy 70 gives (250 + 7000) / 110, about 65.9.
        int totalDivisor = 110;
        int answerEfficiency = 10;
        int answerAccuracy = 100;
        float litCurrency = answerEfficiency * timeEfficiencyPercentage +
                answerAccuracy * accuracyPercentage;
        System.out.println(litCurrency / totalDivisor);
        return litCurrency / totalDivisor;
    }

    /**
     * Truncates, so 119999 ms gives 1.
     */
    public final int convertMilliSecToMinute(long milSecond) {
        return (int) TimeUnit.MILLISECONDS.toMinutes(milSecond);
    }

    /**
     * Converts the given number of milliseconds to an appropriate unit of time.
     *
     * If the number of milliseconds is less than 60 seconds, the function returns
     * the time in seconds.
     * Otherwise, the function returns the time in minutes and seconds.
     *
     * @param milliseconds The number of milliseconds to convert.
     *
     */
    public final String convertToAppropriateUnit(long milliseconds) {
        // Counts whole seconds only, truncated: 125000 ms gives "2m5s" and 59999 ms gives "59s".
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;

        return minutes == 0L
                ? (seconds % 60) + "s"
                : minutes + "m" + (seconds % 60) + "s";
    }






}
