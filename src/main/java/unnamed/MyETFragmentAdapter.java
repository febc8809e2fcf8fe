/*
 * Supplies pager pages for a list of section items, one page per item. createFragment picks the
 * fragment type from the item's tn value and hands it the item, plus the home-feed flag or the
 * context where that type takes them. A missing or unknown tn falls back to the same feed fragment
 * as "myFeed". findFragment looks up an already-created page by tag in the owning fragment's child
 * manager.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.view.fragments.BookmarkFragment;
import com.et.reader.myet.view.fragments.MyETBaseFragment;
import com.et.reader.myet.view.fragments.MyETFragment;
import com.et.reader.myet.view.fragments.MyFeedFragment;
import com.et.reader.myet.view.fragments.NewsLetterFragment;
import com.et.reader.myet.view.fragments.SmartAlertsFragment;
import com.et.reader.myet.view.fragments.TopicsFragment;

import java.util.ArrayList;

public final class MyETFragmentAdapter extends BaseFragmentStateAdapter {
    /**
     * Held by reference to the caller's list, so getItemCount and createFragment see later changes
     * to it; elements are cast to SectionItem when read.
     */
    public final ArrayList sections;
    public final MyETFragment fragment;
    public final Context context;
    public final boolean isHomeFeed;

    public MyETFragmentAdapter(ArrayList sections, MyETFragment fragment, Context context, NavigationControl navigationControl, boolean isHomeFeed) {
        super(fragment);
        this.sections = sections;
        this.fragment = fragment;
        this.context = context;
        this.isHomeFeed = isHomeFeed;
    }

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

    /**
     * Builds a tag from position and "f" and asks the child fragment manager for it; the result is
     * null when no fragment with that tag has been added.
     */
    public final Fragment findFragment(int position) {
        String tag = StringConcatUtils.concatLongString(position, "f");
        return this.fragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public final Fragment createFragment(int position) {
        ArrayList sections = this.sections;
        // ArrayList.get throws IndexOutOfBoundsException for a position outside the list, and an
        // element that is not a SectionItem throws ClassCastException.
        String tn = ((SectionItem) sections.get(position)).tn;
        boolean isHomeFeed = this.isHomeFeed;
        Context context = this.context;
        if (tn != null) {
            switch (tn) {
                case "stockAlerts": {
                    SectionItem sectionItem = (SectionItem) sections.get(position);
                    return SmartAlertsFragment.Companion.newInstance(context, sectionItem, isHomeFeed);
                }
                case "myFeed": {
                    SectionItem sectionItem = (SectionItem) sections.get(position);
                    MyETBaseFragment myFeedFragment = new MyFeedFragment();
                    myFeedFragment.sectionItem = sectionItem;
                    myFeedFragment.isHomeFeed = isHomeFeed;
                    return myFeedFragment;
                }
                case "topics": {
                    BaseFragment topicsFragment = new TopicsFragment();
                    topicsFragment.mSectionItem = (SectionItem) sections.get(position);
                    topicsFragment.mIsHomeFeed = isHomeFeed;
                    return topicsFragment;
                }
                // Newsletter pages get only the item; the home-feed flag is not passed.
                case "newsletters": {
                    SectionItem sectionItem = (SectionItem) sections.get(position);
                    NewsLetterFragment newsLetterFragment = new NewsLetterFragment();
                    newsLetterFragment.sectionItem = sectionItem;
                    return newsLetterFragment;
                }
                // Saved pages receive the item and the adapter's context, but not the home-feed
                // flag.
                case "saved": {
                    SectionItem sectionItem = (SectionItem) sections.get(position);
                    MyETBaseFragment bookmarkFragment = new BookmarkFragment();
                    bookmarkFragment.sectionItem = sectionItem;
                    bookmarkFragment.fragmentContext = context;
                    return bookmarkFragment;
                }
                default:
                    break;
            }
        }
        // Reached for a null tn or any value not listed above; for example, tn "markets" yields a
        // MyFeedFragment set up exactly as for "myFeed".
        SectionItem sectionItem = (SectionItem) sections.get(position);
        MyETBaseFragment myFeedFragment = new MyFeedFragment();
        myFeedFragment.sectionItem = sectionItem;
        myFeedFragment.isHomeFeed = isHomeFeed;
        return myFeedFragment;
    }
}
