package com.selriro.stepapp.vo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import i0.h;
import i0.o;
import i0.t.b.l;
import i0.t.c.f;

/**
 * Static holder for the app's settings, all stored in one private SharedPreferences file. init
 * must run before any getter, setter or clearPrefs, because each of them checks the stored
 * reference first.
 */
final public class AppPreferences {

    /**
     * Null until init assigns it. Every accessor reads this field into a local and stops at the
     * null check, so a call made too early never reaches storage.
     */
    private static SharedPreferences preferences;
    /**
     * Renaming the file or changing any key string below orphans values already saved on devices.
     * Those reads then fall back to their defaults.
     */
    private static final String NAME = "SpinKotlin";
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private static final int MODE = Context.MODE_PRIVATE;

    /**
     * Each entry is read with .a as the key and .b as the default. A key must always be read with
     * the same type it was written with, or SharedPreferences throws ClassCastException.
     */
    private static final h<String, Boolean> IS_FIRST_RUN_PREF = new h<>("is_first_run", false);
    private static final h<String, Boolean> IS_REVIEW_TAKEN = new h<>("is_review_taken", false);
    private static final h<String, String> LAST_SYNC_DATE = new h<>("last_sync_date", "");
    private static final h<String, String> CHAPTER_ID = new h<>("chapter_id", "");
    private static final h<String, String> SUBJECT_ID = new h<>("subject_id", "");
    /**
     * The two "first run" flags have opposite defaults. getFirstRun is false on a fresh install,
     * while isFirstExecution and isFirstExecutionSchol are true until set.
     */
    private static final h<String, Boolean> IS_FIRST_EXECUTION = new h<>("isFirstExecution", true);
    private static final h<String, Boolean> IS_FIRST_EXECUTION_SCHOL = new h<>("isFirstExecutionSchol", true);
    private static final h<String, String> INSTALL_REFERRER = new h<>("installReferrer", "");
    private static final h<String,  String> AD_ID = new h<>("ad_id", "");
    private static final h<String,  String> BOARD_NAME = new h<>("board_name", "");
    private static final h<String,  String> GRADE_NAME = new h<>("grade_name", "");
    /**
     * Language is the only string with a non-empty default. A missing key therefore reads as "en",
     * not "".
     */
    private static final h<String,  String> SELECTED_LANG = new h<>("lang", "en");

    public final static Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {}

        public Companion(f defaultConstructorMarker) {
            this();
        }

        /**
         * Runs block against a single editor, so all its changes are applied together by the one
         * apply call.
         */
        private final void edit(SharedPreferences sharedPreferences, l<? super Editor, o> block) {
            Editor editor = sharedPreferences.edit();
            i0.t.c.h.d(editor, "editor");
            block.invoke(editor);
            editor.apply();
        }

        /**
         * Calling init again only replaces the reference. Within one process, getSharedPreferences
         * returns the same instance for the same name, so earlier reads and writes stay visible.
         */
        public final void init(Context context) {
            i0.t.c.h.e(context, "context");
            SharedPreferences sharedPref = context.getSharedPreferences(NAME, MODE);
            i0.t.c.h.d(sharedPref, "context.getSharedPreferences(NAME, MODE)");
            preferences = sharedPref;
        }

        // Removes every stored preference
        public final void clearPrefs() {
            SharedPreferences sharedPref = preferences;
            // Same guard as in every accessor. Nothing below runs while init has not been called.
            if (sharedPref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            // This wipes every key, so every getter then returns its default again. For example,
            // isFirstExecution becomes true and getSelected_lang returns "en".
            sharedPref.edit().clear().apply();
        }

        public final boolean getFirstRun() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getBoolean(IS_FIRST_RUN_PREF.a, IS_FIRST_RUN_PREF.b);
        }

        public final void setFirstRun(boolean isFirstRun) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putBoolean(IS_FIRST_RUN_PREF.a, isFirstRun);
            // apply updates the in-memory copy at once and writes to disk in the background. A
            // getter called right after sees the new value, but the value can be lost if the
            // process dies before the write completes.
            editor.apply();
        }

        public final boolean getReviewTaken() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getBoolean(IS_REVIEW_TAKEN.a, IS_REVIEW_TAKEN.b);
        }

        public final void setReviewTaken(boolean isReviewTaken) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putBoolean(IS_REVIEW_TAKEN.a, isReviewTaken);
            editor.apply();
        }

        public final String getLastSyncDate() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getString(LAST_SYNC_DATE.a, LAST_SYNC_DATE.b);
        }

        public final void setLastSyncDate(String lastSyncDate) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            // Passing null to putString removes the key, and the next getLastSyncDate returns "".
            // The same holds for every string setter here.
            editor.putString(LAST_SYNC_DATE.a, lastSyncDate);
            editor.apply();
        }

        public final String getChapterSlug() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getString(CHAPTER_ID.a, CHAPTER_ID.b);
        }

        public final void setChapterSlug(String chapterId) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putString(CHAPTER_ID.a, chapterId);
            editor.apply();
        }

        public final String getSubjectSlug() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getString(SUBJECT_ID.a, SUBJECT_ID.b);
        }

        public final void setSubjectSlug(String subjectId) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putString(SUBJECT_ID.a, subjectId);
            editor.apply();
        }

        public final boolean isFirstExecution() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getBoolean(IS_FIRST_EXECUTION.a, IS_FIRST_EXECUTION.b);
        }

        public final void setFirstExecution(boolean isFirstRun) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putBoolean(IS_FIRST_EXECUTION.a, isFirstRun);
            editor.apply();
        }

        public final boolean isFirstExecutionSchol() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getBoolean(IS_FIRST_EXECUTION_SCHOL.a, IS_FIRST_EXECUTION_SCHOL.b);
        }

        public final void setFirstExecutionSchol(boolean isFirstRun) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putBoolean(IS_FIRST_EXECUTION_SCHOL.a, isFirstRun);
            editor.apply();
        }

        public final String getInstallReferrerModel() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getString(INSTALL_REFERRER.a, INSTALL_REFERRER.b);
        }

        public final void setInstallReferrerModel(String installReferrer) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putString(INSTALL_REFERRER.a, installReferrer);
            editor.apply();
        }

        public final String getAd_id() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getString(AD_ID.a, AD_ID.b);
        }

        public final void setAd_id(String adId) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putString(AD_ID.a, adId);
            editor.apply();
        }

        public final String getBoard_name() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getString(BOARD_NAME.a, BOARD_NAME.b);
        }

        public final void setBoard_name(String board_name) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putString(BOARD_NAME.a, board_name);
            editor.apply();
        }

        public final String getGrade_name() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            return sharePref.getString(GRADE_NAME.a, GRADE_NAME.b);
        }

        public final void setGrade_name(String grade_name) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putString(GRADE_NAME.a, grade_name);
            editor.apply();
        }

        public final String getSelected_lang() {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            // A language that was never chosen, or was cleared, reads as "en".
            return sharePref.getString(SELECTED_LANG.a, SELECTED_LANG.b);
        }

        public final void setSelected_lang(String lang) {
            SharedPreferences sharePref = preferences;
            if (sharePref == null) {
                i0.t.c.h.l("preferences");
                throw null;
            }
            Editor editor = sharePref.edit();
            i0.t.c.h.d(editor, "editor");
            editor.putString(SELECTED_LANG.a, lang);
            editor.apply();
        }

    }
}
