/*
 * Final class with no members; Logger keeps one instance in its sink field.
 */
package app.log;

public final class LogSink {
}
