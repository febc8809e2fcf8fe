/*
 * Serves a market dashboard widget as a Kotlin function in two modes chosen by kind. Kind 0
 * receives a resource state and redraws the widget's left container. It shows loadingBar for
 * DefaultSectionConfig, an empty state for errors, no-op states or an empty list, and otherwise
 * one inflated stock row per item, tagged so the widget's click listener can act on it. Any other
 * kind receives the outcome of a watchlist request and finds the matching row in pendingItems
 * under the outcome's key. It updates that row's button, tracks the action, shows a snackbar and
 * drops the pending entry.
 */
package unnamed;


import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import com.et.reader.activities.R;
import com.et.reader.market.model.HomeEquityModelItem;
import com.et.reader.models.GADimensions;
import com.et.reader.models.SectionItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchlistHandler implements Function1 {
    public final int kind;
    public final MarketDashboardWidget widget;

    public WatchlistHandler(MarketDashboardWidget marketDashboardWidget, int i) {
        this.kind = i;
        this.widget = marketDashboardWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ViewParent viewParent = null;
        // Each branch tests the state's runtime type, and a state matching none of the four types
        // leaves the widget unchanged.
        if (i == 0) {
            ResourceState resourceState = (ResourceState) obj;
            if (resourceState instanceof DefaultSectionConfig) {
                // Old rows are cleared and the binding's bookmarked flag is set false. Only the
                // list branch sets it true again.
                this.widget.getBinding().leftContainer.removeAllViews();
                this.widget.getBinding().setBookmarked(Boolean.FALSE);
                View loadingView = this.widget.loadingBar;
                // Detach the loading view from its old parent before adding it again.
                if ((loadingView != null ? loadingView.getParent() : null) != null) {
                    View loadingView2 = this.widget.loadingBar;
                    ViewParent parent = loadingView2 != null ? loadingView2.getParent() : null;
                    if (parent instanceof ViewGroup) {
                        viewParent = parent;
                    }
                    ViewGroup viewGroup = (ViewGroup) viewParent;
                    if (viewGroup != null) {
                        viewGroup.removeView(this.widget.loadingBar);
                    }
                }
                this.widget.getBinding().leftContainer.addView(this.widget.loadingBar);
            } else if (resourceState instanceof ErrorResult) {
                // Error and no-op states both clear the date line and let the widget draw its
                // empty state from the state object.
                this.widget.getBinding().setAuthor("");
                this.widget.showEmptyState(resourceState);
            } else if (resourceState instanceof NoOpConfig) {
                this.widget.getBinding().setAuthor("");
                this.widget.showEmptyState(resourceState);
            } else if (resourceState instanceof SingleValueState) {
                Object value = ((SingleValueState) resourceState).value;
                // The value must be a List of HomeEquityModelItem, since the casts throw
                // ClassCastException for anything else.
                if (!((Collection) value).isEmpty()) {
                    List list = (List) value;
                    ArticleMetaBinding binding = this.widget.getBinding();
                    Context context = this.widget.getContext();
                    // The date comes from the first item only, and a null date becomes an empty
                    // string before it is formatted into R.string.As_on.
                    String updatedDateTime = ((HomeEquityModelItem) list.get(0)).getUpdatedDateTime();
                    binding.setAuthor(context.getString(R.string.As_on, updatedDateTime != null ? updatedDateTime : ""));
                    this.widget.getBinding().leftContainer.removeAllViews();
                    this.widget.getBinding().setBookmarked(Boolean.TRUE);
                    int i2 = 0;
                    for (Object obj2 : list) {
                        int i3 = i2 + 1;
                        HomeEquityModelItem homeEquityModelItem = (HomeEquityModelItem) obj2;
                        // Each row is inflated without attaching it to the widget (false), then
                        // added to leftContainer at the end of the loop pass.
                        ItemBinding3 itemBinding3 = (ItemBinding3) DataBinderRegistry.inflate(this.widget.inflater, R.layout.view_stock_item, this.widget, false, null);
                        itemBinding3.setCompanyName(homeEquityModelItem.getCompanyShortName());
                        itemBinding3.setCurrentValue(String.valueOf(homeEquityModelItem.getCurrent()));
                        itemBinding3.setVolume((long) homeEquityModelItem.getVolumeInThousand());
                        itemBinding3.setAbsoluteChange(homeEquityModelItem.getAbsoluteChange());
                        itemBinding3.setPercentChange(homeEquityModelItem.getPercentChange());
                        // Example: with three items, rows 0 and 1 show a divider and row 2, the
                        // last, does not.
                        itemBinding3.setShowDivider(i2 != list.size() - 1);
                        AppCompatImageView watchlistButton = itemBinding3.watchlistButton;
                        itemBinding3.setIsLoading(Boolean.FALSE);
                        // The button starts checked when EquityRegistry already holds the company
                        // id and type, and shows the add icon otherwise.
                        if (EquityRegistry.INSTANCE.containsKeyCode(homeEquityModelItem.getCompanyId(), homeEquityModelItem.getCompanyType())) {
                            watchlistButton.setImageResource(R.drawable.button_checked_on);
                        } else {
                            watchlistButton.setImageResource(R.drawable.add_to_my_stuff);
                        }
                        // These three tags give the widget's click handler the item, the row
                        // binding and the row index, while the row root carries only the item.
                        watchlistButton.setTag(R.string.tag_business_object, homeEquityModelItem);
                        watchlistButton.setTag(R.string.tag_item_binding, itemBinding3);
                        watchlistButton.setTag(R.string.tag_item_position, Integer.valueOf(i2));
                        watchlistButton.setOnClickListener(this.widget);
                        itemBinding3.getRoot().setTag(R.string.tag_business_object, homeEquityModelItem);
                        itemBinding3.getRoot().setOnClickListener(this.widget);
                        this.widget.getBinding().leftContainer.addView(itemBinding3.getRoot());
                        i2 = i3;
                    }
                } else {
                    this.widget.getBinding().setAuthor("");
                    this.widget.showEmptyState(resourceState);
                }
            }
            return Unit.INSTANCE;
        } else {
            ArticleItem articleItem = (ArticleItem) obj;
            // A null outcome is ignored, and so is one whose key has no pending row.
            if (articleItem != null) {
                Object key = articleItem.key;
                Object payload = articleItem.payload;
                ItemBinding3 itemBinding32 = (ItemBinding3) this.widget.pendingItems.get(key);
                if (itemBinding32 != null) {
                    AppCompatImageView watchlistButton2 = itemBinding32.watchlistButton;
                    // The loading state is cleared before the status is read, so it turns off on
                    // failure too.
                    itemBinding32.setIsLoading(Boolean.FALSE);
                    // -1: request failed, 0: removed from watchlist, 1: added to watchlist.
                    int intValue = ((Number) articleItem.status).intValue();
                    // On failure the icon stays as it was and only an error snackbar is shown.
                    if (intValue == -1) {
                        SharedPreferences sharedPreferences = com.et.reader.util.Utils.getmSettings();
                        Context context = this.widget.context;
                        context.getClass();
                        SnackbarHelper.showSnackbarWithBottomNav(context, "Oops, something went wrong. Please try after sometime.");
                    }
                    else if (intValue != 0) {
                        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
                        // On an add, the button turns checked and an event naming the selected
                        // section and the company short name is tracked. A snackbar then names the
                        // company, which requires the payload to be a HomeEquityModelItem.
                        if (intValue == 1) {
                            watchlistButton2.setImageResource(R.drawable.button_checked_on);
                            AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                            SectionItem sectionItem = this.widget.selectedSection;
                            String name = sectionItem != null ? sectionItem.getName() : null;
                            String message = StringFormatter.concat("Add to watchlist-section =  ", name, " | Watchlist = ", ((HomeEquityModelItem) payload).getCompanyShortName());
                            Map<String, String> eTHomePageGADimen = GADimensions.INSTANCE.getETHomePageGADimen("Header ");
                            instance.track("", "Markets DashBoard Widget", message, eTHomePageGADimen, analyticsTarget);
                            SharedPreferences sharedPreferences2 = com.et.reader.util.Utils.getmSettings();
                            String addedMessage = ((HomeEquityModelItem) payload).getCompanyShortName() + " " + this.widget.context.getString(R.string.has_been_successfully_added_to_watchlist);
                            Context context2 = this.widget.context;
                            context2.getClass();
                            SnackbarHelper.showSnackbarWithBottomNav(context2, addedMessage);
                        }
                    } else {
                        // A removal mirrors the add path, with the add icon, a Remove From
                        // watchlist event and a deletion snackbar.
                        watchlistButton2.setImageResource(R.drawable.add_to_my_stuff);
                        AnalyticsTracker2 instance2 = AnalyticsTracker2.getInstance();
                        SectionItem sectionItem2 = this.widget.selectedSection;
                        instance2.track("", "Markets DashBoard Widget", StringFormatter.concat("Remove From watchlist-section =  ", sectionItem2 != null ? sectionItem2.getName() : null, " | Watchlist = ", ((HomeEquityModelItem) payload).getCompanyShortName()), GADimensions.INSTANCE.getETHomePageGADimen("Header "), AnalyticsTarget.GA_SELDELIX);
                        SharedPreferences sharedPreferences3 = com.et.reader.util.Utils.getmSettings();
                        String deletedMessage = ((HomeEquityModelItem) payload).getCompanyShortName() + " " + this.widget.context.getString(R.string.has_been_successfully_deleted_from_watchlist);
                        Context context3 = this.widget.context;
                        context3.getClass();
                        SnackbarHelper.showSnackbarWithBottomNav(context3, deletedMessage);
                    }
                    // The entry is dropped for every handled status, failure included. Example: a
                    // second outcome arriving for the same key finds no row and is ignored.
                    this.widget.pendingItems.remove(key);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
