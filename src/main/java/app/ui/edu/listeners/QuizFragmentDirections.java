/*
 * Builds the navigation action from the quiz screen to the concept screen. ConceptAction carries
 * an optional conceptId in its arguments map. getArguments turns it into a Bundle, and equals,
 * hashCode and toString all read it through getConceptId.
 */
package app.ui.edu.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.SelriRo.SelriRo.R;

import java.util.HashMap;

public class QuizFragmentDirections {
    private QuizFragmentDirections() {
    }

    public static ConceptAction actionToConcept() {
        return new ConceptAction();
    }

    public static class ConceptAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ConceptAction() {
        }

        /**
         * When no conceptId key is present, the bundle gets "test" instead of null, so the
         * destination always receives a string argument.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("conceptId", this.arguments.containsKey("conceptId") ? (String) this.arguments.get("conceptId") : "test");
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_quiz_fragment_to_concept_fragment;
        }

        /**
         * Returns null both when the key is absent and when it maps to null; unlike getArguments,
         * it has no fallback.
         */
        public String getConceptId() {
            return (String) this.arguments.get("conceptId");
        }

        /**
         * Two actions are equal only if both have or both lack the conceptId key and their ids
         * match null-safely. An absent key and a key mapped to null are therefore not equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ConceptAction conceptAction = (ConceptAction) obj;
                if (this.arguments.containsKey("conceptId") != conceptAction.arguments.containsKey("conceptId")) {
                    return false;
                }
                if (getConceptId() != null) {
                    if (!getConceptId().equals(conceptAction.getConceptId())) {
                        return false;
                    }
                } else if (conceptAction.getConceptId() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }

        /**
         * Depends only on the conceptId, so equal actions hash alike. With a null id the first
         * term is (0 + 31) * 31 = 961 before the constant is added.
         */
        @Override
        public int hashCode() {
            return ((getConceptId() != null ? getConceptId().hashCode() : 0) + 31) * 31 + 2131361871;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionQuizFragmentToConceptFragment(actionId=");
            stringBuilder.append(R.id.action_quiz_fragment_to_concept_fragment);
            stringBuilder.append("){conceptId=");
            stringBuilder.append(getConceptId());
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }
}
