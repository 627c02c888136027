/*
 * Builds the navigation action to the quiz destination for callers that navigate with
 * NavDirections.
 */
package app.ui.edu.listeners;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.SelriRo.SelriRo.R;

public class QuizNavigation {
    /**
     * The private constructor leaves only the static factory in use.
     */
    private QuizNavigation() {}

    public static NavDirections actionToQuiz(){
        return new ActionOnlyNavDirections(R.id.show_quiz);
    }
}
