/*
 * Callback with two outcomes: a device id string, or a dismissal with no value.
 */
package app.callback;

public interface ResultCallback {
    void onResult(String deviceId);
    void onDismiss();
}
