/*
 * Builds a fresh in-memory Room database for each test, writes rows through the subject,
 * learning-record, bookmark, user and subject-data DAOs, and reads them back through their
 * LiveData queries. read() observes a query and drains the main looper. Because the query executor
 * runs work inline, each result is ready when read() returns. The first test checks that content
 * rows are split by content type ("concepts" and "scholarship") as well as by chapter id, topic
 * slug and concept ids. The second test covers learning records, bookmarks, the feed version and
 * subject rows.
 */
package com.selriro.stepapp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.selriro.stepapp.model.feeddata.SubjectDataDTO;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.vo.Bookmark;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.Concept;
import com.selriro.stepapp.vo.FeedVersion;
import com.selriro.stepapp.vo.FeedVersionObject;
import com.selriro.stepapp.vo.Question;
import com.selriro.stepapp.vo.Topic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Rows written through StepAppDataBase's DAOs come back through the queries LearningRepository
 * reads, filtered by the content type (blob_id) the way the repository filters them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StepAppDataBaseTest {
    private StepAppDataBase db;

    @Before
    public void open() {
        // In-memory storage means every test starts empty and close() discards the data.
        // allowMainThreadQueries permits the DAO writes from the test thread. The inline query
        // executor keeps LiveData queries off background threads.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StepAppDataBase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Returns null if the LiveData has delivered nothing after the main looper is idled.
     */
    private static <T> T read(LiveData<T> liveData) {
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(value::set);
        shadowOf(Looper.getMainLooper()).idle();
        return value.get();
    }

    /**
     * Only id, concept id and content type vary; every other field is fixed, null or 0.
     */
    private static Question question(String id, String conceptId, String type) {
        return new Question(id, conceptId, 1, "2 + 2?", "4", "Add them.", null, null, type, 0, null, null);
    }

    @Test
    public void contentIsReadBackByChapterTopicAndContentType() {
        // Both chapters share the subject slug "maths" and differ only in content type, so every
        // query below must filter by type to tell them apart.
        db.getSubjectDao().insertChapters(Arrays.asList(
                new Chapter("c1", "Numbers", null, "numbers", "concepts", "s1", "FREE", "Maths", null, null, null, "maths"),
                new Chapter("c2", "Scholarship numbers", null, "numbers-s", "scholarship", "s1", "SVOD", "Maths", null, null, null, "maths")));
        db.getSubjectDao().insertTopics(Collections.singletonList(
                new Topic("t1", "Adding", "r1", 0f, null, "c1", "adding", null, "concepts", "numbers")));
        db.getSubjectDao().insertConcepts(Collections.singletonList(
                new Concept("k1", "t1", "Sum", null, null, "r1", null, null, null, null, null, "1", null, null, 0,
                        Collections.singletonList(question("q1", "k1", "concepts")), "concepts", "adding")));
        // q2 belongs to the same concept k1 but has type "scholarship". The query at 116 returns
        // one row only because of the type filter.
        db.getSubjectDao().insertQuestions(Arrays.asList(question("q1", "k1", "concepts"), question("q2", "k1", "scholarship")));

        List<Chapter> chapters = read(db.getSubjectDao().getChaptersBySubject("maths", "concepts"));
        assertEquals(1, chapters.size());
        assertEquals("Numbers", chapters.get(0).getChapter_name());
        // getTopics takes the chapter id, while getConcepts below takes the topic's slug "adding",
        // not its id t1.
        assertEquals("adding", read(db.getSubjectDao().getTopics("c1", "concepts")).get(0).getSlug());
        List<Concept> concepts = read(db.getSubjectDao().getConcepts("adding", "concepts"));
        assertEquals("Sum", concepts.get(0).getName());
        assertEquals("q1", concepts.get(0).getQuestion().get(0).getQuestionId());
        List<Question> questions = read(db.getSubjectDao().getQuestionsByConcepts(Collections.singletonList("k1"), "concepts"));
        assertEquals(1, questions.size());
        assertEquals("q1", questions.get(0).getQuestionId());
        assertEquals("numbers-s", read(db.getSubjectDao().getChapterById("c2", "scholarship")).getSlug());

        // The path is set by concept id alone, with no content type, and read back through
        // getConceptsByIds.
        db.getSubjectDao().updateConceptPath("k1", "/files/k1.mp4");
        assertEquals("/files/k1.mp4", read(db.getSubjectDao().getConceptsByIds(Collections.singletonList("k1"), "concepts")).get(0).getPath());
        db.getSubjectDao().deleteChapter("concepts");
        assertEquals(0, read(db.getSubjectDao().getChaptersBySubject("maths", "concepts")).size());
        assertEquals(1, read(db.getSubjectDao().getChaptersBySubject("maths", "scholarship")).size());
    }

    @Test
    public void learningRecordsBookmarksAndFeedRowsComeBack() {
        LearningRecord record = new LearningRecord(0, new LearningRecord.Actor("u1", "Asha"), "t1", "quiz", "completed",
                new LearningRecord.LearnObject("t1", "quiz", "adding", "c1", "numbers", "s1", "maths", "choice",
                        Collections.<String>emptyList(), Collections.<String>emptyList()),
                new LearningRecord.Context("2024-01-01", "g", "l", "CBSE", "5", 1),
                new LearningRecord.Result(new LearningRecord.Score(1f, 2f, 3f), Collections.<String>emptyList(), true, true,
                        Collections.<Long>emptyList(), 10L, null), "d1");
        db.getLrsDao().insertRecords(Collections.singletonList(record));
        List<LearningRecord> records = read(db.getLrsDao().findRecordsByIds(Collections.singletonList("t1")));
        assertEquals(1, records.size());
        assertEquals("completed", records.get(0).getVerb());
        // The database is new for this test, and the record is the only row written so far, so the
        // count is 1.
        assertEquals(1, (int) read(db.getSubjectDao().getCount()));

        db.getBookmarkDao().insertBookmark(new Bookmark("k1", "t1", "Sum", null, null, "r1", null, null, null, null, null, null,
                "concepts", "adding", 0, "note"));
        assertEquals("note", read(db.getBookmarkDao().getBookmarksByTopicId("t1", "concepts")).get(0).getNotes());
        // The bookmark passed to delete is the row read back from the database, so its key matches
        // the stored one.
        db.getBookmarkDao().deleteBookmark(read(db.getBookmarkDao().getAllBookmarks()).get(0));
        assertEquals(0, read(db.getBookmarkDao().getAllBookmarks()).size());

        db.getUserDao().insertFeedVersion(new FeedVersion(0, new FeedVersionObject("learn", "7", "3")));
        // updateFeedVersion takes only the new value, with no key, and the "learn" row reads back
        // "8".
        db.getUserDao().updateFeedVersion("8");
        assertEquals("8", read(db.getUserDao().getLearnFeedVersion("learn")).getFeedVersionObject().getFeedversion());

        db.getSubjectDataDao().insertAll(Collections.singletonList(new SubjectDataDTO("s1", "Maths", "maths", 4, null)));
        assertEquals("Maths", read(db.getSubjectDataDao().getSubjectByIdBookMark("s1")).getSubjectName());
        // An unknown subject id gives null rather than an error, so callers must handle a missing
        // row.
        assertNull(read(db.getSubjectDataDao().getSubjectByIdBookMark("none")));
    }
}
