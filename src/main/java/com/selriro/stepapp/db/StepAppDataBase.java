package com.selriro.stepapp.db;

import androidx.room.RoomDatabase;

import app.feed.dao.ArticleDao;
import app.feed.dao.BookmarkDao;
import app.feed.dao.BookmarkQueryDao;
import app.feed.dao.ChapterDataDao;
import app.feed.dao.ContentDao;
import app.feed.dao.FeedDataDao;
import app.feed.dao.FeedVersionDao;
import app.feed.dao.LearningRecordDao;
import app.feed.dao.LiveClassesDao;
import app.feed.dao.PostRailDao;
import app.feed.dao.SpotlightDataDao;
import app.feed.dao.SubjectDataDao;
import app.feed.dao.TestimonialDao;
import app.feed.dao.TipsRailDao;

/**
 * Each accessor returns the DAO named in its signature, and the method name does not follow it.
 * For example, getSubjectDao returns ContentDao and getFeedDataDao returns ChapterDataDao, so
 * choose by return type.
 */
public abstract class StepAppDataBase extends RoomDatabase {

  public abstract FeedDataDao getFeedDao();
  public abstract SpotlightDataDao getChapterDao();
  public abstract ArticleDao getLessonDao();
  public abstract ContentDao getSubjectDao();
  public abstract TestimonialDao getPaymentDao();
  public abstract FeedVersionDao getUserDao();
  public abstract TipsRailDao getSyncDao();
  public abstract PostRailDao getProgressDao();
  public abstract LiveClassesDao getLeaderboardDao();
  public abstract SubjectDataDao getBookmarkDao();
  public abstract BookmarkDao getTopicDao();
  public abstract BookmarkQueryDao getCacheDao();
  public abstract LearningRecordDao getLrsDao();
  public abstract ChapterDataDao getFeedDataDao();
}
