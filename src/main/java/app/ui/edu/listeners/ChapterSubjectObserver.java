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

/**
 * Reacts to subject InputData for ChaptersFragment. It starts the subject fetch, sets the title,
 * and picks the icon, ring drawable and progress animation by slug.
 */
public final class ChapterSubjectObserver<T> implements Observer<InputData> {
  public ChapterSubjectObserver(ChaptersFragment chaptersFragment) {
    this.fragment = chaptersFragment;
  }

  public final ChaptersFragment fragment;

  /**
   * A null InputData throws at getInputId.
   */
  public void onChanged(InputData inputData) {
    InputData input = inputData;

    ChaptersFragment chaptersFragment = this.fragment;
    // Each new input adds another fetch and observer. They stay until the view lifecycle owner is
    // destroyed.
    LiveData fetchSubject = chaptersFragment.getViewModel().repository.fetchSubjectBySubjectId(input.getInputId());
    fetchSubject.observe(chaptersFragment.getViewLifecycleOwner(), new ChaptersStatusObserver2<>(chaptersFragment));

    TextView textView = ChaptersFragment.getBinding(this.fragment).title;
    textView.setText(input.getInputName());
    // The bio circle background is applied for every subject, before the slug branches.
    ChaptersFragment.getBinding(this.fragment).progress1.setBackgroundResource(R.drawable.circle_shape_bio);
    ObjectAnimator progressAnimator;
    LinearInterpolator lin;
    // Slugs match ignoring case. An unmatched slug keeps the previous icon and ring drawable and
    // starts no animation.
    if (StringsKt.equals(input.getSlug(), "maths", true)) {
      ChaptersFragment.getBinding(this.fragment).subjectImage.setImageResource(R.drawable.mathematics);
      ProgressBar progressBar = ChaptersFragment.getBinding(this.fragment).progress1;
      progressBar.setProgressDrawable(this.fragment.requireContext().getDrawable(R.drawable.circular_progress_bar_math));
      ProgressBar progressBar2 = ChaptersFragment.getBinding(this.fragment).progress1;
      Utils instance = Utils.INSTANCE;
      String subjectSlug = AppPreferences.Companion.getSubjectSlug();
      // The animation target comes from the slug stored in AppPreferences, not from
      // input.getSlug(). The two must agree for the ring to show this subject's progress.
      // "progress" is set through ProgressBar.setProgress, going from 0 linearly over 1000 ms.
      progressAnimator = ObjectAnimator.ofInt(progressBar2,
              "progress", 0, instance.getProgress(subjectSlug));
      progressAnimator.setDuration(1000);
      lin = new LinearInterpolator();
      progressAnimator.setInterpolator(lin);
      progressAnimator.start();
    } else if (StringsKt.equals(input.getSlug(), "physics",true)) {
      ChaptersFragment.getBinding(this.fragment).subjectImage.setImageResource(R.drawable.physics);
      ProgressBar progressBar3 = ChaptersFragment.getBinding(this.fragment).progress1;
      progressBar3.setProgressDrawable(this.fragment.requireContext().getDrawable(R.drawable.circular_progress_bar_phy));
      ProgressBar progressBar4 = ChaptersFragment.getBinding(this.fragment).progress1;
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
      ChaptersFragment.getBinding(this.fragment).subjectImage.setImageResource(R.drawable.science);
      ProgressBar progressBar5 = ChaptersFragment.getBinding(this.fragment).progress1;
      progressBar5.setProgressDrawable(this.fragment.requireContext().getDrawable(R.drawable.circular_progress_bar_chem));
      ProgressBar progressBar6 =ChaptersFragment.getBinding(this.fragment).progress1;
      Utils instance3 = Utils.INSTANCE;
      String subjectSlug3 = AppPreferences.Companion.getSubjectSlug();
      progressAnimator = ObjectAnimator.ofInt(progressBar6,
              "progress", 0, instance3.getProgress(subjectSlug3));

      progressAnimator.setDuration(1000);
      lin = new LinearInterpolator();
      progressAnimator.setInterpolator(lin);
      progressAnimator.start();
    } else if (StringsKt.equals(input.getSlug(), "biology",true)) {
      // Here the drawable is set before the image. The two calls do not depend on each other.
      ProgressBar progressBar7 = ChaptersFragment.getBinding(this.fragment).progress1;
      progressBar7.setProgressDrawable(this.fragment.requireContext().getDrawable(R.drawable.circular_progress_bar_bio));
      ChaptersFragment.getBinding(this.fragment).subjectImage.setImageResource(R.drawable.biology);
      ProgressBar progressBar8 = ChaptersFragment.getBinding(this.fragment).progress1;
      Utils instance4 = Utils.INSTANCE;
      String subjectSlug4 = AppPreferences.Companion.getSubjectSlug();
      progressAnimator = ObjectAnimator.ofInt(progressBar8,
              "progress", 0, instance4.getProgress(subjectSlug4));

      progressAnimator.setDuration(1000);
      lin = new LinearInterpolator();
      progressAnimator.setInterpolator(lin);
      progressAnimator.start();
    }
    // chaptersFragment is the same object as this.fragment. inputData is stored only after the
    // views are updated.
    chaptersFragment.inputData = input;
    ChaptersFragment.getBinding(this.fragment).appBar.a(this.fragment);
  }
}
