/*
 * TranslationCloseListener whose onClose has an empty body, so closing triggers no action.
 */
package app.ui.edu.listeners;

public final class NoOpActionCallback implements TranslationBottomSheet.TranslationCloseListener {
    @Override
    public void onClose() {

    }
}
