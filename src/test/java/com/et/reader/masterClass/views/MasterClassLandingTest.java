/*
 * Opens the masterclass link and checks that content_frame holds a MasterClassLandingFragment. The
 * page's words are then read from Compose semantics rather than from Android views. composeRoot
 * walks the view tree depth-first to the first ViewRootForTest, and collect walks that root's
 * unmerged semantics nodes, gathering every Text value into one list. The assertions look for two
 * served class titles in that list.
 */
package com.et.reader.masterClass.views;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The masterclass link opens the Learn N Grow landing page, which shows the served classes. */
@RunWith(RobolectricTestRunner.class)
public class MasterClassLandingTest {

    @Test
    public void masterclassLinkShowsTheServedClasses() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity landing = runner.open("etandroidapp://app/masterclass", Duration.ofSeconds(30));
            assertTrue(((FragmentActivity) landing).getSupportFragmentManager()
                    .findFragmentById(R.id.content_frame) instanceof MasterClassLandingFragment);
            List<String> texts = new ArrayList<>();
            // If no Compose host is found, composeRoot gives null and this call throws, failing
            // the test. Unmerged nodes keep each text on its own node instead of folding it into a
            // parent.
            collect(((ViewRootForTest) composeRoot(landing.getWindow().getDecorView()))
                    .getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
            assertTrue(texts.toString(), texts.contains("Personal Finance for Beginners"));
            assertTrue(texts.toString(), texts.contains("Reading a Balance Sheet"));
        }
    }

    /**
     * Pre-order depth-first search: the first match wins, so with two Compose hosts only the
     * earlier one in child order is read. It returns null when the tree holds none.
     */
    private static View composeRoot(View view) {
        if (view instanceof ViewRootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // A node without a Text property yields null and adds nothing. Text is a list because one
        // node can carry several strings.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString t : text) texts.add(t.getText());
        // Children are visited after the node's own text, so texts come out in tree order.
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
