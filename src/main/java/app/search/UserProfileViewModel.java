/*
 * View model for the user profile screens. It builds the JSON body that it sends through
 * UserRepository.getUser. It also fills LiveData lists of board names, grades per board, language
 * names and avatar drawables from the profile cached on the application object. loadBoards,
 * loadLanguages and loadProfilePictures create their LiveData on the first call and set its value
 * once; later calls return that same object. loadGradesForBoard recomputes its value on every
 * call. The repository and database come in through the constructor, and statusMessage is filled
 * by DeviceIdFetchTask.
 */
package app.search;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.model.installreferrer.InstallReferrerModel;
import com.selriro.stepapp.model.user.ActivatedBoardsDTO;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.model.user.UserSchoolDTO;
import com.selriro.stepapp.repository.UserRepository;
import com.selriro.stepapp.utils.JWTTokenDecoder;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.AppPreferences;
import com.selriro.stepapp.vo.Resource;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

public final class UserProfileViewModel extends ViewModel {

    /**
     * Log tag for this class, also used by DeviceIdFetchTask for its error logs.
     */
    public final String tag;
    /**
     * Created in the constructor, so it is never null; DeviceIdFetchTask.onPostExecute stores the
     * fetched device id here.
     */
    public final MutableLiveData<String> statusMessage;

    /*Exposed*/
    public MutableLiveData<List<String>> boards;
    /**
     * Holds the grades of the board last passed to loadGradesForBoard; the same LiveData object is
     * reused and its value replaced on each call.
     */
    public MutableLiveData<List<String>> boardsByFilter;
    /**
     * Null until loadProfilePictures first runs, then holds the fixed list of avatar drawable ids.
     */
    public MutableLiveData<ArrayList<Integer>> profilePictures;
    public UserRepository userRepository;
    /**
     * Null until loadLanguages first runs; after that it is not rebuilt, even if the cached
     * profile changes.
     */
    public MutableLiveData<List<String>> languages;



    /*build jsonObject for user
     *with details
     */
    public final JsonObject buildUserJson(UserProfileDTO user, boolean withDetails) {
        // Changes the passed DTO: an empty ad id is filled from Utils.getDeviceId before anything
        // is written, so the caller's object, often the cached application profile, keeps the new
        // value.
        if(TextUtils.isEmpty(user.get_ad_id())) {
            user.set_ad_id(Utils.INSTANCE.getDeviceId());
        }
        JsonObject userJson = new JsonObject();
        // Checked again after the fill; like every profile field below, an empty value is left out
        // of the JSON rather than sent as an empty string.
        if(!TextUtils.isEmpty(user.get_ad_id())){
            userJson.addProperty("ad_id", user.get_ad_id());
        }
        if(!TextUtils.isEmpty(user.getUserMobile())){
            userJson.addProperty("user_mobile", user.getUserMobile());
        }
        // With withDetails false, the profile adds only ad_id and user_mobile. With true, it also
        // adds names, board, grade, country code, school, language preference, email and avatar.
        // The referrer, version_code and fcm_token fields below are added in both cases.
        if (withDetails) {

            if(!TextUtils.isEmpty(user.getFirstName())){
                userJson.addProperty("first_name", user.getFirstName());
            }

            if(!TextUtils.isEmpty(user.getLastName())){
                userJson.addProperty("last_name", user.getLastName());
            }

            if(!TextUtils.isEmpty(user.getBoardName())){
                userJson.addProperty("board_name", user.getBoardName());
            }

            if(!TextUtils.isEmpty(user.getBoardId())) {
                userJson.addProperty("board_id", user.getBoardId());
            }

            if(!TextUtils.isEmpty(user.getGradeName())){
                userJson.addProperty("grade_name", user.getGradeName());
            }
            if(!TextUtils.isEmpty(user.getGradeId())) {
                userJson.addProperty("grade_id", user.getGradeId());
            }

            if(!TextUtils.isEmpty(user.getCountryCode())) {
                userJson.addProperty("country_code", user.getCountryCode());
            }
            if(!TextUtils.isEmpty(user.getSchoolId())) {
                userJson.addProperty("school_id", user.getSchoolId());
            }

            if(!TextUtils.isEmpty(user.get_lang())) {
                userJson.addProperty("lang_pref", user.get_lang());
            }

            if(!TextUtils.isEmpty(user.getUserEmail())) {
                userJson.addProperty("user_email", user.getUserEmail());
            }

            if(!TextUtils.isEmpty(user.getAvatar())) {
                userJson.addProperty("avatar", user.getAvatar());
            }

        }
        // The referrer is stored as a JSON string; Gson's fromJson returns null for a null string,
        // and the whole referrer block is skipped when the result is null.
        String installReferrerModel = AppPreferences.Companion.getInstallReferrerModel();
        InstallReferrerModel referrerModel = new Gson().fromJson(installReferrerModel, InstallReferrerModel.class);

        if(referrerModel != null)
        {
            if(!TextUtils.isEmpty(referrerModel.getReferrerUrl()))
            {
                try {
                    // The URL is percent-encoded as UTF-8, e.g. a space becomes + and & becomes
                    // %26, so it is sent as a single value.
                    userJson.addProperty("referrerUrl", URLEncoder.encode(referrerModel.getReferrerUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    // utf-8 is always supported
                    throw new IllegalStateException(e);
                }
            }
            // Click time and install time are added only when present; a null is skipped rather
            // than written as JSON null.
            if(referrerModel.getReferrerClickTime() != null)
            {
                userJson.addProperty("referrerClickTime", referrerModel.getReferrerClickTime());
            }
            if(referrerModel.getAppInstallTime() != null)
            {
                userJson.addProperty("appInstallTime", referrerModel.getAppInstallTime());
            }
        }

        MLog.INSTANCE.e("getUser###", "fcm_token - "+SelriRoApplication.topicSlug);
        // A fixed constant added to every request, whatever withDetails is.
        userJson.addProperty("version_code", Integer.valueOf(2000021));
        Application application = SelriRoApplication.Companion.getInstance();
        // Without an application instance, preferences stays null and requireNonNull throws a
        // NullPointerException, so this method needs the application to exist.
        SharedPreferences preferences = application != null
                ? application.getSharedPreferences("SelriRoPref", 0)
                : null;
        Objects.requireNonNull(preferences);
        // Falls back to an empty string when no token was saved, so the fcm_token key is always
        // present in the JSON.
        userJson.addProperty("fcm_token", preferences.getString("fcm_token",""));

        Log.e("getUser###",userJson.getAsJsonObject().toString());
        // getAsJsonObject on a JsonObject returns that same object, so data is userJson itself; it
        // is passed to JWTTokenDecoder.encode and then returned.
        JsonObject data = userJson.getAsJsonObject();
        JWTTokenDecoder.INSTANCE.encode(data);
        return data;
    }

    /*Return lived Data of boards
     *mapped from UserProfileDTO
     */
    public final LiveData<List<String>> loadBoards() {
        MutableLiveData<List<String>> kv;
        // Built only on the first call; later calls return the cached LiveData unchanged, even if
        // the application profile has changed since.
        if (this.boards == null) {
            this.boards = new MutableLiveData();
            /*UserProfile*/
            UserProfileDTO userProfileDTO = SelriRoApplication.Companion.getInstance().getUserProfile();
            // Needs the application profile, its school and its activated-board list; if any of
            // them is null, a NullPointerException is thrown.
            Objects.requireNonNull(userProfileDTO);
            UserSchoolDTO school = userProfileDTO.getSchool();
            Objects.requireNonNull(school);
            List activatedBoard = school.getActivatedBoards();
            Objects.requireNonNull(activatedBoard);
            // Sizes the map for the board count, using 10 when the size is unknown. mapCapacity
            // adds a third for the load factor, e.g. 6 boards give 6 + 6/3 = 8. Results below 16
            // are raised to 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(activatedBoard, 10));
            LinkedHashMap userBoard = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object o : activatedBoard) {
                ActivatedBoardsDTO objectBoard = (ActivatedBoardsDTO) o;
                String key = objectBoard.getName();
                List activatedGrades = objectBoard.getActivatedGrades();
                Objects.requireNonNull(activatedGrades);
                ArrayList value = new ArrayList(activatedGrades);
                // LinkedHashMap keeps first-insertion order, so board names come out in the
                // profile's order. A repeated name replaces the earlier grade list but keeps its
                // first position, so each name appears once.
                userBoard.put(key, value);
            }
            // Only the keys are published here; loadGradesForBoard builds the same map again to
            // read the grade lists.
            Set keySet = userBoard.keySet();
            ArrayList boardKeys = new ArrayList(keySet);
            List board_key = boardKeys;
            kv = this.boards;
            if (kv != null) {
                kv.setValue(board_key);
            }
        }
        kv = this.boards;
        return kv;
    }

    /*Return lived Data of grades by board name
     *mapped from UserProfileDTO
     */
    @NonNull
    public final LiveData<List<String>> loadGradesForBoard(@NonNull String board) {
        LiveData<List<String>> result;
        // Unlike the other loaders, the map is rebuilt and the value set on every call, so the one
        // LiveData object always carries the grades of the latest board asked for.
        if (this.boardsByFilter == null) {
            this.boardsByFilter = new MutableLiveData();
        }
        {
            /*UserProfile*/
            UserProfileDTO userProfileDTO = SelriRoApplication.Companion.getInstance().getUserProfile();
            // Same null requirements as loadBoards: profile, school and activated boards must all
            // be present.
            Objects.requireNonNull(userProfileDTO);
            UserSchoolDTO school = userProfileDTO.getSchool();
            Objects.requireNonNull(school);

            Iterable activatedBoards = school.getActivatedBoards();
            Objects.requireNonNull(activatedBoards);
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(activatedBoards, 10));
            LinkedHashMap userBoardMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

            for (Object o : activatedBoards) {
                ActivatedBoardsDTO objectBoard = (ActivatedBoardsDTO) o;
                String key = objectBoard.getName();
                List activatedGrades = objectBoard.getActivatedGrades();
                Objects.requireNonNull(activatedGrades);
                ArrayList value = new ArrayList(activatedGrades);
                userBoardMap.put(key, value);
            }

            Log.d("UserViewModel", "userBoardMap :: " + userBoardMap);

            MutableLiveData<List<String>> gradesForBoard = this.boardsByFilter;

            if (gradesForBoard != null) {

                // Map keys are stored as getName returns them, not upper-cased, so the board is
                // looked up as given first and upper-cased only when that name is not a key.
                String boardKey = userBoardMap.containsKey(board) ? board : board.toUpperCase();

                // MapsKt.getValue throws NoSuchElementException when neither the given name nor
                // its upper-cased form is a key. For example, with keys "AB" and "Cd", "ab"
                // resolves to "AB", but "cd" becomes "CD", which is not a key, so the call throws.
                List gradeNames = (List) MapsKt.getValue(userBoardMap, boardKey);
                // toList copies the grade list, so the value observers get does not share the list
                // held in the map.
                gradesForBoard.setValue(CollectionsKt.toList(gradeNames));
            }
        }

        result = this.boardsByFilter;
        return result;
    }

    /*Return lived Data of languages list
     *mapped from UserProfileDTO
     */
    public final LiveData<List<String>> loadLanguages() {
        // Built only on the first call; later calls return the cached LiveData.
        if (languages == null) {
            languages = new MutableLiveData();
            /*UserProfile*/
            ArrayList userLanguage = new ArrayList();
            UserProfileDTO userProfileDTO = SelriRoApplication.Companion.getInstance().getUserProfile();
            Objects.requireNonNull(userProfileDTO);
            UserSchoolDTO school = userProfileDTO.getSchool();
            Objects.requireNonNull(school);

            Collection activatedLanguages = school.getActivatedLanguages();
            Objects.requireNonNull(activatedLanguages);
            int i = 0;
            // The count is taken once, before the loop, from this first read of the language list.
            int count = activatedLanguages.size();

            // Walks indexes 0 to count-1. Each pass reads the list again from the current
            // application profile and converts the code at that index with
            // getLanguageFromTranslation, so two codes give two entries in the same order.
            while (count > i) {
                Utils utils = Utils.INSTANCE;
                UserProfileDTO userProfileDTO2 = SelriRoApplication.Companion.getInstance().getUserProfile();
                Objects.requireNonNull(userProfileDTO2);
                UserSchoolDTO school2 = userProfileDTO2.getSchool();
                Objects.requireNonNull(school2);
                List<String> activLang = school2.getActivatedLanguages();
                Objects.requireNonNull(activLang);
                String langCode = activLang.get(i);
                userLanguage.add(utils.getLanguageFromTranslation(langCode));
                ++i;
            }

            MutableLiveData<List<String>> lang = languages;
            if (lang != null) {
                lang.setValue(userLanguage);
            }
        }

        return languages;
    }

    /*Return lived Data of profile picture of different avatars
     */
    @NonNull
    public final LiveData<ArrayList<Integer>> loadProfilePictures() {
        MutableLiveData<ArrayList<Integer>> kv;
        if (this.profilePictures == null) {
            this.profilePictures = new MutableLiveData();
            // Eight drawable ids in a fixed order; the entry at index n is profile_pic_(n+1), e.g.
            // index 0 is profile_pic_1.
            ArrayList pic = new ArrayList();
            pic.add(R.drawable.profile_pic_1);
            pic.add(R.drawable.profile_pic_2);
            pic.add(R.drawable.profile_pic_3);
            pic.add(R.drawable.profile_pic_4);
            pic.add(R.drawable.profile_pic_5);
            pic.add(R.drawable.profile_pic_6);
            pic.add(R.drawable.profile_pic_7);
            pic.add(R.drawable.profile_pic_8);

            kv = this.profilePictures;
            if (kv != null) {
                kv.setValue(pic);
            }

        }
        kv = this.profilePictures;
        return kv;
    }

    /**
     * Passed to the repository by clearAllTables.
     */
    public final StepAppDataBase db;

    @NonNull
    public final LiveData<Resource<UserProfileDTO>> getUserProfile() {
        LiveData res;
        // When the cached profile has a non-empty mobile number, that profile is sent with
        // withDetails false, so only ad_id and user_mobile come from it. buildUserJson may also
        // write a device id into that cached profile.
        if (SelriRoApplication.Companion.getInstance().getUserProfile() != null) {
            UserProfileDTO currentUser = SelriRoApplication.Companion.getInstance().getUserProfile();

            if (!TextUtils.isEmpty(currentUser != null ? currentUser.getUserMobile() : null)) {

                UserRepository repository = this.userRepository;
                UserProfileDTO profile = SelriRoApplication.Companion.getInstance().getUserProfile();
                Objects.requireNonNull(profile);

                res = repository.getUser(this.buildUserJson(profile, false));
                return res;
            }
        }

        // Without a cached profile, or with an empty mobile number, a fresh empty DTO is sent.
        // buildUserJson still gives it a device id, version_code and fcm_token.
        res = this.userRepository.getUser(this.buildUserJson(new UserProfileDTO(), false));
        return res;
    }

    /* Sends the edited profile to the server; the answer is the saved profile. */
    @NonNull
    public final LiveData<Resource<UserProfileDTO>> updateUser(@NonNull JsonObject userJson) {
        // The same repository call as getUserProfile, but the JSON is sent as the caller built it:
        // buildUserJson is not applied, so no version_code, fcm_token or referrer is added here.
        return this.userRepository.getUser(userJson);
    }

    /* Empties every table of the app's database (on logout). */
    public final void clearAllTables() {
        this.userRepository.clearAllTables(this.db);
    }

    /**
     * Created through UserProfileViewModelFactory. Only tag and statusMessage are set here; the
     * lazily built LiveData fields start as null.
     */
    @Inject
    public UserProfileViewModel(@NonNull UserRepository _userRepository, @NonNull StepAppDataBase db) {
        this.db = db;
        this.userRepository = _userRepository;
        this.tag = "EduViewModel";
        this.statusMessage = new MutableLiveData();
    }

    @Override
    public void onCleared() {
        // Only logs; the LiveData fields and the repository are left as they are.
        Log.d(this.tag, "on cleared called");
    }

}
