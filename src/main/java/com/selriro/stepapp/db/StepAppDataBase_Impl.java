/*
 * Defines the Room database behind the app's offline feed and learning content: 23 SQLite tables,
 * their indexes, a schema check and fourteen DAO accessors. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate in the platform open-helper configuration, so the delegate's create,
 * drop, validate and open hooks run whenever the file is opened, created or migrated.
 * createInvalidationTracker registers the same 23 table names, so observers can be told when a DAO
 * writes to them. clearAllTables empties every table in one transaction and then checkpoints and
 * compacts the file. Every DAO getter builds its implementation once per database instance, caches
 * it in a volatile field and hands the same object to all later callers.
 */
package com.selriro.stepapp.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.feed.dao.ArticleDao;
import app.feed.dao.ArticleDaoImpl;
import app.feed.dao.BookmarkDao;
import app.feed.dao.BookmarkDaoImpl;
import app.feed.dao.BookmarkQueryDao;
import app.feed.dao.ChapterDataDao;
import app.feed.dao.ChapterDataDaoImpl;
import app.feed.dao.ContentDao;
import app.feed.dao.ContentDaoImpl;
import app.feed.dao.FeedDataDao;
import app.feed.dao.FeedVersionDao;
import app.feed.dao.FeedVersionDaoImpl;
import app.feed.dao.LearningRecordDao;
import app.feed.dao.LearningRecordDaoImpl;
import app.feed.dao.LiveClassesDao;
import app.feed.dao.LiveClassesDaoImpl;
import app.feed.dao.PostRailDao;
import app.feed.dao.PostRailDaoImpl;
import app.feed.dao.QuizzersDataDaoImpl;
import app.feed.dao.SpotlightDataDao;
import app.feed.dao.SpotlightDataDaoImpl;
import app.feed.dao.SubjectDataDao;
import app.feed.dao.SubjectDataDaoImpl;
import app.feed.dao.TestimonialDao;
import app.feed.dao.TestimonialDaoImpl;
import app.feed.dao.TipsRailDao;
import app.feed.dao.TipsRailDaoImpl;
import app.feed.dao.TopicDataDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete Room database: the abstract StepAppDataBase declares the DAO getters and this class
 * supplies them, together with the schema hooks Room needs to open the file. The class is final,
 * so new tables or DAOs are added by changing this code, not by subclassing it.
 */
public final class StepAppDataBase_Impl extends StepAppDataBase {
  /**
   * Holds the ContentDao built by getSubjectDao. It stays null until the first call. It is
   * volatile so the unsynchronized null check in the getter sees a fully constructed
   * ContentDaoImpl published by another thread. Because the field is public, any object stored
   * here from outside is returned unchanged by the getter.
   */
  public volatile ContentDao _subjectDao;

  /**
   * Holds the ChapterDataDao that getChapterDataDao creates as a ChapterDataDaoImpl on its first
   * call. It is volatile for the same lock-free read used by the other DAO fields.
   */
  public volatile ChapterDataDao _feedDao;

  /**
   * Holds the FeedDataDao returned by getQuizzersDao. The getter fills it with a
   * QuizzersDataDaoImpl, so the declared type and the stored class differ.
   */
  public volatile FeedDataDao _searchDao;

  /**
   * Holds the TipsRailDao created lazily by getTipsRailDao as a TipsRailDaoImpl.
   */
  public volatile TipsRailDao _syncDao;

  /**
   * Holds the FeedVersionDao that getUserDao creates as a FeedVersionDaoImpl.
   */
  public volatile FeedVersionDao _userDao;

  /**
   * Holds the PostRailDao that getPostRailDao creates as a PostRailDaoImpl.
   */
  public volatile PostRailDao _progressDao;

  /**
   * Holds the ArticleDao that getArticleDao creates as an ArticleDaoImpl.
   */
  public volatile ArticleDao _lessonDao;

  /**
   * Holds the SpotlightDataDao that getSpotlightDao creates as a SpotlightDataDaoImpl.
   */
  public volatile SpotlightDataDao _chapterDao;

  /**
   * Holds the BookmarkDao that getBookmarkDao creates as a BookmarkDaoImpl.
   */
  public volatile BookmarkDao _topicDao;

  /**
   * Holds the LiveClassesDao that getLiveClassesDao creates as a LiveClassesDaoImpl.
   */
  public volatile LiveClassesDao _leaderboardDao;

  /**
   * Holds the LearningRecordDao that getLrsDao creates as a LearningRecordDaoImpl.
   */
  public volatile LearningRecordDao _lrsDao;

  /**
   * Holds the BookmarkQueryDao returned by getTopicDataDao. The getter fills it with a
   * TopicDataDao instance constructed with this database.
   */
  public volatile BookmarkQueryDao _treasureDao;

  /**
   * Holds the SubjectDataDao that getSubjectDataDao creates as a SubjectDataDaoImpl.
   */
  public volatile SubjectDataDao _bookmarkDao;

  /**
   * Holds the TestimonialDao that getTestimonialDao creates as a TestimonialDaoImpl.
   */
  public volatile TestimonialDao _paymentDao;

  /**
   * Removes every row from all 23 tables but keeps the tables, their indexes and
   * room_master_table. The DELETEs run as one transaction, so the data goes together or, if one
   * fails, stays together. Afterwards the WAL is folded into the main file and the file is
   * compacted, so the space the rows used is given back.
   */
  @Override
  public void clearAllTables() {
    // Room's main-thread guard rejects a call from the UI thread unless main-thread queries were
    // allowed when the database was built. The whole wipe, including VACUUM, can take long on a
    // large file.
    super.assertNotMainThread();
    // The writable connection is opened before the try. If opening fails, the exception leaves the
    // method before any transaction begins, and the finally block with its endTransaction is never
    // reached.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Each DELETE runs after super.beginTransaction(). If one throws, the rest are skipped and super.setTransactionSuccessful() is not
      // reached, but the finally block still runs.
      super.beginTransaction();
      // An unconditional DELETE empties the table but leaves its definition and indexes in place.
      // The order of these statements carries no constraint: no table declares a foreign key, the
      // CREATE statements have no REFERENCES clause and every foreign-key set in onValidateSchema
      // is empty.
      _db.execSQL("DELETE FROM `FeedDTO`");
      _db.execSQL("DELETE FROM `FeedItem`");
      _db.execSQL("DELETE FROM `Subject`");
      _db.execSQL("DELETE FROM `Chapter`");
      _db.execSQL("DELETE FROM `Topic`");
      _db.execSQL("DELETE FROM `Concept`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `ChapterDataDTO`");
      _db.execSQL("DELETE FROM `TopicDataDTO`");
      _db.execSQL("DELETE FROM `SpotlightDataDTO`");
      _db.execSQL("DELETE FROM `Treasure`");
      _db.execSQL("DELETE FROM `Content`");
      // FeedVersion uses AUTOINCREMENT, and SQLite keeps its counter in sqlite_sequence, which a
      // DELETE does not reset. If ids 1 to 5 existed before the wipe, the next inserted row gets
      // id 6, not 1.
      _db.execSQL("DELETE FROM `FeedVersion`");
      _db.execSQL("DELETE FROM `FeedContent`");
      _db.execSQL("DELETE FROM `SubjectDataDTO`");
      _db.execSQL("DELETE FROM `TestimonialDataDTO`");
      _db.execSQL("DELETE FROM `PostRailDataDTO`");
      _db.execSQL("DELETE FROM `QuizzersDataDTO`");
      _db.execSQL("DELETE FROM `ArticleDataDTO`");
      _db.execSQL("DELETE FROM `TipsRailDTO`");
      // LearningRecord is also AUTOINCREMENT, so ids assigned after the wipe continue from the
      // highest id ever used in this table.
      _db.execSQL("DELETE FROM `LearningRecord`");
      _db.execSQL("DELETE FROM `Bookmark`");
      _db.execSQL("DELETE FROM `LiveClassesDataDTO`");
      // This line is reached only when all 23 DELETEs returned normally. Without it,
      // endTransaction would roll the deletions back.
      super.setTransactionSuccessful();
    } finally {
      // Commits the deletions when the transaction was marked successful, and rolls them back
      // otherwise. The checkpoint and VACUUM below still run after a rollback.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. The compaction is therefore skipped when
      // an enclosing transaction is still active on this connection, and the rows stay deleted but
      // the file keeps its size.
      if(!_db.inTransaction()) {
        // VACUUM rewrites the whole database file without the pages the DELETEs freed, so the file
        // shrinks on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the low-level open helper Room uses for every connection. The anonymous delegate holds
   * the schema: it creates, drops and validates the tables and handles the create and open events.
   * RoomOpenHelper receives it with two hash strings and becomes the callback in the platform
   * configuration. The configured factory then turns that configuration into the returned helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The integer passed to Delegate is the schema version this code expects. A new file with no
    // stored version goes through createAllTables. A file whose stored version is lower goes
    // through the configured migrations, or through dropAllTables when Room falls back to a
    // destructive rebuild.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(34) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // FeedDTO has four NOT NULL text columns keyed by id. The separate index on id repeats the
        // primary key column, and onValidateSchema expects that index to exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedDTO` (`title` TEXT NOT NULL, `id` TEXT NOT NULL, `content` TEXT NOT NULL, `feed` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeedDTO_id` ON `FeedDTO` (`id`)");
        // In FeedItem only title and id are NOT NULL. title_visibility is a nullable INTEGER, so a
        // row can hold no value at all for it, not just 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedItem` (`asset_type` TEXT, `asset_subtype` TEXT, `title` TEXT NOT NULL, `id` TEXT NOT NULL, `title_visibility` INTEGER, `description` TEXT, `layout` TEXT, `item_layout` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeedItem_id` ON `FeedItem` (`id`)");
        // The Subject index lists subject_id, slug and blob_id in that order. SQLite can use it
        // for lookups that constrain subject_id, or subject_id together with slug, but not for a
        // lookup by slug or blob_id alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`subject_id` TEXT NOT NULL, `chapter` TEXT, `subject_name` TEXT NOT NULL, `slug` TEXT NOT NULL, `background_color` TEXT, `blob_id` TEXT NOT NULL, `totalChaptersCount` INTEGER NOT NULL, PRIMARY KEY(`subject_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Subject_subject_id_slug_blob_id` ON `Subject` (`subject_id`, `slug`, `blob_id`)");
        // Chapter is keyed by chapter_id. subject_slug is NOT NULL while subject_id and
        // subject_name may be null, so a chapter row must carry the subject's slug even when the
        // subject id is missing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`chapter_id` TEXT NOT NULL, `chapter_name` TEXT NOT NULL, `sheetId` TEXT, `slug` TEXT NOT NULL, `blob_id` TEXT NOT NULL, `subject_id` TEXT, `payWall` TEXT, `subject_name` TEXT, `image_url` TEXT, `topic` TEXT, `treasure` TEXT, `subject_slug` TEXT NOT NULL, PRIMARY KEY(`chapter_id`))");
        // Chapter's three index names are not prefixed with the table name. SQLite index names are
        // unique across the whole schema, so a later CREATE INDEX IF NOT EXISTS with one of these
        // names on another table would silently do nothing.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_id` ON `Chapter` (`subject_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_id` ON `Chapter` (`chapter_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_slug_id` ON `Chapter` (`slug`)");
        // learningCurrency is the only REAL column in the schema and is NOT NULL. The matching
        // Column in onValidateSchema must say REAL, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`topic_id` TEXT NOT NULL, `topic_name` TEXT NOT NULL, `ref_id` TEXT NOT NULL, `learningCurrency` REAL NOT NULL, `sheetId` TEXT, `chapter_id` TEXT, `slug` TEXT NOT NULL, `concept` TEXT, `blob_id` TEXT NOT NULL, `chapter_slug` TEXT NOT NULL, PRIMARY KEY(`topic_id`))");
        // Topic's index on slug is named index_slug with no table prefix, so the schema-wide
        // uniqueness of index names applies to it as well.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_slug` ON `Topic` (`slug`)");
        // Concept is keyed by concept_id. sequence is stored as TEXT, so any ORDER BY on it
        // compares strings and puts "10" before "9". question and topic_slug are NOT NULL, so a
        // concept row can't be saved without them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Concept` (`concept_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `name` TEXT NOT NULL, `concept` TEXT, `video` TEXT, `ref_id` TEXT NOT NULL, `audio` TEXT, `concept_image` TEXT, `video_url` TEXT, `slide` TEXT, `slide_url` TEXT, `sequence` TEXT NOT NULL, `path` TEXT, `token` TEXT, `is_reviewed` INTEGER, `question` TEXT NOT NULL, `blob_id` TEXT NOT NULL, `topic_slug` TEXT NOT NULL, PRIMARY KEY(`concept_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_topic_slug` ON `Concept` (`topic_slug`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_concept_blob_id` ON `Concept` (`blob_id`)");
        // Question is keyed by questionId, and the question text is in a column spelled quetions.
        // Queries and the validation below must use that exact name. level is a NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`questionId` TEXT NOT NULL, `concept_id` TEXT NOT NULL, `level` INTEGER NOT NULL, `quetions` TEXT NOT NULL, `answer` TEXT, `solution` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `blob_id` TEXT NOT NULL, `is_reviewed` INTEGER, `question_image` TEXT, `question_sol_image` TEXT, PRIMARY KEY(`questionId`))");
        // index_concept_id and index_blob_id belong to Question even though their names mention
        // neither the table nor its key. A search for these names turns up only this table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_concept_id` ON `Question` (`concept_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_blob_id` ON `Question` (`blob_id`)");
        // ChapterDataDTO is keyed by chapterId. Like the other *DTO tables below, it ends with
        // nullable learn_id, feedversion and contentversion text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterDataDTO` (`chapterName` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `slug` TEXT NOT NULL, `payWall` TEXT, `image_url` TEXT, `subject_name` TEXT, `subject_slug` TEXT, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`chapterId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChapterDataDTO_chapterId` ON `ChapterDataDTO` (`chapterId`)");
        // The TopicDataDTO index puts topicId first. Because topicId is also the primary key, the
        // index can serve lookups by topicId, or by topicId and chapterId, but not by chapterId
        // alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopicDataDTO` (`refId` TEXT NOT NULL, `topicName` TEXT NOT NULL, `topicId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`topicId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TopicDataDTO_topicId_chapterId` ON `TopicDataDTO` (`topicId`, `chapterId`)");
        // SpotlightDataDTO is keyed by a text id. Its banner, cta and type columns may all be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SpotlightDataDTO` (`id` TEXT NOT NULL, `banner_image` TEXT, `cta` TEXT, `type` TEXT, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SpotlightDataDTO_id` ON `SpotlightDataDTO` (`id`)");
        // In Treasure the integer id is nullable and not part of the key. The primary key is the
        // text questionId, so two treasure rows with the same questionId can't coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Treasure` (`id` INTEGER, `concept_id` TEXT NOT NULL, `questionText` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `answer` TEXT, `solution` TEXT NOT NULL, `blob_id` TEXT NOT NULL, `chapter_id` TEXT NOT NULL, `questionId` TEXT NOT NULL, `is_reviewed` INTEGER, `question_image` TEXT, `question_sol_image` TEXT, PRIMARY KEY(`questionId`))");
        // The composite index orders concept_id, topic_id, chapter_id. It helps lookups that
        // constrain concept_id first and does not help a lookup by chapter_id alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Treasure_concept_id_topic_id_chapter_id` ON `Treasure` (`concept_id`, `topic_id`, `chapter_id`)");
        // Content holds one row per version string. subjects is a single NOT NULL text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`version` TEXT NOT NULL, `subjects` TEXT NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Content_version` ON `Content` (`version`)");
        // INTEGER PRIMARY KEY makes id an alias of SQLite's rowid, so inserting NULL or no id lets
        // SQLite assign it. AUTOINCREMENT stops ids of deleted rows from being reused. The table
        // has no extra index, and the validation expects an empty index set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedVersion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `learn_id` TEXT NOT NULL, `feedversion` TEXT NOT NULL, `contentversion` TEXT NOT NULL)");
        // FeedContent is keyed by version, not by id. Two rows may share an id but not a version.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedContent` (`version` TEXT NOT NULL, `id` TEXT NOT NULL, `items` TEXT NOT NULL, `header` TEXT, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeedContent_version` ON `FeedContent` (`version`)");
        // In SubjectDataDTO slug is nullable, unlike Subject.slug, yet it is the second column of
        // the composite index. Rows with a null slug are still indexed on subjectId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubjectDataDTO` (`subjectId` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `slug` TEXT, `totalChaptersCount` INTEGER NOT NULL, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`subjectId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubjectDataDTO_subjectId_slug` ON `SubjectDataDTO` (`subjectId`, `slug`)");
        // TestimonialDataDTO uses its NOT NULL description text as the primary key. Two
        // testimonials with identical descriptions collide on the key whatever their titles are.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestimonialDataDTO` (`description` TEXT NOT NULL, `title` TEXT NOT NULL, `imageurl` TEXT NOT NULL, `url` TEXT NOT NULL, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`description`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TestimonialDataDTO_description` ON `TestimonialDataDTO` (`description`)");
        // Several PostRailDataDTO columns begin with an underscore, and _id is the key. Because
        // the index name joins table and column with an underscore, it ends in a double
        // underscore, and the validation uses that same name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostRailDataDTO` (`_shortDesc` TEXT, `short_description` TEXT, `external_url` TEXT, `_id` TEXT NOT NULL, `_title` TEXT NOT NULL, `_longDesc` TEXT, `thumbnail_url` TEXT, `_tags` TEXT, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PostRailDataDTO__id` ON `PostRailDataDTO` (`_id`)");
        // QuizzersDataDTO spells its question column quetions as Question does, and keeps answer
        // NOT NULL here while Question.answer may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuizzersDataDTO` (`questionId` TEXT NOT NULL, `answer` TEXT NOT NULL, `solution` TEXT NOT NULL, `conceptId` TEXT NOT NULL, `level` INTEGER NOT NULL, `quetions` TEXT NOT NULL, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`questionId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_QuizzersDataDTO_questionId` ON `QuizzersDataDTO` (`questionId`)");
        // In ArticleDataDTO shortDesc, title and longDesc are all NOT NULL. Only tags and the
        // three trailing metadata columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleDataDTO` (`shortDesc` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `longDesc` TEXT NOT NULL, `tags` TEXT, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ArticleDataDTO_id` ON `ArticleDataDTO` (`id`)");
        // TipsRailDTO is keyed by id but indexed on description, so lookups by description can use
        // the index while the key still gives uniqueness on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TipsRailDTO` (`title` TEXT, `type` TEXT, `description` TEXT NOT NULL, `id` TEXT NOT NULL, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TipsRailDTO_description` ON `TipsRailDTO` (`description`)");
        // LearningRecord uses an AUTOINCREMENT integer key like FeedVersion. actor, verb,
        // learn_object, context and result are NOT NULL text columns, and the table has no
        // secondary index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LearningRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actor` TEXT NOT NULL, `learn_object_id` TEXT, `learn_object_type` TEXT, `verb` TEXT NOT NULL, `learn_object` TEXT NOT NULL, `context` TEXT NOT NULL, `result` TEXT NOT NULL, `device_id` TEXT)");
        // Bookmark repeats many Concept columns, keyed by concept_id, but here blob_id and
        // topic_slug may be null. It adds a nullable notes column and has no sequence, path or
        // question columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`concept_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `name` TEXT NOT NULL, `concept` TEXT, `video` TEXT, `ref_id` TEXT NOT NULL, `audio` TEXT, `concept_image` TEXT, `video_url` TEXT, `slide` TEXT, `slide_url` TEXT, `token` TEXT, `blob_id` TEXT, `topic_slug` TEXT, `is_reviewed` INTEGER, `notes` TEXT, PRIMARY KEY(`concept_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Bookmark_concept_id_blob_id` ON `Bookmark` (`concept_id`, `blob_id`)");
        // LiveClassesDataDTO uses its title as primary key, so a second class with the same title
        // collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveClassesDataDTO` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `channelName` TEXT NOT NULL, `logo` TEXT NOT NULL, `learn_id` TEXT, `feedversion` TEXT, `contentversion` TEXT, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LiveClassesDataDTO_title` ON `LiveClassesDataDTO` (`title`)");
        // room_master_table is Room's own bookkeeping table. It is not among the tables tracked,
        // cleared or dropped by this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under a fixed id keeps exactly one identity row, even when
        // createAllTables runs again after a destructive rebuild. The literal must equal the first
        // hash passed to RoomOpenHelper below, because Room reads this row back on open and
        // refuses a file whose stored identity differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0886a28ad8de05fbe539d55cc7145bae')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FeedDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Subject`");
        _db.execSQL("DROP TABLE IF EXISTS `Chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `Topic`");
        _db.execSQL("DROP TABLE IF EXISTS `Concept`");
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
        _db.execSQL("DROP TABLE IF EXISTS `ChapterDataDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `TopicDataDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `SpotlightDataDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `Treasure`");
        _db.execSQL("DROP TABLE IF EXISTS `Content`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedContent`");
        _db.execSQL("DROP TABLE IF EXISTS `SubjectDataDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `TestimonialDataDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `PostRailDataDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `QuizzersDataDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticleDataDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `TipsRailDTO`");
        _db.execSQL("DROP TABLE IF EXISTS `LearningRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `LiveClassesDataDTO`");
        // mCallbacks may be null, in which case no one is notified. The size is read once, so entries added
        // during the loop are not visited.
        if (StepAppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = StepAppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            StepAppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Like the other callback loops here, this one reads the callback count once and calls
        // each entry in list order with the same database.
        if (StepAppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = StepAppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            StepAppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The opened database is stored on the outer instance first, because
        // internalInitInvalidationTracker and the callbacks that follow work on it.
        StepAppDataBase_Impl.this.mDatabase = _db;
        // Prepares change tracking on this connection before any callback runs, so callbacks
        // receive a database whose tracker is already initialised.
        StepAppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        // The user callbacks run last. Their onOpen sees a database with the schema validated,
        // mDatabase set and tracking ready.
        if (StepAppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = StepAppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            StepAppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // Runs after migrations and removes the full-text-search content-sync triggers left in the
        // file. None of the 23 tables created here is an FTS table, and the shadow-table map in
        // createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the table's column count, four here. In each Column
        // the third argument is NOT NULL, and the fourth is the column's position in the primary
        // key. For example, "id" has position 1 as the first and only key column, while "title",
        // "content" and "feed" have 0. The default value is null throughout because no column
        // declares a DEFAULT.
        final HashMap<String, TableInfo.Column> _columnsFeedDTO = new HashMap<String, TableInfo.Column>(4);
        _columnsFeedDTO.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFeedDTO.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeedDTO.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsFeedDTO.put("feed", new TableInfo.Column("feed", "TEXT", true, 0, null, 1));
        // The raw HashSet is empty because FeedDTO has no foreign keys. The same holds for every
        // table validated below.
        final HashSet _foreignKeysFeedDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFeedDTO = new HashSet<TableInfo.Index>(1);
        // The second Index argument is false, so the index must exist as non-unique. The name and
        // column list must match the CREATE INDEX statement exactly.
        _indicesFeedDTO.add(new TableInfo.Index("index_FeedDTO_id", false, Arrays.asList("id")));
        final TableInfo _infoFeedDTO = new TableInfo("FeedDTO", _columnsFeedDTO, _foreignKeysFeedDTO, _indicesFeedDTO);
        // TableInfo.read asks SQLite for the live table's columns, foreign keys and indexes. For a
        // table missing from the file it returns an empty description, which never equals the
        // expected one.
        final TableInfo _existingFeedDTO = TableInfo.read(_db, "FeedDTO");
        // TableInfo.equals compares name, columns, foreign keys and indexes together. Any
        // difference, such as a flipped NOT NULL flag or a renamed index, makes the check fail.
        if (!_infoFeedDTO.equals(_existingFeedDTO)) {
          // The message holds the entity's class name, the expected schema and the schema found,
          // in that order. Returning here means none of the later tables are checked.
          return new RoomOpenHelper.ValidationResult(false, "FeedDTO(com.selriro.stepapp.model.feed.FeedDTO).\n"
                  + " Expected:\n" + _infoFeedDTO + "\n"
                  + " Found:\n" + _existingFeedDTO);
        }
        // FeedItem expects eight columns: title and id must be NOT NULL, id is key position 1, and
        // the other six are nullable.
        final HashMap<String, TableInfo.Column> _columnsFeedItem = new HashMap<String, TableInfo.Column>(8);
        _columnsFeedItem.put("asset_type", new TableInfo.Column("asset_type", "TEXT", false, 0, null, 1));
        _columnsFeedItem.put("asset_subtype", new TableInfo.Column("asset_subtype", "TEXT", false, 0, null, 1));
        _columnsFeedItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFeedItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeedItem.put("title_visibility", new TableInfo.Column("title_visibility", "INTEGER", false, 0, null, 1));
        _columnsFeedItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFeedItem.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, 1));
        _columnsFeedItem.put("item_layout", new TableInfo.Column("item_layout", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFeedItem = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFeedItem = new HashSet<TableInfo.Index>(1);
        _indicesFeedItem.add(new TableInfo.Index("index_FeedItem_id", false, Arrays.asList("id")));
        final TableInfo _infoFeedItem = new TableInfo("FeedItem", _columnsFeedItem, _foreignKeysFeedItem, _indicesFeedItem);
        final TableInfo _existingFeedItem = TableInfo.read(_db, "FeedItem");
        if (!_infoFeedItem.equals(_existingFeedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedItem(com.selriro.stepapp.model.feed.FeedItem).\n"
                  + " Expected:\n" + _infoFeedItem + "\n"
                  + " Found:\n" + _existingFeedItem);
        }
        // Subject expects subject_id as the key and NOT NULL flags on subject_name, slug, blob_id
        // and totalChaptersCount, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(7);
        _columnsSubject.put("subject_id", new TableInfo.Column("subject_id", "TEXT", true, 1, null, 1));
        _columnsSubject.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        _columnsSubject.put("subject_name", new TableInfo.Column("subject_name", "TEXT", true, 0, null, 1));
        _columnsSubject.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsSubject.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, 1));
        _columnsSubject.put("blob_id", new TableInfo.Column("blob_id", "TEXT", true, 0, null, 1));
        _columnsSubject.put("totalChaptersCount", new TableInfo.Column("totalChaptersCount", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSubject = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(1);
        _indicesSubject.add(new TableInfo.Index("index_Subject_subject_id_slug_blob_id", false, Arrays.asList("subject_id", "slug", "blob_id")));
        final TableInfo _infoSubject = new TableInfo("Subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        final TableInfo _existingSubject = TableInfo.read(_db, "Subject");
        if (!_infoSubject.equals(_existingSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "Subject(com.selriro.stepapp.vo.Subject).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        // Chapter expects twelve columns with chapter_id as key position 1. The NOT NULL flags
        // must stay in step with createAllTables.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(12);
        _columnsChapter.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", true, 1, null, 1));
        _columnsChapter.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", true, 0, null, 1));
        _columnsChapter.put("sheetId", new TableInfo.Column("sheetId", "TEXT", false, 0, null, 1));
        _columnsChapter.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsChapter.put("blob_id", new TableInfo.Column("blob_id", "TEXT", true, 0, null, 1));
        _columnsChapter.put("subject_id", new TableInfo.Column("subject_id", "TEXT", false, 0, null, 1));
        _columnsChapter.put("payWall", new TableInfo.Column("payWall", "TEXT", false, 0, null, 1));
        _columnsChapter.put("subject_name", new TableInfo.Column("subject_name", "TEXT", false, 0, null, 1));
        _columnsChapter.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsChapter.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, 1));
        _columnsChapter.put("treasure", new TableInfo.Column("treasure", "TEXT", false, 0, null, 1));
        _columnsChapter.put("subject_slug", new TableInfo.Column("subject_slug", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysChapter = new HashSet(0);
        // Chapter is the only table checked against three indexes. All three must be present, with
        // their unprefixed names, for the check to pass.
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(3);
        _indicesChapter.add(new TableInfo.Index("index_subject_id", false, Arrays.asList("subject_id")));
        _indicesChapter.add(new TableInfo.Index("index_chapter_id", false, Arrays.asList("chapter_id")));
        _indicesChapter.add(new TableInfo.Index("index_chapter_slug_id", false, Arrays.asList("slug")));
        final TableInfo _infoChapter = new TableInfo("Chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(_db, "Chapter");
        if (!_infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "Chapter(com.selriro.stepapp.vo.Chapter).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        // Topic expects learningCurrency with type REAL and NOT NULL. A change of its Java type
        // would also require changing both this line and the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(10);
        _columnsTopic.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 1, null, 1));
        _columnsTopic.put("topic_name", new TableInfo.Column("topic_name", "TEXT", true, 0, null, 1));
        _columnsTopic.put("ref_id", new TableInfo.Column("ref_id", "TEXT", true, 0, null, 1));
        _columnsTopic.put("learningCurrency", new TableInfo.Column("learningCurrency", "REAL", true, 0, null, 1));
        _columnsTopic.put("sheetId", new TableInfo.Column("sheetId", "TEXT", false, 0, null, 1));
        _columnsTopic.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0, null, 1));
        _columnsTopic.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsTopic.put("concept", new TableInfo.Column("concept", "TEXT", false, 0, null, 1));
        _columnsTopic.put("blob_id", new TableInfo.Column("blob_id", "TEXT", true, 0, null, 1));
        _columnsTopic.put("chapter_slug", new TableInfo.Column("chapter_slug", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTopic = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(1);
        _indicesTopic.add(new TableInfo.Index("index_slug", false, Arrays.asList("slug")));
        final TableInfo _infoTopic = new TableInfo("Topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
        final TableInfo _existingTopic = TableInfo.read(_db, "Topic");
        if (!_infoTopic.equals(_existingTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "Topic(com.selriro.stepapp.vo.Topic).\n"
                  + " Expected:\n" + _infoTopic + "\n"
                  + " Found:\n" + _existingTopic);
        }
        // Concept expects eighteen columns. concept_id is the key, and sequence, question, blob_id
        // and topic_slug are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsConcept = new HashMap<String, TableInfo.Column>(18);
        _columnsConcept.put("concept_id", new TableInfo.Column("concept_id", "TEXT", true, 1, null, 1));
        _columnsConcept.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 0, null, 1));
        _columnsConcept.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsConcept.put("concept", new TableInfo.Column("concept", "TEXT", false, 0, null, 1));
        _columnsConcept.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
        _columnsConcept.put("ref_id", new TableInfo.Column("ref_id", "TEXT", true, 0, null, 1));
        _columnsConcept.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
        _columnsConcept.put("concept_image", new TableInfo.Column("concept_image", "TEXT", false, 0, null, 1));
        _columnsConcept.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
        _columnsConcept.put("slide", new TableInfo.Column("slide", "TEXT", false, 0, null, 1));
        _columnsConcept.put("slide_url", new TableInfo.Column("slide_url", "TEXT", false, 0, null, 1));
        _columnsConcept.put("sequence", new TableInfo.Column("sequence", "TEXT", true, 0, null, 1));
        _columnsConcept.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsConcept.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsConcept.put("is_reviewed", new TableInfo.Column("is_reviewed", "INTEGER", false, 0, null, 1));
        _columnsConcept.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsConcept.put("blob_id", new TableInfo.Column("blob_id", "TEXT", true, 0, null, 1));
        _columnsConcept.put("topic_slug", new TableInfo.Column("topic_slug", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysConcept = new HashSet(0);
        // Concept is checked against two single-column indexes, one on topic_slug and one on
        // blob_id.
        final HashSet<TableInfo.Index> _indicesConcept = new HashSet<TableInfo.Index>(2);
        _indicesConcept.add(new TableInfo.Index("index_topic_slug", false, Arrays.asList("topic_slug")));
        _indicesConcept.add(new TableInfo.Index("index_concept_blob_id", false, Arrays.asList("blob_id")));
        final TableInfo _infoConcept = new TableInfo("Concept", _columnsConcept, _foreignKeysConcept, _indicesConcept);
        final TableInfo _existingConcept = TableInfo.read(_db, "Concept");
        if (!_infoConcept.equals(_existingConcept)) {
          return new RoomOpenHelper.ValidationResult(false, "Concept(com.selriro.stepapp.vo.Concept).\n"
                  + " Expected:\n" + _infoConcept + "\n"
                  + " Found:\n" + _existingConcept);
        }
        // Question expects the column quetions spelled exactly as in its CREATE statement. level
        // is INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(12);
        _columnsQuestion.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        _columnsQuestion.put("concept_id", new TableInfo.Column("concept_id", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("quetions", new TableInfo.Column("quetions", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("blob_id", new TableInfo.Column("blob_id", "TEXT", true, 0, null, 1));
        _columnsQuestion.put("is_reviewed", new TableInfo.Column("is_reviewed", "INTEGER", false, 0, null, 1));
        _columnsQuestion.put("question_image", new TableInfo.Column("question_image", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("question_sol_image", new TableInfo.Column("question_sol_image", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysQuestion = new HashSet(0);
        // Question's two indexes are checked by their unprefixed names, index_concept_id and
        // index_blob_id.
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(2);
        _indicesQuestion.add(new TableInfo.Index("index_concept_id", false, Arrays.asList("concept_id")));
        _indicesQuestion.add(new TableInfo.Index("index_blob_id", false, Arrays.asList("blob_id")));
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Question(com.selriro.stepapp.vo.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // ChapterDataDTO expects chapterName, chapterId and slug NOT NULL, with chapterId as key
        // position 1. The remaining seven columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsChapterDataDTO = new HashMap<String, TableInfo.Column>(10);
        _columnsChapterDataDTO.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, 1));
        _columnsChapterDataDTO.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 1, null, 1));
        _columnsChapterDataDTO.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsChapterDataDTO.put("payWall", new TableInfo.Column("payWall", "TEXT", false, 0, null, 1));
        _columnsChapterDataDTO.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsChapterDataDTO.put("subject_name", new TableInfo.Column("subject_name", "TEXT", false, 0, null, 1));
        _columnsChapterDataDTO.put("subject_slug", new TableInfo.Column("subject_slug", "TEXT", false, 0, null, 1));
        _columnsChapterDataDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsChapterDataDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsChapterDataDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysChapterDataDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesChapterDataDTO = new HashSet<TableInfo.Index>(1);
        _indicesChapterDataDTO.add(new TableInfo.Index("index_ChapterDataDTO_chapterId", false, Arrays.asList("chapterId")));
        final TableInfo _infoChapterDataDTO = new TableInfo("ChapterDataDTO", _columnsChapterDataDTO, _foreignKeysChapterDataDTO, _indicesChapterDataDTO);
        final TableInfo _existingChapterDataDTO = TableInfo.read(_db, "ChapterDataDTO");
        if (!_infoChapterDataDTO.equals(_existingChapterDataDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "ChapterDataDTO(com.selriro.stepapp.model.feeddata.ChapterDataDTO).\n"
                  + " Expected:\n" + _infoChapterDataDTO + "\n"
                  + " Found:\n" + _existingChapterDataDTO);
        }
        // TopicDataDTO expects four NOT NULL columns. topicId is the key, and the composite index
        // must list topicId before chapterId.
        final HashMap<String, TableInfo.Column> _columnsTopicDataDTO = new HashMap<String, TableInfo.Column>(7);
        _columnsTopicDataDTO.put("refId", new TableInfo.Column("refId", "TEXT", true, 0, null, 1));
        _columnsTopicDataDTO.put("topicName", new TableInfo.Column("topicName", "TEXT", true, 0, null, 1));
        _columnsTopicDataDTO.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 1, null, 1));
        _columnsTopicDataDTO.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, null, 1));
        _columnsTopicDataDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsTopicDataDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsTopicDataDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTopicDataDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTopicDataDTO = new HashSet<TableInfo.Index>(1);
        _indicesTopicDataDTO.add(new TableInfo.Index("index_TopicDataDTO_topicId_chapterId", false, Arrays.asList("topicId", "chapterId")));
        final TableInfo _infoTopicDataDTO = new TableInfo("TopicDataDTO", _columnsTopicDataDTO, _foreignKeysTopicDataDTO, _indicesTopicDataDTO);
        final TableInfo _existingTopicDataDTO = TableInfo.read(_db, "TopicDataDTO");
        if (!_infoTopicDataDTO.equals(_existingTopicDataDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "TopicDataDTO(com.selriro.stepapp.model.feeddata.TopicDataDTO).\n"
                  + " Expected:\n" + _infoTopicDataDTO + "\n"
                  + " Found:\n" + _existingTopicDataDTO);
        }
        // SpotlightDataDTO expects only its id to be NOT NULL and in the key. All six other
        // columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsSpotlightDataDTO = new HashMap<String, TableInfo.Column>(7);
        _columnsSpotlightDataDTO.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSpotlightDataDTO.put("banner_image", new TableInfo.Column("banner_image", "TEXT", false, 0, null, 1));
        _columnsSpotlightDataDTO.put("cta", new TableInfo.Column("cta", "TEXT", false, 0, null, 1));
        _columnsSpotlightDataDTO.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSpotlightDataDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsSpotlightDataDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsSpotlightDataDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSpotlightDataDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSpotlightDataDTO = new HashSet<TableInfo.Index>(1);
        _indicesSpotlightDataDTO.add(new TableInfo.Index("index_SpotlightDataDTO_id", false, Arrays.asList("id")));
        final TableInfo _infoSpotlightDataDTO = new TableInfo("SpotlightDataDTO", _columnsSpotlightDataDTO, _foreignKeysSpotlightDataDTO, _indicesSpotlightDataDTO);
        final TableInfo _existingSpotlightDataDTO = TableInfo.read(_db, "SpotlightDataDTO");
        if (!_infoSpotlightDataDTO.equals(_existingSpotlightDataDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "SpotlightDataDTO(com.selriro.stepapp.model.feeddata.SpotlightDataDTO).\n"
                  + " Expected:\n" + _infoSpotlightDataDTO + "\n"
                  + " Found:\n" + _existingSpotlightDataDTO);
        }
        // In Treasure the integer id has NOT NULL false and key position 0, while the text
        // questionId holds key position 1, matching PRIMARY KEY(`questionId`).
        final HashMap<String, TableInfo.Column> _columnsTreasure = new HashMap<String, TableInfo.Column>(12);
        _columnsTreasure.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsTreasure.put("concept_id", new TableInfo.Column("concept_id", "TEXT", true, 0, null, 1));
        _columnsTreasure.put("questionText", new TableInfo.Column("questionText", "TEXT", true, 0, null, 1));
        _columnsTreasure.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 0, null, 1));
        _columnsTreasure.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsTreasure.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, 1));
        _columnsTreasure.put("blob_id", new TableInfo.Column("blob_id", "TEXT", true, 0, null, 1));
        _columnsTreasure.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", true, 0, null, 1));
        _columnsTreasure.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        _columnsTreasure.put("is_reviewed", new TableInfo.Column("is_reviewed", "INTEGER", false, 0, null, 1));
        _columnsTreasure.put("question_image", new TableInfo.Column("question_image", "TEXT", false, 0, null, 1));
        _columnsTreasure.put("question_sol_image", new TableInfo.Column("question_sol_image", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTreasure = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTreasure = new HashSet<TableInfo.Index>(1);
        _indicesTreasure.add(new TableInfo.Index("index_Treasure_concept_id_topic_id_chapter_id", false, Arrays.asList("concept_id", "topic_id", "chapter_id")));
        final TableInfo _infoTreasure = new TableInfo("Treasure", _columnsTreasure, _foreignKeysTreasure, _indicesTreasure);
        final TableInfo _existingTreasure = TableInfo.read(_db, "Treasure");
        if (!_infoTreasure.equals(_existingTreasure)) {
          return new RoomOpenHelper.ValidationResult(false, "Treasure(com.selriro.stepapp.vo.Treasure).\n"
                  + " Expected:\n" + _infoTreasure + "\n"
                  + " Found:\n" + _existingTreasure);
        }
        // Content expects exactly two NOT NULL columns, with version as key position 1.
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(2);
        _columnsContent.put("version", new TableInfo.Column("version", "TEXT", true, 1, null, 1));
        _columnsContent.put("subjects", new TableInfo.Column("subjects", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysContent = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(1);
        _indicesContent.add(new TableInfo.Index("index_Content_version", false, Arrays.asList("version")));
        final TableInfo _infoContent = new TableInfo("Content", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(_db, "Content");
        if (!_infoContent.equals(_existingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "Content(com.selriro.stepapp.vo.Content).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        // FeedVersion's id is INTEGER, NOT NULL and key position 1. For this check the
        // AUTOINCREMENT keyword itself is not part of the comparison.
        final HashMap<String, TableInfo.Column> _columnsFeedVersion = new HashMap<String, TableInfo.Column>(4);
        _columnsFeedVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeedVersion.put("learn_id", new TableInfo.Column("learn_id", "TEXT", true, 0, null, 1));
        _columnsFeedVersion.put("feedversion", new TableInfo.Column("feedversion", "TEXT", true, 0, null, 1));
        _columnsFeedVersion.put("contentversion", new TableInfo.Column("contentversion", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysFeedVersion = new HashSet(0);
        // The expected index set for FeedVersion is empty. An extra index added to the file by
        // hand would make the check fail.
        final HashSet<TableInfo.Index> _indicesFeedVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedVersion = new TableInfo("FeedVersion", _columnsFeedVersion, _foreignKeysFeedVersion, _indicesFeedVersion);
        final TableInfo _existingFeedVersion = TableInfo.read(_db, "FeedVersion");
        if (!_infoFeedVersion.equals(_existingFeedVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedVersion(com.selriro.stepapp.vo.FeedVersion).\n"
                  + " Expected:\n" + _infoFeedVersion + "\n"
                  + " Found:\n" + _existingFeedVersion);
        }
        // FeedContent expects version as key position 1, and id and items as non-key NOT NULL
        // columns. header may be null.
        final HashMap<String, TableInfo.Column> _columnsFeedContent = new HashMap<String, TableInfo.Column>(4);
        _columnsFeedContent.put("version", new TableInfo.Column("version", "TEXT", true, 1, null, 1));
        _columnsFeedContent.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsFeedContent.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
        _columnsFeedContent.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFeedContent = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFeedContent = new HashSet<TableInfo.Index>(1);
        _indicesFeedContent.add(new TableInfo.Index("index_FeedContent_version", false, Arrays.asList("version")));
        final TableInfo _infoFeedContent = new TableInfo("FeedContent", _columnsFeedContent, _foreignKeysFeedContent, _indicesFeedContent);
        final TableInfo _existingFeedContent = TableInfo.read(_db, "FeedContent");
        if (!_infoFeedContent.equals(_existingFeedContent)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedContent(com.selriro.stepapp.model.feed.FeedContent).\n"
                  + " Expected:\n" + _infoFeedContent + "\n"
                  + " Found:\n" + _existingFeedContent);
        }
        // SubjectDataDTO expects slug nullable and totalChaptersCount INTEGER NOT NULL, and its
        // composite index over subjectId and slug in that order.
        final HashMap<String, TableInfo.Column> _columnsSubjectDataDTO = new HashMap<String, TableInfo.Column>(7);
        _columnsSubjectDataDTO.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 1, null, 1));
        _columnsSubjectDataDTO.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, 1));
        _columnsSubjectDataDTO.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsSubjectDataDTO.put("totalChaptersCount", new TableInfo.Column("totalChaptersCount", "INTEGER", true, 0, null, 1));
        _columnsSubjectDataDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsSubjectDataDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsSubjectDataDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSubjectDataDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSubjectDataDTO = new HashSet<TableInfo.Index>(1);
        _indicesSubjectDataDTO.add(new TableInfo.Index("index_SubjectDataDTO_subjectId_slug", false, Arrays.asList("subjectId", "slug")));
        final TableInfo _infoSubjectDataDTO = new TableInfo("SubjectDataDTO", _columnsSubjectDataDTO, _foreignKeysSubjectDataDTO, _indicesSubjectDataDTO);
        final TableInfo _existingSubjectDataDTO = TableInfo.read(_db, "SubjectDataDTO");
        if (!_infoSubjectDataDTO.equals(_existingSubjectDataDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "SubjectDataDTO(com.selriro.stepapp.model.feeddata.SubjectDataDTO).\n"
                  + " Expected:\n" + _infoSubjectDataDTO + "\n"
                  + " Found:\n" + _existingSubjectDataDTO);
        }
        // TestimonialDataDTO expects description as key position 1. title, imageurl and url are
        // also NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTestimonialDataDTO = new HashMap<String, TableInfo.Column>(7);
        _columnsTestimonialDataDTO.put("description", new TableInfo.Column("description", "TEXT", true, 1, null, 1));
        _columnsTestimonialDataDTO.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTestimonialDataDTO.put("imageurl", new TableInfo.Column("imageurl", "TEXT", true, 0, null, 1));
        _columnsTestimonialDataDTO.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsTestimonialDataDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsTestimonialDataDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsTestimonialDataDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTestimonialDataDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTestimonialDataDTO = new HashSet<TableInfo.Index>(1);
        _indicesTestimonialDataDTO.add(new TableInfo.Index("index_TestimonialDataDTO_description", false, Arrays.asList("description")));
        final TableInfo _infoTestimonialDataDTO = new TableInfo("TestimonialDataDTO", _columnsTestimonialDataDTO, _foreignKeysTestimonialDataDTO, _indicesTestimonialDataDTO);
        final TableInfo _existingTestimonialDataDTO = TableInfo.read(_db, "TestimonialDataDTO");
        if (!_infoTestimonialDataDTO.equals(_existingTestimonialDataDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "TestimonialDataDTO(com.selriro.stepapp.model.feeddata.TestimonialDataDTO).\n"
                  + " Expected:\n" + _infoTestimonialDataDTO + "\n"
                  + " Found:\n" + _existingTestimonialDataDTO);
        }
        // PostRailDataDTO expects eleven columns. Only _id, the key, and _title are NOT NULL, and
        // the underscore-prefixed names must match exactly.
        final HashMap<String, TableInfo.Column> _columnsPostRailDataDTO = new HashMap<String, TableInfo.Column>(11);
        _columnsPostRailDataDTO.put("_shortDesc", new TableInfo.Column("_shortDesc", "TEXT", false, 0, null, 1));
        _columnsPostRailDataDTO.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        _columnsPostRailDataDTO.put("external_url", new TableInfo.Column("external_url", "TEXT", false, 0, null, 1));
        _columnsPostRailDataDTO.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsPostRailDataDTO.put("_title", new TableInfo.Column("_title", "TEXT", true, 0, null, 1));
        _columnsPostRailDataDTO.put("_longDesc", new TableInfo.Column("_longDesc", "TEXT", false, 0, null, 1));
        _columnsPostRailDataDTO.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
        _columnsPostRailDataDTO.put("_tags", new TableInfo.Column("_tags", "TEXT", false, 0, null, 1));
        _columnsPostRailDataDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsPostRailDataDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsPostRailDataDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPostRailDataDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPostRailDataDTO = new HashSet<TableInfo.Index>(1);
        _indicesPostRailDataDTO.add(new TableInfo.Index("index_PostRailDataDTO__id", false, Arrays.asList("_id")));
        final TableInfo _infoPostRailDataDTO = new TableInfo("PostRailDataDTO", _columnsPostRailDataDTO, _foreignKeysPostRailDataDTO, _indicesPostRailDataDTO);
        final TableInfo _existingPostRailDataDTO = TableInfo.read(_db, "PostRailDataDTO");
        if (!_infoPostRailDataDTO.equals(_existingPostRailDataDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "PostRailDataDTO(com.selriro.stepapp.model.feeddata.PostRailDataDTO).\n"
                  + " Expected:\n" + _infoPostRailDataDTO + "\n"
                  + " Found:\n" + _existingPostRailDataDTO);
        }
        // QuizzersDataDTO expects six NOT NULL columns, including answer and the quetions column,
        // with questionId as key position 1.
        final HashMap<String, TableInfo.Column> _columnsQuizzersDataDTO = new HashMap<String, TableInfo.Column>(9);
        _columnsQuizzersDataDTO.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        _columnsQuizzersDataDTO.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        _columnsQuizzersDataDTO.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, 1));
        _columnsQuizzersDataDTO.put("conceptId", new TableInfo.Column("conceptId", "TEXT", true, 0, null, 1));
        _columnsQuizzersDataDTO.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsQuizzersDataDTO.put("quetions", new TableInfo.Column("quetions", "TEXT", true, 0, null, 1));
        _columnsQuizzersDataDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsQuizzersDataDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsQuizzersDataDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysQuizzersDataDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesQuizzersDataDTO = new HashSet<TableInfo.Index>(1);
        _indicesQuizzersDataDTO.add(new TableInfo.Index("index_QuizzersDataDTO_questionId", false, Arrays.asList("questionId")));
        final TableInfo _infoQuizzersDataDTO = new TableInfo("QuizzersDataDTO", _columnsQuizzersDataDTO, _foreignKeysQuizzersDataDTO, _indicesQuizzersDataDTO);
        final TableInfo _existingQuizzersDataDTO = TableInfo.read(_db, "QuizzersDataDTO");
        if (!_infoQuizzersDataDTO.equals(_existingQuizzersDataDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "QuizzersDataDTO(com.selriro.stepapp.model.feeddata.QuizzersDataDTO).\n"
                  + " Expected:\n" + _infoQuizzersDataDTO + "\n"
                  + " Found:\n" + _existingQuizzersDataDTO);
        }
        // ArticleDataDTO expects shortDesc, id, title and longDesc NOT NULL, with id as key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsArticleDataDTO = new HashMap<String, TableInfo.Column>(8);
        _columnsArticleDataDTO.put("shortDesc", new TableInfo.Column("shortDesc", "TEXT", true, 0, null, 1));
        _columnsArticleDataDTO.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsArticleDataDTO.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsArticleDataDTO.put("longDesc", new TableInfo.Column("longDesc", "TEXT", true, 0, null, 1));
        _columnsArticleDataDTO.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsArticleDataDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsArticleDataDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsArticleDataDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysArticleDataDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesArticleDataDTO = new HashSet<TableInfo.Index>(1);
        _indicesArticleDataDTO.add(new TableInfo.Index("index_ArticleDataDTO_id", false, Arrays.asList("id")));
        final TableInfo _infoArticleDataDTO = new TableInfo("ArticleDataDTO", _columnsArticleDataDTO, _foreignKeysArticleDataDTO, _indicesArticleDataDTO);
        final TableInfo _existingArticleDataDTO = TableInfo.read(_db, "ArticleDataDTO");
        if (!_infoArticleDataDTO.equals(_existingArticleDataDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleDataDTO(com.selriro.stepapp.model.feeddata.ArticleDataDTO).\n"
                  + " Expected:\n" + _infoArticleDataDTO + "\n"
                  + " Found:\n" + _existingArticleDataDTO);
        }
        // TipsRailDTO expects title and type nullable, description and id NOT NULL, and its index
        // on description rather than on the key.
        final HashMap<String, TableInfo.Column> _columnsTipsRailDTO = new HashMap<String, TableInfo.Column>(7);
        _columnsTipsRailDTO.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTipsRailDTO.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsTipsRailDTO.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTipsRailDTO.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTipsRailDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsTipsRailDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsTipsRailDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTipsRailDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTipsRailDTO = new HashSet<TableInfo.Index>(1);
        _indicesTipsRailDTO.add(new TableInfo.Index("index_TipsRailDTO_description", false, Arrays.asList("description")));
        final TableInfo _infoTipsRailDTO = new TableInfo("TipsRailDTO", _columnsTipsRailDTO, _foreignKeysTipsRailDTO, _indicesTipsRailDTO);
        final TableInfo _existingTipsRailDTO = TableInfo.read(_db, "TipsRailDTO");
        if (!_infoTipsRailDTO.equals(_existingTipsRailDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "TipsRailDTO(com.selriro.stepapp.model.feeddata.TipsRailDTO).\n"
                  + " Expected:\n" + _infoTipsRailDTO + "\n"
                  + " Found:\n" + _existingTipsRailDTO);
        }
        // LearningRecord expects nine columns with the integer id as key position 1.
        // learn_object_id, learn_object_type and device_id may be null.
        final HashMap<String, TableInfo.Column> _columnsLearningRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsLearningRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLearningRecord.put("actor", new TableInfo.Column("actor", "TEXT", true, 0, null, 1));
        _columnsLearningRecord.put("learn_object_id", new TableInfo.Column("learn_object_id", "TEXT", false, 0, null, 1));
        _columnsLearningRecord.put("learn_object_type", new TableInfo.Column("learn_object_type", "TEXT", false, 0, null, 1));
        _columnsLearningRecord.put("verb", new TableInfo.Column("verb", "TEXT", true, 0, null, 1));
        _columnsLearningRecord.put("learn_object", new TableInfo.Column("learn_object", "TEXT", true, 0, null, 1));
        _columnsLearningRecord.put("context", new TableInfo.Column("context", "TEXT", true, 0, null, 1));
        _columnsLearningRecord.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
        _columnsLearningRecord.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLearningRecord = new HashSet(0);
        // As with FeedVersion, LearningRecord is checked against an empty index set.
        final HashSet<TableInfo.Index> _indicesLearningRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearningRecord = new TableInfo("LearningRecord", _columnsLearningRecord, _foreignKeysLearningRecord, _indicesLearningRecord);
        final TableInfo _existingLearningRecord = TableInfo.read(_db, "LearningRecord");
        if (!_infoLearningRecord.equals(_existingLearningRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "LearningRecord(com.selriro.stepapp.model.lrs.LearningRecord).\n"
                  + " Expected:\n" + _infoLearningRecord + "\n"
                  + " Found:\n" + _existingLearningRecord);
        }
        // Bookmark expects sixteen columns with concept_id as key position 1. Only topic_id, name
        // and ref_id are NOT NULL besides the key.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(16);
        _columnsBookmark.put("concept_id", new TableInfo.Column("concept_id", "TEXT", true, 1, null, 1));
        _columnsBookmark.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("concept", new TableInfo.Column("concept", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("ref_id", new TableInfo.Column("ref_id", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("concept_image", new TableInfo.Column("concept_image", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("slide", new TableInfo.Column("slide", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("slide_url", new TableInfo.Column("slide_url", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("blob_id", new TableInfo.Column("blob_id", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("topic_slug", new TableInfo.Column("topic_slug", "TEXT", false, 0, null, 1));
        _columnsBookmark.put("is_reviewed", new TableInfo.Column("is_reviewed", "INTEGER", false, 0, null, 1));
        _columnsBookmark.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBookmark = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(1);
        _indicesBookmark.add(new TableInfo.Index("index_Bookmark_concept_id_blob_id", false, Arrays.asList("concept_id", "blob_id")));
        final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(_db, "Bookmark");
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "Bookmark(com.selriro.stepapp.vo.Bookmark).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        // LiveClassesDataDTO expects title as key position 1, and url, channelName and logo NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsLiveClassesDataDTO = new HashMap<String, TableInfo.Column>(7);
        _columnsLiveClassesDataDTO.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
        _columnsLiveClassesDataDTO.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsLiveClassesDataDTO.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, 1));
        _columnsLiveClassesDataDTO.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        _columnsLiveClassesDataDTO.put("learn_id", new TableInfo.Column("learn_id", "TEXT", false, 0, null, 1));
        _columnsLiveClassesDataDTO.put("feedversion", new TableInfo.Column("feedversion", "TEXT", false, 0, null, 1));
        _columnsLiveClassesDataDTO.put("contentversion", new TableInfo.Column("contentversion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLiveClassesDataDTO = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesLiveClassesDataDTO = new HashSet<TableInfo.Index>(1);
        _indicesLiveClassesDataDTO.add(new TableInfo.Index("index_LiveClassesDataDTO_title", false, Arrays.asList("title")));
        final TableInfo _infoLiveClassesDataDTO = new TableInfo("LiveClassesDataDTO", _columnsLiveClassesDataDTO, _foreignKeysLiveClassesDataDTO, _indicesLiveClassesDataDTO);
        final TableInfo _existingLiveClassesDataDTO = TableInfo.read(_db, "LiveClassesDataDTO");
        if (!_infoLiveClassesDataDTO.equals(_existingLiveClassesDataDTO)) {
          return new RoomOpenHelper.ValidationResult(false, "LiveClassesDataDTO(com.selriro.stepapp.model.feeddata.LiveClassesDataDTO).\n"
                  + " Expected:\n" + _infoLiveClassesDataDTO + "\n"
                  + " Found:\n" + _existingLiveClassesDataDTO);
        }
        // This line is reached only when all 23 tables matched, so the open can go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0886a28ad8de05fbe539d55cc7145bae", "ca046e3f5fda9cf568abe7de1c9ada65");
    // The context and name come from the configuration the database was built with. A null name
    // asks the open helper for an in-memory database, since the name is passed on as it is.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The platform open helper needs a context to locate the database file, so a configuration
    // without one is rejected here before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configuration pairs the context and name with _openCallback. That makes RoomOpenHelper,
    // and through it the delegate above, receive the helper's create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // Delegating to the configured factory lets the database builder choose the SQLite
    // implementation. The returned helper opens the file lazily, on first request for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map is empty because none of the tables is a full-text-search table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The view map is empty because the schema defines no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 23 names are the tables whose writes the tracker reports to observers. A table added
    // to createAllTables but not here would change without notifying anything that watches it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FeedDTO","FeedItem","Subject","Chapter","Topic","Concept","Question","ChapterDataDTO","TopicDataDTO","SpotlightDataDTO","Treasure","Content","FeedVersion","FeedContent","SubjectDataDTO","TestimonialDataDTO","PostRailDataDTO","QuizzersDataDTO","ArticleDataDTO","TipsRailDTO","LearningRecord","Bookmark","LiveClassesDataDTO");
  }

  /**
   * Returns the shared ArticleDao through double-checked locking. The fast path reads the volatile
   * field without a lock. Only when it is null does the thread lock on the database, check again
   * and create ArticleDaoImpl, so two racing first calls still create just one instance. The DAO
   * is built with this database, so it uses this instance's connection and tracker.
   */
  @Override
  public ArticleDao getArticleDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        // The second null check is needed because another thread may have created the DAO between
        // the first check and acquiring the lock.
        if(_lessonDao == null) {
          _lessonDao = new ArticleDaoImpl(this);
        }
        return _lessonDao;
      }
    }
  }

  /**
   * Returns the BookmarkDao, created once as BookmarkDaoImpl under the database lock and cached in
   * _topicDao.
   */
  @Override
  public BookmarkDao getBookmarkDao() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new BookmarkDaoImpl(this);
        }
        return _topicDao;
      }
    }
  }

  /**
   * Returns the ChapterDataDao kept in _feedDao, built as ChapterDataDaoImpl on the first call.
   */
  @Override
  public ChapterDataDao getChapterDataDao() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        if(_feedDao == null) {
          _feedDao = new ChapterDataDaoImpl(this);
        }
        return _feedDao;
      }
    }
  }

  /**
   * Returns the FeedVersionDao kept in _userDao. It is created as FeedVersionDaoImpl the first
   * time any thread asks for it.
   */
  @Override
  public FeedVersionDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new FeedVersionDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Returns the LiveClassesDao cached in _leaderboardDao, created under the lock when the field is
   * still null.
   */
  @Override
  public LiveClassesDao getLiveClassesDao() {
    if (_leaderboardDao != null) {
      return _leaderboardDao;
    } else {
      synchronized(this) {
        if(_leaderboardDao == null) {
          _leaderboardDao = new LiveClassesDaoImpl(this);
        }
        return _leaderboardDao;
      }
    }
  }

  /**
   * Returns the LearningRecordDao cached in _lrsDao. Later calls skip the lock once the field is
   * set.
   */
  @Override
  public LearningRecordDao getLrsDao() {
    if (_lrsDao != null) {
      return _lrsDao;
    } else {
      synchronized(this) {
        if(_lrsDao == null) {
          _lrsDao = new LearningRecordDaoImpl(this);
        }
        return _lrsDao;
      }
    }
  }

  /**
   * Returns the PostRailDao cached in _progressDao, created as PostRailDaoImpl on first use.
   */
  @Override
  public PostRailDao getPostRailDao() {
    if (_progressDao != null) {
      return _progressDao;
    } else {
      synchronized(this) {
        if(_progressDao == null) {
          _progressDao = new PostRailDaoImpl(this);
        }
        return _progressDao;
      }
    }
  }

  /**
   * Declared to return FeedDataDao, but what it creates and caches in _searchDao is a
   * QuizzersDataDaoImpl built with this database.
   */
  @Override
  public FeedDataDao getQuizzersDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new QuizzersDataDaoImpl(this);
        }
        return _searchDao;
      }
    }
  }

  /**
   * Returns the SpotlightDataDao cached in _chapterDao, built as SpotlightDataDaoImpl on the first
   * call.
   */
  @Override
  public SpotlightDataDao getSpotlightDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new SpotlightDataDaoImpl(this);
        }
        return _chapterDao;
      }
    }
  }

  /**
   * Declared to return ContentDao; it creates and caches a ContentDaoImpl in _subjectDao.
   */
  @Override
  public ContentDao getSubjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new ContentDaoImpl(this);
        }
        return _subjectDao;
      }
    }
  }

  /**
   * Returns the SubjectDataDao cached in _bookmarkDao, created as SubjectDataDaoImpl under the
   * lock when first needed.
   */
  @Override
  public SubjectDataDao getSubjectDataDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new SubjectDataDaoImpl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  /**
   * Returns the TestimonialDao cached in _paymentDao. Every caller after the first gets the same
   * TestimonialDaoImpl.
   */
  @Override
  public TestimonialDao getTestimonialDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new TestimonialDaoImpl(this);
        }
        return _paymentDao;
      }
    }
  }

  /**
   * Returns the TipsRailDao cached in _syncDao, built as TipsRailDaoImpl on first use.
   */
  @Override
  public TipsRailDao getTipsRailDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new TipsRailDaoImpl(this);
        }
        return _syncDao;
      }
    }
  }

  /**
   * Declared to return BookmarkQueryDao; it stores a TopicDataDao constructed with this database
   * in _treasureDao and returns that same object on every later call.
   */
  @Override
  public BookmarkQueryDao getTopicDataDao() {
    if (_treasureDao != null) {
      return _treasureDao;
    } else {
      synchronized(this) {
        if(_treasureDao == null) {
          _treasureDao = new TopicDataDao(this);
        }
        return _treasureDao;
      }
    }
  }
}
