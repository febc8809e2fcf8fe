/*
 * Page source for a slideshow pager: tab titles are section names upper-cased in the default
 * locale, and each page is a slideshow list when the section's template is slide, or an empty view
 * otherwise.
 */
package unnamed;

import android.view.View;

import com.et.reader.fragments.SlideshowFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;

import java.util.Locale;

public final class SlideshowPagerAdapter implements PageViewFactory, StringProvider {

    public final SlideshowFragment fragment;

    public SlideshowPagerAdapter(SlideshowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getStringAt(int position) {
        return (fragment.getSectionItems().get(position)).getName().toUpperCase(Locale.getDefault());
    }

    @Override
    public View createPageView(int position) {
        ((BaseActivity2) fragment.getHostContext()).hideProgressBar();



        View view;

        SectionItem sectionItem = (SectionItem) StringConcatUtils.getListItem(position, fragment.getSectionItems());

        // The template match ignores case; any other template, including null, yields a blank
        // placeholder view.
        if ("slide".equalsIgnoreCase(sectionItem.tn)) {
            SlideshowListView mfListView = new SlideshowListView(fragment.getHostContext(), sectionItem);
            view = mfListView;

            NavigationControl navigationControl = fragment.getNavigationForPage(position);

            mfListView.setNavigationControl(navigationControl
                    , (fragment.getSectionItems().get(position)).getPersonlisedSection());
            mfListView.setSectionItem(fragment.getSectionItems().get(position));
            mfListView.observeData();
            // The identifier embeds the position, for example slideshow_list_2 for the third page.
            mfListView.setTagIdentifier("slideshow_list_" + position);
        } else {
            view = new View(fragment.getHostContext());
        }

        // Every page, list or placeholder, is tagged with its Integer position.
        view.setTag(position);
        return view;
    }
}
