/*
 * Orders UserProfileSubjectDetailsDTO items by subject name; Kotlin's compareValues puts a null
 * name before any non-null one.
 */
package app.profile;

import kotlin.comparisons.ComparisonsKt;

import com.selriro.stepapp.model.user.UserProfileSubjectDetailsDTO;

import java.util.Comparator;

public final class SubjectDetailsNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((UserProfileSubjectDetailsDTO) t).getSubjectName(), ((UserProfileSubjectDetailsDTO) t2).getSubjectName());
    }
}
