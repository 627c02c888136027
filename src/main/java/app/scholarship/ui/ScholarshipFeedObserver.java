/*
 * Responds to feed version results for a ScholarshipFragment. LOADING is ignored. On any other
 * status it calls loadContent with the fragment's stored content and feed versions, first
 * replacing them when the result is a SUCCESS with data. An ERROR, or a SUCCESS without data,
 * therefore still loads content with whatever versions the fragment held before.
 */
package app.scholarship.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.edu.scholarship.ScholarshipFragment;
import com.selriro.stepapp.vo.FeedVersion;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

public final class ScholarshipFeedObserver<T> implements Observer<T> {
    public final ScholarshipFragment fragment;

    public ScholarshipFeedObserver(ScholarshipFragment scholarshipFragment) {
        this.fragment = scholarshipFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(T t) {
        Resource resource = (Resource) t;
        // component1 yields the Resource's Status and component2 its payload, cast here to
        // FeedVersion.
        Status status = resource.component1();
        FeedVersion feedVersion = (FeedVersion) resource.component2();
        if (status != Status.LOADING) {
            if (status == Status.SUCCESS && feedVersion != null) {
                // Only a SUCCESS that carries data replaces the versions.
                Log.d("LearnFragment", "Status.SUCCESS :: " + feedVersion.getFeedVersionObject().getContentversion());
                ScholarshipFragment scholarshipFragment = this.fragment;
                String contentversion = feedVersion.getFeedVersionObject().getContentversion();
                scholarshipFragment.contentVersion = contentversion;
                ScholarshipFragment scholarshipFragment2 = this.fragment;
                String feedversion = feedVersion.getFeedVersionObject().getFeedversion();
                scholarshipFragment2.feedVersion = feedversion;
            }
            ScholarshipFragment scholarshipFragment3 = this.fragment;
            // The versions are read back from the fragment fields, so loadContent gets the values
            // just stored or, failing that, the earlier ones.
            scholarshipFragment3.loadContent(scholarshipFragment3.contentVersion, scholarshipFragment3.feedVersion);
        }
    }
}
