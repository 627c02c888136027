/*
 * Marker interface with no members, implemented by InboxPresenter.
 */
package app.inbox.view;

public interface ClickActionListener {
}
