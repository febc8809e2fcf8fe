/*
 * One observer class serves two unrelated callbacks, picked by the branch number given at
 * construction, and its three Object fields are cast to different types in each branch. Branch 0
 * waits for the section feed result, matches a deep link against section and subsection deep
 * links, and hands a match to SectionManager. Every other branch takes a NewsItem, binds its
 * headline into a podcast headline binding and resizes that row. Both branches call removeObserver
 * on the source they watch, so each instance handles a single delivery.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.text.TextUtils;

import com.et.reader.activities.ETActivity;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionFeedItems;
import com.et.reader.models.SectionItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ChangeListener3 implements ChangeObserver {
    public final int branch;
    public final Object navControl;
    public final Object owner;
    public final Object target;

    /**
     * Parameters land in fields whose names differ from theirs: host goes to owner, source to
     * navControl, argument to target. onChanged casts each field according to branch.
     */
    public ChangeListener3(Object host, Object source, Object argument, int branch) {
        this.branch = branch;
        owner = host;
        navControl = source;
        target = argument;
    }

    @Override
    public final void onChanged(Object value) {
        int branchIndex = branch;
        Object host = owner;
        Object holderBinding = target;
        Object newsItem = navControl;
        switch (branchIndex) {
            case 0 -> {
                ResourceState resource = (ResourceState) value;
                NavigationControl navControl = (NavigationControl) newsItem;
                String deepLink = (String) holderBinding;
                ETActivity activity = (ETActivity) host;
                int stateCode = ETActivity.stateCode;
                // Observation ends before the result is inspected, so a result that is not a
                // SingleValueState also stops it, and later feed updates never reach this branch
                // again.
                activity.getFeedViewModel().sectionFeed.removeObserver(this);
                if (resource instanceof SingleValueState) {
                    SectionFeedItems sectionFeedItems = (SectionFeedItems) ((SingleValueState) resource).data;
                    if (sectionFeedItems == null ? false : sectionFeedItems.getSectionList() != null) {
                        if (sectionFeedItems.getSectionList().size() > 0) {
                            // When the navigation control carries no click-stream properties,
                            // empty last-click values are recorded on it before any section is
                            // opened.
                            if (navControl.getClickStreamProperties() == null || navControl.getClickStreamProperties().isEmpty()) {
                                ClickStreamCustomDimension.setLastClickInNavigationControl(navControl, "", "");
                            }
                            // Each section whose deep link matches is tried in turn. A one-entry
                            // link opens the section and returns, while other matches go on to the
                            // next section.
                            for (SectionItem sectionItem : sectionFeedItems.getSectionList()) {
                                if (!TextUtils.isEmpty(deepLink) && !TextUtils.isEmpty(sectionItem.getDeepLink())) {
                                    if (StringsKt.C(deepLink, sectionItem.getDeepLink(), false)) {
                                        List list = new Regex("/").f(deepLink);
                                        Collection parts;
                                        // Drop trailing empty path segments.
                                        trimmed:
                                        {
                                            // Walks backward to the last non-empty entry;
                                            // nextIndex() then gives that entry's position, so
                                            // nextIndex()+1 is how many entries to keep. Example:
                                            // ["news","markets",""] stops at "markets" with
                                            // nextIndex 1, keeping 2 entries.
                                            if (!list.isEmpty()) {
                                                ListIterator listIterator = list.listIterator(list.size());
                                                while (listIterator.hasPrevious()) {
                                                    if (((String) listIterator.previous()).length() != 0) {
                                                        parts = CollectionsKt.take(list, listIterator.nextIndex() + 1);
                                                        break trimmed;
                                                    }
                                                }
                                            }
                                            // Reached when the list is empty or every entry is
                                            // empty. The resulting zero-length array matches
                                            // neither branch below, so nothing opens for this
                                            // section.
                                            parts = EmptyItems.INSTANCE;
                                        }
                                        String[] array = (String[]) parts.toArray(new String[0]);
                                        // One remaining entry opens the matched section itself,
                                        // with no parent section.
                                        if (array.length == 1) {
                                            com.et.reader.manager.SectionManager.getInstance().handleSectionClicked(activity.getHostActivity(), null, sectionItem, false, navControl);
                                            return;
                                        }
                                        // Two entries open the first subsection whose deep link
                                        // matches, with the section as parent. The break leaves
                                        // only the subsection loop, so later sections are still
                                        // checked.
                                        if (array.length == 2 && sectionItem.getSectionItems() != null) {
                                            Iterator<SectionItem> subsections = sectionItem.getSectionItems().iterator();
                                            while (subsections.hasNext()) {
                                                SectionItem subsection = subsections.next();
                                                if (StringsKt.C(deepLink, subsection.getDeepLink(), false)) {
                                                    com.et.reader.manager.SectionManager.getInstance().handleSectionClicked(activity.getHostActivity(), sectionItem, subsection, false, navControl);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            default -> {
                // In this branch navControl holds an ItemHolder2 whose binding receives the
                // headline, and target holds the PodcastHeadlineBinding whose root is resized.
                NewsItem newsItem2 = (NewsItem) value;
                DataBindingBase2 podcastHeadlineBinding = (PodcastHeadlineBinding) holderBinding;
                MediawireViewHolder mediawire = (MediawireViewHolder) host;
                if (newsItem2 != null) {
                    String hl = newsItem2.getHl();
                    // A null item or a null or empty headline leaves both bindings untouched, but
                    // observation still ends below.
                    if (hl != null && hl.length() != 0) {
                        DataBindingBase2 itemBinding = ((ItemHolder2) newsItem).binding;
                        mediawire.bindHeadline(newsItem2, (PodcastHeadlineBinding) itemBinding);
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the root grows to fit the
                        // newly bound headline; invalidate then requests a redraw.
                        podcastHeadlineBinding.getRoot().getLayoutParams().height = -2;
                        podcastHeadlineBinding.getRoot().invalidate();
                    }
                }
                mediawire.getViewModel().newsItemData.removeObserver(this);
            }
        }
    }
}
