/*
 * Declares a callback that accepts one value of any type, chosen per call.
 */
package app.client.core.ui.search.callbacks;

public interface GenericCallback {
    <T> void publish(T t);
}
