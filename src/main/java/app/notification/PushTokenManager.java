/*
 * Keeps the push token for each provider in preferences and records an event when it changes.
 * updateToken picks four preference key names from the provider (FCM and PUSH_AMP share one set,
 * XIAOMI has its own) and compares the new token with the stored current one. It then moves the
 * previous token into the old keys, writes the new one into the current keys, and records an event
 * with the provider value and both tokens. One shared instance comes from Companion.getInstance,
 * and updateToken is synchronized on it, so concurrent calls don't interleave their read, compare
 * and write steps.
 */
package app.notification;

import android.content.Context;

import app.gardatra.event.EventRecorder;
import app.gardatra.event.EventNames;
import app.log.Logger;
import app.prefs.Preferences;
import app.push.PushProvider;
import app.push.url.UrlEncoder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.json.JSONObject;
import java.util.Objects;

public final class PushTokenManager {

  public static final Companion companion = new Companion(null);

  /**
   * Filled lazily by Companion.getInstance while holding a lock on the class.
   */
  public static PushTokenManager instance;

  public final synchronized void updateToken(Context context, String token,
                                             PushProvider gwSource) {
    boolean isTokenEmpty;
    Intrinsics.checkParameterIsNotNull(gwSource, "gwSource");
    // Null and empty tokens are both rejected before any preference is touched, and only a log
    // line results.
    if (!(token == null || token.length() == 0)) {
      isTokenEmpty = false;
    } else {
      isTokenEmpty = true;
    }
    if (!isTokenEmpty) {
      Preferences prefInstance = Preferences.companion.getInstance(context, null);
      Intrinsics.checkParameterIsNotNull(gwSource, "gwSource");
      int sourceValue = gwSource.getValue();
      String currentPushTokenPreferenceKeyName = null;
      String oldTokenPreferenceKeyName = null;
      String oldPushTokenPreferenceKeyName = null;
      String currentTokenPreferenceKeyName = null;
      // Providers other than FCM, PUSH_AMP and XIAOMI leave all four names null, which makes the
      // later writes throw through throwUninitializedPropertyAccessException once a change is
      // detected.
      if (sourceValue == PushProvider.FCM.getValue() || sourceValue == PushProvider.PUSH_AMP.getValue()) {
        currentPushTokenPreferenceKeyName = "push_token_current";
        currentTokenPreferenceKeyName = "fcm_push_token_current";
        oldPushTokenPreferenceKeyName = "push_token_old";
        oldTokenPreferenceKeyName = "fcm_push_token_old";
      } else if (sourceValue == PushProvider.XIAOMI.getValue()) {
        currentPushTokenPreferenceKeyName = "xiaomi_token_current";
        currentTokenPreferenceKeyName = "xiaomi_push_token_current";
        oldPushTokenPreferenceKeyName = "xiaomi_token_old";
        oldTokenPreferenceKeyName = "xiaomi_push_token_old";
      }
      // The lookup key is chosen separately: PUSH_AMP is not matched here, so it keeps the default
      // "push_token_current", the same key FCM is read from.
      String currentKeyName = "push_token_current";
      int providerValue = gwSource.getValue();
      PushProvider pushProvider = PushProvider.FCM;
      if (providerValue == pushProvider.getValue()) {
        currentKeyName = "push_token_current";
      } else if (providerValue == PushProvider.XIAOMI.getValue()) {
        currentKeyName = "xiaomi_token_current";
      }
      String currentTokenKey = prefInstance.getString(currentKeyName, "");
      boolean hasCurrentToken;
      if (currentTokenKey.length() > 0) {
        hasCurrentToken = true;
      } else {
        hasCurrentToken = false;
      }
      // Continues when nothing is stored yet or the stored token differs, while an equal token
      // only logs. Example: stored "A" and new "A" ends after the log; stored "A" and new "B" goes
      // on.
      if (!hasCurrentToken || !Intrinsics.areEqual(currentTokenKey, token)) {
        boolean hasPreviousToken = false;
        if (currentTokenKey.length() > 0) {
          hasPreviousToken = true;
        }
        // 88 when a token was already stored, 86 otherwise
        int hashCode = 86;
        // With a previous token, the old keys get that token. Example with FCM: stored "A" and new
        // "B" writes "A" to push_token_old and fcm_push_token_old, then "B" to the current keys,
        // and the event carries pushTokenOld "A" and pushToken "B".
        if (hasPreviousToken) {
          if (oldPushTokenPreferenceKeyName != null) {
            prefInstance.putString(oldPushTokenPreferenceKeyName, currentTokenKey);
            if (oldTokenPreferenceKeyName != null) {
              prefInstance.putString(oldTokenPreferenceKeyName, currentTokenKey);
              hashCode = 88;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("oldTokenPreferenceKeyName");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("oldPushTokenPreferenceKeyName");
            throw null;
          }
        } else if (!hasPreviousToken) {
          if (oldPushTokenPreferenceKeyName != null) {
            prefInstance.putString(oldPushTokenPreferenceKeyName, token);
            if (oldTokenPreferenceKeyName != null) {
              prefInstance.putString(oldTokenPreferenceKeyName, token);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("oldTokenPreferenceKeyName");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("oldPushTokenPreferenceKeyName");
            throw null;
          }
        } else {
          throw new NoWhenBranchMatchedException();
        }
        if (currentPushTokenPreferenceKeyName != null) {
          prefInstance.putString(currentPushTokenPreferenceKeyName, token);
          if (currentTokenPreferenceKeyName != null) {
            prefInstance.putString(currentTokenPreferenceKeyName, token);
            HashMap<String, Object> hashMap = new HashMap<>();
            // Both tokens are read back from preferences after the writes rather than taken from
            // the arguments.
            String currentToken = prefInstance.getString(currentTokenPreferenceKeyName, "");
            if (oldTokenPreferenceKeyName != null) {
              String oldToken = prefInstance.getString(oldTokenPreferenceKeyName, "");
              hashMap.put("gwSource", Integer.valueOf(gwSource.getValue()));
              // Xiaomi tokens go through UrlEncoder before entering the payload, while FCM and
              // PUSH_AMP tokens are sent as stored.
              if (gwSource.getValue() == PushProvider.XIAOMI.getValue()) {
                oldToken = UrlEncoder.companion.encode(oldToken);
              }
              hashMap.put("pushTokenOld", oldToken);
              if (gwSource.getValue() == PushProvider.XIAOMI.getValue()) {
                currentToken = UrlEncoder.companion.encode(currentToken);
              }
              hashMap.put("pushToken", currentToken);
              // The event id also serves as the key for its name in EventNames, and the source is
              // "system".
              EventRecorder.Companion.getInstance(context).recordEvent(hashCode, EventNames.getName(hashCode), hashMap, "system");
              Logger logger = Logger.instance;
              logger.forceInfo("f", "Old Token: " + prefInstance.getString(oldTokenPreferenceKeyName, ""));
              logger.forceInfo("f", "New Token: " + prefInstance.getString(currentTokenPreferenceKeyName, ""));
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("oldTokenPreferenceKeyName");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("currentTokenPreferenceKeyName");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentPushTokenPreferenceKeyName");
        throw null;
      }
      Logger logger = Logger.instance;
      logger.info("f", "Current Token and Old Token is same.");
    } else {
      Logger logger = Logger.instance;
      logger.info("f", "Token is either null or empty.");
    }
  }

  /**
   * A push is the SDK's own when its root "smtSrc" says "Gardatra" (the test NotificationParser
   * applies too).
   */
  public final boolean isNotificationFromGardatra(JSONObject payload) {
    return payload != null && "Gardatra".equalsIgnoreCase(payload.optString("smtSrc"));
  }

  public final static class Companion {

    /**
     * Double-checked lazy creation: the unlocked read skips the lock once the instance is set, and
     * the second read inside the lock stops two threads from each building an instance.
     */
    public final PushTokenManager getInstance() {
      PushTokenManager instance = PushTokenManager.instance;
      if (instance == null) {
        synchronized (PushTokenManager.class) {
          instance = PushTokenManager.instance;
          if (instance == null) {
            Objects.requireNonNull(PushTokenManager.companion);
            instance = new PushTokenManager(null);
            PushTokenManager.instance = instance;
          }
        }
      }
      return instance;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  private PushTokenManager() {
  }

  /**
   * Marker constructor that Companion.getInstance uses to reach the private no-argument
   * constructor.
   */
  public PushTokenManager(DefaultConstructorMarker marker) {
    this();
  }
}
