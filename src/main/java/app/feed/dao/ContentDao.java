package app.feed.dao;

import androidx.lifecycle.LiveData;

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

/**
 * Content queries and writes keyed mostly by a slug. Methods returning LiveData hand back an
 * observable result, while the String and int methods return their value directly to the caller.
 */
public interface ContentDao {
    // Inserts
    void insertSubjects(List<Subject> subjects);

    void insertChapters(List<Chapter> chapters);

    void insertTopics(List<Topic> topics);
    void insertQuestions(List<Question> questions);

    void insertFeed(FeedDTO feed);
    //Delete
    @b0.x.i
    void deleteQuestion(String question);
    @b0.x.i
    void deleteChapter(String subject);
    @b0.x.i
    void deleteSubject(String subject);

    @b0.x.i
    void deleteTopic(String topic);
    @b0.x.i
    void deleteConcept(String concept);
    @b0.x.i
    void deleteTopicsByChapter(String chapterId);
    @b0.x.i
    LiveData<Question> getQuestion(String id, String slug);
    @b0.x.i
    int countQuestionsByTopic(String id, String slug);
    /**
     * Concepts and treasures are written by their own calls. insertSubjects through
     * insertQuestions do not cover them.
     */
    void insertConcepts(List<Concept> concepts);
    // Insert Treasure items into DB
    void insertTreasures(List<Treasure> concepts);

    @b0.x.i
    LiveData<List<Subject>> getSubjects(String slug);

    @b0.x.i
    LiveData<List<Chapter>> getChapters(String subjectId, String slug, long size);

    @b0.x.i
    LiveData<List<Chapter>> getChaptersBySubject(String subjectId, String slug);

    @b0.x.i
    LiveData<List<Topic>> getTopics(String chapterId, String slug);

    @b0.x.i
    LiveData<List<Concept>> getConcepts(String topicId, String slug);

    @b0.x.i
    LiveData<Subject> getSubject(String subjectId);

    @b0.x.i
    LiveData<Subject> observeSubject(String subjectId);

    @b0.x.i
    LiveData<Chapter> getChapter(String chapterId);

    @b0.x.i
    LiveData<Topic> getTopic(String topicId);

    @b0.x.i
    LiveData<Topic> observeTopic(String topicId);

    @b0.x.i
    LiveData<Integer> getCount();

    @b0.x.i
    LiveData<Topic> getTopicLive(String topicId);

    @b0.x.i
    LiveData<List<Concept>> getConceptsByIds(List<String> ids, String slug);

    @b0.x.i
    LiveData<List<Treasure>> getTreasures(String id, String slug);
    @b0.x.i
    LiveData<List<Question>> getQuestionsByIds(List<String> ids, String slug);
    @b0.x.i
    LiveData<List<Question>> getQuestionsByTopic(String topicId);

    @b0.x.i
    LiveData<List<Question>> getQuestionsByConcepts(List<String> conceptIds, String slug);

    @b0.x.i
    LiveData<List<Treasure>> observeTreasuresByIds(List<String> ids, String slug);

    @b0.x.i
    LiveData<List<String>> getTreasureIds(List<String> ids, String slug);

    /**
     * These three return plain Strings, so the caller receives the value on its own thread and no
     * observer is involved.
     */
    @b0.x.i
    String getSlug(String slug);

    @b0.x.i
    String getFeedVersion(String slug);

    @b0.x.i
    String getContentVersion(String slug);

    @b0.x.i
    LiveData<Chapter> getChapterById(String chapterId, String slug);

    @b0.x.i
    LiveData<String> observeFeedVersion(String subjectId);

    @b0.x.i
    LiveData<FeedContent> observeFeedContent();

    /**
     * Feed items have their own insert, separate from insertFeed, which takes a single FeedDTO.
     */
    void insertFeedItems(List<FeedItem> feeds);
    @b0.x.i
    LiveData<FeedContent> observeLatestFeedContent();
}
