/*
 * Callback that passes a selected text string with an integer id.
 */
package app.edu.ui.callbacks;

public interface SelectionListener {
    public void onSelection(String text,int textId);
}
