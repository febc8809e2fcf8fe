/*
 * Gives a MyFeedFragment two callbacks. An activity result can reload the feed, and a page change
 * can reload insights. Both act only on the fragment passed in at construction.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.et.reader.myet.view.fragments.MyFeedFragment;

public final class MyFeedResultListener implements ResetListener, SectionNameSource {
    public final MyFeedFragment feedFragment;

    public MyFeedResultListener(MyFeedFragment fragment) {
        super();
        this.feedFragment = fragment;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        MyFeedFragment.Companion companion = MyFeedFragment.Companion;
        // getClass throws NullPointerException on a null result before any field is read.
        result.getClass();
        // -1 is Activity.RESULT_OK. The feed reloads only when the returned intent exists and has
        // refresh_screen set to true. A missing intent or extra does nothing.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null && data.getBooleanExtra("refresh_screen", false)) {
                this.feedFragment.reloadFeed();
            }
        }
    }

    @Override
    public void onPageChanged(int position) {
        MyFeedFragment fragment = this.feedFragment;
        // Insights load unless the fragment has a search item and exactly one section item. For
        // example, a search item with two sections still loads insights.
        if (!fragment.getHasSearchItem() || fragment.getSectionItems().size() != 1) {
            fragment.loadInsights(false);
        }

    }
}
