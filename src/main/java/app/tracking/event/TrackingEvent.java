/*
 * Mutable data holder for one tracking event, built from nested value classes. UserInfo wraps an
 * Item as its profile, and Session holds a Page screen whose items carry Attribute lists. Params
 * pairs key names with KeyValue entries. Fields are public and start as empty strings, empty lists
 * or fresh nested objects, so a new event holds no null reference except label. The few setters
 * only add a null check before assigning.
 */
package app.tracking.event;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TrackingEvent {
    public long timestamp;
    public int sequence;
    public int priority;
    public boolean enabled;
    public int count;
    public String label;

    public final void setVersionCode(String str) {
        // A null argument throws at this check, so a field can be cleared only with an empty
        // string, never with null.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.versionCode = str;
    }

    public final void setNetwork(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.network = str;
    }

    public final void setEventType(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.eventType = str;
    }

    public final void setPlatform(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.platform = str;
    }

    public final void setAppName(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.appName = str;
    }

    /**
     * Extra carries one free-form string, data, which is empty by default.
     */
    public static final class Extra {
        public String data = "";
    }

    public static final class KeyValue {
        public String key = "";
        public String value = "";
    }

    public static final class Attribute {
        public String key = "";
        public String value = "";
        public String unit = "";
        public String label = "";
    }

    public static final class Item {
        public String name = "";
        public String description = "";
        public String imageUrl = "";
        public String sku = "";
        public long updatedAt;
        public String platform = "";
        public ArrayList<Attribute> attributes = new ArrayList<>();

        public final void setAttributes(ArrayList<Attribute> arrayList) {
            // Stores the caller's list itself rather than a copy, so later changes to that list
            // show up in this item.
            Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
            this.attributes = arrayList;
        }

        public final void setImageUrl(String str) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            this.imageUrl = str;
        }

        public final void setName(String str) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            this.name = str;
        }
    }

    public static final class Page {
        public String title = "";
        public ArrayList<Item> items = new ArrayList<>();
    }

    public static final class Params {
        public ArrayList<String> keys = new ArrayList<>();
        public ArrayList<KeyValue> entries = new ArrayList<>();
    }

    public static final class Session {
        public String sessionId = "";
        public String sessionName = "";
        public Page screen = new Page();
        public ArrayList<String> tags = new ArrayList<>();
        public ArrayList<String> events = new ArrayList<>();
    }

    public static final class UserInfo {
        public String userId = "";
        public Item profile = new Item();
    }

    public String trackingId = "";
    public String eventType = "";

    public Extra extra = new Extra();
    public String appName = "";
    /**
     * platform, versionCode and osVersion default to the text "0" rather than an empty string, so
     * an unset value still reads as a number-like string.
     */
    public String platform = "0";
    public String versionCode = "0";
    public String osVersion = "0";
    public String deviceModel = "";
    public UserInfo user = new UserInfo();
    public Session session = new Session();
    public Params params = new Params();
    public String network = "";
}
