/*
 * Turns a raw push payload JSON string into a NotificationModel, or returns null when the text is
 * not valid JSON or the root "smtSrc" is not "Gardatra". parseNotification routes by the presence
 * of an "smtPayload" key to one of two private parsers. Each parser fills a
 * NotificationModel.Builder field by field, with each field in its own try block, so one bad field
 * is logged and skipped rather than ending the parse. Both parsers share resolveNotificationType
 * for the type string, and putIfPresent with decodeAttributionArray for attribution parameters.
 * The only state is the log tag, so a single instance can parse any number of payloads.
 */
package app.notification

import app.log.Logger
import app.notification.model.ActionButton
import app.notification.model.CarouselItem
import app.notification.model.NotificationModel
import app.push.AppUtils
import java.net.URLDecoder
import java.util.Locale
import org.json.JSONObject

internal class NotificationParser {

    @JvmField val tag = NotificationParser::class.java.simpleName

    /**
     * Parses a notification payload, picking the smtPayload format or the legacy format
     */
    fun parseNotification(notifData: String, mode: Int): NotificationModel? {
        // Exceptions from the initial parse end here and become a null result. Both parsers catch
        // their own errors, so in practice this mostly covers text that is not a JSON object.
        try {
            // This object is parsed only to inspect the top-level keys. Each parser parses the
            // same string again, so this instance is not passed on.
            val jsonObject = JSONObject(notifData)
            // The route depends only on whether the key is present. If "smtPayload" holds
            // something other than an object, parseSmtPayload still receives it, and its
            // getJSONObject call throws there.
            return if (jsonObject.has("smtPayload")) {//new payload
                parseSmtPayload(notifData, mode)
            } else {//legacy payload
                parseLegacyPayload(notifData, mode)
            }
        } catch (e: Exception) {
            // e.message can be null, and toString() then logs the text "null" instead of failing.
            Logger.e(tag, e.message.toString())
            return null
        }
    }

    /**
     * Method for parsing payload with smtPayload
     */
    private fun parseSmtPayload(notificationData: String, mode: Int): NotificationModel? {
        // The builder is created outside the try blocks so the inner catch can still build a model
        // from the fields that were set before a failure.
        val builder = NotificationModel.Builder()
        try {
            /**
             * Get root json
             */
            val rootJSONObject: JSONObject = JSONObject(notificationData)
            // Failures past this point reach the catch that returns a model from the partly filled
            // builder, not null. The only null result from inside is the non-Gardatra return.
            try {
                /**
                 * Check mode, for modes 1 and 10 use root json else parse the data again
                 */
                val jsonObject: JSONObject = when (mode) {
                    // Both branches yield objects with the same keys, because both parse the same
                    // string. jsonObject is read only for smtCustomPayload, sourceType and
                    // is_schedule_pn, while every display field comes from smtPayload.
                    1, 10 -> rootJSONObject
                    else -> JSONObject(notificationData)
                }
                /**
                 * Set true if it is notification sent by gardatra only
                 */
                if ("Gardatra".equals(rootJSONObject.optString("smtSrc"), ignoreCase = true)) builder.setGardatra(true) else return null //if not gardatra pn then return null else parse further

                /**
                 * Parse smtPayload
                 */
                val smtPayload: JSONObject = rootJSONObject.getJSONObject("smtPayload")
                // Wraps all smtPayload fields. An exception escaping here stops only the rest of
                // this block, and parsing then continues with the custom payload, pnMeta,
                // sourceType and is_schedule_pn.
                try {
                    // Mode is stored as given, before any payload field, so it stays set even if
                    // every later field fails.
                    builder.setMode(mode)
                    try {
                        // optString returns an empty string for a missing key, so absent text
                        // fields are set to "" rather than skipped. The same holds for every
                        // optString call below.
                        builder.setTrid(smtPayload.optString("trid"))
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setTitle(smtPayload.optString("title"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setSubtitle(smtPayload.optString("subtitle"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setMessage(smtPayload.optString("body"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setImage(smtPayload.optString("mediaUrl"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setMediaLocalPath(smtPayload.optString("mediaLocalPath"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        // The raw type string is normalised to one of the NotificationType values.
                        // An unknown or missing type becomes SIMPLE.
                        builder.setType(resolveNotificationType(smtPayload.optString("type")))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setDeeplink(smtPayload.optString("deeplink"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setStatus(smtPayload.optString("status"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setPublishedDate(smtPayload.optString("publishedDate"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setScheduledDate(smtPayload.optString("schDt"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setTtl(smtPayload.optString("ttl"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        // optBoolean yields false when "sound" is missing or cannot be read as a
                        // boolean, so sound defaults to off.
                        builder.setSound(smtPayload.optBoolean("sound"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setSoundFile(smtPayload.optString("soundFile"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setChannelId(smtPayload.optString("aChannelId"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        // getJSONArray throws when "actionButton" is absent or is not an array.
                        // The catch below logs this as an error and leaves action buttons unset.
                        val array = smtPayload.getJSONArray("actionButton")
                        if (array.length() > 0) {
                            val actionButtons = ArrayList<ActionButton>()
                            for (i in 0 until array.length()) {
                                // Indexing a JSONArray returns the raw element, which may be a
                                // string, a number or a nested array. Only JSONObject entries pass
                                // the check below, and other entries are skipped silently.
                                val obj = array[i]
                                try {
                                    if (obj is JSONObject) {
                                        val button = ActionButton(
                                            obj.optString("actionName"),
                                            obj.optString("actionDeeplink")
                                        )
                                        actionButtons.add(button)
                                    }
                                } catch (e: Exception) {
                                    Logger.e(tag, e.message.toString())
                                }
                            }
                            // Buttons are set only when at least one object entry was found. An
                            // array that holds only non-objects leaves the builder's default in
                            // place.
                            if (actionButtons.size > 0) {
                                builder.setActionButtons(actionButtons)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        // putIfPresent adds __stm_medium, __stm_source and __sta only when they
                        // are non-empty. __stm_id and __stm_identity are always added, possibly as
                        // empty strings.
                        val attrParams: HashMap<String, String> = HashMap()
                        val object1 = smtPayload.optJSONObject("attrParams")
                        if (object1 != null) {
                            putIfPresent(object1, "__stm_medium", attrParams)
                            putIfPresent(object1, "__stm_source", attrParams)
                            putIfPresent(object1, "__sta", attrParams)
                            //decoding the attribution array to store stm_id and stm_identity in notification contents
                            val decodedArray = decodeAttributionArray(object1.optString("__sta"))
                            // A decoded attribution array takes priority over the plain key. If
                            // decoding "__sta" gives ["a","b"], __stm_id becomes "a" and
                            // __stm_identity becomes "b". If "__sta" is missing, blank or fails to
                            // decode, __stm_id falls back to the raw "__stm_id" value ("" when
                            // absent) and __stm_identity to "". Index 0 of a decoded array can
                            // itself be empty, as in "|b".
                            val stmId = if (decodedArray.isNotEmpty()) decodedArray.get(0) else object1.optString("__stm_id")
                            attrParams.put("__stm_id", stmId)
                            val stmIdentity = if (decodedArray.isNotEmpty() && decodedArray.size > 1) decodedArray.get(1) else ""
                            attrParams.put("__stm_identity", stmIdentity)
                            // The map is set only when attrParams is a JSON object. Otherwise the
                            // builder keeps its default and only an info line is logged.
                            builder.setAttrParams(attrParams)
                        } else {
                            Logger.i(tag, "No value for attrParams in payload.")
                        }
                    } catch (e: Exception) {
                        Logger.i(tag,"AttrParams missing")
                    }
                    try {
                        // optJSONArray returns null for a missing or non-array value instead of
                        // throwing, which leads to the verbose log branch below.
                        val carouselArray = smtPayload.optJSONArray("carousel")
                        if (carouselArray != null) {
                            if (carouselArray.length() > 0) {
                                val carouselList = ArrayList<CarouselItem>()
                                for (i in 0 until carouselArray.length()) {
                                    val carouselJSON = carouselArray[i]
                                    try {
                                        if (carouselJSON is JSONObject) {
                                            // The first argument is the 1-based position in the
                                            // source array, not in the result list. For [obj, "x",
                                            // obj] the two items get positions 1 and 3, leaving a
                                            // gap.
                                            val carousel = CarouselItem(
                                                i + 1,
                                                carouselJSON.optString("imgTitle"),
                                                carouselJSON.optString("imgMsg"),
                                                carouselJSON.optString("imgUrl"),
                                                carouselJSON.optString("imgDeeplink"),
                                                carouselJSON.optString("mediaLocalPath")
                                            )
                                            carouselList.add(carousel)
                                        }
                                    } catch (e: java.lang.Exception) {
                                        Logger.e(tag, e.message.toString())
                                    }
                                }
                                // The carousel is set only if at least one entry was a JSON
                                // object.
                                if (carouselList.size > 0) builder.setCarousel(carouselList)
                            }
                        } else {
                            Logger.v(tag, "No carousel parameter in payload.")
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(tag, e.message.toString())
                }
                //set custom payload
                try {
                    // Custom data comes from the top-level object, not from smtPayload.
                    // getJSONObject throws when the key is absent or not an object, so a payload
                    // without custom data is logged by the catch at error level.
                    val smtCustomPayload = jsonObject.getJSONObject("smtCustomPayload")
                    if (smtCustomPayload != null) builder.setCustomPayload(AppUtils.parseCustomPayload(smtCustomPayload)) else Logger.i(tag, "No value for smtCustomPayload")
                } catch (e: java.lang.Exception) {
                    Logger.e(tag, e.message.toString())
                }

                //setting pnMeta data (Push Notification Meta data)
                try {
                    val pnMeta = smtPayload.optJSONObject("pnMeta")
                    // A missing or non-object pnMeta is stored as the text "{}" rather than as
                    // null.
                    builder.setPnMeta(pnMeta?.toString() ?: JSONObject().toString())
                } catch (e: java.lang.Exception) {
                    Logger.e(tag, e.message.toString())
                }

                //setting source type
                try {
                    // optInt gives 0 when "sourceType" is missing or not numeric. The value is
                    // read from the top level, not from smtPayload.
                    builder.setSourceType(jsonObject.optInt("sourceType"))
                } catch (e: java.lang.Exception) {
                    Logger.e(tag, e.message.toString())
                }
                //set if schedule PN or not
                try {
                    // "is_schedule_pn" is also read from the top level and defaults to 0 in the
                    // same way.
                    builder.setSchedulePn(jsonObject.optInt("is_schedule_pn"))
                } catch (e: java.lang.Exception) {
                    Logger.e(tag, e.message.toString())
                }
                // Normal exit. The model is built from everything the builder collected, including
                // empty-string fields.
                return NotificationModel(builder)
            } catch (e: java.lang.Exception) {
                Logger.e(tag, e.message.toString())
                // This is reached mainly when "smtPayload" exists but is not a JSON object. The
                // model then carries the Gardatra flag but no mode and no payload fields, because
                // setMode runs only after smtPayload is read.
                return NotificationModel(builder)
            }
        } catch (e: Exception) {
            // Only the root parse lies outside the inner try, so this logs text that is not JSON.
            // The method then falls through to return null.
            Logger.e(tag, e.message.toString())
            Logger.e(tag, "error while parsing notification paylaod : $e")
        }
        return null
    }

    /**
     * Method for parsing legacy payload (without smtPayload)
     */
    private fun parseLegacyPayload(notificationData: String, mode: Int): NotificationModel? {

        // The builder has the same role as in parseSmtPayload: it outlives the inner try so a
        // partial model can still be returned.
        val builder = NotificationModel.Builder()
        try {
            val rootJSONObject: JSONObject = JSONObject(notificationData)
            try {

                // In modes 1 and 10 the fields sit under a nested "data" object. getJSONObject
                // throws if "data" is missing, and the catch then returns a model with nothing
                // set, because the Gardatra check below has not run yet.
                val jsonObject: JSONObject = when (mode) {
                    1, 10 -> {
                        rootJSONObject.getJSONObject("data")
                    }
                    else -> rootJSONObject
                }

                // The source tag is always read from the root, even when the other fields come
                // from "data". Any payload not tagged "Gardatra" (ignoring case) yields null.
                if ("Gardatra".equals(rootJSONObject.optString("smtSrc"), ignoreCase = true)) builder.setGardatra(true) else return null
                try {
                    builder.setMode(mode)
                    try {
                        builder.setTrid(jsonObject.optString("trid"))
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setTitle(jsonObject.optString("title"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setSubtitle(jsonObject.optString("subtitle"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        // The legacy keys differ from the smtPayload format: the body text is
                        // "message" and the media URL is "image", where the other format uses
                        // "body" and "mediaUrl".
                        builder.setMessage(jsonObject.optString("message"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setImage(jsonObject.optString("image"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setMediaLocalPath(jsonObject.optString("mediaLocalPath"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setType(resolveNotificationType(jsonObject.optString("type")))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setDeeplink(jsonObject.optString("deeplink"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setStatus(jsonObject.optString("status"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setPublishedDate(jsonObject.optString("publishedDate"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setScheduledDate(jsonObject.optString("schDt"))
                    } catch (e: Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setTtl(jsonObject.optString("ttl"))
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setSound(jsonObject.optBoolean("sound"))
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setSoundFile(jsonObject.optString("soundFile"))
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        builder.setChannelId(jsonObject.optString("aChannelId"))
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        // getJSONArray throws when the key is absent, which skips action buttons
                        // and logs an error, as in the smtPayload path.
                        val actionArray = jsonObject.getJSONArray("actionButton")
                        if (actionArray.length() > 0) {
                            val actionButtons = ArrayList<ActionButton>()
                            for (i in 0 until actionArray.length()) {
                                val object1 = actionArray[i]
                                try {
                                    if (object1 is JSONObject) {
                                        val button = ActionButton(object1.optString("actionName"), object1.optString("actionDeeplink"))
                                        actionButtons.add(button)
                                    }
                                } catch (e: Exception) {
                                    Logger.e(tag, e.message.toString())
                                }
                            }
                            if (actionButtons.size > 0) builder.setActionButtons(actionButtons)
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        // The attribution rules match the smtPayload path, but the values come
                        // from the fields object, which is "data" in modes 1 and 10.
                        val attrParams: HashMap<String, String> = HashMap()
                        val object1 = jsonObject.optJSONObject("attrParams")
                        if (object1 != null) {
                            putIfPresent(object1, "__stm_medium", attrParams)
                            putIfPresent(object1, "__stm_source", attrParams)
                            putIfPresent(object1, "__sta", attrParams)

                            //decoding the attribution array to store stm_id and stm_identity in notification contents
                            val decodedArray = decodeAttributionArray(object1.optString("__sta"))
                            val stmId = if (decodedArray.isNotEmpty()) decodedArray.get(0) else object1.optString("__stm_id")
                            attrParams.put("__stm_id", stmId)
                            val stmIdentity = if (decodedArray.isNotEmpty() && decodedArray.size > 1) decodedArray.get(1) else ""
                            attrParams.put("__stm_identity", stmIdentity)

                            builder.setAttrParams(attrParams)
                        } else {
                            Logger.i(tag, "No value for attrParams in payload.")
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                    try {
                        val carouselArray = jsonObject.optJSONArray("carousel")
                        if (carouselArray != null) {
                            if (carouselArray.length() > 0) {
                                val carouselList = ArrayList<CarouselItem>()
                                for (i in 0 until carouselArray.length()) {
                                    val carouselJSON = carouselArray[i]
                                    try {
                                        if (carouselJSON is JSONObject) {
                                            // The position is again the 1-based index in the
                                            // source array, so skipped non-object entries leave
                                            // gaps in the numbering.
                                            val carousel = CarouselItem(
                                                i + 1,
                                                carouselJSON.optString("imgTitle"),
                                                carouselJSON.optString("imgMsg"),
                                                carouselJSON.optString("imgUrl"),
                                                carouselJSON.optString("imgDeeplink"),
                                                carouselJSON.optString("mediaLocalPath")
                                            )
                                            carouselList.add(carousel)
                                        }
                                    } catch (e: Exception) {
                                        Logger.e(tag, e.message.toString())
                                    }
                                }
                                if (carouselList.size > 0) builder.setCarousel(carouselList)
                            }
                        } else {
                            Logger.i(tag, "No carousel parameter in payload.")
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.e(tag, e.message.toString())
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(tag, e.message.toString())
                }
                try {
                    // Unlike the smtPayload path, this uses optJSONObject on the root. A missing
                    // custom payload therefore takes the info-level branch instead of an error
                    // log.
                    val smtCustomPayload = rootJSONObject.optJSONObject("smtCustomPayload")
                    if (smtCustomPayload != null) {
                        val hashMap = AppUtils.parseCustomPayload(smtCustomPayload)
                        builder.setCustomPayload(hashMap)
                    } else {
                        Logger.i(tag, "No value for smtCustomPayload")
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(tag, e.message.toString())
                }


                //setting pnMeta data (Push Notification Meta data)
                try {
                    // pnMeta, sourceType and is_schedule_pn come from the fields object, so in
                    // modes 1 and 10 they are read from "data" rather than the root.
                    val pnMeta = jsonObject.optJSONObject("pnMeta")
                    builder.setPnMeta(pnMeta?.toString() ?: JSONObject().toString())
                } catch (e: java.lang.Exception) {
                    Logger.e(tag, e.message.toString())
                }

                //setting source type
                try {
                    builder.setSourceType(jsonObject.optInt("sourceType"))
                } catch (e: Exception) {
                    Logger.e(tag, e.message.toString())
                }
                //set if schedule PN or not
                try {
                    builder.setSchedulePn(jsonObject.optInt("is_schedule_pn"))
                } catch (e: Exception) {
                    Logger.e(tag, e.message.toString())
                }
                // Normal exit, with every field that parsed successfully set on the model.
                val notificationModel = NotificationModel(builder)
                return notificationModel
            } catch (e: java.lang.Exception) {
                Logger.e(tag, e.message.toString())
                // This returns either an empty model, when "data" was missing, or one that holds
                // only the Gardatra flag.
                return NotificationModel(builder)

            }
        } catch (e: java.lang.Exception) {
            // Only the root parse can fail here, so this logs text that is not JSON and falls
            // through to return null.
            Logger.e(tag, "error while parsing notification paylaod : $e")
        }
        return null
    }

    /**
     * A utility method for decoding the attribution array
     */
    fun decodeAttributionArray(attributionArray: String?): Array<String> {
        // Null input, empty input, or input made only of whitespace or control characters returns
        // an empty array without any decoding.
        if (attributionArray == null || attributionArray.trim { it <= ' ' }.isEmpty()) return arrayOf()
        try {
            // The input is URL-decoded first, turning "+" into a space and %XX escapes into UTF-8
            // characters. A malformed escape throws IllegalArgumentException, which the catch
            // below turns into an empty array.
            val decodedTxt = URLDecoder.decode(attributionArray, "UTF-8")
            var strBuilder = ""
            // walk the decoded text backwards, mapping letters and '&' through the substitution table
            val chars = decodedTxt!!.toCharArray()
            // The loop runs from the last character to the first, so the output is the decoded
            // text in reverse order. For decoded text "x1" the '1' comes first, followed by the
            // substitute for 'x'.
            for (i in chars.size - 1 downTo 0) {
                val c = chars[i]
                // Only ASCII letters and '&' are substituted. The output character is the one
                // whose code equals the input character's index in the table plus 38. Digits, '|',
                // spaces and all other characters pass through unchanged, so the '|' separators
                // survive for the split below.
                strBuilder += if (c in 'a'..'z' || c in 'A'..'Z' || c == '&') {
                    ("SXGWLZPDOKFIVUHJYTQBNMACERxswgzldpkoifuvjhtybqmncare0159378264".indexOf(c) + 38).toChar().toString()
                } else c
            }
            // Splits on '|' with no limit and then drops trailing empty pieces. "a|b||" gives
            // ["a","b"], while leading and middle empties are kept, so "|b" gives ["","b"] and
            // "||" gives an empty array.
            return Regex("\\|").split(strBuilder, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        } catch (e: Exception) {
            Logger.e(tag, e.message.toString())
        }
        // This is reached only after a decoding exception, so callers see the same empty result as
        // for blank input.
        return arrayOf()
    }


    /**
     * Lowercases the input with the device default locale and returns the type string of the
     * matching NotificationType. Null, empty or unmatched input returns the type string of SIMPLE.
     */
    private fun resolveNotificationType(type: String?): String {
        var notificationType: String = NotificationType.SIMPLE.type
        if (type != null) {
            when (type.toLowerCase(Locale.getDefault())) {
                NotificationType.AUDIO.type -> notificationType = NotificationType.AUDIO.type
                NotificationType.GIF.type -> notificationType = NotificationType.GIF.type
                NotificationType.BIG_IMAGE.type -> notificationType = NotificationType.BIG_IMAGE.type
                NotificationType.CAROUSEL_PORTRAIT.type -> notificationType = NotificationType.CAROUSEL_PORTRAIT.type
                NotificationType.CAROUSEL_LANDSCAPE.type -> notificationType = NotificationType.CAROUSEL_LANDSCAPE.type
                NotificationType.INTERACTIVE.type -> notificationType = NotificationType.INTERACTIVE.type
            }
        }
        return notificationType
    }

    /**
     * Adds the key only when its value is non-empty, which keeps absent attribution keys out of
     * the map. optString returns "" for a missing key, so missing and empty values are treated the
     * same.
     */
    private fun putIfPresent(obj: JSONObject, key: String, map: HashMap<String, String>) {
        val value = obj.optString(key)
        if (value.isNotEmpty()) map.put(key, value)
    }
}
