/*
 * Callback contract that receives one event's data as a map of string keys to values.
 */
package app.popup;

import java.util.HashMap;

public interface EventListener {

    void onEvent(HashMap<String, Object> eventData);
}
