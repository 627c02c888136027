package app.pelrotro.keys;

import org.json.JSONArray;
import org.json.JSONObject;

import app.log.Logger;
import app.pelrotro.model.BaseResponse;
import app.results.ResponseReader;

/**
 * Reads the SDK-init (and session refresh) answer: a JSON object whose "settings" object (or the
 * object itself when it has none) holds the SDK settings that GardatraHelper stores, and its
 * "inAppRules" array the in-app rules it stores.
 */
public final class SdkInitParser {

    public final String tag = SdkInitParser.class.getSimpleName();

    public final String settingsKey = "settings";

    public final String inAppRulesKey = "inAppRules";

    public final BaseResponse parse(ResponseReader.NetworkResponse networkResponse) {
        SdkInitResponse response = new SdkInitResponse();
        response.setApiTypeId(networkResponse.getApiId());
        try {
            JSONObject root = new JSONObject(String.valueOf(networkResponse.body));
            JSONObject settings = root.optJSONObject(settingsKey);
            response.settings = settings != null ? settings : root;
            response.inAppRules = root.optJSONArray(inAppRulesKey);
        } catch (Exception e) {
            Logger.instance.error(tag, String.valueOf(e.getMessage()));
            response.isValid = false;
        }
        return response;
    }

    public static final class SdkInitResponse extends BaseResponse {
        public JSONObject settings;
        public JSONArray inAppRules;
    }
}
