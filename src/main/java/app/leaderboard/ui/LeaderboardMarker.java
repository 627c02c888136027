/*
 * Declares an empty final class with no fields or methods.
 */
package app.leaderboard.ui;

public final class LeaderboardMarker {
}
