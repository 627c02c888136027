/*
 * Kotlin-style zero-argument function that reports whether this device's guid appears in the JSON
 * array stored under the "guids" preference. SdkInitTask calls isGuidRegistered directly, and
 * invoke only forwards to it.
 */
package app.gardatra;

import com.pritanor.android.Gardatra;

import app.log.Logger;
import app.prefs.Preferences;
import app.push.DeviceInfo;
import app.push.FetchManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;

public final class GuidMatchCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public GuidMatchCheck(Gardatra gardatra) {
        super(0);
        this.gardatra = gardatra;
    }

    public final Gardatra gardatra;

    /**
     * Parses the stored string as a JSON array and compares each element to the device guid with
     * equals, so only a string element can match; for example ["a","b"] with guid "b" returns true
     * on the second pass. A missing fetcher or guid is compared as "", and a parse failure is
     * logged and yields false.
     */
    public final boolean isGuidRegistered() {
        try {
            Preferences preferences = Gardatra.mPreferences;
            // An unset mPreferences or mSmtInfo throws an uninitialized-property error, which the
            // JSONException handler below does not catch.
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
                throw null;
            }
            String registeredGuids = preferences.getString("guids");
            JSONArray jsonArray = new JSONArray(registeredGuids);
            FetchManager fetchManager = gardatra.mSmtInfo;
            if (fetchManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSmtInfo");
                throw null;
            }
            DeviceInfo deviceInfo = fetchManager.fetcher;
            String guid;
            if (deviceInfo == null || (guid = deviceInfo.guid) == null) {
                guid = "";
            }
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                if (Intrinsics.areEqual(jsonArray.get(i), guid)) return true;
            }
        } catch (JSONException e) {
            String str = gardatra.TAG;
            Intrinsics.checkExpressionValueIsNotNull(str, "TAG");
            Logger.instance.error(str, String.valueOf(e.getMessage()));
        }
        return false;
    }

    @Override
    public Boolean invoke() {
        return isGuidRegistered();
    }
}
