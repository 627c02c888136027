/*
 * Receives two saved input texts, or notice that the input dialog closed.
 */
package app.dialog;

public interface InputDialogListener {
    void onDismiss();

    void onSave(String text1, String text2);
}
