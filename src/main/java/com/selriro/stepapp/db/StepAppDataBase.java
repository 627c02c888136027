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
 * Each accessor returns the DAO named in its signature. The method name does not always follow it:
 * getSubjectDao returns ContentDao, getUserDao FeedVersionDao and getQuizzersDao FeedDataDao, so
 * choose by return type.
 */
public abstract class StepAppDataBase extends RoomDatabase {

  public abstract FeedDataDao getQuizzersDao();
  public abstract SpotlightDataDao getSpotlightDao();
  public abstract ArticleDao getArticleDao();
  public abstract ContentDao getSubjectDao();
  public abstract TestimonialDao getTestimonialDao();
  public abstract FeedVersionDao getUserDao();
  public abstract TipsRailDao getTipsRailDao();
  public abstract PostRailDao getPostRailDao();
  public abstract LiveClassesDao getLiveClassesDao();
  public abstract SubjectDataDao getSubjectDataDao();
  public abstract BookmarkDao getBookmarkDao();
  public abstract BookmarkQueryDao getTopicDataDao();
  public abstract LearningRecordDao getLrsDao();
  public abstract ChapterDataDao getChapterDataDao();
}
