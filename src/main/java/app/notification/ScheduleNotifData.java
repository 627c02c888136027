/*
 * Immutable value pairing a scheduled notification's JSON payload with its parsed
 * NotificationModel. The constructor rejects a null for either, and equality, hashing and the text
 * form all derive from just those two fields.
 */
package app.notification;

import app.notification.model.NotificationModel;
import app.common.Outlines;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is Data Model class to manage Schedule Push Notification data
 */
public final class ScheduleNotifData {
	public final String payload;
	public final NotificationModel notificationData;

	public ScheduleNotifData(String payload, NotificationModel notificationData) {
		Intrinsics.checkParameterIsNotNull(payload, "payload");
		Intrinsics.checkParameterIsNotNull(notificationData, "notificationData");
		this.payload = payload;
		this.notificationData = notificationData;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ScheduleNotifData) {
				ScheduleNotifData other = (ScheduleNotifData) o;
				if (Intrinsics.areEqual(this.payload, other.payload) && Intrinsics.areEqual(this.notificationData,
						other.notificationData)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		String payload = this.payload;
		// Combines the two hashes as payloadHash * 31 + modelHash; for example hashes 2 and 5 give
		// 2 * 31 + 5 = 67. Equal objects therefore hash alike, as the equals method above
		// requires.
		int result = (payload != null ? payload.hashCode() : 0) * 31;
		NotificationModel notificationData = this.notificationData;
		return result + (notificationData != null ? notificationData.hashCode() : 0);
	}

	@Override
	public String toString() {
		// Renders as SMTSchedulePNData(payload=..., notificationData=...), using the model's own
		// toString for the second part.
		StringBuilder stringBuilder = Outlines.builderOf("SMTSchedulePNData(payload=");
		stringBuilder.append(this.payload);
		stringBuilder.append(", notificationData=");
		stringBuilder.append(this.notificationData);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
