/*
 * One step of a paged load driven by LearningResultFragment.processLrsRecords. A SUCCESS result
 * for page N appends its records to the shared lessons list. It then calls processLrsRecords with
 * page N+1, passing along the same lists and callback.
 */
package app.ui.edu.listeners;

import androidx.lifecycle.Observer;

import app.startup.ListCallback;

import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.Resource;

import java.util.Collection;
import java.util.List;

public final class LrsDataObserver<T> implements Observer<Resource> {
    public LrsDataObserver(LearningResultFragment learningResultFragment, List list, int i, List list2, ListCallback listCallback) {
        this.owner = learningResultFragment;
        this.lessons = list;
        this.page = i;
        this.extras = list2;
        this.listener = listCallback;
    }


    public void onChanged(Resource res) {


        // Only SUCCESS continues paging. Any other status ends the chain here.
        if (res.getStatus() == Status.SUCCESS) {
            int i;
            boolean isEmpty = false;
            Collection collection = (Collection)res.getData();
            if (collection == null || collection.isEmpty()) {
                isEmpty = true;
            }
            if (!isEmpty) {
                MLog.INSTANCE.e("LrsData", new StringBuilder("lrs-Data - ").append((List)res.getData()).toString());
                // The list is changed in place and passed on, so records from successive pages
                // accumulate in the one list handed to the next call.
                this.lessons.addAll((Collection)res.getData());
                i = this.page;
            } else {
                MLog.INSTANCE.e("LrsData", new StringBuilder("Empty - ").append((List)res.getData()).toString());
                i = this.page;
            }
            // Both branches set i to page, so an empty or null result still advances. For example,
            // a result for page 2, empty or not, leads to processLrsRecords(3, ...).
            this.owner.processLrsRecords(i+1,this.lessons,this.extras,this.listener);
        }
    }


    /**
     * The page index this observer's result belongs to.
     */
    public final int page;

    public final List lessons;

    public final List extras;

    public final ListCallback listener;

    public final LearningResultFragment owner;


}
