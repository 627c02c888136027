/*
 * Declares Room queries over the learning-content tables (Subject, Chapter, Topic, Concept,
 * Question, Treasure) plus lookups of feed versions, learning records and stored feeds. Most reads
 * and deletes take a slug bound to blob_id, so copies of the same content from different blobs sit
 * side by side and each call picks one blob. Methods returning LiveData give results that Room
 * re-queries when the tables they read change; the methods returning a plain String or int run
 * once and return directly.
 */
package app.feed.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;

import com.selriro.stepapp.model.feed.FeedContent;
import com.selriro.stepapp.model.feed.FeedDTO;
import com.selriro.stepapp.model.feed.FeedItem;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.Concept;
import com.selriro.stepapp.vo.Question;
import com.selriro.stepapp.vo.Subject;
import com.selriro.stepapp.vo.Topic;
import com.selriro.stepapp.vo.Treasure;

import java.util.List;

public interface ContentDao {
    // Inserts
    void insertSubjects(List<Subject> subjects);

    void insertChapters(List<Chapter> chapters);

    void insertTopics(List<Topic> topics);
    void insertQuestions(List<Question> questions);

    void insertFeed(FeedDTO feed);
    //Delete
    @Query("DELETE FROM Question WHERE blob_id = :question")
    void deleteQuestion(String question);
    /**
     * Matches blob_id, so this removes every Chapter row of that blob, not a single chapter,
     * whatever the parameter is called.
     */
    @Query("DELETE FROM Chapter WHERE blob_id = :subject")
    void deleteChapter(String subject);
    @Query("DELETE FROM Subject WHERE blob_id = :subject")
    void deleteSubject(String subject);

    @Query("DELETE FROM Topic WHERE blob_id = :topic")
    void deleteTopic(String topic);
    @Query("DELETE FROM Concept WHERE blob_id = :concept")
    void deleteConcept(String concept);
    /**
     * Like the other blob deletes, this clears all Treasure rows stored under the slug in one
     * statement.
     */
    @Query("DELETE FROM Treasure WHERE blob_id = :slug")
    void deleteTreasures(String slug);
    /**
     * Matches only concept_id, so the path is rewritten in every blob's copy of that concept.
     */
    @Query("UPDATE Concept SET path = :path WHERE concept_id = :conceptId")
    void updateConceptPath(String conceptId, String path);
    /**
     * Has no blob_id condition, so topics of that chapter are removed from all blobs at once.
     */
    @Query("DELETE FROM Topic WHERE chapter_id = :chapterId")
    void deleteTopicsByChapter(String chapterId);
    @Query("SELECT * FROM Question WHERE questionId = :id AND blob_id = :slug")
    LiveData<Question> getQuestion(String id, String slug);
    /**
     * The slug filters only Question; the Concept subquery takes concepts of the topic from any
     * blob, so a question counts when its concept_id matches such a concept.
     */
    @Query("SELECT COUNT(*) FROM Question WHERE concept_id IN (SELECT concept_id FROM Concept WHERE topic_id = :id) AND blob_id = :slug")
    int countQuestionsByTopic(String id, String slug);
    void insertConcepts(List<Concept> concepts);
    // Insert Treasure items into DB
    void insertTreasures(List<Treasure> concepts);

    @Query("SELECT * FROM Subject WHERE blob_id = :slug")
    LiveData<List<Subject>> getSubjects(String slug);

    /**
     * In SQLite LIMIT -1 sets no cap, so only OFFSET acts and the first size rows are skipped:
     * with 10 matching chapters and size 3, 7 come back. With no ORDER BY, which 3 are skipped
     * follows SQLite's row order.
     */
    @Query("SELECT * FROM Chapter WHERE subject_slug = :subjectId AND blob_id = :slug LIMIT -1 OFFSET :size")
    LiveData<List<Chapter>> getChapters(String subjectId, String slug, long size);

    @Query("SELECT * FROM Chapter WHERE subject_slug = :subjectId AND blob_id = :slug")
    LiveData<List<Chapter>> getChaptersBySubject(String subjectId, String slug);

    @Query("SELECT * FROM Topic WHERE chapter_id = :chapterId AND blob_id = :slug")
    LiveData<List<Topic>> getTopics(String chapterId, String slug);

    /**
     * The cast sorts sequence numerically, so "2" comes before "10"; compared as text, "10" would
     * sort first.
     */
    @Query("SELECT * FROM Concept WHERE topic_slug = :topicId AND blob_id = :slug ORDER BY CAST(sequence AS INTEGER)")
    LiveData<List<Concept>> getConcepts(String topicId, String slug);

    @Query("SELECT * FROM Subject WHERE subject_id = :subjectId")
    LiveData<Subject> getSubject(String subjectId);

    /**
     * Looks up by the slug column, whereas getSubject above matches subject_id.
     */
    @Query("SELECT * FROM Subject WHERE slug = :subjectId")
    LiveData<Subject> observeSubject(String subjectId);

    @Query("SELECT * FROM Chapter WHERE slug = :chapterId")
    LiveData<Chapter> getChapter(String chapterId);

    @Query("SELECT * FROM Topic WHERE slug = :topicId")
    LiveData<Topic> getTopic(String topicId);

    /**
     * Runs the same query as getTopic.
     */
    @Query("SELECT * FROM Topic WHERE slug = :topicId")
    LiveData<Topic> observeTopic(String topicId);

    /**
     * Yields the highest id in LearningRecord, not the row count: ids 1, 2 and 5 give 5 although
     * there are 3 rows. IFNULL turns the NULL that MAX returns on an empty table into 0.
     */
    @Query("SELECT IFNULL(MAX(id), 0) FROM LearningRecord")
    LiveData<Integer> getCount();

    @Query("SELECT * FROM Topic WHERE topic_id = :topicId")
    LiveData<Topic> getTopicLive(String topicId);

    @Query("SELECT * FROM Concept WHERE concept_id IN(:ids) AND blob_id = :slug")
    LiveData<List<Concept>> getConceptsByIds(List<String> ids, String slug);

    @Query("SELECT * FROM Treasure WHERE chapter_id = :id AND blob_id = :slug")
    LiveData<List<Treasure>> getTreasures(String id, String slug);
    @Query("SELECT * FROM Question WHERE questionId IN(:ids) AND blob_id = :slug")
    LiveData<List<Question>> getQuestionsByIds(List<String> ids, String slug);
    /**
     * Has no blob_id filter, and ORDER BY RANDOM() shuffles again each time Room re-runs the
     * query, so observers see a new order after any write to the tables it reads.
     */
    @Query("SELECT * FROM Question WHERE concept_id IN (SELECT concept_id FROM Concept WHERE topic_id = :topicId) ORDER BY RANDOM()")
    LiveData<List<Question>> getQuestionsByTopic(String topicId);

    @Query("SELECT * FROM Question WHERE concept_id IN(:conceptIds) AND blob_id = :slug")
    LiveData<List<Question>> getQuestionsByConcepts(List<String> conceptIds, String slug);

    @Query("SELECT * FROM Treasure WHERE questionId IN(:ids) AND blob_id = :slug")
    LiveData<List<Treasure>> observeTreasuresByIds(List<String> ids, String slug);

    /**
     * Returns the concept_id of each matching question, so two questions sharing a concept give
     * that id twice.
     */
    @Query("SELECT concept_id FROM Question WHERE questionId IN(:ids) AND blob_id = :slug")
    LiveData<List<String>> getTreasureIds(List<String> ids, String slug);

    /**
     * Takes a topic slug and returns that topic's chapter_slug; LIMIT 1 keeps one row if several
     * topics share the slug.
     */
    @Query("SELECT chapter_slug FROM Topic WHERE slug = :slug LIMIT 1")
    String getSlug(String slug);

    /**
     * Picks the FeedVersion row with the highest id for the learn_id, so the most recently
     * inserted version wins.
     */
    @Query("SELECT feedversion FROM FeedVersion WHERE learn_id = :slug ORDER BY id DESC LIMIT 1")
    String getFeedVersion(String slug);

    /**
     * Chooses the row the same way as getFeedVersion but reads a separate column, so two calls
     * with an insert between them can read different rows.
     */
    @Query("SELECT contentversion FROM FeedVersion WHERE learn_id = :slug ORDER BY id DESC LIMIT 1")
    String getContentVersion(String slug);

    @Query("SELECT * FROM Chapter WHERE chapter_id = :chapterId AND blob_id = :slug")
    LiveData<Chapter> getChapterById(String chapterId, String slug);

    @Query("SELECT * FROM Chapter WHERE slug = :slug AND blob_id = :type")
    LiveData<Chapter> getChapterContent(String slug, String type);

    /**
     * Emits the subject's subject_name column for the given subject_id.
     */
    @Query("SELECT subject_name FROM Subject WHERE subject_id = :subjectId")
    LiveData<String> observeFeedVersion(String subjectId);

    /**
     * Skips feeds titled 'contest' and takes the one with the highest rowid, the last inserted
     * among the rest.
     */
    @Query("SELECT feed FROM FeedDTO WHERE title != 'contest' ORDER BY rowid DESC LIMIT 1")
    LiveData<FeedContent> observeFeedContent();

    void insertFeedItems(List<FeedItem> feeds);
    /**
     * Same as observeFeedContent without the title filter, so a 'contest' feed can be the one
     * returned.
     */
    @Query("SELECT feed FROM FeedDTO ORDER BY rowid DESC LIMIT 1")
    LiveData<FeedContent> observeLatestFeedContent();
}
