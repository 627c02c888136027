/*
 * A click listener whose onClick does nothing and whose constructor ignores the adapter it is
 * given.
 */
package app.feed.adapter;

import android.view.View;

public class QuizzerNoOpClickListener implements View.OnClickListener {

    public QuizzerNoOpClickListener(QuizzersAdapter adapter) {
    }

    @Override
    public void onClick(View v) {

    }
}
