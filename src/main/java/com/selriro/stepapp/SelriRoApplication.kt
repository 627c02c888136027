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
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.vo.AppPreferences
import com.selriro.stepapp.vo.Chapter
import com.selriro.stepapp.vo.Topic
import com.facebook.stetho.Stetho
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritanor.android.Gardatra
import d0.h.a.c.e1.c
import d0.h.a.c.q1.g0.t
import d0.h.a.c.q1.g0.v
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

class SelriRoApplication : DaggerApplication(), d0.i.a.u.a {

    class UserProfileDTOTypeToken : TypeToken<UserProfileDTO>()

    /**
     * The companion's instance is set at construction. getInstance and every preference helper
     * that reads instance depend on it.
     */
    init {
        instance = this
    }

    private var userProfile: UserProfileDTO? = null

    /**
     * commit writes synchronously, so the token is on disk when this returns.
     */
    fun saveToken(token: String) {
        val prefs = instance?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        prefs?.let {
            val editor = it.edit()
            editor.putString("token", token)
            editor.commit()
        }
    }

    fun savePreference(key: String, data: String) {
        val prefs = applicationContext?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        prefs?.let {
            val editor = it.edit()
            editor.putString(key, data)
            editor.commit()
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().application(this).build()
    }

    override fun onCreate() {
        super.onCreate()

        //Initialise the cache, cache should be initialised only once
        if (SelriRoApplication.cache == null) {
            SelriRoApplication.cache = t(
                SelriRoApplication.maxCacheSize
            )
        }
        if (SelriRoApplication.databaseProvider == null) {
            SelriRoApplication.databaseProvider = c(this)
        }
        // This is built from the cache directory and the two objects above, so those must be
        // created first.
        if (SelriRoApplication.httpCache == null) {
            SelriRoApplication.httpCache = v(
                this.cacheDir,
                SelriRoApplication.cache,
                SelriRoApplication.databaseProvider
            )
        }
        AppPreferences.init(this)
        //WorkManager
        val workerFactory = DaggerLRSComponent.create().factory()
        val configuration = Configuration.Builder().apply {
            setWorkerFactory(workerFactory)
        }

        // WorkManager accepts initialize only once per process. The Dagger worker factory takes
        // effect only if this runs before any WorkManager.getInstance call.
        WorkManager.initialize(this, configuration.build())

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Stetho.initializeWithDefaults(this)
        //gardatra init - netcore
        MLog.e("MainApplication", "init-SmartTech")
        gardatra = Gardatra.getInstance(WeakReference<Context>(this)).also {
            it.i(this)
        }
        // Apply the log level kept in the Gardatra preferences, 1 when logging is not enabled
        var logLevel = 1
        val smartPreference = Gardatra.k_2
        if (smartPreference.h("log_enable")) {
            logLevel = smartPreference.a("log_level", 7)
            smartPreference.d("smt_debug_level", logLevel)
        } else {
            smartPreference.b_3.putInt("smt_debug_level", 1)
            smartPreference.b_3.apply()
        }
        // This receives the stored level, or 1 when log_enable is false.
        d0.i.a.x.a.d.e(logLevel)


        // Exclude event 999 from the in-app listener and register this app as that listener
        gardatra!!.d_4.add(999)
        gardatra!!.g_3 = this

        // A failure here is logged and startup carries on.
        try {
            gardatra!!.g()
        } catch (e: Exception) {
            e.printStackTrace()
            MLog.e("gardatra", "Ex - ${e.message}")
        }

        val styleConfig = d0.i.a.z.a(this)
        styleConfig.c = R.drawable.ic_demo_noti


        // The context comes from a weak reference and may be null, in which case the notification
        // style is not applied.
        val appContext = Gardatra.getInstance(WeakReference(this)).h_3.get()
        appContext?.let {
            d0.i.a.a0.b.a_4.i(appContext, styleConfig)
        }

        //gardatra code ends

        // register for deep link
        val pushEventFilter: android.content.IntentFilter =
            android.content.IntentFilter("com.gardatra.EVENT_PN_INBOX_CLICK")
        // The receiver is registered on the application, so it hears the inbox-click broadcast for
        // the life of the process.
        registerReceiver(DeeplinkReceiver(), pushEventFilter)

    }

    override fun a(payload: HashMap<String, Any>?) {

        MLog.e("custoHtml", "payload - $payload")

    }


    companion object {
        var subjects: List<SubjectDataDTO> = emptyList()

        private var instance: SelriRoApplication? = null
        private var httpCache: v? = null
        private var databaseProvider: c? = null
        private var cache: t? = null
        /**
         * 90 * 1024 * 1024 = 94,371,840 bytes. The product fits in Int and is widened to Long.
         */
        private var maxCacheSize: Long = 90 * 1024 * 1024
        private var defaultCacheSize: Long = 90 * 1024 * 1024

        var currentSubject: SubjectDataDTO? = null
        var currentTopic: Topic? = null
        var currentChapter: Chapter? = null
        var topicCount = 1
        var subjectId = 1

        var isReady: Boolean = false
        var flag = true
        var firebaseAnalytics : FirebaseAnalytics? = null
        var gardatra: Gardatra? = null
        var pushToken:String? = null
        var topicSlug:String? = null

        /**
         * This throws a cast exception if no SelriRoApplication has been constructed yet.
         */
        fun getInstance(): SelriRoApplication {
            return instance as SelriRoApplication
        }

    }

    /**
     * The profile is loaded once and then served from memory. A null result is retried on the next
     * call.
     */
    fun getUserProfile(): UserProfileDTO? {
        if (userProfile == null) {
            userProfile = loadUserProfile()
        }
        return userProfile
    }

    /**
     * This always reloads the profile from preferences. It takes the last subject whose slug
     * equals AppPreferences.subjectSlug, then the last chapter whose slug equals currentChapter's.
     * It returns null when either step finds nothing.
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

            val chapter: MutableList<UserProfileChapterDTO>? =
                filteredSubject.get(filteredSubject.size - 1).chapter
            if (chapter != null) {
                filteredChapter = ArrayList<UserProfileChapterDTO>()
                for (chapter in chapter) {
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
     * With nothing stored, the default "" reaches Gson, which returns null for empty input.
     * instance must already be set, or the !! throws.
     */
    fun loadUserProfile(): UserProfileDTO? {
        val typeToken = UserProfileDTOTypeToken().type
        val prefs = instance?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        // A profile saved by saveUserProfile is read back from this key.
        val userProfileStr = prefs!!.getString("USER_DTO", "")
        userProfileStr?.let {
            val obj = Gson().fromJson<UserProfileDTO>(userProfileStr, typeToken)
            return obj
        }

        return null
    }

    fun saveUserProfile(userDTO: UserProfileDTO) {
        // The in-memory copy is updated before the write, so getUserProfile sees the new profile
        // at once.
        getInstance().userProfile = userDTO
        val prefs = instance?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        prefs?.let {
            val editor = it.edit()
            editor.putString("USER_DTO", Gson().toJson(userDTO))
            editor.commit()
        }
    }

    /**
     * When no token is stored, this returns "", not null.
     */
    fun getToken(): String? {
        val prefs = instance?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        return prefs!!.getString("token", "")
    }

    fun getPreference(key: String): String? {
        val prefs = applicationContext?.getSharedPreferences("SelriRoPref", Application.MODE_PRIVATE)
        return prefs!!.getString(key, "")
    }

    /**
     * This builds a subject holding one chapter with one topic from the current selection.
     * currentTopic, currentChapter and currentSubject must all be set.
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
            msg.getLearningCurrency().toInt(),
            msg.result.score.knowledge_currency.toInt(),
            0.0,
            currentTopic!!.slug
        )

        topicList.add(topicObj)

        val learningCurrencyList = topicList.map { it.learningCurrency }
        val totalLearningCurrency = learningCurrencyList.sum()
        val chapterDetail = UserProfileChapterDTO(
            topicCount,
            currentChapter!!.chapter_id,
            (topicList.size / topicCount).toDouble(),
            currentChapter!!.chapter_name,
            msg.result.score.knowledge_currency,
            topicList.toMutableList(), 0.0, totalLearningCurrency.toDouble(), msg.result.score.knowledge_wealth,
            currentChapter!!.slug
        )

        chapterList.add(chapterDetail)
        val subjectDetailObj = UserProfileSubjectDetailsDTO(
            subjectId, ArrayList(chapterList),
            (chapterList.size / subjectId).toDouble(),
            msg.result.score.knowledge_currency,
            0.0,
            totalLearningCurrency.toDouble(),
            msg.result.score.knowledge_wealth,
            subjectName,
            currentSubject!!.subjectName,
            subjectName
        )
        subjectDetailsList.add(subjectDetailObj)
    }

    /**
     * The selection rule matches getCurrentChapterDetails. This returns an empty list when nothing
     * matches, but null when the matched chapter has no topic list. currentChapter must be set
     * once a subject matches.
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

            val chapter: MutableList<UserProfileChapterDTO>? =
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
                val topicsList:MutableList<UserProfileTopicDTO>? = filteredChapter
                    .get(filteredChapter.size - 1).topic
                return topicsList
            }


        }


        return emptyList()
    }

    /**
     * The new topic is appended to the caller's topicList. The total therefore sums every topic
     * already in that list, not just this one.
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
            msg.getLearningCurrency().toInt(),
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
            msg.result.score.knowledge_currency,
            topicList.toMutableList(), 0.0, totalLearningCurrency.toDouble(), msg.result.score.knowledge_wealth,
            currentChapter!!.slug
        )

        chapterTopicList.add(chapterTopicDetail)

    }

    fun hideKeyboard(v: View) {
        val imm =
            applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
    /**
     * This creates the instance on demand if onCreate has not already done so.
     */
    fun getGardatra(): Gardatra {
        if (gardatra == null) {
            gardatra =
                Gardatra.getInstance(WeakReference<Context>(getApplicationContext()))
            gardatra!!.i(this)
        }
        return gardatra!!
    }

}
