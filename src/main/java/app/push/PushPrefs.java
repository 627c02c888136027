package app.push;

import android.content.Context;

import app.prefs.Preferences;

/**
 * The push side of the SDK preferences: the current push token.
 */
public final class PushPrefs {

    public final String pushToken;

    public PushPrefs(Context context) {
        this.pushToken = Preferences.getInstance(context, null).getString("push_token_current");
    }
}
