/*
 * Stores and reads learning content and the feed in a Room database. The constructor builds one
 * EntityInsertionAdapter per table, and the insert helper runs each batch in its own transaction.
 * Deletes go through execute, which compiles a statement on each call, while the path update
 * reuses one shared prepared statement. Reads build a RoomSQLiteQuery with acquire or acquireIn
 * and pass it, with a RowReader, to observeList or observeOne, which return LiveData that re-runs
 * when the named table is invalidated. queryString answers once on the calling thread. The single
 * converters instance turns every list column to and from text.
 */
package app.feed.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selriro.stepapp.model.feed.FeedContent;
import com.selriro.stepapp.model.feed.FeedDTO;
import com.selriro.stepapp.model.feed.FeedItem;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.Concept;
import com.selriro.stepapp.vo.Converters;
import com.selriro.stepapp.vo.Question;
import com.selriro.stepapp.vo.Subject;
import com.selriro.stepapp.vo.Topic;
import com.selriro.stepapp.vo.Treasure;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the content tables: Subject, Chapter, Topic, Concept, Question and Treasure,
 * and the feed (FeedDTO, FeedItem). The slug argument of the queries is the content type, kept in
 * each row's blob_id column. List columns are stored as JSON through Converters. The column order
 * in each SQL string, the 1-based bind indexes and the cursor reads by column name must stay in
 * step whenever a column is added or renamed.
 */
public final class ContentDaoImpl implements ContentDao {

    /**
     * Shared by every adapter and reader, so the writing and reading sides of each list column use
     * the same converter object.
     */
    public final Converters converters = new Converters();
    /**
     * Source of every transaction, compiled statement and invalidation tracker used below.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;
    public final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;
    public final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic;
    public final EntityInsertionAdapter<Concept> __insertionAdapterOfConcept;
    public final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;
    public final EntityInsertionAdapter<Treasure> __insertionAdapterOfTreasure;
    public final EntityInsertionAdapter<FeedDTO> __insertionAdapterOfFeedDTO;
    public final EntityInsertionAdapter<FeedItem> __insertionAdapterOfFeedItem;
    /**
     * Compiled once and reused through acquire and release, unlike the statements that execute
     * compiles on each call.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateConceptPath;

    /**
     * Builds every adapter and the shared statement against the same database; nothing is compiled
     * until its first use.
     */
    public ContentDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row whose key is already stored is replaced as a
                // whole, not merged; the seven placeholders are filled by bind below in this
                // column order.
                return "INSERT OR REPLACE INTO `Subject` (`subject_id`,`chapter`,`subject_name`,`slug`,`background_color`,`blob_id`,`totalChaptersCount`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Subject value) {
                bindString(stmt, 1, value.getSubject_id());
                // The chapter list becomes one text column; subjectReader restores it with
                // fromChapterString.
                bindString(stmt, 2, converters.fromChapterList(value.getChapter()));
                bindString(stmt, 3, value.getSubject_name());
                bindString(stmt, 4, value.getSlug());
                bindString(stmt, 5, value.getBackground_color());
                bindString(stmt, 6, value.getBlob_id());
                stmt.bindLong(7, value.getTotalChaptersCount());
            }
        };
        this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Chapter` (`chapter_id`,`chapter_name`,`sheetId`,`slug`,`blob_id`,`subject_id`,`payWall`,`subject_name`,`image_url`,`topic`,`treasure`,`subject_slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Chapter value) {
                bindString(stmt, 1, value.getChapter_id());
                bindString(stmt, 2, value.getChapter_name());
                bindString(stmt, 3, value.getSheetId());
                bindString(stmt, 4, value.getSlug());
                bindString(stmt, 5, value.getBlob_id());
                bindString(stmt, 6, value.getSubject_id());
                bindString(stmt, 7, value.getPayWall());
                bindString(stmt, 8, value.getSubject_name());
                bindString(stmt, 9, value.getImage_url());
                // The topic and treasure lists each take one text column; chapterReader restores
                // them with the matching fromTopicString and fromTreasureString.
                bindString(stmt, 10, converters.fromTopicList(value.getTopic()));
                bindString(stmt, 11, converters.fromTreasureList(value.getTreasure()));
                bindString(stmt, 12, value.getSubject_slug());
            }
        };
        this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Topic` (`topic_id`,`topic_name`,`ref_id`,`learningCurrency`,`sheetId`,`chapter_id`,`slug`,`concept`,`blob_id`,`chapter_slug`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Topic value) {
                bindString(stmt, 1, value.getTopic_id());
                bindString(stmt, 2, value.getTopic_name());
                bindString(stmt, 3, value.getRef_id());
                stmt.bindDouble(4, value.getLearningCurrency());
                bindString(stmt, 5, value.getSheetId());
                bindString(stmt, 6, value.getChapter_id());
                bindString(stmt, 7, value.getSlug());
                bindString(stmt, 8, converters.fromConceptList(value.getConcept()));
                bindString(stmt, 9, value.getBlob_id());
                bindString(stmt, 10, value.getChapter_slug());
            }
        };
        this.__insertionAdapterOfConcept = new EntityInsertionAdapter<Concept>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Concept` (`concept_id`,`topic_id`,`name`,`concept`,`video`,`ref_id`,`audio`,`concept_image`,`video_url`,`slide`,`slide_url`,`sequence`,`path`,`token`,`is_reviewed`,`question`,`blob_id`,`topic_slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Concept value) {
                bindString(stmt, 1, value.getConcept_id());
                bindString(stmt, 2, value.getTopic_id());
                bindString(stmt, 3, value.getName());
                bindString(stmt, 4, value.getConcept());
                bindString(stmt, 5, value.getVideo());
                bindString(stmt, 6, value.getRef_id());
                bindString(stmt, 7, value.getAudio());
                bindString(stmt, 8, value.getConcept_image());
                bindString(stmt, 9, value.getVideo_url());
                bindString(stmt, 10, value.getSlide());
                bindString(stmt, 11, value.getSlide_url());
                bindString(stmt, 12, value.getSequence());
                bindString(stmt, 13, value.getPath());
                bindString(stmt, 14, value.getToken());
                // Bound through bindInt, so a null result, if the getter gives one, is stored as
                // NULL rather than 0.
                bindInt(stmt, 15, value.is_reviewed());
                // The question list is flattened into one column; conceptReader restores it with
                // fromQuestionString.
                bindString(stmt, 16, converters.fromQuestionList(value.getQuestion()));
                bindString(stmt, 17, value.getBlob_id());
                bindString(stmt, 18, value.getTopic_slug());
            }
        };
        this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Question` (`questionId`,`concept_id`,`level`,`quetions`,`answer`,`solution`,`created_at`,`updated_at`,`blob_id`,`is_reviewed`,`question_image`,`question_sol_image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Question value) {
                bindString(stmt, 1, value.getQuestionId());
                bindString(stmt, 2, value.getConcept_id());
                stmt.bindLong(3, value.getLevel());
                bindString(stmt, 4, value.getQuetions());
                bindString(stmt, 5, value.getAnswer());
                bindString(stmt, 6, value.getSolution());
                bindString(stmt, 7, value.getCreated_at());
                bindString(stmt, 8, value.getUpdated_at());
                bindString(stmt, 9, value.getBlob_id());
                bindInt(stmt, 10, value.is_reviewed());
                bindString(stmt, 11, value.getQuestion_image());
                bindString(stmt, 12, value.getQuestion_sol_image());
            }
        };
        this.__insertionAdapterOfTreasure = new EntityInsertionAdapter<Treasure>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Treasure` (`id`,`concept_id`,`questionText`,`topic_id`,`answer`,`solution`,`blob_id`,`chapter_id`,`questionId`,`is_reviewed`,`question_image`,`question_sol_image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Treasure value) {
                bindInt(stmt, 1, value.getId());
                bindString(stmt, 2, value.getConcept_id());
                bindString(stmt, 3, value.getQuestionText());
                bindString(stmt, 4, value.getTopic_id());
                bindString(stmt, 5, value.getAnswer());
                bindString(stmt, 6, value.getSolution());
                bindString(stmt, 7, value.getBlob_id());
                bindString(stmt, 8, value.getChapter_id());
                bindString(stmt, 9, value.getQuestionId());
                bindInt(stmt, 10, value.is_reviewed());
                bindString(stmt, 11, value.getQuestion_image());
                bindString(stmt, 12, value.getQuestion_sol_image());
            }
        };
        this.__insertionAdapterOfFeedDTO = new EntityInsertionAdapter<FeedDTO>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FeedDTO` (`title`,`id`,`content`,`feed`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedDTO value) {
                bindString(stmt, 1, value.getTitle());
                bindString(stmt, 2, value.getId());
                // Both feed lists become text, but only the feed column is ever read back in this
                // DAO, through feedReader.
                bindString(stmt, 3, converters.fromContentList(value.getContent()));
                bindString(stmt, 4, converters.fromFeedContentList(value.getFeed()));
            }
        };
        this.__insertionAdapterOfFeedItem = new EntityInsertionAdapter<FeedItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FeedItem` (`asset_type`,`asset_subtype`,`title`,`id`,`title_visibility`,`description`,`layout`,`item_layout`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedItem value) {
                bindString(stmt, 1, value.getAsset_type());
                bindString(stmt, 2, value.getAsset_subtype());
                bindString(stmt, 3, value.getTitle());
                bindString(stmt, 4, value.getId());
                // Maps to 1, 0 or NULL, so a missing visibility stays distinct from false when the
                // row is read.
                final Boolean titleVisibility = value.getTitle_visibility();
                bindInt(stmt, 5, titleVisibility == null ? null : (titleVisibility ? 1 : 0));
                bindString(stmt, 6, value.getDescription());
                bindString(stmt, 7, value.getLayout());
                bindString(stmt, 8, value.getItem_layout());
            }
        };
        this.__preparedStmtOfUpdateConceptPath = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The placeholders are path first and then concept_id, and updateConceptPath binds
                // them in that order.
                return "UPDATE Concept SET path = ? WHERE concept_id = ?";
            }
        };
    }

    // A null value is bound as SQL NULL; the statement is reused, so every slot is bound.
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Same null rule as bindString for nullable integer columns; values are widened to long for
     * SQLite.
     */
    private static void bindInt(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    /**
     * Covers the whole list with one transaction, so either every row is stored or none is.
     */
    private <T> void insert(EntityInsertionAdapter<T> adapter, List<T> values) {
        // Room's guard that this blocking call is not made from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            adapter.insert(values);
            // Not reached when an insert throws, so endTransaction then rolls back the whole
            // batch; an empty list commits nothing.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertSubjects(List<Subject> subjects) {
        insert(__insertionAdapterOfSubject, subjects);
    }

    @Override
    public void insertChapters(List<Chapter> chapters) {
        insert(__insertionAdapterOfChapter, chapters);
    }

    @Override
    public void insertTopics(List<Topic> topics) {
        insert(__insertionAdapterOfTopic, topics);
    }

    @Override
    public void insertQuestions(List<Question> questions) {
        insert(__insertionAdapterOfQuestion, questions);
    }

    @Override
    public void insertConcepts(List<Concept> concepts) {
        insert(__insertionAdapterOfConcept, concepts);
    }

    @Override
    public void insertTreasures(List<Treasure> concepts) {
        insert(__insertionAdapterOfTreasure, concepts);
    }

    @Override
    public void insertFeedItems(List<FeedItem> feeds) {
        insert(__insertionAdapterOfFeedItem, feeds);
    }

    /**
     * Same transaction pattern as insert, for a single FeedDTO.
     */
    @Override
    public void insertFeed(FeedDTO feed) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFeedDTO.insert(feed);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs one UPDATE or DELETE whose arguments are all strings, in a transaction.
    private void execute(String sql, String... args) {
        __db.assertNotSuspendingTransaction();
        // Compiled anew on each call, unlike the shared UPDATE statement, and closed in the
        // finally block.
        final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            // Bind positions are 1-based, so args[0] fills the first placeholder.
            bindString(_stmt, i + 1, args[i]);
        }
        __db.beginTransaction();
        try {
            // Binding happens before the transaction opens; only the execution runs inside it.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            try {
                _stmt.close();
            } catch (IOException ignored) {
                // the statement is released either way
            }
        }
    }

    @Override
    public void deleteQuestion(String question) {
        // Each of these blob_id deletes removes every row of one content type from its table, not
        // a single row.
        execute("DELETE FROM Question WHERE blob_id = ?", question);
    }

    @Override
    public void deleteChapter(String subject) {
        execute("DELETE FROM Chapter WHERE blob_id = ?", subject);
    }

    @Override
    public void deleteSubject(String subject) {
        execute("DELETE FROM Subject WHERE blob_id = ?", subject);
    }

    @Override
    public void deleteTopic(String topic) {
        execute("DELETE FROM Topic WHERE blob_id = ?", topic);
    }

    @Override
    public void deleteConcept(String concept) {
        execute("DELETE FROM Concept WHERE blob_id = ?", concept);
    }

    @Override
    public void deleteTreasures(String slug) {
        execute("DELETE FROM Treasure WHERE blob_id = ?", slug);
    }

    @Override
    public void deleteTopicsByChapter(String chapterId) {
        // Unlike the blob_id deletes, this clears one chapter's topics across all content types.
        execute("DELETE FROM Topic WHERE chapter_id = ?", chapterId);
    }

    @Override
    public void updateConceptPath(String conceptId, String path) {
        __db.assertNotSuspendingTransaction();
        // Borrowed from the shared statement and handed back in the finally block, so it must not
        // be kept after this call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConceptPath.acquire();
        // path fills placeholder 1 and conceptId fills placeholder 2, the reverse of the parameter
        // order.
        bindString(_stmt, 1, path);
        bindString(_stmt, 2, conceptId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateConceptPath.release(_stmt);
        }
    }

    /** Reads one row of the cursor into an object. */
    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    /**
     * Reserves a pooled query sized to the argument count. observeList, observeOne or queryString
     * releases it, so each returned query serves one caller only.
     */
    private static RoomSQLiteQuery acquire(String sql, String... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // A null argument is bound as SQL NULL, which matches no row under an = comparison.
            if (args[i] == null) {
                _statement.bindNull(i + 1);
            } else {
                _statement.bindString(i + 1, args[i]);
            }
        }
        return _statement;
    }

    // "SELECT ... IN(?,?,...) ..." with the list's values first, then the other arguments.
    private static RoomSQLiteQuery acquireIn(String head, List<String> ids, String tail, String... args) {
        // With ids ["c1","c2"] and slug "learn", the SQL reads head + "?,?" + tail and is bound as
        // c1, c2, learn. An empty list gives IN(), which SQLite accepts and which matches nothing.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(head);
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(tail);
        final String[] all = new String[ids.size() + args.length];
        for (int i = 0; i < ids.size(); i++) {
            all[i] = ids.get(i);
        }
        // Places the trailing arguments after the list values, so the array order follows the
        // placeholder order in the SQL.
        System.arraycopy(args, 0, all, ids.size(), args.length);
        return acquire(_stringBuilder.toString(), all);
    }

    private <T> LiveData<List<T>> observeList(String table, final RoomSQLiteQuery _statement, final RowReader<T> reader) {
        // Only changes to the named table re-run the query; false means the query is not wrapped
        // in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {table}, false, new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                // Runs each time the LiveData becomes active or the table is invalidated, on
                // Room's query executor rather than the caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized to the row count; an empty result gives an empty list, not null.
                    final List<T> _result = new ArrayList<T>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(reader.read(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is handed back only when the Callable is collected, because
                // every re-run needs it.
                _statement.release();
            }
        });
    }

    // The first row, or null when there is none.
    private <T> LiveData<T> observeOne(String table, final RoomSQLiteQuery _statement, final RowReader<T> reader) {
        return __db.getInvalidationTracker().createLiveData(new String[] {table}, false, new Callable<T>() {
            @Override
            public T call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Later rows are ignored, so a query that matches several rows reports
                    // whichever one SQLite returns first.
                    return _cursor.moveToFirst() ? reader.read(_cursor) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Runs the query on the calling thread and returns the first column of the first row.
    private String queryString(final RoomSQLiteQuery _statement) {
        // Room rejects this call on the main thread unless the database allows main-thread
        // queries.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A NULL first column is reported as null, the same as an empty result.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            // Released right after its single use, since this query is never re-run.
            _statement.release();
        }
    }

    private static String string(Cursor c, String column) {
        // Looks columns up by name, so readers do not depend on the column order of SELECT *, but
        // a renamed column throws IllegalArgumentException.
        return c.getString(CursorUtil.getColumnIndexOrThrow(c, column));
    }

    private static Integer integer(Cursor c, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(c, column);
        // Checks isNull first because getInt returns 0 for a NULL column, which would hide a
        // missing value.
        return c.isNull(index) ? null : c.getInt(index);
    }

    private final RowReader<Subject> subjectReader = new RowReader<Subject>() {
        @Override
        public Subject read(Cursor c) {
            // The argument order must match Subject's constructor, and the column names must match
            // those in the INSERT above.
            return new Subject(string(c, "subject_id"), converters.fromChapterString(string(c, "chapter")), string(c, "subject_name"),
                    string(c, "slug"), string(c, "background_color"), string(c, "blob_id"), integer(c, "totalChaptersCount"));
        }
    };

    private final RowReader<Chapter> chapterReader = new RowReader<Chapter>() {
        @Override
        public Chapter read(Cursor c) {
            return new Chapter(string(c, "chapter_id"), string(c, "chapter_name"), string(c, "sheetId"), string(c, "slug"),
                    string(c, "blob_id"), string(c, "subject_id"), string(c, "payWall"), string(c, "subject_name"), string(c, "image_url"),
                    converters.fromTopicString(string(c, "topic")), converters.fromTreasureString(string(c, "treasure")), string(c, "subject_slug"));
        }
    };

    private final RowReader<Topic> topicReader = new RowReader<Topic>() {
        @Override
        public Topic read(Cursor c) {
            return new Topic(string(c, "topic_id"), string(c, "topic_name"), string(c, "ref_id"),
                    c.getFloat(CursorUtil.getColumnIndexOrThrow(c, "learningCurrency")), string(c, "sheetId"), string(c, "chapter_id"),
                    string(c, "slug"), converters.fromConceptString(string(c, "concept")), string(c, "blob_id"), string(c, "chapter_slug"));
        }
    };

    private final RowReader<Concept> conceptReader = new RowReader<Concept>() {
        @Override
        public Concept read(Cursor c) {
            return new Concept(string(c, "concept_id"), string(c, "topic_id"), string(c, "name"), string(c, "concept"), string(c, "video"),
                    string(c, "ref_id"), string(c, "audio"), string(c, "concept_image"), string(c, "video_url"), string(c, "slide"),
                    string(c, "slide_url"), string(c, "sequence"), string(c, "path"), string(c, "token"), integer(c, "is_reviewed"),
                    converters.fromQuestionString(string(c, "question")), string(c, "blob_id"), string(c, "topic_slug"));
        }
    };

    private final RowReader<Question> questionReader = new RowReader<Question>() {
        @Override
        public Question read(Cursor c) {
            // The column is spelled quetions here, as in the INSERT, and the two spellings must
            // change together.
            return new Question(string(c, "questionId"), string(c, "concept_id"), integer(c, "level"), string(c, "quetions"),
                    string(c, "answer"), string(c, "solution"), string(c, "created_at"), string(c, "updated_at"), string(c, "blob_id"),
                    integer(c, "is_reviewed"), string(c, "question_image"), string(c, "question_sol_image"));
        }
    };

    private final RowReader<Treasure> treasureReader = new RowReader<Treasure>() {
        @Override
        public Treasure read(Cursor c) {
            // Treasure's id is read through integer(), so a NULL id comes back as null.
            return new Treasure(integer(c, "id"), string(c, "concept_id"), string(c, "questionText"), string(c, "topic_id"),
                    string(c, "answer"), string(c, "solution"), string(c, "blob_id"), string(c, "chapter_id"), string(c, "questionId"),
                    integer(c, "is_reviewed"), string(c, "question_image"), string(c, "question_sol_image"));
        }
    };

    private final RowReader<FeedContent> feedReader = new RowReader<FeedContent>() {
        @Override
        public FeedContent read(Cursor c) {
            // Reads column 0 by position, so every query that uses this reader must select the
            // feed column alone.
            return converters.fromFeedContentString(c.getString(0));
        }
    };

    private static final RowReader<String> STRING_READER = new RowReader<String>() {
        @Override
        public String read(Cursor c) {
            // Reads column 0 by position; it serves single-column queries such as the concept_id
            // and subject_name selects.
            return c.isNull(0) ? null : c.getString(0);
        }
    };

    @Override
    public LiveData<Question> getQuestion(String id, String slug) {
        return observeOne("Question", acquire("SELECT * FROM Question WHERE questionId = ? AND blob_id = ?", id, slug), questionReader);
    }

    @Override
    public int countQuestionsByTopic(String id, String slug) {
        // SQLite returns COUNT(*) as one row, read as text because queryString reads strings. With
        // three matching questions the cursor holds "3" and the method returns 3.
        final String count = queryString(acquire("SELECT COUNT(*) FROM Question WHERE concept_id IN (SELECT concept_id FROM Concept WHERE topic_id = ?) AND blob_id = ?", id, slug));
        return count == null ? 0 : Integer.parseInt(count);
    }

    @Override
    public LiveData<List<Subject>> getSubjects(String slug) {
        return observeList("Subject", acquire("SELECT * FROM Subject WHERE blob_id = ?", slug), subjectReader);
    }

    /**
     * The chapters of a subject (by its slug) from position size on: the page that loadMoreChapters
     * has just stored.
     */
    @Override
    public LiveData<List<Chapter>> getChapters(String subjectId, String slug, long size) {
        // In SQLite, LIMIT -1 means no limit, so only the OFFSET applies: with size 20, rows from
        // the 21st onward are returned, counted in SQLite's scan order because there is no ORDER
        // BY.
        return observeList("Chapter", acquire("SELECT * FROM Chapter WHERE subject_slug = ? AND blob_id = ? LIMIT -1 OFFSET ?", subjectId, slug, String.valueOf(size)), chapterReader);
    }

    @Override
    public LiveData<List<Chapter>> getChaptersBySubject(String subjectId, String slug) {
        return observeList("Chapter", acquire("SELECT * FROM Chapter WHERE subject_slug = ? AND blob_id = ?", subjectId, slug), chapterReader);
    }

    @Override
    public LiveData<List<Topic>> getTopics(String chapterId, String slug) {
        // Matches the topic's chapter_id rather than a slug, unlike getConcepts, which matches
        // topic_slug.
        return observeList("Topic", acquire("SELECT * FROM Topic WHERE chapter_id = ? AND blob_id = ?", chapterId, slug), topicReader);
    }

    /**
     * The concepts of a topic, by the topic's slug, in their sequence.
     */
    @Override
    public LiveData<List<Concept>> getConcepts(String topicId, String slug) {
        // sequence is stored as text, so the CAST makes "10" sort after "9" rather than before
        // "2".
        return observeList("Concept", acquire("SELECT * FROM Concept WHERE topic_slug = ? AND blob_id = ? ORDER BY CAST(sequence AS INTEGER)", topicId, slug), conceptReader);
    }

    @Override
    public LiveData<Subject> getSubject(String subjectId) {
        // Matches subject_id, whereas observeSubject matches slug.
        return observeOne("Subject", acquire("SELECT * FROM Subject WHERE subject_id = ?", subjectId), subjectReader);
    }

    /** By the subject's slug. */
    @Override
    public LiveData<Subject> observeSubject(String subjectId) {
        return observeOne("Subject", acquire("SELECT * FROM Subject WHERE slug = ?", subjectId), subjectReader);
    }

    /** By the chapter's slug. */
    @Override
    public LiveData<Chapter> getChapter(String chapterId) {
        return observeOne("Chapter", acquire("SELECT * FROM Chapter WHERE slug = ?", chapterId), chapterReader);
    }

    @Override
    public LiveData<Topic> getTopic(String topicId) {
        return observeOne("Topic", acquire("SELECT * FROM Topic WHERE slug = ?", topicId), topicReader);
    }

    /** By the topic's slug. */
    @Override
    public LiveData<Topic> observeTopic(String topicId) {
        return observeOne("Topic", acquire("SELECT * FROM Topic WHERE slug = ?", topicId), topicReader);
    }

    /**
     * The highest learning-record id stored, 0 when there is none.
     */
    @Override
    public LiveData<Integer> getCount() {
        // IFNULL turns the NULL from MAX on an empty table into 0, so observeOne always gets a row
        // here.
        return observeOne("LearningRecord", acquire("SELECT IFNULL(MAX(id), 0) FROM LearningRecord"), new RowReader<Integer>() {
            @Override
            public Integer read(Cursor c) {
                return c.getInt(0);
            }
        });
    }

    @Override
    public LiveData<Topic> getTopicLive(String topicId) {
        // Matches topic_id, whereas getTopic and observeTopic match slug.
        return observeOne("Topic", acquire("SELECT * FROM Topic WHERE topic_id = ?", topicId), topicReader);
    }

    @Override
    public LiveData<List<Concept>> getConceptsByIds(List<String> ids, String slug) {
        // The ids fill the IN list and the slug fills the trailing placeholder, in the order
        // acquireIn binds them.
        return observeList("Concept", acquireIn("SELECT * FROM Concept WHERE concept_id IN(", ids, ") AND blob_id = ?", slug), conceptReader);
    }

    @Override
    public LiveData<List<Treasure>> getTreasures(String id, String slug) {
        return observeList("Treasure", acquire("SELECT * FROM Treasure WHERE chapter_id = ? AND blob_id = ?", id, slug), treasureReader);
    }

    @Override
    public LiveData<List<Question>> getQuestionsByIds(List<String> ids, String slug) {
        return observeList("Question", acquireIn("SELECT * FROM Question WHERE questionId IN(", ids, ") AND blob_id = ?", slug), questionReader);
    }

    /**
     * The questions of a topic's concepts, in random order.
     */
    @Override
    public LiveData<List<Question>> getQuestionsByTopic(String topicId) {
        // This ignores the content type. It watches Question only, so a change to Concept alone
        // does not re-run it, and RANDOM() gives a new order on each re-run.
        return observeList("Question", acquire("SELECT * FROM Question WHERE concept_id IN (SELECT concept_id FROM Concept WHERE topic_id = ?) ORDER BY RANDOM()", topicId), questionReader);
    }

    @Override
    public LiveData<List<Question>> getQuestionsByConcepts(List<String> conceptIds, String slug) {
        return observeList("Question", acquireIn("SELECT * FROM Question WHERE concept_id IN(", conceptIds, ") AND blob_id = ?", slug), questionReader);
    }

    @Override
    public LiveData<List<Treasure>> observeTreasuresByIds(List<String> ids, String slug) {
        // Matches Treasure rows by questionId rather than by their own id.
        return observeList("Treasure", acquireIn("SELECT * FROM Treasure WHERE questionId IN(", ids, ") AND blob_id = ?", slug), treasureReader);
    }

    /**
     * The concept ids of the given questions.
     */
    @Override
    public LiveData<List<String>> getTreasureIds(List<String> ids, String slug) {
        // No DISTINCT is applied, so a concept id appears once for each matched question that
        // belongs to it.
        return observeList("Question", acquireIn("SELECT concept_id FROM Question WHERE questionId IN(", ids, ") AND blob_id = ?", slug), STRING_READER);
    }

    /** The chapter slug of the topic with this slug. */
    @Override
    public String getSlug(String slug) {
        // LIMIT 1 takes the first matching topic; the result is null when no topic has the slug or
        // its chapter_slug is NULL.
        return queryString(acquire("SELECT chapter_slug FROM Topic WHERE slug = ? LIMIT 1", slug));
    }

    @Override
    public String getFeedVersion(String slug) {
        // The highest id comes first, so the most recent FeedVersion row for this learn_id decides
        // the result.
        return queryString(acquire("SELECT feedversion FROM FeedVersion WHERE learn_id = ? ORDER BY id DESC LIMIT 1", slug));
    }

    @Override
    public String getContentVersion(String slug) {
        // Picks the same row as getFeedVersion, reading the contentversion column instead.
        return queryString(acquire("SELECT contentversion FROM FeedVersion WHERE learn_id = ? ORDER BY id DESC LIMIT 1", slug));
    }

    @Override
    public LiveData<Chapter> getChapterById(String chapterId, String slug) {
        return observeOne("Chapter", acquire("SELECT * FROM Chapter WHERE chapter_id = ? AND blob_id = ?", chapterId, slug), chapterReader);
    }

    /** By the chapter's slug, within one content type. */
    @Override
    public LiveData<Chapter> getChapterContent(String slug, String type) {
        // The type argument fills blob_id.
        return observeOne("Chapter", acquire("SELECT * FROM Chapter WHERE slug = ? AND blob_id = ?", slug, type), chapterReader);
    }

    /**
     * The name of the subject with this id.
     */
    @Override
    public LiveData<String> observeFeedVersion(String subjectId) {
        return observeOne("Subject", acquire("SELECT subject_name FROM Subject WHERE subject_id = ?", subjectId), STRING_READER);
    }

    /**
     * The feed of the latest stored FeedDTO other than the contest's.
     */
    @Override
    public LiveData<FeedContent> observeFeedContent() {
        // The row with the highest rowid wins. Rows whose title is NULL are also excluded, because
        // NULL != "contest" is not true in SQL.
        return observeOne("FeedDTO", acquire("SELECT feed FROM FeedDTO WHERE title != ? ORDER BY rowid DESC LIMIT 1", "contest"), feedReader);
    }

    /**
     * The feed of the latest stored FeedDTO.
     */
    @Override
    public LiveData<FeedContent> observeLatestFeedContent() {
        // Same ordering without the title filter, so the contest feed can be the one returned
        // here.
        return observeOne("FeedDTO", acquire("SELECT feed FROM FeedDTO ORDER BY rowid DESC LIMIT 1"), feedReader);
    }
}
