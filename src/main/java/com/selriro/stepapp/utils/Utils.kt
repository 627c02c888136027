/*
 * Stateless helpers that answer login, entitlement, progress and formatting questions from the
 * user profile and preferences held by the application singleton, and that forward analytics
 * events. Event tracking runs from trackEvent into trackEvents. That first pushes user properties
 * through registerSuperproperties, then cleans the event name and property keys for Firebase and
 * logs them, and finally hands the raw name and map to the Gardatra tracker. The progress and
 * membership helpers share one pattern: find the profile's subject by slug or name, then a chapter
 * by slug, and return 0 when any step finds nothing. Many members assert the profile with !!, so a
 * profile must be loaded before they are called.
 */
package com.selriro.stepapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.model.installreferrer.InstallReferrerModel
import com.selriro.stepapp.model.user.UserProfileChapterDTO
import com.selriro.stepapp.model.user.UserProfileDTO
import com.selriro.stepapp.model.user.UserProfileSubjectDetailsDTO
import com.selriro.stepapp.vo.AppPreferences
import com.selriro.stepapp.vo.Chapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt
import org.json.JSONObject

object Utils {
    /**
     * Logged in requires a non-empty stored token whose decoded payload has authenticated set to
     * true, and the "user_logout" preference being exactly "login". A null or empty token returns
     * false without decoding.
     */
    fun isUserLoggedIn(): Boolean {
        val token = SelriRoApplication.getInstance().getToken()
        if (!TextUtils.isEmpty(token)) {
            return isAuthenticated(token!!) && !isLoggedOut
        }
        return false
    }

    /**
     * Only a non-blank four-character OTP whose HMAC hex digest equals inputHash passes, so "123"
     * fails on length before any hashing. Any exception from setting up the MAC becomes false.
     */
    fun isValidOTP(otp: String, inputHash: String): Boolean {
        return try {
            if (otp.isBlank() || otp.length != 4 || inputHash != getMD5(otp)) {
                false
            } else true
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Sends identity fields to Firebase user properties and builds the map passed to the Gardatra
     * profile update. Returns early when no profile is loaded. trackEvents calls it before every
     * event.
     */
    private fun registerSuperproperties() {
        if (SelriRoApplication.getInstance().getUserProfile() == null) return
        // LinkedHashMap keeps insertion order, so the logged map lists fields in the order they
        // are added below.
        val map: HashMap<String, Any> = LinkedHashMap()
        val user: UserProfileDTO = SelriRoApplication.getInstance().getUserProfile()!!

        // Creates the shared Firebase instance on the application object lazily; trackEvents does
        // the same, so either may run first.
        if (SelriRoApplication.firebaseAnalytics == null) SelriRoApplication.firebaseAnalytics = FirebaseAnalytics.getInstance(SelriRoApplication.getInstance())

        SelriRoApplication.firebaseAnalytics!!.setUserProperty("UserId", user.userMobile)
        SelriRoApplication.firebaseAnalytics!!.setUserProperty("Username", user.firstName + " " + user.lastName)


        // Email is added only when non-empty, so a profile without email sends no "Email" key at
        // all.
        if (!TextUtils.isEmpty(user.userEmail)) {
            SelriRoApplication.firebaseAnalytics!!.setUserProperty("Useremail", user.userEmail)
            map["Email"] = user.userEmail!!
        }
        map["Name"] = user.firstName + user.lastName
        map["Mobile"] = user.userMobile!!
        map["board"] = user.boardName!!
        // A gradeId of "9" becomes 9, and a null or empty one becomes -1. A non-numeric value
        // throws NumberFormatException, which trackEvents catches, so the profile update is
        // skipped for that event.
        val grade = if (!user.gradeId.isNullOrEmpty() && user.gradeId != "") user.gradeId!!.toInt() else -1
        map["grade"] = grade
        map["schoolId"] = user.schoolId!!
        map["entitlement"] = user.entitlements.toString()
        map["location"] = SelriRoApplication.pushToken.toString()
        // The install referrer is stored in preferences as JSON. When it has a referrerUrl, the
        // URL-encoded form is sent under "source".
        val data = Gson().fromJson(AppPreferences.getInstallReferrerModel(), InstallReferrerModel::class.java)
        if (data != null) {
            if(data.referrerUrl.isNullOrEmpty().not()){
                val source = URLEncoder.encode(data.referrerUrl, "utf-8")
                map["source"] = source
            }
        }

        MLog.e("SmartTechSync", "Profile : map - " + map)
        SelriRoApplication.getInstance().getGardatra().updateUserProfile(map)
    }

    fun getSubjectString(): String {
        var subString = ""
        if (!SelriRoApplication.getInstance().getUserProfile()!!.subjectDetails.isNullOrEmpty()) {
            for (subject in SelriRoApplication.getInstance().getUserProfile()!!.subjectDetails!!) {
                subString = "$subString${subject.subjectName} ,"
            }
            val lastIndex: Int = subString.lastIndexOf(" ,")
            if (lastIndex != -1) {
                subString = subString.substring(0, lastIndex)
            }
        }
        // The result comes only from the application's subjects list joined with "," and no
        // spaces, e.g. Maths and Physics give "Maths,Physics".
        return SelriRoApplication.subjects.map { it.subjectName }.joinToString(prefix = "", postfix = "", separator = ",")
    }

    /**
     * Each byte becomes two lowercase hex digits regardless of sign, e.g. byte -1 gives "ff", so
     * the output is twice the input length.
     */
    fun toHexString(bytes: ByteArray): String {
        val formatter = Formatter()
        for (b: Byte in bytes) {
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }

    /**
     * Sends the event with an empty property map; any exception is printed rather than thrown.
     */
    fun trackEvent(message: String) {
        try {
            trackEvents(message, HashMap())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends one event to Firebase under a cleaned name and to Gardatra under the original name.
     * Any failure is printed and swallowed, so callers never see an exception.
     */
    fun trackEvents(eventName: String, eventProperties: MutableMap<String, Any>) {
        try {
            // Profile registration is isolated in its own try so that a bad profile field still
            // lets the event itself be logged.
            try {
                registerSuperproperties()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // firebase
            if (SelriRoApplication.firebaseAnalytics == null) SelriRoApplication.firebaseAnalytics = FirebaseAnalytics.getInstance(SelriRoApplication.getInstance())
            // Name cleaning: "Quiz Started!" becomes "quiz_started". Whitespace turns into
            // underscores, and then everything outside letters, digits and underscore is removed.
            var firebaseEventName = eventName.lowercase(Locale.getDefault())
            firebaseEventName = firebaseEventName.replace("\\s".toRegex(), "_")
            firebaseEventName = firebaseEventName.replace("[^a-zA-Z0-9_]".toRegex(), "")
            // A name starting with a digit, e.g. "10_mins", gets the event_title string resource
            // and "_" in front. An empty result, such as from "!!!", throws here and is caught
            // below, so neither tracker receives the event.
            if (Character.isDigit(firebaseEventName[0])) {
                firebaseEventName = SelriRoApplication.getInstance().getString(R.string.event_title).toString() + "_" + firebaseEventName
            }
            // Names over 40 characters keep the original text in the properties under the
            // event_title key before the name is cut to 40.
            if (firebaseEventName.length > 40) {
                eventProperties[SelriRoApplication.getInstance().getString(R.string.event_title)] = eventName
            }
            val size = Math.min(firebaseEventName.length, 40)
            // A leading underscore is dropped by starting at index 1 while the end stays at size,
            // e.g. "_abc" becomes "abc".
            if (firebaseEventName.startsWith("_")) firebaseEventName = firebaseEventName.substring(1, size) else firebaseEventName = firebaseEventName.substring(0, size)

            // The bundle is built after the possible event_title entry, so Firebase gets the full
            // original name for long events.
            val bundle: Bundle = convertMapToBundle(eventProperties)
            SelriRoApplication.firebaseAnalytics!!.logEvent(firebaseEventName, bundle)

            // gardatra
            if(eventProperties.isEmpty()){
                MLog.e("SmartTechSync", "Event : Name - " + eventName + " map - " + eventProperties.toString())
                SelriRoApplication.getInstance().getGardatra().trackEvent(eventName, HashMap())
            }else{
                MLog.e("SmartTechSync", "Event : Name - " + eventName + " map - " + eventProperties.toString())
                SelriRoApplication.getInstance().getGardatra().trackEvent(eventName, eventProperties as HashMap<String, Any>)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Identifies the user with the Gardatra tracker under the given id.
     */
    fun trackLLoginEvent(userId: String) {
        val gardatra = SelriRoApplication.getInstance().getGardatra()

        gardatra.login(userId)
    }

    /**
     * Keys are cleaned like event names, digit-first keys get a "Properties_" prefix and one
     * leading underscore is removed. Values are stored as strings via toString, and a null value
     * becomes "'". An empty cleaned key throws at key[0], and the bundle keeps the entries added
     * before it.
     */
    private fun convertMapToBundle(map: Map<String, Any>?): Bundle {
        val bundle = Bundle()
        if (map != null && !map.isEmpty()) {
            try {
                val iterator: Iterator<*> = map.entries.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next() as Map.Entry<*, *>
                    val key: String = next.key.toString().replace("\\s".toRegex(), "_").replace("[^a-zA-Z0-9_]".toRegex(), "")
                    val keyString = if (key[0].isDigit()) "Properties_$key" else key
                    val finalKey = if (keyString.startsWith("_")) keyString.substring(1) else keyString
                    if (next.value != null) bundle.putString(finalKey, next.value.toString()) else bundle.putString(finalKey, "'")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bundle
    }

    /**
     * Computes HMAC-MD5, keyed with the string shown, over the input wrapped in single quotes, and
     * hex-encodes the result. Input 1234 hashes the bytes of "'1234'".
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun getMD5(input: String): String {
        return toHexString(Mac
                .getInstance("HmacMD5")
                .apply { init(SecretKeySpec("YOUR_HMAC_SECRET_KEY".toByteArray(), "HmacMD5")) }
                .doFinal("'$input'".toByteArray()))
    }

    /**
     * Returns a fixed number as a string and does not read the package info.
     */
    val versionCode: String
        get() = 2000021.toString()

    /**
     * The first matching substring wins. Chemistry and any unmatched slug both map to the science
     * drawable. A null context leaves icon null, and the !! then throws.
     */
    fun getSubjectIcon(slug: String): Drawable {
        var resourceId = 0;
        if (slug.contains("maths")) {
            resourceId = R.drawable.mathematics;
        } else if (slug.contains("physics")) {
            resourceId = R.drawable.physics;
        } else if (slug.contains("biology")) {
            resourceId = R.drawable.biology;
        } else if (slug.contains("chemistry")) {
            resourceId = R.drawable.science;
        } else {
            resourceId = R.drawable.science;
        }
        var icon: Drawable? = null
        var ctx = SelriRoApplication.getInstance()
        if(ctx != null){
            icon = ctx.resources.getDrawable(resourceId)
        }
        return icon!!
    }

    /**
     * Matches the subject by slug and returns its chapterCompletion via toInt. Returns 0 when
     * subjects are empty, when there is no match, or when completion is null.
     */
    public fun getProgress(subject: String): Int {
        val userDto = SelriRoApplication.getInstance().getUserProfile()!!
        
        if(userDto.subjectDetails.isNullOrEmpty()==false){
            val subjectDto = userDto.subjectDetails!!.stream()
                .filter { item -> item.slug == subject }
                .findFirst()
                .orElse(null)

            return subjectDto?.chapterCompletion?.toInt() ?: 0
        }
        return 0;
    }

    /**
     * The url is appended directly to the Downloads/SelriRo/ folder, e.g. "a.pdf" gives
     * <downloads>/SelriRo/a.pdf.
     */
    public fun getFilePath(url: String): String {
        return getSaveDir() + url
    }

    private fun getSaveDir(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/SelriRo/"
    }
    
    /**
     * Uses the same substring precedence as getSubjectIcon. Unmatched slugs keep the other_subject
     * color.
     */
    public fun getSubjectTextColor(slug: String): Int {
        var textColor = R.color.other_subject;
        var ctx = SelriRoApplication.getInstance()
        if(ctx.resources != null){
            if (slug.contains("maths")) {
                textColor = R.color.maths_orange_progress;
            } else if (slug.contains("physics")) {
                textColor = R.color.physics_yellow_progress;
            } else if (slug.contains("biology")) {
                textColor = R.color.biology_green_progress;
            } else if (slug.contains("chemistry")) {
                textColor = R.color.chemistry_blue_progress;
            }
        }

        return ctx.resources.getColor(textColor)
    }

    /**
     * asJsonObject throws IllegalStateException when the top-level JSON value is not an object,
     * e.g. an array.
     */
    public fun jsonFromString(input: String): JsonObject {
        return Gson().fromJson(input, JsonElement::class.java).asJsonObject
    }

    public fun getStringWithCountryCode(phoneNumber: String): String {
        return "+91$phoneNumber"
    }

    /**
     * Removes exactly the "+91" prefix that getStringWithCountryCode adds; any other input is
     * returned unchanged.
     */
    public fun getStringWithoutContryCode(phoneNumber: String): String {
        if(phoneNumber.startsWith("+91"))
            return phoneNumber.substring(3)
        else
            return phoneNumber
    }

    /**
     * Unlike getProgress, this matches by subjectName, and it returns 0 for a subject with no
     * chapters. It asserts chapterCompletion is non-null.
     */
    public fun getSubjectProgress(subject: String): Int {

        val userDto = SelriRoApplication.getInstance().getUserProfile()!!

        if(userDto.subjectDetails.isNullOrEmpty()==false){
            val subjectDto = userDto.subjectDetails!!.stream()
                .filter { item -> item.subjectName == subject }
                .findFirst()
                .orElse(null)

            if (subjectDto == null || subjectDto!!.chapter.isNullOrEmpty())
                return 0;

            return subjectDto?.chapterCompletion!!.toInt()
        }
        return 0;
    }
    
    /**
     * Reads the asset "content_api_response" with a single read into a buffer sized by
     * available(), decodes it as UTF-8, and returns null on IOException.
     */
    public fun getAssetJsonData(context: Context): String? {
        var json: String? = null
        json = try {
            val inputStream: InputStream = context.getAssets().open("content_api_response")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        Log.e("data", json)
        return json
    }
    /**
     * Indices divisible by 3 (0, 3, 6 and so on) get background 3, and all others get background
     * 2.
     */
    fun getBackgroundImageResource(index: Int): Int {
        val drawableRes: Int
        drawableRes = if (index % 3 == 0) {
            R.drawable.topic_item_bg_3
        } else {
            R.drawable.topic_item_bg_2
        }
        return drawableRes
    }

    /**
     * Rounds to the nearest integer, e.g. 2.5f gives "3".
     */
    fun convertFloatToString(value: Float): String {
        return value.roundToInt().toString()
    }

    fun convertIntToString(value: Int): String {
        return value.toString()
    }

    /**
     * Milliseconds to whole seconds by truncation, e.g. 1999 gives 1.
     */
    fun convertToSeconds(value: Long): Int {
        return (value / 1000).toInt()
    }

    /**
     * Finds the subject and then the chapter by slug. Any exception, including a missing profile,
     * is logged and yields 0.
     */
    public fun getChapterProgress(subject: String, chapter: String): Int {
        val userDto = SelriRoApplication.getInstance().getUserProfile()

        try {
            if (userDto!!.subjectDetails.isNullOrEmpty()==false) {
                val subjectDto = userDto.subjectDetails!!.stream().filter { item: UserProfileSubjectDetailsDTO -> item.slug == subject }.findFirst().orElse(null)
                if (subjectDto == null || subjectDto!!.chapter == null || subjectDto!!.chapter.isNullOrEmpty())
                    return 0
                val chapterDto = subjectDto!!.chapter!!.stream().filter { item: UserProfileChapterDTO -> item.slug == chapter }.findFirst().orElse(null)
                if (chapterDto == null || chapterDto!!.topic.isNullOrEmpty()) return 0
                // Worked example: 4 topics with knowledgeWelth above 0 give 5, and noOfIsland 9
                // gives 5/10*100 = 50. With noOfIsland 4 it gives 100.
                var maxValue = chapterDto.topic!!.size
                if (chapterDto.knowledgeWelth > 0) maxValue++
                return (maxValue.toFloat() / (1 + chapterDto.noOfIsland) * 100).toInt()
            }
        } catch (ex: java.lang.Exception) {
            val errorMsg = ex.message
            Log.e("getChapterProgress", errorMsg ?: ex.toString())
        }
        return 0
    }

    /**
     * Checks run in this order. ALL opens everything. A membership value equal to blob_id, or
     * ending it, opens the chapter. CONCEPTS members are refused SCHOLARSHIP content and
     * SCHOLARSHIP members are refused CONCEPTS content. Anything else opens only when
     * isChapterPaid is false.
     */
    fun canOpenChapter(chapter: Chapter): Boolean {
        return if (Utils.getUserMembershipType() === UserMembershipType.ALL) true else if (Utils.getUserMembershipType().value.equals(chapter.blob_id, ignoreCase = true)) true else if (chapter.blob_id.endsWith(Utils.getUserMembershipType().value, ignoreCase = true)) true else if (Utils.getUserMembershipType() == UserMembershipType.CONCEPTS && chapter.blob_id.equals(ContentType.SCHOLARSHIP.value, ignoreCase = true)) false else if (Utils.getUserMembershipType() == UserMembershipType.SCHOLARSHIP && chapter.blob_id.equals(ContentType.CONCEPTS.value, ignoreCase = true)) false else !isChapterPaid(chapter)
    }

    /**
     * An empty payWall counts as paid, as do "SVOD" and "RVOD" in any case. Every other value is
     * free.
     */
    private fun isChapterPaid(chapter: Chapter): Boolean {
        return if (TextUtils.isEmpty(chapter.payWall)) true else chapter.payWall.equals("SVOD", ignoreCase = true) || chapter.payWall.equals("RVOD", ignoreCase = true)
    }

    /**
     * Uses compact mode on API 24 and above, and the single-argument form below that.
     */
    fun getTextFromHTML(input: String): Spanned {
        val result: Spanned
        result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(input, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(input)
        }
        return result
    }

    /**
     * Parses in the device's default time zone and returns epoch seconds as a string. A
     * ParseException on a bad format reaches the caller.
     */
    fun getSyncDate(dateString: String): String {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString) as Date
        return convertToSeconds(date.time).toString()
    }

    fun getWindowWidth(context: Activity): Int {
        return context.windowManager.defaultDisplay.width
    }

    val isTourDisplayed: Boolean
        get() = SelriRoApplication.getInstance().getPreference("onboarding_displayed") == "true"

    /**
     * True unless the "user_logout" preference is exactly "login", so a missing preference counts
     * as logged out.
     */
    private val isLoggedOut: Boolean
        private get() = SelriRoApplication.getInstance().getPreference("user_logout") != "login"

    fun getDeviceId(): String {
        return AppPreferences.ad_id!!;
    }

    fun isMobileNumberValid(phoneNumber: String): Boolean {
        return android.util.Patterns.PHONE.matcher(phoneNumber).matches()
    }

    /**
     * Formats the current time with the same pattern that getSyncDate parses.
     */
    @get:SuppressLint("SimpleDateFormat")
    val currentDateTime: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    fun getDecodedString(input: String): String {
        val html: String
        html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val reader = JsonReader(StringReader(input))
            reader.setLenient(true)
            val htmlAfterParsing: String = Gson().fromJson<String>(reader, String::class.java)
            Html.fromHtml(htmlAfterParsing, Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            Html.fromHtml(input).toString()
        }
        return html
    }

    /**
     * Matches by prefix, e.g. "hi-IN" gives Hindi, and unknown codes such as "fr" are returned
     * unchanged.
     */
    fun getLanguageFromTranslation(lang: String): String {
        return if (lang.startsWith("en")) {
            "English"
        } else if (lang.startsWith("hi")) {
            "Hindi"
        } else if (lang.startsWith("mr")) {
            "Marathi"
        } else if (lang.startsWith("ta")) {
            "Tamil"
        } else if (lang.startsWith("gu")) {
            "Gujurati"
        } else if (lang.startsWith("te")) {
            "Telugu"
        } else {
            lang
        }
    }

    /**
     * lang is a numeric index into the school's activatedLanguages. Non-numeric text throws
     * NumberFormatException, and an out-of-range index throws as well.
     */
    fun getTranslations(lang: String): String {
        return SelriRoApplication.getInstance().getUserProfile()!!.school!!
                .activatedLanguages!![Integer.parseInt(lang)]
    }

    /**
     * Substring match, so a number without "+91" still matches a stored "+91"-prefixed mobile.
     */
    fun isOldPhoneNumber(number: String): Boolean {
        val user: UserProfileDTO? = SelriRoApplication.getInstance().getUserProfile()
        return if (user != null && !TextUtils.isEmpty(user.userMobile) && user.userMobile!!.contains(number)) true else false
    }

    /**
     * Elapsed milliseconds from startedDate to now.
     */
    fun conceptReadingDuration(startedDate: Date): Long {
        val nextDate = Date()
        return nextDate.time - startedDate.time
    }

    /**
     * Only the first entitlement counts, compared case-insensitively. A null or empty list, or an
     * unknown value, gives FREE.
     */
    fun getUserMembershipType(): UserMembershipType {
        if (!SelriRoApplication.getInstance().getUserProfile()!!.entitlements.isNullOrEmpty()  && SelriRoApplication.getInstance().getUserProfile()!!.entitlements!!.get(0).equals("ALL", ignoreCase = true))  return UserMembershipType.ALL
        if (!SelriRoApplication.getInstance().getUserProfile()!!.entitlements.isNullOrEmpty() && SelriRoApplication.getInstance().getUserProfile()!!.entitlements!!.get(0).equals("CONCEPTS", ignoreCase = true)) return UserMembershipType.CONCEPTS
        if (!SelriRoApplication.getInstance().getUserProfile()!!.entitlements.isNullOrEmpty() && SelriRoApplication.getInstance().getUserProfile()!!.entitlements!!.get(0).equals("SCHOLARSHIP", ignoreCase = true)) return UserMembershipType.SCHOLARSHIP
        return UserMembershipType.FREE
    }

    /**
     * For "utm_source=news&utm_medium=cpc" it returns "news". The match is case-insensitive
     * anywhere in a pair, and a matching pair without "=" throws on get(1).
     */
    fun getUtmSource(input: String): String {
        val utms = input.split("&".toRegex()).toTypedArray()
        var utm_source = ""
        for (utm in utms) {
            if (utm.contains("utm_source", ignoreCase = true)) {
                utm_source = utm.split("=".toRegex()).toTypedArray().get(1)
                break
            }
        }
        return utm_source
    }

    /**
     * The JWT payload must decode to JSON with an "authenticated" boolean. The JSONObject
     * constructor throws on invalid JSON, and nothing here catches it.
     */
    fun isAuthenticated(token: String): Boolean {
        if (!TextUtils.isEmpty(token)) {
            val decoded: String? = JWTTokenDecoder.decoded(token)
            if (decoded != null) {
                val payload = JSONObject(decoded)
                if (payload.has("authenticated")) {
                    return payload.getBoolean("authenticated")
                }
            }
        }
        return false
    }

    /**
     * Returns the first entitlement. It throws when the profile or the list is null, or when the
     * list is empty.
     */
    val entitlement: String
        get() = SelriRoApplication.getInstance().getUserProfile()!!.entitlements!!.get(0)

    /**
     * Reports a change when either the board name or the grade name differs from the profile.
     */
    fun isBoardGradeChanged(board: String, grade: String): Boolean {
        return if (board == SelriRoApplication.getInstance().getUserProfile()!!.boardName && grade == SelriRoApplication.getInstance().getUserProfile()!!.gradeName) false else true
    }
}
