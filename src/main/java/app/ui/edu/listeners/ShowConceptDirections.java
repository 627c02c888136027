/*
 * Navigation directions for the showConcept action, carrying an optional conceptId argument in a
 * map. getArguments turns the map into a Bundle. equals and hashCode depend on the conceptId
 * argument.
 */
package app.ui.edu.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.SelriRo.SelriRo.R;

import java.util.HashMap;

public class ShowConceptDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  private ShowConceptDirections() {
  }

  /**
   * Construction leaves the argument map empty; the marker parameter is not stored.
   */
  public ShowConceptDirections(ShowConceptMarker marker) {
    this();
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.showConcept;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conceptId")) {
      String conceptId = (String) arguments.get("conceptId");
      __result.putString("conceptId", conceptId);
    } else {
      // Without a conceptId, the bundle still carries one, set to "test".
      __result.putString("conceptId", "test");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getConceptId() {
    // Returns null when no conceptId was put, rather than the "test" default used by getArguments.
    return (String) arguments.get("conceptId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    ShowConceptDirections that = (ShowConceptDirections) object;

    // Key presence is compared separately, so a map with conceptId mapped to null is not equal to
    // a map without the key.
    if (arguments.containsKey("conceptId") != that.arguments.containsKey("conceptId")) {
      return false;
    }
    if (getConceptId() != null ? !getConceptId().equals(that.getConceptId()) : that.getConceptId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual multiply-by-31 combination; a null conceptId contributes 0.
    result = 31 * result + ((getConceptId() != null ? getConceptId().hashCode() : 0));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ShowConcept(actionId=" + getActionId() + "){"
        + "conceptId=" + getConceptId()
        + "}";
  }
}
