/*
 * Reacts to a new InputData for the chapters screen. It starts observing the subject record for
 * the input's id, sets the toolbar title, and styles the subject header according to the input's
 * slug. Each recognised slug, compared ignoring case, picks a logo and a circular progress
 * drawable. It then animates the progress bar from 0 up to the progress stored for the
 * preferences' subject slug over one second. Finally it stores the input on the fragment and
 * registers the fragment as an app bar offset listener.
 */
package app.ui.edu.listeners;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.AppPreferences;
import com.selriro.stepapp.vo.InputData;

import kotlin.text.StringsKt;

public final class ChapterSubjectObserver<T> implements Observer<InputData> {
  public ChapterSubjectObserver(ChaptersFragment chaptersFragment) {
    this.fragment = chaptersFragment;
  }

  public final ChaptersFragment fragment;

  public void onChanged(InputData inputData) {
    InputData input = inputData;

    ChaptersFragment chaptersFragment = this.fragment;
    // The subject LiveData is bound to the view lifecycle owner, so ChaptersStatusObserver2 stops
    // receiving values once the fragment's view is destroyed. Each onChanged call adds another
    // such observer.
    LiveData fetchSubject = chaptersFragment.getViewModel().repository.fetchSubjectBySubjectId(input.getInputId());
    fetchSubject.observe(chaptersFragment.getViewLifecycleOwner(), new ChaptersStatusObserver2<>(chaptersFragment));

    TextView textView = this.fragment.getMBinding().toolbarTitle;
    textView.setText(input.getInputName());
    // This background is set before the slug check, so every input gets it, including one with an
    // unmatched slug; only the progress drawable and logo differ per subject.
    this.fragment.getMBinding().progressBar.setBackgroundResource(R.drawable.circle_shape_bio);
    ObjectAnimator progressAnimator;
    LinearInterpolator lin;
    // If the slug matches none of the branches, no branch runs: the logo and progress drawable
    // keep their previous values and no animation starts.
    if (StringsKt.equals(input.getSlug(), "maths", true)) {
      this.fragment.getMBinding().subjectLogo.setImageResource(R.drawable.mathematics);
      ProgressBar progressBar = this.fragment.getMBinding().progressBar;
      progressBar.setProgressDrawable(this.fragment.requireContext().getDrawable(R.drawable.circular_progress_bar_math));
      ProgressBar progressBar2 = this.fragment.getMBinding().progressBar;
      Utils instance = Utils.INSTANCE;
      // The animation's end value comes from the slug saved in AppPreferences, not from
      // input.getSlug(). The bar shows that stored subject's progress even if it differs from the
      // input's slug.
      String subjectSlug = AppPreferences.Companion.getSubjectSlug();
      // ObjectAnimator drives the bar through its "progress" property. For example, with a stored
      // progress of 40, the bar moves linearly from 0 to 40 over 1000 ms.
      progressAnimator = ObjectAnimator.ofInt(progressBar2,
              "progress", 0, instance.getProgress(subjectSlug));
      progressAnimator.setDuration(1000);
      lin = new LinearInterpolator();
      progressAnimator.setInterpolator(lin);
      progressAnimator.start();
    } else if (StringsKt.equals(input.getSlug(), "physics",true)) {
      this.fragment.getMBinding().subjectLogo.setImageResource(R.drawable.physics);
      ProgressBar progressBar3 = this.fragment.getMBinding().progressBar;
      progressBar3.setProgressDrawable(this.fragment.requireContext().getDrawable(R.drawable.circular_progress_bar_phy));
      ProgressBar progressBar4 = this.fragment.getMBinding().progressBar;
      Utils instance2 = Utils.INSTANCE;
      String subjectSlug2 = AppPreferences.Companion.getSubjectSlug();
      progressAnimator = ObjectAnimator.ofInt(progressBar4,
              "progress", 0, instance2.getProgress(subjectSlug2));

      progressAnimator.setDuration(1000);
      lin = new LinearInterpolator();
      progressAnimator.setInterpolator(lin);
      progressAnimator.start();
    } else if (StringsKt.equals(input.getSlug(), "science",true)
            || StringsKt.equals(input.getSlug(), "chemistry",true)) {
      this.fragment.getMBinding().subjectLogo.setImageResource(R.drawable.science);
      ProgressBar progressBar5 = this.fragment.getMBinding().progressBar;
      progressBar5.setProgressDrawable(this.fragment.requireContext().getDrawable(R.drawable.circular_progress_bar_chem));
      ProgressBar progressBar6 =this.fragment.getMBinding().progressBar;
      Utils instance3 = Utils.INSTANCE;
      String subjectSlug3 = AppPreferences.Companion.getSubjectSlug();
      progressAnimator = ObjectAnimator.ofInt(progressBar6,
              "progress", 0, instance3.getProgress(subjectSlug3));

      progressAnimator.setDuration(1000);
      lin = new LinearInterpolator();
      progressAnimator.setInterpolator(lin);
      progressAnimator.start();
    } else if (StringsKt.equals(input.getSlug(), "biology",true)) {
      ProgressBar progressBar7 = this.fragment.getMBinding().progressBar;
      progressBar7.setProgressDrawable(this.fragment.requireContext().getDrawable(R.drawable.circular_progress_bar_bio));
      this.fragment.getMBinding().subjectLogo.setImageResource(R.drawable.biology);
      ProgressBar progressBar8 = this.fragment.getMBinding().progressBar;
      Utils instance4 = Utils.INSTANCE;
      String subjectSlug4 = AppPreferences.Companion.getSubjectSlug();
      progressAnimator = ObjectAnimator.ofInt(progressBar8,
              "progress", 0, instance4.getProgress(subjectSlug4));

      progressAnimator.setDuration(1000);
      lin = new LinearInterpolator();
      progressAnimator.setInterpolator(lin);
      progressAnimator.start();
    }
    // The fragment keeps the latest input whether or not its slug matched a branch.
    chaptersFragment.inputData = input;
    this.fragment.getMBinding().appBar.addOnOffsetChangedListener(this.fragment);
  }
}
