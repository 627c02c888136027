/*
 * Offers two search-related lookups that return LiveData of Resource. One reads a single Chapter
 * from the local database through its subject DAO. The other queries SearchAPI with board, grade,
 * language and query text, plus a token computed from the request path. Both build an anonymous
 * resource helper bound to the shared executors and expose it with asLiveData.
 */
package com.selriro.stepapp.repository.search.search;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.api.SearchAPI;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.model.search.SearchDTO;
import com.selriro.stepapp.repository.NetworkBoundResource;
import com.selriro.stepapp.repository.RoomBoundResource;
import com.selriro.stepapp.utils.TokenUtils;
import com.selriro.stepapp.vo.Chapter;
import com.selriro.stepapp.vo.Resource;

import app.startup.AppExecutors;
import app.network.ApiResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SearchRepository {

    private final AppExecutors appExecutors;
    final StepAppDataBase db;
    final SearchAPI searchApi;


    @Inject
    public SearchRepository(AppExecutors appExecutors, StepAppDataBase db, SearchAPI searchApi) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(searchApi, "searchApi");
        this.appExecutors = appExecutors;
        this.db = db;
        this.searchApi = searchApi;
    }


    /**
     * The id is handed unchanged to the DAO's getChapter, and nothing here touches the network.
     */
    public final LiveData<Resource<Chapter>> fetchChapterByChapterSlug(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new RoomBoundResource<Chapter, String>(appExecutors) {
            @Override
            public LiveData<Chapter> loadFromDb() {
                return db.getSubjectDao().getChapter(id);
            }
        }.asLiveData();
    }

    /**
     * All four arguments are checked for null before the resource object exists, so a null fails
     * at the call site rather than later inside createCall.
     */
    public final LiveData<Resource<SearchDTO>> loadSearchResults(final String boardId, final String gradeId, final String language, final String searchString) {
        Intrinsics.checkNotNullParameter(boardId, "boardId");
        Intrinsics.checkNotNullParameter(gradeId, "gradeId");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        return new NetworkBoundResource<SearchDTO, SearchDTO>(appExecutors) {
            @Override
            public LiveData<ApiResponse<SearchDTO>> createCall() {
                // The token is derived from the request path, with whitespace stripped from the query
                String data = "/search?boardId=" + boardId + "&gradeId=" + gradeId + "&language=" + language + "&query=" + (new Regex("\\s+")).replace(searchString, "");

                // The query sent here is stripped by the same regex as in data, so the two agree.
                // For example, boardId 1, gradeId 5, language en and query "cell wall" give data
                // /search?boardId=1&gradeId=5&language=en&query=cellwall, and cellwall is the
                // query that is sent.
                return searchApi.getSearchResults(boardId
                        , gradeId,
                        language,
                        (new Regex("\\s+")).replace(searchString, ""),
                        TokenUtils.INSTANCE.generateToken(data));


            }
        }.asLiveData();
    }
}
