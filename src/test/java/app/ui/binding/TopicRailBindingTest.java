/*
 * Inflates the topic rail row layout through DataBindingUtil and checks the result. The registered
 * mapper must return a TopicRailBinding whose root is its container layout and which is attached
 * to that root. Binding a TopicDataDTO then fills both text views, and an unrelated variable id is
 * rejected.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.feeddata.TopicDataDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A topic rail row inflated through DataBindingUtil: the app's mapper builds its binding, which finds the views and binds the topic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopicRailBindingTest {
    @Test
    public void topicRailRowBindsTheTopicIntoItsTexts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The declared type is the base binding; null parent and false attach return the row
        // detached.
        TopicItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_medium_topic_rail_item, null, false);

        assertTrue(binding instanceof TopicRailBinding);
        assertSame(binding.containerLayout, binding.getRoot());
        // getBinding on the root finds the same object, so the binding registered itself on its
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertNull(binding.titleText.getTag());
        assertNull(binding.subtitleText.getTag());

        // TopicRailAdapter passes the row's topic under variable 18
        assertTrue(binding.setVariable(18, new TopicDataDTO("ref-1", "Laws of Motion", "topic-7", "chapter-2", null)));
        // Applies the variable at once instead of on the next frame, so the texts can be read on
        // the following lines.
        binding.executePendingBindings();
        // The DTO's second constructor argument lands in the subtitle and its third in the title:
        // "Laws of Motion" below, "topic-7" on top.
        assertEquals("Laws of Motion", binding.subtitleText.getText().toString());
        assertEquals("topic-7", binding.titleText.getText().toString());

        // false means this binding has no variable with id 7, so nothing is set.
        assertFalse(binding.setVariable(7, "not this row's variable"));
    }
}
