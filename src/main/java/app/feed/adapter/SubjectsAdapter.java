/*
 * Binds subject records to round items through data binding and chooses each item's icon by slug
 * prefix. onBindViewHolder gives rootLayout a tuned push-down animation with a new
 * SubjectClickListener and tags that view with the subject record, which the listener reads on
 * tap. The adapter also has its own onClick with the same steps, except that its InputData omits
 * the total chapter count. onBindViewHolder registers SubjectClickListener, not the adapter. The
 * activity must be a MainActivity, because both click paths cast it to one.
 */
package app.feed.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feeddata.SubjectDataDTO;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.InputData;

import app.ui.binding.SubjectDataBase;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.HashMap;
import java.util.List;

public class SubjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Supplies the subject drawables and is read by SubjectClickListener.
     */
    public final Activity activity;
    /**
     * Read by size and by position; the constructor stores the list reference it is given.
     */
    public List<SubjectDataDTO> subjects;

    public SubjectsAdapter(Activity activity, List<SubjectDataDTO> items) {
        this.subjects = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public SubjectViewHolder createHolder(ViewGroup parent) {
        // attachToRoot is false, because RecyclerView attaches the item view itself.
        SubjectDataBase objectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.subject_item_round_layout,
                parent, false);
        return new SubjectViewHolder(objectBinding);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        // Logs every bound item at debug level.
        Log.d(SubjectsAdapter.class.getName(), "_chapterList.get(position) :: " + subjects.get(position));
        subjectViewHolder.binding.setSubjectData(subjects.get(position));
        // The record is read back from the binding, and the null check guards it. If the record is
        // null, the icon is left as it was.
        SubjectDataDTO subjectData = subjectViewHolder.binding.subjectData;
        if (subjectData != null) {
            // The icon is picked by slug prefix, e.g. "science-8" or "chemistry-x" gives the
            // science icon. A null slug or a slug with no matching prefix clears the image here.
            if (subjectViewHolder.binding.subjectData.getSlug() != null &&
                    (subjectViewHolder.binding.subjectData.getSlug().startsWith("science") ||
                    subjectViewHolder.binding.subjectData.getSlug().startsWith("chemistry"))) {
                // Both "science" and "chemistry" prefixes share the science drawable, and the
                // first matching prefix wins.
                subjectViewHolder.binding.imageView.setImageDrawable(activity.getDrawable(R.drawable.science));
            } else if (subjectViewHolder.binding.subjectData.getSlug() != null &&
                    subjectViewHolder.binding.subjectData.getSlug().startsWith("maths")) {
                subjectViewHolder.binding.imageView.setImageDrawable(activity.getDrawable(R.drawable.mathematics));
            } else if (subjectViewHolder.binding.subjectData.getSlug() != null &&
                    subjectViewHolder.binding.subjectData.getSlug().startsWith("physics")) {
                subjectViewHolder.binding.imageView.setImageDrawable(activity.getDrawable(R.drawable.physics));
            } else if (subjectViewHolder.binding.subjectData.getSlug() != null &&
                    subjectViewHolder.binding.subjectData.getSlug().startsWith("biology")) {
                subjectViewHolder.binding.imageView.setImageDrawable(activity.getDrawable(R.drawable.biology));
            } else {
                subjectViewHolder.binding.imageView.setImageDrawable(null);
            }

        }
        // The scale, both durations and both interpolators are all set before setOnClickListener
        // registers a new SubjectClickListener on each bind.
        PushDownAnim touchScale = PushDownAnim.setPushDownAnimTo(subjectViewHolder.binding.rootLayout);
        // The push lasts 50 and the release lasts 125, so the card springs back two and a half
        // times more slowly than it goes down.
        touchScale.setScale(1, 0.97f);
        touchScale.setDurationPush(50);
        touchScale.setDurationRelease(125);
        touchScale.setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR);
        touchScale.setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR);
        touchScale.setOnClickListener(new SubjectClickListener(this));
        // The tag is set after the listener, which is fine, because the tag is read only when a
        // click happens.
        subjectViewHolder.binding.rootLayout.setTag(subjects.get(position));

    }

    /**
     * Matches SubjectClickListener.onClick step for step, except that no total chapter count is
     * passed to InputData.
     */
    public void onClick(View v) {
        SubjectDataDTO subjectData = (SubjectDataDTO) v.getTag();
        HashMap<String, Object> eventDetail = new HashMap<>();
        eventDetail.put("subjectId", subjectData.getSubjectId());
        eventDetail.put("subjectName", subjectData.getSubjectName());
        Utils.INSTANCE.trackEvents(activity.getString(R.string.subject_clicked), eventDetail);
        Log.d("Subject", subjectData.getSubjectName());
        SelriRoApplication.Companion.setCurrentSubject(subjectData);
        ((MainActivity) activity).setSubjectSlug(subjectData.getSlug());
        ((MainActivity) this.activity).startEduActivity("chaptersFragment", new InputData(
                        subjectData.getSubjectId(), subjectData.getSubjectName(), subjectData.getSlug(),
                        Rail.Subject),
                v);
    }

    /**
     * Keeps the binding so that rootLayout and imageView can be reached on each bind.
     */
    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public SubjectDataBase binding;

        public SubjectViewHolder(SubjectDataBase objectJoinBinding) {
            super(objectJoinBinding.getRoot());
            binding = objectJoinBinding;
        }
    }
}
