/*
 * Merges saved bookmarks into a list of concepts the first time a bookmark result settles, then
 * passes the list to the fragment. The fragment's media-prepared flag acts as a one-time guard.
 * SUCCESS or ERROR calls onConceptsLoaded and sets the flag, and later emissions do nothing while
 * it is set. LOADING and any other status are ignored. ERROR and an empty or null result pass the
 * concepts on as given.
 */
package app.ui.edu.listeners;

import com.selriro.stepapp.ui.edu.eduFragments.ConceptsFragment;
import androidx.lifecycle.Observer;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.Bookmark;
import com.selriro.stepapp.vo.Concept;
import com.selriro.stepapp.vo.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ConceptBookmarkObserver<T> implements Observer {
    public final ConceptsFragment fragment;
    public final ArrayList concepts;

    public ConceptBookmarkObserver(ConceptsFragment conceptsFragment, ArrayList arrayList) {
        this.fragment = conceptsFragment;
        this.concepts = arrayList;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        boolean isEmpty;
        Resource resource = (Resource) obj;
        MLog mLog = MLog.INSTANCE;
        StringBuilder builder = new StringBuilder(" - ");
        // Logs the raw bookmark list under the checkForBookmarks tag, so a null list appears as
        // null in the message.
        builder.append((List) resource.getData());
        mLog.e("checkForBookmarks", builder.toString());
        Status status = resource.getStatus();
        if (status == Status.SUCCESS) {
            // SUCCESS with data sets the bookmark flag on each concept whose id matches any
            // bookmark's concept_id. The flag is never cleared here.
            if (!this.fragment.isMediaPrepared()) {
                Collection data = (Collection) resource.getData();
                if (data == null || data.isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    // mark every concept that has a saved bookmark
                    ArrayList arrayList = new ArrayList();
                    Iterator it = this.concepts.iterator();
                    while (it.hasNext()) {
                        Concept concept = (Concept) it.next();
                        // Null concepts are skipped and so are left out of the list passed on
                        // here, unlike the empty branch, which passes the original list unchanged.
                        if (concept != null) {
                            Iterable iterable = (Iterable) resource.getData();
                            ArrayList arrayList2 = new ArrayList();
                            for (Object bookmark : iterable) {
                                // Example: concepts with ids a and b and one bookmark with
                                // concept_id b set the flag on b and leave a untouched. Matching
                                // uses null-tolerant equality, so a null concept_id also matches a
                                // null id.
                                if (Intrinsics.areEqual(((Bookmark) bookmark).getConcept_id(), concept.getConcept_id())) {
                                    arrayList2.add(bookmark);
                                }
                            }
                            if (!arrayList2.isEmpty()) {
                                concept.setBookMarked(true);
                            }
                            arrayList.add(concept);
                        }
                    }
                    this.fragment.onConceptsLoaded(arrayList);
                } else {
                    this.fragment.onConceptsLoaded(this.concepts);
                }
                this.fragment.setMediaPrepared(true);
            }
        } else if (status == Status.ERROR && !this.fragment.isMediaPrepared()) {
            this.fragment.onConceptsLoaded(this.concepts);
            this.fragment.setMediaPrepared(true);
        }
    }
}
