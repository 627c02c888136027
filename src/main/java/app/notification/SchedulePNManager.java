/*
 * Turns a list of JSON push-notification strings into stored, alarm-scheduled notifications.
 * scheduleNotifications tags each entry with its source type and a schedule flag, parses it, and
 * passes on only entries that have a trid the event database does not already report.
 * scheduleOrShow keeps those whose scheduled date is before their TTL and starts a media download;
 * either download outcome calls saveScheduledPayload. That method writes local media paths and
 * download status back into the JSON, inserts a notification-table row and enqueues alarm-service
 * work. Both date strings are read as UTC with one fixed pattern.
 */
package app.notification;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.pritanor.android.notification.services.SMTAlarmService;

import app.notify.db.DatabaseHelper;
import app.notify.db.EventDatabase;
import app.notify.db.NotificationTable;
import app.log.Logger;
import app.media.download.MediaDownloadController;
import app.notification.model.CarouselItem;
import app.notification.model.NotificationModel;
import app.common.Outlines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is used to support Schedule PN's
 */
public final class SchedulePNManager {
	/**
	 * Log tag for every error logged in this class: the fully qualified class name.
	 */
	public final String TAG = SchedulePNManager.class.getName();

	public static final Companion companion = new Companion(null);

	/**
	 * This function is used to save the schedule PNs in database and schedule the alarm
	 */
	public final synchronized void scheduleNotifications(final Context context,
			final ArrayList<String> schedulePNList, final int sourceType, final boolean isFromBoot) {
		// Entries are handled in list order. A malformed entry is logged and skipped, and the
		// entries after it are still handled.
		Intrinsics.checkParameterIsNotNull(context, "context");
		// This outer catch ends the whole batch, for example when the database instance can't be
		// obtained or the sleep is interrupted; per-entry failures are caught inside the loop
		// instead.
		try {
			// A null or empty list does nothing and never opens the database.
			if (!(schedulePNList == null || schedulePNList.isEmpty())) {
				EventDatabase eventDatabase =
						EventDatabase.factory.getInstance(new WeakReference<>(context));
				for (String notifData : schedulePNList) {
					try {
					JSONObject jsonObject = new JSONObject(notifData);
					// Both added keys go into the text handed to the parser and into the payload
					// stored later, so a stored payload carries its source type and is_schedule_pn
					// = 1.
					jsonObject.put("sourceType", sourceType);
					jsonObject.put("is_schedule_pn", 1);
					String data = jsonObject.toString();
					Intrinsics.checkExpressionValueIsNotNull(data, "jsonObject.toString()");
					NotificationModel mData =
							new NotificationParser().parseNotification(data, sourceType);
					String trid = mData != null ? mData.trid : null;
					// An entry is dropped with no log when parsing gives null or no trid, or when
					// hasEvent reports that trid for this source type.
					if (trid != null && !eventDatabase.hasEvent(trid, sourceType)) {
						String payload = jsonObject.toString();
						Intrinsics.checkExpressionValueIsNotNull(payload, "jsonObject.toString()");
						scheduleOrShow(context, payload, mData, isFromBoot);
					}
					} catch (Exception e) {
						Logger.e(TAG, String.valueOf(e.getMessage()));
					}
					// Pauses 800 ms after every entry, including skipped and failed ones, and the
					// method is synchronized, so a list of 5 entries holds this manager's lock for
					// at least 5 × 800 = 4000 ms.
					Thread.sleep(800);
				}
			}
		} catch (Exception e) {
			Logger.e(TAG, String.valueOf(e.getMessage()));
		}
	}

	/**
	 * This function checks if PN is before TTL
	 */
	public final boolean isBeforeTtl(NotificationModel notificationModel) throws ParseException {
		String scheduledTimePN = notificationModel.scheduledDate;
		String ttlPN = notificationModel.ttl;
		// A missing scheduled date or TTL gives false, so scheduleOrShow drops the PN; an
		// unparseable value throws ParseException instead.
		if ((scheduledTimePN != null) && (ttlPN != null)) {
			Date currentDate = parseScheduledDate(scheduledTimePN);
			Date ttlDate = parseScheduledDate(ttlPN);
			// Compares the scheduled date with the TTL, not with the current clock. before is
			// strict, so equal times give false.
			return currentDate.before(ttlDate);
		}
		return false;
	}

	/**
	 * This function enqueues the alarm service work for the scheduled PN
	 */
	public final void startAlarmService(Context context, String payload, NotificationModel notificationModel, boolean isFromBoot) {
		Intent intent = new Intent();
		// The model goes in as an intent extra alongside the raw payload; the key
		// is_from_boot_reciever is spelled as written and a reader must use the same spelling.
		intent.putExtra("notif_data", notificationModel);
		intent.putExtra("payload", payload);
		intent.putExtra("is_from_boot_reciever", isFromBoot);

		// Every PN is enqueued under the same fixed job id 1001.
		JobIntentService.enqueueWork(context, SMTAlarmService.class, 1001, intent);
	}



	/**
	 * This function save payload to database and schedule the alarm
	 */
	public final void saveScheduledPayload(Context context, String payload,
			NotificationModel mNotificationModel, boolean isFromBoot) {
		// The catch below rethrows any failure unchanged through sneakyThrow, so JSON errors and
		// null checks here reach the caller rather than being logged.
		try {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(payload, "payload");
			Intrinsics.checkParameterIsNotNull(mNotificationModel, "mNotificationModel");
			JSONObject mPayload = new JSONObject(payload);
			String notificationType = mNotificationModel.type;
			JSONArray carouselMediaItemList;
			// For both carousel types the carousel array is rebuilt from the model's items, so the
			// stored JSON carries each item's download status and local media path. A null item
			// list gives an empty array.
			if (Intrinsics.areEqual(notificationType, NotificationType.CAROUSEL_PORTRAIT.getType())
					|| Intrinsics.areEqual(notificationType, NotificationType.CAROUSEL_LANDSCAPE.getType())) {
				carouselMediaItemList = new JSONArray();
				ArrayList<CarouselItem> mList = mNotificationModel.carouselItems;
				if (mList != null) {
					for (CarouselItem carouselData : mList) {
						JSONObject carouselDataObject = new JSONObject();
						carouselDataObject.put("id", carouselData.id);
						carouselDataObject.put("imgDeeplink",
								carouselData.imgDeeplink);
						carouselDataObject.put("imgMsg", carouselData.imgMsg);
						carouselDataObject.put("imgTitle",
								carouselData.imgTitle);
						carouselDataObject.put("imgUrl", carouselData.imgUrl);
						carouselDataObject.put("mDownloadStatus",
								carouselData.downloadStatus);
						carouselDataObject.put("mediaLocalPath",
								carouselData.mediaLocalPath);
						carouselMediaItemList.put(carouselDataObject);
					}
				}
				// The rebuilt array replaces the existing one only when smtPayload already has a
				// carousel key; otherwise nothing is added.
				if (mPayload.has("smtPayload")) {
					JSONObject smtPayload = mPayload.getJSONObject("smtPayload");
					if (smtPayload.has("carousel")) {
						smtPayload.remove("carousel");
						smtPayload.put("carousel", carouselMediaItemList);
					}
				}
			} else if (Intrinsics.areEqual(notificationType, NotificationType.BIG_IMAGE.getType()) || Intrinsics.areEqual(notificationType,
					NotificationType.AUDIO.getType()) || Intrinsics.areEqual(notificationType,
					NotificationType.GIF.getType())) {
				// Big image, audio and GIF types store their single media path and download status
				// straight into smtPayload when it is present; every other type keeps the payload
				// as given.
				if (mPayload.has("smtPayload")) {
					JSONObject smtPayload = mPayload.getJSONObject("smtPayload");
					smtPayload.put("mediaLocalPath",
							mNotificationModel.mediaLocalPath);
					smtPayload.put("mDownloadStatus",
							mNotificationModel.downloadStatus);
				}
			}
			payload = mPayload.toString();
			Intrinsics.checkExpressionValueIsNotNull(payload, "mPayload.toString()");
			// Without both a scheduled date and a TTL, no row is stored and no alarm work is
			// enqueued.
			if (!(mNotificationModel.scheduledDate == null) && !(mNotificationModel.ttl == null)) {
				// The returned instance is discarded; the static database field read afterwards is
				// null-checked, and the insert is skipped if it is unset.
				EventDatabase.factory.getInstance(new WeakReference<>(context));
				String TRID = mNotificationModel.trid;
				int sourceType = mNotificationModel.sourceType;
				String scheduledTime = mNotificationModel.scheduledDate;
				if (scheduledTime == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				// The literal s is the schedule status written for every new row;
				// updateScheduleStatus is the path that changes it by trid.
				String str = "s";
				String ttl = mNotificationModel.ttl;
				if (ttl == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				// A model with no trid throws here, so nothing is stored or enqueued for it.
				Intrinsics.checkParameterIsNotNull(TRID, "trid");
				Intrinsics.checkParameterIsNotNull(payload, "payload");
				Intrinsics.checkParameterIsNotNull(scheduledTime, "scheduledDate");
				Intrinsics.checkParameterIsNotNull(ttl, "ttl");
				// Store the payload as a scheduled PN row
				DatabaseHelper databaseHelper = EventDatabase.database;
				if (databaseHelper != null) {
					NotificationTable scheduledPNTable = databaseHelper.getNotificationTable();
					if (scheduledPNTable != null) {
						ContentValues values = new ContentValues();
						values.put(scheduledPNTable.trIdColumn, TRID);
						values.put(scheduledPNTable.payloadColumn, payload);
						values.put(scheduledPNTable.sourceColumn, Integer.valueOf(sourceType));
						// The time column records when the row was inserted, not when the PN is
						// due; the due time goes in the scheduled-date column.
						values.put(scheduledPNTable.timeColumn, Long.valueOf(System.currentTimeMillis()));
						values.put(scheduledPNTable.isDisplayedOnTrayColumn, Integer.valueOf(1));
						values.put(scheduledPNTable.scheduledDateColumn, scheduledTime);
						values.put(scheduledPNTable.scheduleStatusColumn, str);
						values.put(scheduledPNTable.ttlColumn, ttl);
						scheduledPNTable.wrapper.insert(scheduledPNTable.tableName, null, values);
					}
				}
				// The alarm work is enqueued even when the database or table was null and no row
				// was written.
				startAlarmService(context, payload, mNotificationModel, isFromBoot);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * This function parses the notification data for the given source type
	 */
	public final NotificationModel parseNotification(String notifData, int sourceType) {
		Intrinsics.checkParameterIsNotNull(notifData, "notifData");
		return new NotificationParser().parseNotification(notifData, sourceType);
	}

	/**
	 * This function used to parse the ISO scheduled Date into Date Object according to UTC time zone
	 */
	public final Date parseScheduledDate(String scheduledDate) throws ParseException {
		// Builds a new formatter on each call, so no formatter instance is shared between threads.
		// The text is read as UTC wall time; parse ignores trailing text after the seconds but
		// throws ParseException when the T separator or any earlier part is missing.
		SimpleDateFormat simpleDateFormat =
				new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date mDate = simpleDateFormat.parse(scheduledDate);
		Intrinsics.checkExpressionValueIsNotNull(mDate, "simpleDateFormat.parse(scheduledTimePN)");
		return mDate;
	}

	/**
	 * This function used to update the progress status of schedule pn's
	 */
	public final void updateScheduleStatus(Context context, String mTrid, String status) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(mTrid, "mTrid");
		Intrinsics.checkParameterIsNotNull(status, "status");
		// Failures are logged, not rethrown, so the caller can't tell whether the status changed.
		try {
			EventDatabase eventDatabase =
					EventDatabase.factory.getInstance(new WeakReference<>(context));
			eventDatabase.updateScheduledStatus(mTrid, status);
		} catch (Exception e) {
			Outlines.logError(TAG, "TAG", e, Logger.instance, TAG);
		}
	}

	/**
	 * If the PN is before its TTL, this function downloads its media and then saves the payload and schedules the alarm
	 */
	public final void scheduleOrShow(final Context context, final String payload, final NotificationModel notificationData,
		  final boolean isFromBoot) {
		try {
			// PNs at or past their TTL are dropped without a log. Both callbacks save, so a failed
			// media download still stores and schedules the PN, with whatever download status the
			// downloader left on the model.
			if (isBeforeTtl(notificationData)) {
				new MediaDownloadController().download(context, notificationData, new MediaDownloadController.MediaDownloadListener() {
					@Override
					public void onDownloadFailed(NotificationModel notification) {
						Intrinsics.checkParameterIsNotNull(notification, "notification");
						saveScheduledPayload(context, payload, notification, isFromBoot);
					}

					@Override
					public void onDownloadCompleted(NotificationModel notification) {
						Intrinsics.checkParameterIsNotNull(notification, "notification");
						saveScheduledPayload(context, payload, notification, isFromBoot);
					}
				});
			}
		} catch (Exception e) {
			Outlines.logError(TAG, "TAG", e, Logger.instance, TAG);
		}
	}

	/**
	 * Rethrows the given throwable without declaring it
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception escape a method that declares none.
		// Callers write throw sneakyThrow(...) so the compiler treats that branch as ending,
		// though this method never actually returns.
		throw (T) thrown;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
