/*
 * Retrofit endpoints for learning content: feeds, chapters, topics and subject info, each
 * returning LiveData that carries an ApiResponse. Feeds and subject info are keyed by board and
 * grade query parameters, chapters and topics by a slug placed in the path, and loadMoreChapters
 * pages through chapters by size and from.
 */
package com.selriro.stepapp.api;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.model.SubjectResponseDTO;
import com.selriro.stepapp.model.feed.FeedDTO;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.Topic;

import app.network.ApiResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ContentAPI {

    @GET("learning")
    LiveData<ApiResponse<FeedDTO>> getLearningFeed(@Query("boardId") String boardId,  @Query("gradeId") String gradeId );

    /**
     * Hits the same learning path with the same parameters as the two-argument getLearningFeed;
     * only the method name differs.
     */
    @GET("learning")
    LiveData<ApiResponse<FeedDTO>> getScholarshipFeed(@Query("boardId") String boardId,  @Query("gradeId") String gradeId );

    @GET()
    LiveData<ApiResponse<FeedDTO>> getLearningFeed(@Url String url,  @Query("boardId") String boardId, @Query("gradeId") String gradeId,
                                                    @Query("contentVersion") String contentVersion,  @Query("feedVersion") String feedVersion,
                                                    @Query("language") String lang,
                                                    @Query("firstLaunch") boolean firstLaunch,
                                                    @Query("schoolId") String schoolId,
                                                    @Query("source") String source,
                                                    @Query("versionCode") String versionCode,
                                                    @Query("entitlement") String entitlement,
                                                    @Query("disableConcepts") boolean disableConcepts,
                                                    @Query("size") String payments);

    @GET("chapter/{slug}")
    LiveData<ApiResponse<Chapter>> getChapter(@Path("slug") String slug);

    @GET("topic/{slug}")
    LiveData<ApiResponse<Topic>> getTopic(@Path("slug") String topicSlug);


    /**
     * The caller formats both the offset and the window size as strings, and can narrow the page
     * by subjectId.
     */
    @GET("feed/getchapters")
    LiveData<ApiResponse<List<Chapter>>> loadMoreChapters(@Query("boardId") String boardId, @Query("gradeId") String gradeId,
                                                          @Query("size") String windowSize, @Query("from") String from,
                                                          @Query("subjectId") String subjectId,
                                                          @Query("disableConcepts") boolean disableConcepts);
    /**
     * The primary variants use their own path prefix but map to the same Chapter and Topic types
     * as getChapter and getTopic.
     */
    @GET("chapter-primary/{slug}")
    LiveData<ApiResponse<Chapter>> getChapterPrimary(@Path("slug") String slug);

    @GET("topic-primary/{slug}")
    LiveData<ApiResponse<Topic>> getTopicPrimary(@Path("slug") String topicSlug);

    @GET("getcontentinfo")
    LiveData<ApiResponse<SubjectResponseDTO>> getSubjects(@Query("boardId") String boardId, @Query("gradeId") String gradeId);


}
