/*
 * Click handler on the learn screen that shows the activity's userSession dialog fragment under
 * the tag "dialog" and logs a tracking event. Any dialog already under that tag is removed in the
 * same transaction. Nothing happens when the fragment is not attached to an activity.
 */
package app.learn.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;
import com.selriro.stepapp.utils.Utils;

public final class SearchClickListener implements View.OnClickListener {
    public final LearnFragment fragment;

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            MainActivity activity = (MainActivity) fragment.getActivity();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replace any dialog that is already shown
            Fragment existing = fragmentManager.findFragmentByTag("dialog");
            if (existing != null) {
                transaction.remove(existing);
            }
            // The two zero arguments mean no animation when the back stack pops this transaction.
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, 0, 0);
            // Adding to the back stack lets back dismiss the dialog by popping this transaction.
            transaction.addToBackStack(null);
            // Show the search dialog through the transaction
            DialogFragment navFragment = activity.userSession;
            // show commits the transaction, so the removal, the animations and the back-stack
            // entry all apply in this single commit.
            navFragment.show(transaction, "dialog");
            Utils utils = Utils.INSTANCE;
            utils.trackEvent(fragment.getString(R.string.learn_screen_searck_clicked));
        }
    }

    public SearchClickListener(LearnFragment fragment) {
        this.fragment = fragment;
    }
}
