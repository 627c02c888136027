package com.selriro.stepapp.vo

import android.content.Context
import android.content.SharedPreferences

/**
 * Static holder for the app's settings, all stored in one private SharedPreferences file. init
 * must run before any getter, setter or clearPrefs, because each of them reads the stored
 * reference first.
 */
class AppPreferences {

    companion object {
        /**
         * Unset until init assigns it. Every accessor reads it, so a call made too early throws
         * instead of reaching storage.
         */
        private lateinit var preferences: SharedPreferences

        /**
         * Renaming the file or changing any key string below orphans values already saved on devices.
         * Those reads then fall back to their defaults.
         */
        private const val NAME = "SpinKotlin"

        /**
         * MODE_PRIVATE limits the file to this app.
         */
        private const val MODE = Context.MODE_PRIVATE

        /**
         * Each entry is read with first as the key and second as the default. A key must always be read with
         * the same type it was written with, or SharedPreferences throws ClassCastException.
         */
        private val IS_FIRST_RUN_PREF = Pair("is_first_run", false)
        private val IS_REVIEW_TAKEN = Pair("is_review_taken", false)
        private val LAST_SYNC_DATE = Pair("last_sync_date", "")
        private val CHAPTER_ID = Pair("chapter_id", "")
        private val SUBJECT_ID = Pair("subject_id", "")

        /**
         * The two "first run" flags have opposite defaults. getFirstRun is false on a fresh install,
         * while isFirstExecution and isFirstExecutionSchol are true until set.
         */
        private val IS_FIRST_EXECUTION = Pair("isFirstExecution", true)
        private val IS_FIRST_EXECUTION_SCHOL = Pair("isFirstExecutionSchol", true)
        private val INSTALL_REFERRER = Pair("installReferrer", "")
        private val AD_ID = Pair("ad_id", "")
        private val BOARD_NAME = Pair("board_name", "")
        private val GRADE_NAME = Pair("grade_name", "")

        /**
         * Language is the only string with a non-empty default. A missing key therefore reads as "en",
         * not "".
         */
        private val SELECTED_LANG = Pair("lang", "en")

        /**
         * Runs block against a single editor, so all its changes are applied together by the one
         * apply call. apply updates the in-memory copy at once and writes to disk in the background.
         * Passing null to putString removes the key, and the next read returns the default.
         */
        private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
            val editor = edit()
            operation(editor)
            editor.apply()
        }

        /**
         * Calling init again only replaces the reference. Within one process, getSharedPreferences
         * returns the same instance for the same name, so earlier reads and writes stay visible.
         */
        fun init(context: Context) {
            preferences = context.getSharedPreferences(NAME, MODE)
        }

        // Removes every stored preference; every getter then returns its default again.
        fun clearPrefs() {
            preferences.edit().clear().apply()
        }

        fun getFirstRun(): Boolean = preferences.getBoolean(IS_FIRST_RUN_PREF.first, IS_FIRST_RUN_PREF.second)

        fun setFirstRun(isFirstRun: Boolean) = preferences.edit { it.putBoolean(IS_FIRST_RUN_PREF.first, isFirstRun) }

        fun getReviewTaken(): Boolean = preferences.getBoolean(IS_REVIEW_TAKEN.first, IS_REVIEW_TAKEN.second)

        fun setReviewTaken(isReviewTaken: Boolean) = preferences.edit { it.putBoolean(IS_REVIEW_TAKEN.first, isReviewTaken) }

        var lastSyncDate: String?
            get() = preferences.getString(LAST_SYNC_DATE.first, LAST_SYNC_DATE.second)
            set(value) = preferences.edit { it.putString(LAST_SYNC_DATE.first, value) }

        var chapterSlug: String?
            get() = preferences.getString(CHAPTER_ID.first, CHAPTER_ID.second)
            set(value) = preferences.edit { it.putString(CHAPTER_ID.first, value) }

        var subjectSlug: String?
            get() = preferences.getString(SUBJECT_ID.first, SUBJECT_ID.second)
            set(value) = preferences.edit { it.putString(SUBJECT_ID.first, value) }

        var isFirstExecution: Boolean
            get() = preferences.getBoolean(IS_FIRST_EXECUTION.first, IS_FIRST_EXECUTION.second)
            set(value) = preferences.edit { it.putBoolean(IS_FIRST_EXECUTION.first, value) }

        fun isFirstExecutionSchol(): Boolean =
            preferences.getBoolean(IS_FIRST_EXECUTION_SCHOL.first, IS_FIRST_EXECUTION_SCHOL.second)

        fun setFirstExecutionSchol(isFirstRun: Boolean) =
            preferences.edit { it.putBoolean(IS_FIRST_EXECUTION_SCHOL.first, isFirstRun) }

        fun getInstallReferrerModel(): String? = preferences.getString(INSTALL_REFERRER.first, INSTALL_REFERRER.second)

        fun setInstallReferrerModel(installReferrer: String?) =
            preferences.edit { it.putString(INSTALL_REFERRER.first, installReferrer) }

        var ad_id: String?
            get() = preferences.getString(AD_ID.first, AD_ID.second)
            set(value) = preferences.edit { it.putString(AD_ID.first, value) }

        var board_name: String?
            get() = preferences.getString(BOARD_NAME.first, BOARD_NAME.second)
            set(value) = preferences.edit { it.putString(BOARD_NAME.first, value) }

        var grade_name: String?
            get() = preferences.getString(GRADE_NAME.first, GRADE_NAME.second)
            set(value) = preferences.edit { it.putString(GRADE_NAME.first, value) }

        // A language that was never chosen, or was cleared, reads as "en".
        var selected_lang: String?
            get() = preferences.getString(SELECTED_LANG.first, SELECTED_LANG.second)
            set(value) = preferences.edit { it.putString(SELECTED_LANG.first, value) }
    }
}
