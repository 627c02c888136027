/*
 * Receives the confirm or cancel choice from a confirmation dialog.
 */
package app.dialog;

public interface DialogActionListener {
    void onCancel();

    void onConfirm();
}
