/*
 * Row holder for the top navigation strip. A click looks up the SectionItem at the holder's
 * adapter position, logs a Top Menu click event, and then opens a destination chosen by the item's
 * tn value. viewMore opens a bottom sheet, News opens a tabbed fragment, Commodities and Forex
 * open their market fragments, and any other tn goes to SectionManager. Each path uses one
 * NavigationControl whose source is set to the markets home menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.market.CommodityFragment;
import com.et.reader.fragments.market.ForexFragment;
import com.et.reader.market.fragments.TopNavBottomSheet;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;
import java.util.Map;

public final class TopNavViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TopNavAdapter parentAdapter;
    public final ProfileImageBinding binding;

    public TopNavViewHolder(TopNavAdapter topNavAdapter, ProfileImageBinding profileImageBinding) {
        super(profileImageBinding.getRoot());
        profileImageBinding.getClass();
        this.parentAdapter = topNavAdapter;
        this.binding = profileImageBinding;
    }

    @Override
    public final void onClick(View view) {
        TopNavAdapter topNavAdapter = this.parentAdapter;
        Context context = topNavAdapter.context;
        // The holder must be bound, because its adapter position indexes straight into the
        // adapter's items list.
        Object obj = topNavAdapter.items.get(getAbsoluteAdapterPosition());
        obj.getClass();
        SectionItem sectionItem = (SectionItem) obj;
        String tn = sectionItem.tn;
        GADimensions gADimensions = GADimensions.INSTANCE;
        Map<String, String> homePageGaDimension = gADimensions.getHomePageGaDimension("Home");
        String str;
        // dn is compared ignoring case. Only Stock Talk items switch to Stock Talk dimensions and
        // a non-empty event category; other items log with an empty category and Home dimensions.
        if (kotlin.text.StringsKt.equals(sectionItem.dn, "Stock Talk", true)) {
            homePageGaDimension = GADimensions.getStockTalkGaDimensions("");
            str = "AOS MKT Top Nav StockTalk";
        } else {
            str = "";
        }
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        String dn = sectionItem.dn;
        analyticsManager.getClass();
        // The click is logged before any navigation, whatever tn is; viewMore then logs a second
        // EXPAND event.
        AnalyticsManager.trackEvent(str, "Top Menu_Click", dn, homePageGaDimension, AnalyticsTarget.GA_SELDELIX);
        NavigationControl navigationControl = new NavigationControl();
        // The source is set before branching, so every destination receives the same navigation
        // control.
        NavigationHelper.setNavigationSource(navigationControl, "markets/Home", "HomeTopMenu");
        if ("viewMore".equalsIgnoreCase(tn)) {
            AnalyticsManager analyticsManager2 = AnalyticsManager.getInstance();
            Map<String, String> homePageGaDimension2 = gADimensions.getHomePageGaDimension("Markets Top Menu_");
            analyticsManager2.getClass();
            AnalyticsManager.trackEvent("", "Top Menu_-EXPAND", null, homePageGaDimension2, AnalyticsTarget.GA_SELDELIX);
            // The bottom sheet needs a BaseActivity2 fragment manager; with any other context
            // nothing opens, though the events are already logged.
            if (!(context instanceof BaseActivity2)) {
                return;
            }
            new TopNavBottomSheet().show(((BaseActivity2) context).getSupportFragmentManager(), "TopNavBottomSheet");
            return;
        }
        if ("News".equalsIgnoreCase(tn)) {
            ArrayList<SectionItem> sectionItems = sectionItem.getSectionItems();
            // News opens only when there are more than one child sections, and the first child is
            // passed to initSections; with zero or one child nothing happens.
            if (sectionItems != null && sectionItems.size() > 1) {
                TabbedFragment informationMarketsFragment = new TabbedFragment();
                informationMarketsFragment.initSections(sectionItem, sectionItems.get(0));
                informationMarketsFragment.fromTopMenu = true;
                informationMarketsFragment.setNavigationControl(navigationControl);
                informationMarketsFragment.navigationHidden = true;
                // This branch and the ones below require the context to be a BaseActivity2, since
                // the cast has no instanceof guard.
                context.getClass();
                ((BaseActivity2) context).changeFragment(informationMarketsFragment);
                return;
            }
            return;
        }
        if ("Commodities".equalsIgnoreCase(tn)) {
            BaseFragment fragment = new CommodityFragment();
            // Commodities and Forex use the item's deep link as the parent section and attach the
            // item itself to the fragment.
            navigationControl.setParentSection(sectionItem.getDeepLink());
            fragment.navigationHidden = true;
            fragment.setNavigationControl(navigationControl);
            fragment.sectionItem = sectionItem;
            context.getClass();
            ((BaseActivity2) context).changeFragment(fragment);
            return;
        }
        if ("Forex".equalsIgnoreCase(tn)) {
            BaseFragment fragment2 = new ForexFragment();
            navigationControl.setParentSection(sectionItem.getDeepLink());
            fragment2.navigationHidden = true;
            fragment2.setNavigationControl(navigationControl);
            fragment2.sectionItem = sectionItem;
            context.getClass();
            ((BaseActivity2) context).changeFragment(fragment2);
            return;
        }
        // Any tn that matches none of the four names, ignoring case, is passed to SectionManager
        // with the adapter's context.
        com.et.reader.manager.SectionManager.getInstance().handleSectionClicked(topNavAdapter.context, null, sectionItem, true, navigationControl);
    }
}
