package app.learn.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import b0.o.d.o;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;
import com.selriro.stepapp.utils.Utils;

public final class SearchClickListener implements View.OnClickListener {
    public final LearnFragment fragment;

    @Override
    public final void onClick(View view) {
        // Does nothing while R() returns null. Otherwise the result is cast to MainActivity and
        // must be one.
        if (fragment.R() != null) {
            MainActivity activity = (MainActivity) fragment.R();
            o fragmentManager = activity.y();
            b0.o.d.a transaction = new b0.o.d.a(fragmentManager);
            // Replace any dialog that is already shown
            Fragment existing = activity.y().I("dialog");
            // This lookup tag must stay equal to the tag passed to h below, or an earlier dialog
            // is not found and stays shown.
            if (existing != null) {
                transaction.i(existing);
            }
            transaction.b_3 = android.R.anim.slide_in_left;
            transaction.c = android.R.anim.slide_out_right;
            transaction.d = 0;
            transaction.e = 0;
            transaction.c(null);
            // Show the search dialog through the transaction
            b0.o.d.c navFragment = activity.userSession;
            navFragment.n0 = false;
            navFragment.o0 = true;
            transaction.h(0, navFragment, "dialog", 1);
            navFragment.m0 = false;
            navFragment.j0 = transaction.d();
            Utils utils = Utils.INSTANCE;
            // The click is tracked only when the dialog branch ran.
            utils.trackEvent(fragment.f0(R.string.learn_screen_searck_clicked));
        }
    }

    public SearchClickListener(LearnFragment fragment) {
        this.fragment = fragment;
    }
}
