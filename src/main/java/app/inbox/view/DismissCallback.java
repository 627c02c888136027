/*
 * Marker interface with no members; InboxPresenter holds its view as this type.
 */
package app.inbox.view;

public interface DismissCallback {
}
