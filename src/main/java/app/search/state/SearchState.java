/*
 * Names the states a search reports, from loading through success or error.
 */
package app.search.state;

public enum SearchState {
    CLEAR_FIELD,
    DISMISS_DIALOG,
    LOADING,
    ERROR,
    SUCCESS
}
