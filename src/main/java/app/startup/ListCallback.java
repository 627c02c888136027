/*
 * Callback receiving an int together with a list of untyped result objects.
 */
package app.startup;

import java.util.ArrayList;

public interface ListCallback {
  void onResults(int i, ArrayList<Object> arrayList);
}
