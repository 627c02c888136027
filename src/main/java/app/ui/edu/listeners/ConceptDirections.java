/*
 * Builds a navigation action to the concept screen that carries one optional string argument,
 * conceptId. Callers get an instance from builder(), may put a value into the public arguments
 * map, and pass it to navigation, which reads the action id and the bundle.
 */
package app.ui.edu.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.SelriRo.SelriRo.R;

import java.util.HashMap;

public class ConceptDirections {

    public static class ShowConceptArgs implements NavDirections {
        /**
         * Raw map keyed by argument name. Only the conceptId key is read.
         */
        public final HashMap arguments = new HashMap();

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A missing key falls back to "test"; a key that is present with a null value puts
            // null.
            bundle.putString("conceptId", this.arguments.containsKey("conceptId") ? (String) this.arguments.get("conceptId") : "test");
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.show_concept_fragment;
        }

        public String getConceptId() {
            return (String) this.arguments.get("conceptId");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ShowConceptArgs showConceptArgs = (ShowConceptArgs) obj;
            // The key must be present in both objects or in neither, and the ids must then be
            // equal, with two nulls counting as equal. So an absent key and a key mapped to null
            // are different.
            if (this.arguments.containsKey("conceptId") != showConceptArgs.arguments.containsKey("conceptId")) {
                return false;
            }
            if (getConceptId() != null) {
                if (!getConceptId().equals(showConceptArgs.getConceptId())) {
                    return false;
                }
            } else if (showConceptArgs.getConceptId() != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: a null id gives (0 + 31) * 31, which is 961, plus the action id.
            return (((getConceptId() != null ? getConceptId().hashCode() : 0) + 31) * 31) + R.id.show_concept_fragment;
        }

        @Override
        public String toString() {
            return "ShowConceptFragment(actionId=" + R.id.show_concept_fragment + "){conceptId=" + getConceptId() + "}";
        }

        private ShowConceptArgs() {
        }
    }

    private ConceptDirections() {
    }

    public static ShowConceptArgs builder() {
        return new ShowConceptArgs();
    }
}
