/*
 * Sets the quiz fragment's attempt number from a Resource holding a number. Success with data
 * gives that number plus one, error resets it to zero, and loading changes nothing.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.eduFragments.QuizFragment;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

public final class QuizScoreObserver<T> implements Observer {
    public final QuizFragment fragment;

    public QuizScoreObserver(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource.getStatus() == Status.SUCCESS) {
            // A success with null data leaves the attempt number unchanged.
            if (resource.getData() != null) {
                // Example: data 2 gives attempt number 3.
                int score = ((Number) resource.getData()).intValue();
                this.fragment.setAttemptNumber(score + 1);
            }
        } else if (resource.getStatus() == Status.ERROR) {
            // Error is treated as if no attempts were recorded.
            this.fragment.setAttemptNumber(0);
        }
    }
}
