/*
 * Rewrites the JSON payload of an inbox notification whose media download has completed so that it
 * carries local file paths, then stores that payload on the model and in its inbox row. The
 * background step parses the payload, edits its "smtPayload" object in place, serializes it back
 * to text, and updates the row whose id column equals the notification's trid. Carousel types get
 * a "mediaLocalPath" on each carousel entry, matched by image URL against the model's carousel
 * items. Other types get one path set directly on smtPayload. Errors from parsing, editing and the
 * database update are logged rather than thrown.
 */
package app.media.download;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import app.log.Logger;
import app.notification.NotificationParser;
import app.notification.NotificationType;
import app.notification.model.CarouselItem;
import app.notification.model.NotificationModel;
import app.notify.db.AppInboxTable;
import app.notify.db.DatabaseHelper;
import app.notify.db.EventDatabase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/** Task to add the local paths of downloaded media inside the payload of the notification.
 * It also overrides the payload of the notification in the db with the new payload.
 */
public final class MediaPayloadTask extends AsyncTask<Unit, Void, Unit> {

    /**
     * Held weakly so the task does not keep the context alive, and passed on to the database
     * factory.
     */
    public final WeakReference<Context> contextRef;
    /**
     * The model is mutated here: its payload field is replaced in doInBackground.
     */
    public final NotificationModel notification;

    public MediaPayloadTask(WeakReference<Context> contextRef, NotificationModel notification) {
        Intrinsics.checkParameterIsNotNull(contextRef, "context");
        Intrinsics.checkParameterIsNotNull(notification, "notification");

        this.contextRef = contextRef;
        this.notification = notification;
    }

    @Override
    public Unit doInBackground(Unit... p0) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");

        // Only inbox notifications whose download status equals the completed value are rewritten;
        // any other notification returns without touching the model or the database.
        if (notification.isForInbox
            && notification.downloadStatus == MediaDownloadController.Completed.COMPLETED.getValue()) {
            NotificationParser notificationParser = new NotificationParser();
            Intrinsics.checkParameterIsNotNull(notification, "notification");

            // Starts as the original payload, so if parsing or the "smtPayload" lookup throws, the
            // unchanged payload is what gets saved.
            String payload = notification.payload;

            try {
                JSONObject baseJsonPayload = new JSONObject(notification.payload);
                // getJSONObject throws when the key is missing or not an object, which jumps to
                // the outer catch and keeps the original payload.
                JSONObject smtPayload = baseJsonPayload.getJSONObject("smtPayload");

                if (Intrinsics.areEqual(notification.type,
                    NotificationType.CAROUSEL_PORTRAIT.getType())
                    || Intrinsics.areEqual(notification.type,
                    NotificationType.CAROUSEL_LANDSCAPE.getType())) {
                    try {
                        // A missing or non-array "carousel" value throws here; it is logged by the
                        // inner catch, and the rest of smtPayload is still re-serialized below.
                        JSONArray carouselContentsFromPayload = smtPayload.getJSONArray("carousel");
                        JSONArray carouselContentsWithLocalPaths;
                        if (carouselContentsFromPayload == null) {
                            Logger.instance.verbose(notificationParser.tag,
                                "No carousel parameter in payload.");
                            carouselContentsWithLocalPaths = carouselContentsFromPayload;
                        } else if (carouselContentsFromPayload.length() <= 0) {
                            carouselContentsWithLocalPaths = carouselContentsFromPayload;
                        } else {
                            // Builds a new array with the same entries in the same order; each
                            // entry is appended even when its path lookup fails.
                            carouselContentsWithLocalPaths = new JSONArray();
                            int len = carouselContentsFromPayload.length();

                            for (int i = 0; i < len; ++i) {
                                Object carouselModel = carouselContentsFromPayload.get(i);

                                try {
                                    if (carouselModel instanceof JSONObject) {
                                        // optString yields an empty string for a missing key,
                                        // which skips the matching below.
                                        String imgUrlToFind =
                                            ((JSONObject) carouselModel).optString("imgUrl");
                                        if (notification.carouselItems != null) {
                                            if (!(imgUrlToFind == null || imgUrlToFind.length() == 0)) {
                                                ArrayList<CarouselItem> carouselItems = notification.carouselItems;
                                                if (carouselItems != null) {
                                                    // Linear search where the first carousel item with
                                                    // an equal imgUrl supplies the path. For example, an
                                                    // entry {"imgUrl":"a"} checked against items [b, a]
                                                    // gets item a's mediaLocalPath; with no match, the
                                                    // entry stays unchanged.
                                                    Iterator iterator = carouselItems.iterator();

                                                    while (true) {
                                                        if (iterator.hasNext()) {
                                                            CarouselItem item = (CarouselItem) iterator.next();
                                                            if (Intrinsics.areEqual(item.imgUrl, imgUrlToFind)) {
                                                                ((JSONObject) carouselModel).put("mediaLocalPath",
                                                                    item.mediaLocalPath);
                                                                break;
                                                            }
                                                            continue;
                                                        }
                                                        break;
                                                    }
                                                } else {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception updateError) {
                                    // A failure on one entry is logged, and that entry is still
                                    // kept in the rebuilt array.
                                    Logger.instance.error(notificationParser.tag,
                                        String.valueOf(updateError.getMessage()));
                                }

                                carouselContentsWithLocalPaths.put(carouselModel);
                            }
                        }

                        // Replaces the original carousel array with the rebuilt one inside
                        // smtPayload.
                        smtPayload.put("carousel", carouselContentsWithLocalPaths);
                    } catch (Exception carouselUpdateError) {
                        Logger.instance.error(notificationParser.tag,
                            String.valueOf(carouselUpdateError.getMessage()));
                    }
                } else {
                    try {
                        // Non-carousel types carry a single media file, so its path goes directly
                        // on smtPayload.
                        smtPayload.put("mediaLocalPath", notification.mediaLocalPath);
                    } catch (Exception mediaPathError) {
                        Logger.instance.error(notificationParser.tag,
                            String.valueOf(mediaPathError.getMessage()));
                    }
                }

                // smtPayload was edited in place, so this re-put stores the same object under its
                // key.
                baseJsonPayload.put("smtPayload", smtPayload);

                // Reached only when no exception escaped to the outer catch, so the payload text
                // changes only after a full successful edit.
                payload = baseJsonPayload.toString();
            } catch (Exception e) {
                Logger.instance.error(notificationParser.tag, String.valueOf(e.getMessage()));
            }

            // Guards a null original payload, so an empty string is stored instead of null.
            if (null == payload) {
                payload = "";
            }

            // The model is updated before the database write, so callers holding this model see
            // the new payload even if the write fails.
            notification.payload = payload;

            // The returned value is ignored; the call is made so that the static database field
            // read next is set up from this context.
            EventDatabase.factory.getInstance(contextRef);

            Intrinsics.checkParameterIsNotNull(notification, "notification");

            DatabaseHelper databaseHelper = EventDatabase.database;

            // If the database or its inbox table is unavailable, the new payload exists only on
            // the in-memory model.
            if (null != databaseHelper) {
                AppInboxTable appInboxTable = databaseHelper.getAppInboxTable();

                if (null != appInboxTable) {
                    // Write the new payload back to the row of this notification
                    try {
                        Logger.instance.debug(appInboxTable.TAG,
                            notification.trid + " updated payload " + notification.payload);
                        ContentValues values = new ContentValues();
                        values.put(appInboxTable.payloadColumn, notification.payload);
                        // The trid is bound as a selection argument instead of being concatenated
                        // into the where clause.
                        String whereClause = appInboxTable.idColumn + " = ?";
                        appInboxTable.db.update(appInboxTable.tableName, values, whereClause,
                            new String[]{notification.trid});
                    } catch (Exception updateError) {
                        Logger.instance.error(appInboxTable.TAG,
                            String.valueOf(updateError.getMessage()));
                    }
                }
            }
        }

        // Returned both after a rewrite and when the notification was skipped.
        return Unit.INSTANCE;
    }
}
