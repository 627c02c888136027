/*
 * Lists the push services, each with an integer code; setValue changes the code on the shared enum
 * constant for the whole process.
 */
package app.push;

public enum PushProvider {
    FCM(1),
    APN(2),
    PUSH_AMP(3),

    XIAOMI(10);

    private int value;

    PushProvider(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
