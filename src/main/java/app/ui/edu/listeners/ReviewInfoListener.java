/*
 * A completion listener for a Play in-app review request. On success it passes the ReviewInfo to
 * the LearningResultFragment; on failure it passes null, so the fragment holds only the latest
 * request's outcome.
 */
package app.ui.edu.listeners;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewInfoListener<ResultT> implements OnCompleteListener<ReviewInfo> {

    public ReviewInfoListener(LearningResultFragment learningResultFragment) {
        this.owner = learningResultFragment;
    }

    public final void onComplete(Task<ReviewInfo> task) {
        this.owner.setReviewInfo(task.isSuccessful() ? task.getResult() : null);
    }

    public final LearningResultFragment owner;
}
