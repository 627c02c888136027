/*
 * Fills the profile screen's topic list each time a list of subjects is emitted. The list is
 * sorted by name with SubjectNameComparator, and recycler_view_topic gets a new
 * LinearLayoutManager and a new SubjectAdapter over the sorted copy. A null or empty emission
 * changes nothing, so whatever the list showed before stays.
 */
package app.profile;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.profile.ProfileFragment;

import app.startup.ViewIds;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopicsObserver<T> implements Observer<T> {
    public final ProfileFragment fragment;

    public TopicsObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void onChanged(T obj) {
        List list = (List) obj;
        boolean isEmpty = false;
        if (list == null || list.isEmpty()) {
            isEmpty = true;
        }
        if (!isEmpty) {
            // sortedWith returns a new list and leaves the emitted list in its original order.
            // Elements must be Subject, or the comparator's cast fails.
            List sortedList = CollectionsKt.sortedWith(list, new SubjectNameComparator());
            RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.recycler_view_topic);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_view_topic");
            recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
            RecyclerView recyclerView2 = (RecyclerView) this.fragment.findCachedView(ViewIds.recycler_view_topic);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recycler_view_topic");
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            recyclerView2.setAdapter(new SubjectAdapter(requireActivity, sortedList));
        }
    }
}
