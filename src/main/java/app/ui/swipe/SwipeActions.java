/*
 * Receives, through onSwiped, the adapter position of a row that SwipeDeleteCallback saw swiped
 * away.
 */
package app.ui.swipe;

public class SwipeActions {
    public void onSwiped(int adapterPosition) {
        throw null;
    }
}
