/*
 * Feeds a RecyclerView with one row per Subject, inflating each row from
 * fragment_profile_activities through data binding. Binding a row sets the subject on the binding,
 * tints the icon background with the subject's colour from Utils, writes its progress as a
 * percentage and hides the divider on the last row only. TopicsObserver builds it with a list
 * already sorted by subject name.
 */
package app.profile;

import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Subject;

import app.ui.binding.SubjectBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {
    public Activity activity;
    public List<Subject> subjects;

    public static final class SubjectViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding object for the row; onBindViewHolder reaches its imageView, textViewPer and line
         * views directly.
         */
        public SubjectBase binding;

        public SubjectViewHolder(Activity activity, SubjectBase subjectBase) {
            super(subjectBase.getRoot());
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(subjectBase, "view");
            this.binding = subjectBase;
        }
    }

    public SubjectAdapter(Activity activity, List<Subject> list) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.subjects = list;
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so its size is read fresh on every call; an empty list
        // shows no rows.
        return this.subjects.size();
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself. The layout's binding
        // class must be SubjectBase, or the cast below throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.fragment_profile_activities, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…ctivities, parent, false)");
        return new SubjectViewHolder(this.activity, (SubjectBase) binding);
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder subjectViewHolder, int i) {
        SubjectViewHolder subjectViewHolder2 = subjectViewHolder;
        Intrinsics.checkNotNullParameter(subjectViewHolder2, "holder");
        Subject subject = this.subjects.get(i);
        Intrinsics.checkNotNullParameter(subject, "model");
        subjectViewHolder2.binding.setSubject(subject);
        View imageView = subjectViewHolder2.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.view.imageView");
        // Colour and progress are both looked up by the subject's slug, not its name.
        imageView.getBackground().setTint(Utils.INSTANCE.getSubjectTextColor(subject.getSlug()));
        TextView textView = subjectViewHolder2.binding.textViewPer;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.view.textViewPer");
        StringBuilder progressText = new StringBuilder();
        // A progress value of 45 is shown as "45%".
        progressText.append(Utils.INSTANCE.getProgress(subject.getSlug()));
        progressText.append('%');
        textView.setText(progressText.toString());
        // The last row has no divider below it
        if (i == getItemCount() - 1) {
            View view = subjectViewHolder2.binding.line;
            Intrinsics.checkNotNullExpressionValue(view, "holder.view.line");
            view.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so without this reset a view that was once the last row would
            // keep its divider hidden. For example, with four subjects only position 3 hides its
            // line.
            subjectViewHolder2.binding.line.setVisibility(View.VISIBLE);
        }
    }
}
