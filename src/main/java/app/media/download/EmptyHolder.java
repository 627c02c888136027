/*
 * Empty final class with no fields or methods of its own.
 */
package app.media.download;

public final class EmptyHolder {
}
