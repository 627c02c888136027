/*
 * Serves the learning screens from the Room database behind StepAppDataBase and from the content,
 * learning-record and live-class web APIs. Each read returns LiveData of Resource by subclassing
 * one of four bound-resource helpers: RoomBoundResource for database-only reads,
 * NetworkBoundResource for network-only calls, and NetworkRoomBoundResource or
 * RoomOverNetworkBoundResource, which add a network call and a save hook to the database read.
 * Saving a fetched feed or chapter splits the nested tree into separate tables. Subjects, chapters
 * and topics are written on the calling thread, and concepts, questions and treasures on the
 * shared executor. Two values steer the queries: the static contentType, which many content DAO
 * calls filter by, and userGrade, which picks primary or regular endpoints and is replaced
 * whenever loadLearningContent runs.
 */
package com.selriro.stepapp.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.api.ContentAPI;
import com.selriro.stepapp.api.LRSApi;
import com.selriro.stepapp.api.LiveClassesApi;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.model.feed.FeedContent;
import com.selriro.stepapp.model.feed.FeedDTO;
import com.selriro.stepapp.model.feed.FeedItem;
import com.selriro.stepapp.model.feeddata.ArticleDataDTO;
import com.selriro.stepapp.model.feeddata.ChapterDataDTO;
import com.selriro.stepapp.model.feeddata.LiveClassesDataDTO;
import com.selriro.stepapp.model.feeddata.PostRailDataDTO;
import com.selriro.stepapp.model.feeddata.QuizzersDataDTO;
import com.selriro.stepapp.model.feeddata.SpotlightDataDTO;
import com.selriro.stepapp.model.feeddata.SubjectDataDTO;
import com.selriro.stepapp.model.feeddata.TestimonialDataDTO;
import com.selriro.stepapp.model.feeddata.TipsRailDTO;
import com.selriro.stepapp.model.feeddata.TopicDataDTO;
import com.selriro.stepapp.model.liveClass.LiveClass;
import com.selriro.stepapp.model.lrs.LRSSyncResponse;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.utils.ContentType;
import com.selriro.stepapp.utils.LearnType;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.Verb;
import com.selriro.stepapp.vo.AppPreferences;
import com.selriro.stepapp.vo.Bookmark;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.Concept;
import com.selriro.stepapp.vo.FeedVersion;
import com.selriro.stepapp.vo.FeedVersionObject;
import com.selriro.stepapp.vo.Question;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Subject;
import com.selriro.stepapp.vo.Topic;
import com.selriro.stepapp.vo.Treasure;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import app.startup.AppExecutors;
import app.network.ApiResponse;

import kotlin.ranges.IntRange;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected as a singleton, so a userGrade set on it is seen by every caller of this repository.
 * contentType is static, so it is shared beyond that as well.
 */
@Singleton
public final class LearningRepository {
    /**
     * Supplies the background executor for every queued write here and is handed to every
     * bound-resource helper this class creates.
     */
    private final AppExecutors appExecutors;
    /**
     * Room database; each DAO used below is taken from it on every call rather than kept in a
     * field.
     */
    final StepAppDataBase db;
    final ContentAPI contentAPI;
    final LRSApi lrsApi;
    final LiveClassesApi liveClassesApi;
    /**
     * Grade name as a numeric string, such as "3". It is set from the user profile at construction
     * and replaced by loadLearningContent and setUserGrade. Null means the regular, non-primary
     * endpoints are chosen.
     */
    private String userGrade;

    /**
     * Kotlin-style companion that holds the accessors for the shared static contentType.
     */
    public static final Companion Companion = new Companion();
    /**
     * Static filter read by many DAO queries. Changing it through either setter changes what every
     * later query in any instance returns. It starts as CONCEPTS.
     */
    private static ContentType contentType = ContentType.CONCEPTS;

    /**
     * Returns the concepts of topic from the database, with a network fetch of the current chapter
     * when the stored list is null or empty. The fetched chapter's contents are saved, but its
     * chapter row is not.
     */
    public final LiveData<Resource<List<Concept>>> loadConceptsByTopic(final String topic) {
        return new NetworkRoomBoundResource<List<Concept>, Chapter>(appExecutors) {
            // Only a null or empty concept list asks for a fetch, so a topic with at least one
            // stored concept is never refreshed through this method.
            @Override
            public boolean shouldFetch(List<Concept> data) {
                MLog log = MLog.INSTANCE;
                log.e("shouldFetch : " + data);
                log.e("shouldFetch : " + (data == null || data.isEmpty()));
                return data == null || data.isEmpty();
            }

            // Builds the chapter request from the application-wide current chapter, not from the
            // topic argument, so that chapter has to be set before concepts of a new topic are
            // requested.
            @Override
            public LiveData<ApiResponse<Chapter>> createCall() {
                Chapter chapter = SelriRoApplication.currentChapter;
                LiveData<ApiResponse<Chapter>> call = null;
                if (chapter != null) {
                    String slug = chapter.getSlug();
                    if (slug != null) {
                        MLog.INSTANCE.e("Slug : " + slug);
                        // grades 1 to 5 load the primary chapter content
                        IntRange primaryGrades = new IntRange(1, 5);
                        String grade = LearningRepository.this.getUserGrade();
                        // A non-numeric grade throws NumberFormatException here. A null grade
                        // leaves gradeNumber null and falls through to the regular endpoint.
                        Integer gradeNumber = grade != null ? Integer.parseInt(grade) : null;
                        // With grade "3", 1 <= 3 <= 5 holds, so getChapterPrimary is used. With
                        // "8" or a null grade, getChapter is used.
                        boolean primary = gradeNumber != null
                                && primaryGrades.getFirst() <= gradeNumber
                                && gradeNumber <= primaryGrades.getLast();
                        ContentAPI api = LearningRepository.this.contentAPI;
                        call = primary ? api.getChapterPrimary(slug) : api.getChapter(slug);
                    }
                }
                // requireNonNull throws NullPointerException when there is no current chapter or
                // it has no slug, so this method never returns null.
                return Objects.requireNonNull(call);
            }

            // Reads concepts by topic and the current contentType, which is read at the moment of
            // the call.
            @Override
            public LiveData<List<Concept>> loadFromDb() {
                MLog log = MLog.INSTANCE;
                StringBuilder builder = new StringBuilder(" slug - ").append(topic).append(" contentType - ");
                log.e("conceptLoad", builder.append(LearningRepository.Companion.getContentType().getValue()).toString());
                LiveData<List<Concept>> data = LearningRepository.this.db.getSubjectDao()
                        .getConcepts(topic, LearningRepository.Companion.getContentType().getValue());
                // getValue() only shows what the LiveData holds right now, not the query result
                // that Room delivers to observers later.
                log.e("conceptLoad", " " + data.getValue());
                return data;
            }

            // Wraps the single fetched chapter in a list and passes isNextLoad false. Its topics,
            // concepts, questions and treasures are written, but the chapter row itself is not.
            @Override
            public void saveCallResult(Chapter item) {
                MLog log = MLog.INSTANCE;
                log.e("saveCallResult : " + item);
                ArrayList<Chapter> chapters = new ArrayList<>();
                chapters.add(item);
                LearningRepository.this.insertChapterDetails(false, chapters);
                log.e("conceptLoad", "chap : " + item);
            }
        }.asLiveData();
    }

    /**
     * Database-only read of one subject's chapters under the current contentType; nothing is
     * fetched.
     */
    public final LiveData<Resource<List<Chapter>>> loadChapters(final String subjectId) {
        return new RoomBoundResource<List<Chapter>, String>(appExecutors) {
            @Override
            public LiveData<List<Chapter>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getChaptersBySubject(subjectId, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Observes every stored learning record, with no filter.
     */
    public final LiveData<Resource<List<LearningRecord>>> loadLRSData() {
        return new RoomBoundResource<List<LearningRecord>, LearningRecord>(appExecutors) {
            @Override
            public LiveData<List<LearningRecord>> loadFromDb() {
                return LearningRepository.this.db.getLrsDao().getAllRecords();
            }
        }.asLiveData();
    }

    /**
     * Observes the learning records that the LRS DAO's findRecordsByIds matches for the given id
     * list.
     */
    public final LiveData<Resource<List<LearningRecord>>> loadLRSDataByLearnId(final List<String> learnId) {
        return new RoomBoundResource<List<LearningRecord>, LearningRecord>(appExecutors) {
            @Override
            public LiveData<List<LearningRecord>> loadFromDb() {
                return LearningRepository.this.db.getLrsDao().findRecordsByIds(learnId);
            }
        }.asLiveData();
    }

    /**
     * Learning records for learnId, limited to the EXAM learn type value.
     */
    public final LiveData<Resource<List<LearningRecord>>> loadTreasureLRSListByLearnId(final String learnId) {
        return new RoomBoundResource<List<LearningRecord>, LearningRecord>(appExecutors) {
            @Override
            public LiveData<List<LearningRecord>> loadFromDb() {
                return LearningRepository.this.db.getLrsDao().findRecords(learnId, LearnType.EXAM.getValue());
            }
        }.asLiveData();
    }

    /**
     * Learning records that findRecordsForLearner returns for learnId, with no learn-type filter,
     * unlike loadTreasureLRSListByLearnId.
     */
    public final LiveData<Resource<List<LearningRecord>>> loadLRSListByLearnId(final String learnId) {
        return new RoomBoundResource<List<LearningRecord>, LearningRecord>(appExecutors) {
            @Override
            public LiveData<List<LearningRecord>> loadFromDb() {
                return LearningRepository.this.db.getLrsDao().findRecordsForLearner(learnId);
            }
        }.asLiveData();
    }

    /**
     * Loads one topic by slug and fetches it only when no row is stored. The fetched topic's
     * concepts and questions are written synchronously through insertTopicDetails.
     */
    public final LiveData<Resource<Topic>> loadTopic2(final String topicSlug) {
        return new NetworkRoomBoundResource<Topic, Topic>(appExecutors) {
            // Any stored topic, even one with no concepts, suppresses the network call.
            @Override
            public boolean shouldFetch(Topic data) {
                return data == null;
            }

            // Uses the same grade test as loadConceptsByTopic. Grade "5" picks getTopicPrimary;
            // "6" or a null grade picks getTopic; a non-numeric grade throws
            // NumberFormatException.
            @Override
            public LiveData<ApiResponse<Topic>> createCall() {
                IntRange gradeRange = new IntRange(1, 5);
                String grade = LearningRepository.this.getUserGrade();
                Integer gradeNumber;
                if (grade != null) {
                    gradeNumber = Integer.parseInt(grade);
                } else {
                    gradeNumber = null;
                }
                boolean inRange = gradeNumber != null
                        && gradeRange.getFirst() <= gradeNumber
                        && gradeNumber <= gradeRange.getLast();
                ContentAPI api = LearningRepository.this.contentAPI;
                return inRange ? api.getTopicPrimary(topicSlug) : api.getTopic(topicSlug);
            }

            // The topic row itself is not inserted, only its concepts and their questions.
            @Override
            public void saveCallResult(Topic item) {
                ArrayList<Topic> topics = new ArrayList<>();
                topics.add(item);
                LearningRepository.this.insertTopicDetails(topics);
            }

            // No contentType is passed to this query, unlike the list queries in this class.
            @Override
            public LiveData<Topic> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao().getTopic(topicSlug);
            }
        }.asLiveData();
    }

    /**
     * Observes the treasures whose ids are in questionId under the current contentType.
     */
    public final LiveData<Resource<List<Treasure>>> loadTreasureQuestionsByQuestionId(final List<String> questionId) {
        return new RoomBoundResource<List<Treasure>, String>(appExecutors) {
            @Override
            public LiveData<List<Treasure>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .observeTreasuresByIds(questionId, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Questions whose ids are in the list, filtered by the current contentType.
     */
    public final LiveData<Resource<List<Question>>> loadQuestionsByQuestionId(final List<String> questionId) {
        return new RoomBoundResource<List<Question>, String>(appExecutors) {
            @Override
            public LiveData<List<Question>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getQuestionsByIds(questionId, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Questions linked to any of the given concept ids, filtered by the current contentType.
     */
    public final LiveData<Resource<List<Question>>> loadQuestionsByconceptId(final List<String> conceptId) {
        return new RoomBoundResource<List<Question>, String>(appExecutors) {
            @Override
            public LiveData<List<Question>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getQuestionsByConcepts(conceptId, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Treasures of one chapter under the current contentType; database only.
     */
    public final LiveData<Resource<List<Treasure>>> loadTreasure(final String chapterId) {
        return new RoomBoundResource<List<Treasure>, String>(appExecutors) {
            @Override
            public LiveData<List<Treasure>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getTreasures(chapterId, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Topics of one chapter under the current contentType; database only.
     */
    public final LiveData<Resource<List<Topic>>> loadTopics(final String chapterId) {
        return new RoomBoundResource<List<Topic>, String>(appExecutors) {
            @Override
            public LiveData<List<Topic>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getTopics(chapterId, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Concepts whose ids are in iDs, filtered by the current contentType.
     */
    public final LiveData<Resource<List<Concept>>> loadConceptsByConceptIds(final List<String> iDs) {
        return new RoomBoundResource<List<Concept>, String>(appExecutors) {
            @Override
            public LiveData<List<Concept>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getConceptsByIds(iDs, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Returns the id list that getTreasureIds yields for the given question ids under the current
     * contentType.
     */
    public final LiveData<Resource<List<String>>> loadConceptIdsByQuestionId(final List<String> questionId) {
        return new RoomBoundResource<List<String>, String>(appExecutors) {
            @Override
            public LiveData<List<String>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getTreasureIds(questionId, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Writes a chapter tree in two phases. Topics, and the chapters too when isNextLoad is true,
     * go in on the calling thread; concepts, questions and treasures go in later on the executor.
     * For example, one chapter with two topics of three concepts each gives one insertTopics call
     * now, then two insertConcepts calls, six insertQuestions calls and at most one
     * insertTreasures call in the background.
     */
    final void insertChapterDetails(boolean isNextLoad, final ArrayList<Chapter> chapterList) {
        // False for the single chapter from loadConceptsByTopic. True for pages from
        // loadMoreChapters, whose chapter rows must be stored as well.
        if (isNextLoad) {
            db.getSubjectDao().insertChapters(chapterList);
        }

        // Collected so the executor task can walk the same topics without reading them back from
        // the database.
        final ArrayList<Topic> topicList = new ArrayList<>();
        int chapterCount = chapterList.size();
        for (int i = 0; i < chapterCount; i++) {
            List<Topic> topics = chapterList.get(i).getTopic();
            // A chapter with no topic list is skipped rather than inserted as empty.
            if (topics != null) {
                db.getSubjectDao().insertTopics(topics);
                topicList.addAll(topics);
            }
        }

        // concepts, questions and treasures are stored on the executor
        appExecutors.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                ArrayList<Concept> allConcepts = new ArrayList<>();
                int topicCount = topicList.size();
                for (int i = 0; i < topicCount; i++) {
                    List<Concept> concepts = topicList.get(i).getConcept();
                    if (concepts != null) {
                        MLog.INSTANCE.e("conceptLoad", "concept-question : " + concepts);
                        LearningRepository.this.db.getSubjectDao().insertConcepts(concepts);
                        allConcepts.addAll(concepts);
                    }
                }

                // Questions go in with one insertQuestions call per concept, after every collected
                // concept has been inserted.
                int conceptCount = allConcepts.size();
                for (int i = 0; i < conceptCount; i++) {
                    List<Question> questions = allConcepts.get(i).getQuestion();
                    LearningRepository.this.db.getSubjectDao().insertQuestions(questions);
                }

                int chapterCount = chapterList.size();
                for (int i = 0; i < chapterCount; i++) {
                    // Treasures hang off chapters, not topics, so chapterList is walked again
                    // here. Chapters without treasures are skipped.
                    List<Treasure> treasures = chapterList.get(i).getTreasure();
                    if (treasures != null) {
                        LearningRepository.this.db.getSubjectDao().insertTreasures(treasures);
                    }
                }
            }
        });
    }

    /**
     * Same concept and question phases as insertChapterDetails, but it inserts no topic rows and
     * runs entirely on the calling thread.
     */
    final void insertTopicDetails(ArrayList<Topic> topics) {
        ArrayList<Concept> allConcepts = new ArrayList<>();
        int topicCount = topics.size();

        for (int i = 0; i < topicCount; i++) {
            List<Concept> concepts = topics.get(i).getConcept();
            // Topics without a concept list add nothing to allConcepts.
            if (concepts != null) {
                db.getSubjectDao().insertConcepts(concepts);
                allConcepts.addAll(concepts);
            }
        }

        int conceptCount = allConcepts.size();

        for (int i = 0; i < conceptCount; i++) {
            List<Question> questions = allConcepts.get(i).getQuestion();
            db.getSubjectDao().insertQuestions(questions);
        }
    }

    /**
     * Observes the string that the subject DAO's observeFeedVersion query returns for id; nothing
     * is fetched.
     */
    public final LiveData<Resource<String>> fetchSubjectNameBySubjectId(final String id) {
        return new RoomBoundResource<String, String>(appExecutors) {
            @Override
            public LiveData<String> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao().observeFeedVersion(id);
            }
        }.asLiveData();
    }

    /**
     * Observes the stored subject-rail entry for id through getSubjectByIdBookMark.
     */
    public final LiveData<Resource<SubjectDataDTO>> fetchSubjectDataDTO(final String id) {
        return new RoomBoundResource<SubjectDataDTO, String>(appExecutors) {
            @Override
            public LiveData<SubjectDataDTO> loadFromDb() {
                return LearningRepository.this.db.getSubjectDataDao().getSubjectByIdBookMark(id);
            }
        }.asLiveData();
    }

    /**
     * Network-only call whose response is not stored. The API receives school, board, then grade,
     * which is a different order from this method's parameters.
     */
    public final LiveData<Resource<LiveClass>> getLiveClassesList(final int school, final int grade, final String board) {
        return new NetworkBoundResource<LiveClass, LiveClass>(appExecutors) {
            @Override
            public LiveData<ApiResponse<LiveClass>> createCall() {
                return LearningRepository.this.liveClassesApi.getLiveClasses(school, board, grade);
            }
        }.asLiveData();
    }

    public final String getSomeString() {
        return liveClassesApi.toString();
    }

    public final String getUserGrade() {
        return userGrade;
    }

    /**
     * Later calls to loadConceptsByTopic and loadTopic2 read this value when their request is
     * built, so it changes which endpoint those calls use.
     */
    public final void setUserGrade(String userGrade) {
        this.userGrade = userGrade;
    }

    /**
     * Copies the injected dependencies and seeds userGrade from the profile held by the
     * application instance. With no profile, the grade stays null and regular endpoints are used
     * until a grade is set.
     */
    @Inject
    public LearningRepository(AppExecutors appExecutors, StepAppDataBase db, ContentAPI contentAPI, LRSApi lrsApi, LiveClassesApi liveClassesApi) {
        this.appExecutors = appExecutors;
        this.db = db;
        this.contentAPI = contentAPI;
        this.lrsApi = lrsApi;
        this.liveClassesApi = liveClassesApi;
        UserProfileDTO profile = SelriRoApplication.Companion.getInstance().getUserProfile();
        this.userGrade = profile != null ? profile.getGradeName() : null;
    }

    /**
     * Observes a subject by id, with no contentType filter.
     */
    public final LiveData<Resource<Subject>> fetchSubjectBySubjectId(final String id) {
        return new RoomBoundResource<Subject, Subject>(appExecutors) {
            @Override
            public LiveData<Subject> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao().getSubject(id);
            }
        }.asLiveData();
    }

    /**
     * Asks the LRS API to sync records for the given date, user, board and grade. It sends the
     * completed and revised verbs joined by a colon, in the form completed-verb:revised-verb. The
     * result is not stored.
     */
    public final LiveData<Resource<LRSSyncResponse>> syncLRS(final String date, final String userId, final String board_name, final String grade_name) {
        return new NetworkBoundResource<LRSSyncResponse, LRSSyncResponse>(appExecutors) {
            @Override
            public LiveData<ApiResponse<LRSSyncResponse>> createCall() {
                Verb completed = Verb.COMPLETED;
                completed.getVerb();
                Verb revised = Verb.REVISED;
                revised.getVerb();
                return LearningRepository.this.lrsApi.syncLRS(date, completed.getVerb() + ":" + revised.getVerb(), userId, board_name, grade_name);
            }

            // Overrides the failure hook only to log that the sync failed.
            @Override
            public void onFetchFailed() {
                Log.e("LearningRepository", "syncLRS : onFetchFailed");
            }
        }.asLiveData();
    }

    /**
     * Fetches the learning feed, stores it through saveLearnFeedInDataBase and serves the stored
     * feed content. Before anything else it replaces userGrade with grade, which changes later
     * primary-or-regular choices elsewhere in this repository.
     */
    public final LiveData<Resource<FeedContent>> loadLearningContent(final String grade, final String board, final String translation, final String p_contentVersion, final String p_feedVersion, final String schoolId, final boolean isfirstLaunch, final String source, final String versionCode, final String entitlement) {
        userGrade = grade;
        Log.d("LearningRepository", "Load Learning Content :; " + grade + " :::  " + board);
        return new RoomOverNetworkBoundResource<FeedContent, FeedDTO>(appExecutors) {
            @Override
            public LiveData<ApiResponse<FeedDTO>> createCall() {
                ContentAPI api = LearningRepository.this.contentAPI;
                String path;
                // An empty grade takes the regular path without parsing. For example, "" and "10"
                // give feed/learning, while "1" and "5" give feed-primary/learning. A non-numeric
                // grade throws NumberFormatException.
                if (grade.length() > 0) {
                    int gradeNumber = Integer.parseInt(grade);
                    // grades 1 to 5 use the primary feed
                    if (1 <= gradeNumber && 5 >= gradeNumber) {
                        path = "feed-primary/learning";
                    } else {
                        path = "feed/learning";
                    }
                } else {
                    path = "feed/learning";
                }
                return api.getLearningFeed(path, board, grade, p_contentVersion, p_feedVersion, translation, isfirstLaunch,
                        schoolId, source, versionCode, entitlement, true, String.valueOf(10));
            }

            // The contest board reads its own first-run flag; every other board shares the general
            // one.
            @Override
            public boolean isFirstLaunch() {
                return Objects.equals(board, "contest") ? AppPreferences.Companion.isFirstExecutionSchol()
                        : AppPreferences.Companion.isFirstExecution();
            }

            // Likewise, the contest board observes observeLatestFeedContent while every other
            // board observes observeFeedContent.
            @Override
            public LiveData<FeedContent> loadFromDb() {
                return Objects.equals(board, "contest") ? LearningRepository.this.db.getSubjectDao().observeLatestFeedContent()
                        : LearningRepository.this.db.getSubjectDao().observeFeedContent();
            }

            @Override
            public void saveCallResult(FeedDTO item) {
                LearningRepository.this.saveLearnFeedInDataBase(item);
            }
        }.asLiveData();
    }

    /**
     * Observes whatever integer the subject DAO's getCount query yields.
     */
    public final LiveData<Resource<Integer>> getMaxId() {
        return new RoomBoundResource<Integer, Integer>(appExecutors) {
            @Override
            public LiveData<Integer> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao().getCount();
            }
        }.asLiveData();
    }

    /**
     * Observes the single record that findRecord matches for this verb and learnId.
     */
    public final LiveData<Resource<LearningRecord>> loadLRSDataByVerbAndLearnId(final String verb, final String learnId) {
        return new RoomBoundResource<LearningRecord, LearningRecord>(appExecutors) {
            @Override
            public LiveData<LearningRecord> loadFromDb() {
                return LearningRepository.this.db.getLrsDao().findRecord(verb, learnId);
            }
        }.asLiveData();
    }

    /**
     * Fetches a page of chapters for the given board, grade, size and from values, then shows the
     * stored chapters of subjectSlug selected with the same from value.
     */
    public final LiveData<Resource<List<Chapter>>> loadMoreChapters(final String board, final String grade, final String size, final String from, final String subjectId, final String subjectSlug) {
        return new NetworkRoomBoundResource<List<Chapter>, List<Chapter>>(appExecutors) {
            @Override
            public LiveData<ApiResponse<List<Chapter>>> createCall() {
                return LearningRepository.this.contentAPI.loadMoreChapters(board, grade, size, from, subjectId, true);
            }

            // Always returns true, so every call hits the network even when the page is already
            // stored.
            @Override
            public boolean shouldFetch(List<Chapter> data) {
                return true;
            }

            // from is parsed with Long.parseLong here, so a non-numeric value throws
            // NumberFormatException, while the network call receives it as the raw string.
            @Override
            public LiveData<List<Chapter>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getChapters(subjectSlug, LearningRepository.Companion.getContentType().getValue(), Long.parseLong(from));
            }

            // An empty page stores nothing. Otherwise the list is copied into an ArrayList and
            // stored with isNextLoad true, so the chapter rows are written along with their
            // contents.
            @Override
            public void saveCallResult(List<Chapter> items) {
                if (!items.isEmpty()) {
                    LearningRepository.this.insertChapterDetails(true, new ArrayList<>(items));
                }
            }
        }.asLiveData();
    }

    /**
     * Writes synchronously on the calling thread, unlike the queued bookmark and record writes
     * further down.
     */
    public final void updateConcept(String conceptId, String path) {
        db.getSubjectDao().updateConceptPath(conceptId, path);
    }

    /**
     * Observes questions by topic, with no contentType filter.
     */
    public final LiveData<Resource<List<Question>>> getRandomConceptsByTopic(final String topic) {
        return new RoomBoundResource<List<Question>, String>(appExecutors) {
            @Override
            public LiveData<List<Question>> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao().getQuestionsByTopic(topic);
            }
        }.asLiveData();
    }

    /**
     * Same two-phase write as insertChapterDetails, one level higher. Subjects, their chapters and
     * those chapters' topics go in synchronously; concepts, questions and treasures go in on the
     * executor.
     */
    private final void insertSubjectRailIntoDataBase(List<Subject> subjects) {
        int size = subjects.size();
        System.out.println(size);
        db.getSubjectDao().insertSubjects(subjects);

        final ArrayList<Chapter> chapterList = new ArrayList<>();
        int subjectCount = subjects.size();
        for (int i = 0; i < subjectCount; i++) {
            List<Chapter> chapters = subjects.get(i).getChapter();
            // Subjects without chapters are skipped. Chapters are collected so their topics and,
            // in the background task, their treasures can be reached.
            if (chapters != null) {
                db.getSubjectDao().insertChapters(chapters);
                chapterList.addAll(chapters);
            }
        }

        final ArrayList<Topic> topicList = new ArrayList<>();
        int chapterCount = chapterList.size();
        for (int i = 0; i < chapterCount; i++) {
            List<Topic> topics = chapterList.get(i).getTopic();
            if (topics != null) {
                db.getSubjectDao().insertTopics(topics);
                topicList.addAll(topics);
            }
        }

        // The task captures chapterList and topicList, which this thread does not touch again
        // after queuing it.
        appExecutors.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                ArrayList<Concept> allConcepts = new ArrayList<>();
                int topicCount = topicList.size();
                for (int i = 0; i < topicCount; i++) {
                    List<Concept> concepts = topicList.get(i).getConcept();
                    if (concepts != null) {
                        LearningRepository.this.db.getSubjectDao().insertConcepts(concepts);
                        allConcepts.addAll(concepts);
                    }
                }

                int conceptCount = allConcepts.size();
                for (int i = 0; i < conceptCount; i++) {
                    List<Question> questions = allConcepts.get(i).getQuestion();
                    LearningRepository.this.db.getSubjectDao().insertQuestions(questions);
                }

                int chapterCount = chapterList.size();
                for (int i = 0; i < chapterCount; i++) {
                    List<Treasure> treasures = chapterList.get(i).getTreasure();
                    if (treasures != null) {
                        LearningRepository.this.db.getSubjectDao().insertTreasures(treasures);
                    }
                }
            }
        });
    }

    /**
     * Stores a feed response in two independent parts. The feed part runs only when the feed has
     * at least one item, inside a catch that prints and swallows any exception. A failing rail
     * skips the rest of the feed part, including the final updateFeedVersion, but the content part
     * below still runs.
     */
    final void saveLearnFeedInDataBase(FeedDTO dto) {
        // One Gson instance decodes every rail in this response.
        Gson gson = new GsonBuilder().create();
        if (dto.getFeed() != null) {
            List<FeedItem> items = dto.getFeed().getItems();
            if (items != null && !items.isEmpty()) {
                try {
                    db.getSubjectDao().insertFeed(dto);
                    // The feed version row is written only when content is present, because it
                    // also records the content version.
                    if (dto.getContent() != null) {
                    FeedVersionObject versionObject = new FeedVersionObject(dto.getFeed().getId(),
                            dto.getFeed().getVersion(), dto.getContent().getVersion());
                    db.getUserDao().insertFeedVersion(new FeedVersion(0, versionObject));
                    }
                    List<FeedItem> feedItems = dto.getFeed().getItems();
                    db.getSubjectDao().insertFeedItems(feedItems);
                    // each rail's data is stored in the table of its asset type
                    for (FeedItem item : feedItems) {
                        // Items with no asset type keep their feed-item row from the insert above,
                        // but their data is not decoded.
                        String assetType = item.getAsset_type();
                        if (assetType == null) {
                            continue;
                        }
                        switch (assetType) {
                            case "LIVE_CLASSES": {
                                Type type = new TypeToken<ArrayList<LiveClassesDataDTO>>() {}.getType();
                                // The item's data is turned into text with String.valueOf and
                                // decoded by Gson into a list of the rail's DTO type. Every case
                                // below repeats this pattern with its own DTO and DAO.
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getLiveClassesDao().insertAll(list);
                                break;
                            }
                            case "TESTIMONIAL_RAIL": {
                                Type type = new TypeToken<ArrayList<TestimonialDataDTO>>() {}.getType();
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getTestimonialDao().insertAll(list);
                                break;
                            }
                            case "CHAPTERS_RAIL": {
                                Type type = new TypeToken<ArrayList<ChapterDataDTO>>() {}.getType();
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getChapterDataDao().insertAll(list);
                                break;
                            }
                            case "TOPIC_RAIL": {
                                Type type = new TypeToken<ArrayList<TopicDataDTO>>() {}.getType();
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getTopicDataDao().insertAll(list);
                                break;
                            }
                            case "SUBJECTS_RAIL": {
                                Type type = new TypeToken<ArrayList<SubjectDataDTO>>() {}.getType();
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getSubjectDataDao().insertAll(list);
                                break;
                            }
                            case "QUIZZES_RAIL": {
                                Type type = new TypeToken<ArrayList<QuizzersDataDTO>>() {}.getType();
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getQuizzersDao().insertAll(list);
                                break;
                            }
                            case "POST_RAIL": {
                                Type type = new TypeToken<ArrayList<PostRailDataDTO>>() {}.getType();
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getPostRailDao().insertAll(list);
                                break;
                            }
                            case "TIPS_RAIL": {
                                Type type = new TypeToken<ArrayList<TipsRailDTO>>() {}.getType();
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getTipsRailDao().insertAll(list);
                                break;
                            }
                            case "SPOT_RAIL": {
                                Type type = new TypeToken<ArrayList<SpotlightDataDTO>>() {}.getType();
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getSpotlightDao().insertAll(list);
                                break;
                            }
                            case "ARTICLE_RAIL": {
                                Type type = new TypeToken<ArrayList<ArticleDataDTO>>() {}.getType();
                                List list = gson.fromJson(String.valueOf(item.getData()), type);
                                db.getArticleDao().insertAll(list);
                                break;
                            }
                            // Unknown asset types are ignored and keep only their feed-item row.
                            default:
                                break;
                        }
                    }
                    // Recorded last, so it is skipped whenever an earlier step in this block
                    // throws.
                    db.getUserDao().updateFeedVersion(dto.getFeed().getVersion());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs whether or not the feed part succeeded. An absent or empty subject list leaves the
        // content version untouched.
        if (dto.getContent() != null) {
            List<Subject> subjects = dto.getContent().getSubjects();
            if (subjects != null && !subjects.isEmpty()) {
                // The content version is updated before the subject tree is written. The
                // background phase of that write may still be running when this method returns.
                db.getUserDao().updateContentVersion(dto.getContent().getVersion());
                insertSubjectRailIntoDataBase(dto.getContent().getSubjects());
            }
        }
    }

    /**
     * Queued on the executor, so this returns before the bookmark row is deleted.
     */
    public final void deleteBookmark(final Bookmark bookmark) {
        appExecutors.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                LearningRepository.this.db.getBookmarkDao().deleteBookmark(bookmark);
            }
        });
    }

    /**
     * Queued on the executor, so this returns before the bookmark row is written.
     */
    public final void insertBookMark(final Bookmark bookmark) {
        appExecutors.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                LearningRepository.this.db.getBookmarkDao().insertBookmark(bookmark);
            }
        });
    }

    /**
     * Queues a batch insert. The list is read later on the executor thread, so it must not be
     * changed after the call.
     */
    public final void insertLrsToDataBase(final List<LearningRecord> lrs) {
        appExecutors.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                LearningRepository.this.db.getLrsDao().insertRecords(lrs);
            }
        });
    }

    /**
     * Queues insertRecord, so the record is written through the DAO's insert call rather than a
     * separate update query.
     */
    public final void updateLRS(final LearningRecord learningRecord) {
        appExecutors.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                LearningRepository.this.db.getLrsDao().insertRecord(learningRecord);
                System.out.println("New lrs Updated");
            }
        });
    }

    /**
     * Queues updateProgress with lCurrency for topicId on the executor and returns at once.
     */
    public final void updateLearningCurrency(final float lCurrency, final String topicId) {
        appExecutors.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                LearningRepository.this.db.getLrsDao().updateProgress(lCurrency, topicId);
            }
        });
    }

    /**
     * Deletes subjects, chapters, topics, concepts, questions and treasures of the current
     * contentType, in that order, on the calling thread.
     */
    private final void clearAllContent() {
        MLog.INSTANCE.e("clearAllContent");
        db.getSubjectDao().deleteSubject(contentType.getValue());
        db.getSubjectDao().deleteChapter(contentType.getValue());
        db.getSubjectDao().deleteTopic(contentType.getValue());
        db.getSubjectDao().deleteConcept(contentType.getValue());
        db.getSubjectDao().deleteQuestion(contentType.getValue());
        db.getSubjectDao().deleteTreasures(contentType.getValue());
    }

    private final void clearAllFeed() {
        MLog.INSTANCE.e("clearAllFeed");
    }

    /**
     * Observes every stored bookmark, with no contentType filter.
     */
    public final LiveData<Resource<List<Bookmark>>> fetchAllBookmarks() {
        return new RoomBoundResource<List<Bookmark>, Bookmark>(appExecutors) {
            @Override
            public LiveData<List<Bookmark>> loadFromDb() {
                return LearningRepository.this.db.getBookmarkDao().getAllBookmarks();
            }
        }.asLiveData();
    }

    /**
     * Bookmarks of one topic, limited to the current contentType.
     */
    public final LiveData<Resource<List<Bookmark>>> fetchAllBookmarksByTopicId(final String topicId) {
        return new RoomBoundResource<List<Bookmark>, Bookmark>(appExecutors) {
            @Override
            public LiveData<List<Bookmark>> loadFromDb() {
                return LearningRepository.this.db.getBookmarkDao()
                        .getBookmarksByTopicId(topicId, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * One chapter by id under the current contentType.
     */
    public final LiveData<Resource<Chapter>> fetchChapter(final String id) {
        return new RoomBoundResource<Chapter, String>(appExecutors) {
            @Override
            public LiveData<Chapter> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getChapterById(id, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Looks up through getChapter, with no contentType filter, unlike fetchChapter.
     */
    public final LiveData<Resource<Chapter>> fetchChapterByChapterSlug(final String id) {
        return new RoomBoundResource<Chapter, String>(appExecutors) {
            @Override
            public LiveData<Chapter> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao().getChapter(id);
            }
        }.asLiveData();
    }

    /**
     * One question by id under the current contentType.
     */
    public final LiveData<Resource<Question>> fetchQuestionByQuestionId(final String id) {
        return new RoomBoundResource<Question, Question>(appExecutors) {
            @Override
            public LiveData<Question> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao()
                        .getQuestion(id, LearningRepository.Companion.getContentType().getValue());
            }
        }.asLiveData();
    }

    /**
     * Observes through observeSubject, unlike fetchSubjectBySubjectId, which uses getSubject.
     */
    public final LiveData<Resource<Subject>> fetchSubjectBySubjectSlug(final String id) {
        return new RoomBoundResource<Subject, Subject>(appExecutors) {
            @Override
            public LiveData<Subject> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao().observeSubject(id);
            }
        }.asLiveData();
    }

    /**
     * Uses the same getTopic query that loadTopic2 calls with a slug.
     */
    public final LiveData<Resource<Topic>> fetchTopicByTopicId(final String id) {
        return new RoomBoundResource<Topic, String>(appExecutors) {
            @Override
            public LiveData<Topic> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao().getTopic(id);
            }
        }.asLiveData();
    }

    /**
     * Observes through observeTopic, unlike fetchTopicByTopicId.
     */
    public final LiveData<Resource<Topic>> fetchTopicByTopicSlug(final String id) {
        return new RoomBoundResource<Topic, String>(appExecutors) {
            @Override
            public LiveData<Topic> loadFromDb() {
                return LearningRepository.this.db.getSubjectDao().observeTopic(id);
            }
        }.asLiveData();
    }

    /**
     * Observes the stored feed version row for type from the user DAO.
     */
    public final LiveData<Resource<FeedVersion>> getLearnFeedVersion(final String type) {
        return new RoomBoundResource<FeedVersion, String>(appExecutors) {
            @Override
            public LiveData<FeedVersion> loadFromDb() {
                return LearningRepository.this.db.getUserDao().getLearnFeedVersion(type);
            }
        }.asLiveData();
    }

    /** Kotlin callers set the shared content type through this static form. */
    public static void setContentType(ContentType type) {
        // Writes the static field through the companion, so the change applies to every instance
        // and to every later query.
        Companion.setContentType(type);
    }

    /**
     * Holds no state of its own; both accessors read and write the static contentType of the outer
     * class.
     */
    public static final class Companion {
        public final ContentType getContentType() {
            return LearningRepository.contentType;
        }

        public final void setContentType(ContentType type) {
            LearningRepository.contentType = type;
        }

        /**
         * Private, so instances can only be created inside LearningRepository, which creates the
         * one Companion field.
         */
        private Companion() {
        }
    }
}
