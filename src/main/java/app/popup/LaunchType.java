/*
 * Launch kinds, each paired with the readable text returned by getValue, such as "first app
 * launch".
 */
package app.popup;

public enum LaunchType {
    APP_LAUNCH("app launch"),
    FIRST_APP_LAUNCH("first app launch"),
    ;

    private final String value;

    LaunchType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
