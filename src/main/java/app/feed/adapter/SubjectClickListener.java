/*
 * Handles a tap on a subject item. It reads the SubjectDataDTO from the view's tag, tracks a click
 * event with the subject id and name, and logs the name. It then stores the subject as the
 * application's current subject and records its slug on MainActivity. Finally it starts the
 * chapters screen with an InputData that also carries the subject's total chapter count.
 */
package app.feed.adapter;

import android.util.Log;
import android.view.View;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.model.feeddata.SubjectDataDTO;
import com.selriro.stepapp.utils.Rail;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.InputData;

import java.util.HashMap;

public class SubjectClickListener implements View.OnClickListener {
    /**
     * Gives access to the adapter's activity, which is cast to MainActivity.
     */
    public final SubjectsAdapter adapter;

    public SubjectClickListener(SubjectsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // SubjectsAdapter sets this tag on rootLayout in onBindViewHolder.
        SubjectDataDTO subjectData = (SubjectDataDTO) v.getTag();
        HashMap<String, Object> eventDetail = new HashMap<>();
        eventDetail.put("subjectId", subjectData.getSubjectId());
        eventDetail.put("subjectName", subjectData.getSubjectName());
        Utils.INSTANCE.trackEvents(adapter.activity.getString(R.string.subject_clicked), eventDetail);
        Log.d("Subject", subjectData.getSubjectName());
        // The current subject and the slug are both set before startEduActivity is called.
        SelriRoApplication.Companion.setCurrentSubject(subjectData);
        ((MainActivity) adapter.activity).setSubjectSlug(subjectData.getSlug());
        ((MainActivity) adapter.activity).startEduActivity("chaptersFragment", new InputData(
                        subjectData.getSubjectId(), subjectData.getSubjectName(),
                        subjectData.getSlug(),
                        Rail.Subject, subjectData.getTotalChaptersCount()),
                v);
    }
}
