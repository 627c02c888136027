/*
 * Acts as the Dagger application root and holds process-wide state: the init block publishes the
 * object as a singleton, and the companion keeps the current subject, topic and chapter, tokens,
 * flags, the Gardatra client and the media cache. onCreate sets up the media cache,
 * AppPreferences, WorkManager, Stetho, Gardatra and an inbox-click receiver, in that order. The
 * user profile is stored as Gson JSON under USER_DTO in the private SelriRoPref file and kept in
 * memory once loaded. updateUserProfile merges a learning record into that profile using the
 * subject slug from AppPreferences plus currentTopic and currentChapter.
 */
package com.selriro.stepapp

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkManager
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.di.DaggerAppComponent
import com.selriro.stepapp.di.worker.DaggerLRSComponent
import com.selriro.stepapp.model.feeddata.SubjectDataDTO
import com.selriro.stepapp.model.lrs.LearningRecord
import com.selriro.stepapp.model.user.UserProfileChapterDTO
import com.selriro.stepapp.model.user.UserProfileDTO
import com.selriro.stepapp.model.user.UserProfileSubjectDetailsDTO
import com.selriro.stepapp.model.user.UserProfileTopicDTO
import com.selriro.stepapp.receiver.DeeplinkReceiver
import com.selriro.stepapp.utils.LearnType
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.vo.AppPreferences
import com.selriro.stepapp.vo.Chapter
import com.selriro.stepapp.vo.Topic
import com.facebook.stetho.Stetho
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritanor.android.Gardatra
import com.pritanor.android.listeners.InAppCustomHtmlListener
import app.log.Logger
import app.notification.StyleConfig
import app.push.AppUtils
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

class SelriRoApplication : DaggerApplication(), InAppCustomHtmlListener {

    /**
     * A named TypeToken subclass captures UserProfileDTO as the full type that loadUserProfile
     * hands to Gson.
     */
    class UserProfileDTOTypeToken : TypeToken<UserProfileDTO>()

    /**
     * instance is set in the constructor, before onCreate, so getInstance and the helpers that
     * read preferences through instance already work inside onCreate.
     */
    init {
        instance = this
    }

    /**
     * The in-memory profile: null means it is not loaded yet or was cleared, and getUserProfile
     * then reads it from preferences again.
     */
    private var userProfile: UserProfileDTO? = null

    /**
     * Stores under the "token" key that getToken reads. commit writes synchronously, and nothing
     * is saved if instance is null.
     */
    fun saveToken(token: String) {
        val prefs = instance?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        prefs?.let {
            val editor = it.edit()
            editor.putString("token", token)
            editor.commit()
        }
    }

    /**
     * Goes through applicationContext rather than instance, but uses the same SelriRoPref file, so
     * getPreference reads the value back.
     */
    fun savePreference(key: String, data: String) {
        val prefs = applicationContext?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        prefs?.let {
            val editor = it.edit()
            editor.putString(key, data)
            editor.commit()
        }
    }

    /**
     * Dagger builds the app component with this application bound into it.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().application(this).build()
    }

    override fun onCreate() {
        super.onCreate()

        //Initialise the cache, cache should be initialised only once
        prepareCache()
        // Initialised before anything below can read AppPreferences.subjectSlug.
        AppPreferences.init(this)
        //WorkManager
        val workerFactory = DaggerLRSComponent.create().factory()
        val configuration = Configuration.Builder().apply {
            setWorkerFactory(workerFactory)
        }

        WorkManager.initialize(this, configuration.build())

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Stetho.initializeWithDefaults(this)
        //gardatra init - netcore
        MLog.e("MainApplication", "init-SmartTech")
        // Kept in the companion so getGardatra returns this same initialised client instead of
        // creating another.
        gardatra = Gardatra.getInstance(WeakReference<Context>(this)).also {
            it.initialize(this)
        }
        // Apply the log level kept in the Gardatra preferences, 1 when logging is not enabled
        var logLevel = 1
        val smartPreference = Gardatra.mPreferences
        // The two branches write smt_debug_level differently: log_level (default 7) is put through
        // the preference wrapper, while the fallback of 1 goes through its editor followed by
        // apply.
        if (smartPreference.getBoolean("log_enable")) {
            logLevel = smartPreference.getInt("log_level", 7)
            smartPreference.putInt("smt_debug_level", logLevel)
        } else {
            smartPreference.editor.putInt("smt_debug_level", 1)
            smartPreference.editor.apply()
        }
        Logger.instance.setLevel(logLevel)


        // Exclude event 999 from the in-app listener and register this app as that listener
        gardatra!!.inAppExcludedEventIds.add(999)
        gardatra!!.inAppCustomHtmlListener = this

        try {
            // Wrapped so that a failure is only logged and the rest of onCreate still runs.
            gardatra!!.fetchPushToken()
        } catch (e: Exception) {
            e.printStackTrace()
            MLog.e("gardatra", "Ex - ${e.message}")
        }

        val styleConfig = StyleConfig(this)
        styleConfig.accentColor = R.drawable.ic_demo_noti


        // The style is applied with the context Gardatra holds; if its weak reference has been
        // cleared, no style is set.
        val appContext = Gardatra.getInstance(WeakReference(this)).mContext.get()
        appContext?.let {
            AppUtils.setStyleConfig(appContext, styleConfig)
        }

        //gardatra code ends

        // register for deep link
        val pushEventFilter: android.content.IntentFilter =
            android.content.IntentFilter("com.gardatra.EVENT_PN_INBOX_CLICK")
        // Registered on the application context, so the receiver stays registered for the life of
        // the process.
        registerReceiver(DeeplinkReceiver(), pushEventFilter)

    }

    /**
     * Gardatra calls this because onCreate registers this object as its in-app custom HTML
     * listener; the payload is only logged.
     */
    override fun customHTMLCallback(payload: HashMap<String, Any>?) {

        MLog.e("custoHtml", "payload - $payload")

    }


    /**
     * Shared mutable state read and written across the app. The selection fields must be set
     * before the learning-record methods below run.
     */
    companion object {
        var subjects: List<SubjectDataDTO> = emptyList()

        private var instance: SelriRoApplication? = null
        var httpCache: SimpleCache? = null
        private var databaseProvider: ExoDatabaseProvider? = null
        private var cache: LeastRecentlyUsedCacheEvictor? = null
        /**
         * 90 * 1024 * 1024 = 94,371,840 bytes, the least-recently-used evictor's limit.
         */
        private var maxCacheSize: Long = 90 * 1024 * 1024
        private var defaultCacheSize: Long = 90 * 1024 * 1024

        /**
         * appendSubjectDetails dereferences currentSubject, currentTopic and currentChapter with
         * !!, and addTopicRecord dereferences the last two, so they throw if these are unset.
         */
        var currentSubject: SubjectDataDTO? = null
        @JvmField
        var currentTopic: Topic? = null
        @JvmField
        var currentChapter: Chapter? = null
        /**
         * Both are divisors in appendSubjectDetails and addTopicRecord, so a zero makes the
         * integer division throw. Both default to 1.
         */
        var topicCount = 1
        var subjectId = 1

        var isReady: Boolean = false
        var flag = true
        var firebaseAnalytics : FirebaseAnalytics? = null
        @JvmField
        var gardatra: Gardatra? = null
        @JvmField
        var pushToken:String? = null
        @JvmField
        var topicSlug:String? = null
        @JvmField
        var fcmToken: String? = null

        /** Set after a profile reset too: the learn feed runs one learning-record sync when it loads. */
        @JvmField
        var syncPending = true

        /**
         * This throws a cast exception if no SelriRoApplication has been constructed yet.
         */
        fun getInstance(): SelriRoApplication {
            return instance as SelriRoApplication
        }

        /**
         * Builds the media cache once: the evictor, the database provider, then the SimpleCache in
         * the cache directory, which needs the other two.
         */
        fun prepareCache() {
            // Each null check makes repeat calls reuse what exists. SimpleCache claims its
            // directory, so only one may be built on cacheDir per process. getInstance requires
            // the init block to have run.
            if (cache == null) {
                cache = LeastRecentlyUsedCacheEvictor(maxCacheSize)
            }
            if (databaseProvider == null) {
                databaseProvider = ExoDatabaseProvider(getInstance())
            }
            if (httpCache == null) {
                httpCache = SimpleCache(getInstance().cacheDir, cache!!, databaseProvider!!)
            }
        }

    }

    /**
     * Loads lazily: the same object is returned until saveUserProfile replaces it or removeUser,
     * currentUser = null or a reload in another method swaps it.
     */
    fun getUserProfile(): UserProfileDTO? {
        if (userProfile == null) {
            userProfile = loadUserProfile()
        }
        return userProfile
    }

    /**
     * Reloads the profile on every call and replaces the memory copy. It takes the last subject
     * whose slug equals AppPreferences.subjectSlug (subjects a, b, a with slug a pick the third),
     * then the last of its chapters whose slug matches currentChapter. It returns null when the
     * profile, subject list or chapter list is missing or nothing matches.
     */
    fun getCurrentChapterDetails(): UserProfileChapterDTO? {
        userProfile = loadUserProfile()
        val subjectSlug = AppPreferences.subjectSlug

        var filteredSubject: ArrayList<UserProfileSubjectDetailsDTO>? = null

        if (userProfile != null && userProfile!!.subjectDetails != null) {
            filteredSubject = ArrayList<UserProfileSubjectDetailsDTO>()
            for (subject in userProfile!!.subjectDetails!!) {
                if (subject.slug.equals(subjectSlug)) {
                    filteredSubject.add(subject)
                }

            }
        }

        if (filteredSubject != null && filteredSubject.isNotEmpty()) {

            var filteredChapter: ArrayList<UserProfileChapterDTO>? = null

            val chapter: List<UserProfileChapterDTO>? =
                filteredSubject.get(filteredSubject.size - 1).chapter
            if (chapter != null) {
                filteredChapter = ArrayList<UserProfileChapterDTO>()
                for (chapter in chapter) {
                    // Unlike getCurrentTopics, a null currentChapter does not throw here; a null
                    // slug is compared instead.
                    if (chapter.slug.equals(currentChapter?.slug)) {
                        filteredChapter.add(chapter)
                    }

                }
            }

            if (filteredChapter != null && filteredChapter.isNotEmpty()) {
                return filteredChapter.get(filteredChapter.size - 1)
            }


        }


        return null
    }

    /**
     * Parses the JSON that saveUserProfile wrote, using the captured type. prefs is asserted
     * non-null, so this throws if instance is unset. The memory copy is left alone, and callers
     * assign it themselves.
     */
    fun loadUserProfile(): UserProfileDTO? {
        val typeToken = UserProfileDTOTypeToken().type
        val prefs = instance?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        val userProfileStr = prefs!!.getString("USER_DTO", "")
        userProfileStr?.let {
            val obj = Gson().fromJson<UserProfileDTO>(userProfileStr, typeToken)
            return obj
        }

        return null
    }

    /**
     * The memory copy is updated first, then the JSON is committed synchronously, so a later
     * loadUserProfile sees the same profile.
     */
    fun saveUserProfile(userDTO: UserProfileDTO) {
        getInstance().userProfile = userDTO
        val prefs = instance?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        prefs?.let {
            val editor = it.edit()
            editor.putString("USER_DTO", Gson().toJson(userDTO))
            editor.commit()
        }
    }

    /**
     * Reads the value saveToken wrote and asserts prefs non-null.
     */
    fun getToken(): String? {
        val prefs = instance?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        return prefs!!.getString("token", "")
    }

    /** The signed-in user is the stored profile; setting null forgets the copy in memory. */
    var currentUser: UserProfileDTO?
        get() = getUserProfile()
        set(value) {
            userProfile = value
        }

    /**
     * Removes whatever profile is stored under USER_DTO and clears the memory copy, so the next
     * getUserProfile goes back to preferences.
     */
    fun removeUser(user: UserProfileDTO) {
        val prefs = getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        prefs.edit().remove("USER_DTO").commit()
        userProfile = null
    }

    /** The device's push token, kept in "fcm_token". */
    fun getDeviceToken(): String? {
        return getPreference("fcm_token")
    }

    /**
     * Pairs with getDeviceToken through the same file and the "fcm_token" key.
     */
    fun saveDeviceToken(token: String) {
        savePreference("fcm_token", token)
    }

    /**
     * Returns the default when the key is absent and throws if applicationContext yields no prefs.
     */
    fun getPreference(key: String): String? {
        val prefs = applicationContext?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        return prefs!!.getString(key, "")
    }

    /**
     * Appends a new subject entry holding one chapter with one topic built from the record. The
     * record's currencies are truncated by toInt for the topic. The chapter total is the sum over
     * that single topic. The ratio fields use integer division: one topic with topicCount 1 gives
     * 1.0, and with topicCount 2 gives 0.0.
     */
    fun appendSubjectDetails(
        subjectName: String,
        msg: LearningRecord,
        subjectDetailsList: ArrayList<UserProfileSubjectDetailsDTO>
    ) {
        val topicList = ArrayList<UserProfileTopicDTO>()
        val chapterList = ArrayList<UserProfileChapterDTO>()
        val topicObj = UserProfileTopicDTO(
            currentTopic!!.topic_id,
            msg.result.score.knowledge_currency.toInt(),
            0.0,
            currentTopic!!.topic_name,
            msg.result.score.learning_currency.toInt(),
            msg.result.score.knowledge_currency.toInt(),
            0.0,
            currentTopic!!.slug
        )

        topicList.add(topicObj)

        // Summed over the whole list; with one topic the total equals that topic's
        // learningCurrency.
        val learningCurrencyList = topicList.map { it.learningCurrency }
        val totalLearningCurrency = learningCurrencyList.sum()
        val chapterDetail = UserProfileChapterDTO(
            topicCount,
            currentChapter!!.chapter_id,
            (topicList.size / topicCount).toDouble(),
            currentChapter!!.chapter_name,
            msg.result.score.knowledge_currency.toDouble(),
            topicList.toMutableList(), 0.0, totalLearningCurrency.toDouble(), msg.result.score.knowledge_wealth.toDouble(),
            currentChapter!!.slug
        )

        chapterList.add(chapterDetail)
        val subjectDetailObj = UserProfileSubjectDetailsDTO(
            subjectId, ArrayList(chapterList),
            (chapterList.size / subjectId).toDouble(),
            msg.result.score.knowledge_currency.toDouble(),
            0.0,
            totalLearningCurrency.toDouble(),
            msg.result.score.knowledge_wealth.toDouble(),
            subjectName,
            currentSubject!!.subjectName,
            subjectName
        )
        subjectDetailsList.add(subjectDetailObj)
    }

    /**
     * Uses the same reload and last-match selection as getCurrentChapterDetails but returns the
     * matched chapter's topic list, which may be null. It returns an empty list when nothing
     * matches. currentChapter!! throws when chapters exist and no chapter is selected.
     */
    fun getCurrentTopics(): List<UserProfileTopicDTO>? {
        userProfile = loadUserProfile()
        val subjectSlug = AppPreferences.subjectSlug

        var filteredSubject: ArrayList<UserProfileSubjectDetailsDTO>? = null

        if (userProfile != null && userProfile!!.subjectDetails != null) {
            filteredSubject = ArrayList<UserProfileSubjectDetailsDTO>()
            for (subject in userProfile!!.subjectDetails!!) {
                if (subject.slug.equals(subjectSlug)) {
                    filteredSubject.add(subject)
                }

            }
        }

        if (filteredSubject != null && filteredSubject.isNotEmpty()) {

            var filteredChapter: ArrayList<UserProfileChapterDTO>? = null

            val chapter: List<UserProfileChapterDTO>? =
                filteredSubject.get(filteredSubject.size - 1).chapter
            if (chapter != null) {
                filteredChapter = ArrayList<UserProfileChapterDTO>()
                for (chapter in chapter) {
                    if (chapter.slug.equals(currentChapter!!.slug)) {
                        filteredChapter.add(chapter)
                    }

                }
            }

            if (filteredChapter != null && filteredChapter.isNotEmpty()) {
                val topicsList:List<UserProfileTopicDTO>? = filteredChapter
                    .get(filteredChapter.size - 1).topic
                return topicsList
            }


        }


        return emptyList()
    }

    /**
     * Appends the new topic to the caller's topicList, then adds one chapter entry built from a
     * copy of that list. Its learning total is summed over every topic, so kept topics worth 10
     * and 20 plus a new one worth 5 give 35. The ratio is topicCount / subjectId in integer
     * division: 3 / 2 gives 1.0.
     */
    fun addTopicRecord(
        msg: LearningRecord,
        topicList: ArrayList<UserProfileTopicDTO>,
        chapterTopicList: ArrayList<UserProfileChapterDTO>
    ) {
        val topicObj = UserProfileTopicDTO(
            currentTopic!!.topic_id,
            msg.result.score.knowledge_currency.toInt(),
            0.0,
            currentTopic!!.topic_name,
            msg.result.score.learning_currency.toInt(),
            msg.result.score.knowledge_currency.toInt(),
            0.0,
            currentTopic!!.slug
        )

        topicList.add(topicObj)

        val learningCurrencyList = topicList.map { it.learningCurrency }
        val totalLearningCurrency = learningCurrencyList.sum()
        val chapterTopicDetail = UserProfileChapterDTO(
            topicCount,
            currentChapter!!.chapter_id,
            (topicCount / subjectId).toDouble(),
            currentChapter!!.chapter_name,
            msg.result.score.knowledge_currency.toDouble(),
            topicList.toMutableList(), 0.0, totalLearningCurrency.toDouble(), msg.result.score.knowledge_wealth.toDouble(),
            currentChapter!!.slug
        )

        chapterTopicList.add(chapterTopicDetail)

    }

    /**
     * Folds a finished quiz's record into the stored profile: the current topic's entry in the
     * current chapter of the current subject (AppPreferences.subjectSlug) is replaced by one built
     * from the record, or a new subject entry is added when the profile has none for that slug.
     * The profile is saved again. learnType is the record's kind; both kinds update the same way.
     */
    fun updateUserProfile(msg: LearningRecord, learnType: LearnType) {
        // Without a stored profile there is nothing to update.
        val profile = getUserProfile() ?: return
        val subjectSlug = AppPreferences.subjectSlug ?: ""
        // The list is a copy that is assigned back below, but its elements are the profile's own
        // objects, so the matched subject is modified in place.
        val subjectDetails = ArrayList(profile.subjectDetails ?: emptyList())
        // Picks the last entry with this slug, the same one getCurrentTopics searches.
        val subject = subjectDetails.lastOrNull { it.slug == subjectSlug }
        if (subject == null) {
            appendSubjectDetails(subjectSlug, msg, subjectDetails)
        } else {
            // getCurrentTopics reloads the profile and replaces userProfile; saveUserProfile at
            // the end makes profile the memory copy again.
            val topics = ArrayList(getCurrentTopics() ?: emptyList())
            // The current topic's old entry is dropped before addTopicRecord appends the new one,
            // so each slug appears once: topics a and b, with b updated, become a followed by the
            // new b.
            topics.removeAll { it.slug == currentTopic?.slug }
            val updatedChapters = ArrayList<UserProfileChapterDTO>()
            addTopicRecord(msg, topics, updatedChapters)
            val chapters = ArrayList(subject.chapter ?: emptyList())
            // Likewise the current chapter is replaced by the one addTopicRecord built, which
            // moves it to the end of the list.
            chapters.removeAll { it.slug == currentChapter?.slug }
            chapters.addAll(updatedChapters)
            subject.chapter = chapters
        }
        profile.subjectDetails = subjectDetails
        saveUserProfile(profile)
    }

    /**
     * Hides the soft keyboard attached to v's window, using the application context's
     * InputMethodManager.
     */
    fun hideKeyboard(v: View) {
        val imm =
            applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
    /**
     * Returns the client onCreate stored; a new one is created and initialised here only when it
     * is still null.
     */
    fun getGardatra(): Gardatra {
        if (gardatra == null) {
            gardatra =
                Gardatra.getInstance(WeakReference<Context>(getApplicationContext()))
            gardatra!!.initialize(this)
        }
        return gardatra!!
    }

}
