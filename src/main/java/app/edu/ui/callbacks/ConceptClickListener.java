/*
 * ConceptAdapter taps: a concept row, or the next-practice card.
 */
package app.edu.ui.callbacks;

import com.selriro.stepapp.vo.Concept;

public interface ConceptClickListener {
    void onConceptClick(Concept data);
    void onNextPracticeClick();
}
