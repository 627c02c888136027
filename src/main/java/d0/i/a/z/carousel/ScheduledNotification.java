/*
 * Parcelable carrier for the fields of a scheduled carousel notification. writeToParcel writes
 * each field in a fixed order and CREATOR.createFromParcel reads them back in that same order, so
 * adding, removing or reordering a field means changing both sides together. Nested carousel items
 * go through CarouselItem's own parcel support, and the two extras maps travel as Java-serialized
 * HashMaps. pnMeta, kept in the metadata field, is the only constructor argument checked for null.
 */
package d0.i.a.z.carousel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.notification.model.CarouselItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class ScheduledNotification implements Parcelable {
	public static final Creator<ScheduledNotification> CREATOR = new Creator<ScheduledNotification>() {
		@Override
		public ScheduledNotification createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "parcel");
			String trid = parcel.readString();
			String title = parcel.readString();
			int sourceType = parcel.readInt();
			ArrayList<CarouselItem> carouselItems = new ArrayList<>();
			// Fills a fresh list, so a list written as null comes back empty rather than null.
			parcel.readTypedList(carouselItems, CarouselItem.CREATOR);
			String scheduledDate = parcel.readString();
			String ttl = parcel.readString();
			String deeplink = parcel.readString();
			String landingUrl = parcel.readString();
			String actionId = parcel.readString();
			String category = parcel.readString();
			String pnMeta = parcel.readString();
			// Metadata written as null fails here while reading, before the constructor runs.
			Intrinsics.checkExpressionValueIsNotNull(pnMeta, "parcel.readString()");
			int width = parcel.readInt();
			int height = parcel.readInt();
			int visibility = parcel.readInt();
			int priority = parcel.readInt();
			int flags = parcel.readInt();
			Parcelable leftParcelable = parcel.readParcelable(CarouselItem.class.getClassLoader());
			// Items are read with CarouselItem's class loader; a null entry, or any Parcelable of
			// another type, becomes null.
			CarouselItem leftImage = leftParcelable instanceof CarouselItem ? (CarouselItem) leftParcelable : null;
			Parcelable rightParcelable = parcel.readParcelable(CarouselItem.class.getClassLoader());
			CarouselItem rightImage = rightParcelable instanceof CarouselItem ? (CarouselItem) rightParcelable : null;
			// Each boolean travels as one byte, written as 1 or 0; any nonzero byte reads as true.
			boolean clickable = parcel.readByte() != (byte) 0;
			Serializable extrasSerializable = parcel.readSerializable();
			// A value that is not a HashMap, including null, becomes null. The cast is unchecked,
			// so the types of the stored keys and values are not verified.
			HashMap<String, Object> extras = extrasSerializable instanceof HashMap
					? (HashMap<String, Object>) extrasSerializable : null;
			Serializable extraStringsSerializable = parcel.readSerializable();
			HashMap<String, String> extraStrings = extraStringsSerializable instanceof HashMap
					? (HashMap<String, String>) extraStringsSerializable : null;
			boolean silent = parcel.readByte() != (byte) 0;
			String startTime = parcel.readString();
			String endTime = parcel.readString();
			int position = parcel.readInt();
			return new ScheduledNotification(trid, title, sourceType, carouselItems, scheduledDate, ttl, deeplink,
					landingUrl, actionId, category, pnMeta, width, height, visibility, priority, flags, leftImage,
					rightImage, clickable, extras, extraStrings, silent, startTime, endTime, position);
		}

		@Override
		public ScheduledNotification[] newArray(int size) {
			return new ScheduledNotification[size];
		}
	};
	public static final Companion companion = new Companion((DefaultConstructorMarker) null);
	public String trid;
	public String title;
	public int sourceType;
	public ArrayList<CarouselItem> carouselItems;
	public String scheduledDate;
	public String ttl;
	public String deeplink;
	public String landingUrl;
	public String actionId;
	public String category;
	public String metadata;
	public int width;
	public int height;
	public int visibility;
	public int priority;
	public int flags;
	/**
	 * leftImage and rightImage may be null; writeParcelable records a null and createFromParcel
	 * reads it back as null.
	 */
	public CarouselItem leftImage;
	public CarouselItem rightImage;
	public boolean clickable;
	public HashMap<String, Object> extras;
	public HashMap<String, String> extraStrings;
	public boolean silent;
	public String startTime;
	public String endTime;
	public int position;

	public ScheduledNotification(String trid, String title, int sourceType,
			ArrayList<CarouselItem> carouselItems, String scheduledDate, String ttl,
			String deeplink, String landingUrl, String actionId,
			String category, String pnMeta, int width, int height, int visibility,
			int priority, int flags, CarouselItem leftImage,
			CarouselItem rightImage, boolean clickable,
			HashMap<String, Object> extras, HashMap<String, String> extraStrings, boolean silent,
			String startTime, String endTime, int position) {
		// A null pnMeta throws here, while every other reference argument may be null.
		Intrinsics.checkParameterIsNotNull(pnMeta, "pnMeta");
		this.trid = trid;
		this.title = title;
		this.sourceType = sourceType;
		this.carouselItems = carouselItems;
		this.scheduledDate = scheduledDate;
		this.ttl = ttl;
		this.deeplink = deeplink;
		this.landingUrl = landingUrl;
		this.actionId = actionId;
		this.category = category;
		this.metadata = pnMeta;
		this.width = width;
		this.height = height;
		this.visibility = visibility;
		this.priority = priority;
		this.flags = flags;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.clickable = clickable;
		this.extras = extras;
		this.extraStrings = extraStrings;
		this.silent = silent;
		this.startTime = startTime;
		this.endTime = endTime;
		this.position = position;
	}

	@Override
	public int describeContents() {
		// Returns 0, so the parcel is declared to hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The order below is the parcel format and must mirror createFromParcel field for field.
		// Inside this method flags names the parameter, so the field is written as this.flags
		// while the nested writeParcelable calls get the parameter.
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		parcel.writeString(this.trid);
		parcel.writeString(this.title);
		parcel.writeInt(this.sourceType);
		parcel.writeTypedList(this.carouselItems);
		parcel.writeString(this.scheduledDate);
		parcel.writeString(this.ttl);
		parcel.writeString(this.deeplink);
		parcel.writeString(this.landingUrl);
		parcel.writeString(this.actionId);
		parcel.writeString(this.category);
		parcel.writeString(this.metadata);
		parcel.writeInt(this.width);
		parcel.writeInt(this.height);
		parcel.writeInt(this.visibility);
		parcel.writeInt(this.priority);
		parcel.writeInt(this.flags);
		parcel.writeParcelable(this.leftImage, flags);
		parcel.writeParcelable(this.rightImage, flags);
		parcel.writeByte(this.clickable ? (byte) 1 : (byte) 0);
		// Serializing a map needs every value in it to be Serializable, or writeSerializable
		// throws while writing.
		parcel.writeSerializable(this.extras);
		parcel.writeSerializable(this.extraStrings);
		parcel.writeByte(this.silent ? (byte) 1 : (byte) 0);
		parcel.writeString(this.startTime);
		parcel.writeString(this.endTime);
		parcel.writeInt(this.position);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
