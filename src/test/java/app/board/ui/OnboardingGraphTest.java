/*
 * Builds a NavController on a Robolectric activity and inflates the onboarding graph. For each
 * step it checks that the generated action class carries the expected fixed id. It then looks that
 * id up on the starting destination and checks that it leads to the expected next destination.
 */
package app.board.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.user.UserProfileDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Onboarding's graph: the board pick leads to the grade screen and the grade pick to the profile form, by the
 *  action ids the actions carry as numbers (pinned in res/values/public.xml). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingGraphTest {
    @Test
    public void boardThenGradeThenProfileByThePinnedActionIds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = new NavController(activity);
        // Inflating fragment destinations needs a navigator for them. The controller brings only
        // graph and activity navigators by itself, so this line has to come before inflate.
        controller.getNavigatorProvider().addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 1));
        NavGraph graph = controller.getNavInflater().inflate(R.navigation.onboarding_navigation);
        UserProfileDTO profile = new UserProfileDTO();

        ShowGradeFlowAction toGrade = new ShowGradeFlowAction(profile, null);
        // If the id resource gets a different number, the test fails here, before the graph lookup
        // below.
        assertEquals(2131362805, toGrade.getActionId());
        assertEquals(R.id.gradeFragment, graph.findNode(R.id.boardFragment).getAction(toGrade.getActionId()).getDestinationId());
        ShowProfileFlowAction toProfile = new ShowProfileFlowAction(profile, null);
        assertEquals(2131362811, toProfile.getActionId());
        assertEquals(R.id.userProfileFragment, graph.findNode(R.id.gradeFragment).getAction(toProfile.getActionId()).getDestinationId());
    }
}
