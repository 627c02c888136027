/*
 * Orders Subject items by subject_name, with null names first as Kotlin's compareValues does;
 * TopicsObserver sorts with it.
 */
package app.profile;

import kotlin.comparisons.ComparisonsKt;

import com.selriro.stepapp.vo.Subject;

import java.util.Comparator;

public final class SubjectNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Subject) t).getSubject_name(), ((Subject) t2).getSubject_name());
    }
}
