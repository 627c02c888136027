package com.selriro.stepapp.model.lrs;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/** The scoring a quiz or treasure round writes into its learning record (QuizFragment.saveResults). */
public class LrsCalculationTest {

    static final LearningRecord.LrsCalculation CALC = LearningRecord.LrsCalculation.INSTANCE;

    @Test
    public void accuracyFallsWithMistakes() {
        assertEquals(100f, CALC.calculateAccuracyPercentage(0, "quiz"), 0.01f);
        assertEquals(70f, CALC.calculateAccuracyPercentage(3, "quiz"), 0.01f);
        assertEquals(40f, CALC.calculateAccuracyPercentage(8, "quiz"), 0.01f);      // a quiz never falls below 40
        assertEquals(20f, CALC.calculateAccuracyPercentage(8, "exam"), 0.01f);      // a treasure does
    }

    @Test
    public void timeBeyondReadingCostsCurrency() {
        // 8 s and 25 s: the first within the 10 s of reading (1.0), the second 15 s into the 20 s to answer (0.25)
        float time = CALC.timeEfficiencyPercentageSecond(List.of(8000L, 25000L), 2, 0);
        assertEquals(62.5f, time, 0.01f);
        assertEquals(0f, CALC.timeEfficiencyPercentageSecond(List.of(8000L, 25000L), 2, 2), 0f);   // every answer wrong
        assertEquals(96.59f, CALC.learningCurrency(100f, time), 0.01f);
    }
}
