/*
 * Receives Colombia ad results for a story's around-the-web section, fills the bound view and
 * handles clicks on the loaded items. onItemLoaded reads a flag from FeedConfigRepository. That
 * flag chooses between a two-column grid of paid items and labelled rows added through the
 * fragment's addAdRows. The container is made visible only when a list has items. Request failures
 * are ignored, so the view stays as it was.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

import java.util.List;

public final class ColombiaAdListener2 extends AdListener {
    public final com.et.reader.activities.databinding.ViewItemStoryAroundTheWebBinding binding;
    public final MoreFromWebStory fragment;

    /**
     * Only NATIVE items are handled. A deep link always wins, because the router opens a screen
     * even when it returns false; otherwise the ad URL opens in the host's current fragment.
     */
    @Override
    public final boolean onItemClick(Item clickedItem) {
        DeepLinkingManager dispatcher = DeepLinkingManager.getInstance();
        Context localContext = this.fragment.hostContext;
        String sAdLink = clickedItem.getAdUrl();

        try {
            if (clickedItem.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
                String sDeepLink = clickedItem.getAdDeepLink();
                if (!TextUtils.isEmpty(sDeepLink)) {
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(localContext, sDeepLink);
                    return true;
                }
                if (!TextUtils.isEmpty(sAdLink)) {
                    // The context must be a BaseActivity; any other context throws
                    // ClassCastException, and the catch turns that into a false return.
                    BaseFragment base = ((com.et.reader.activities.BaseActivity) localContext).getCurrentFragment();
                    base.openUrl(localContext, null, sAdLink);
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        // Non-native items, items with neither link, and any exception all reach this line, so the
        // click is reported as not handled.
        return false;
    }

    @Override
    public final void onItemLoaded(ColombiaAdRequest request, ItemResponse itemResponse) {
        List<Item> arrItemOrganic = itemResponse.getOrganicItems();
        List<Item> arrItemPaid = itemResponse.getPaidItems();

        FeedConfigRepository repository = FeedConfigRepository.shared;
        // When the flag is true only paid items are shown, in a grid; when it is false organic and
        // paid items are added as separate rows.
        boolean isColombiaAdShown = repository.isColombiaAdRailShown();

        MoreFromWebStory oCVAdapter = this.fragment;
        if (isColombiaAdShown) {
            // In grid mode organic items are ignored, and an empty paid list leaves the container
            // untouched.
            if (arrItemPaid != null && arrItemPaid.size() > 0) {
                View view = this.binding.getRoot();
                RecyclerView recyclerView = this.binding.aroundWebRecyclerView;
                // Setting the root height to wrap content lets it grow around the container that
                // is about to become visible.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.binding.aroundTheWebContainer.setVisibility(View.VISIBLE);
                final Context localContextRef = oCVAdapter.hostContext;
                // The story around-the-web grid adapter: view_around_the_web_grid_item rows, each
                // opening its ad on click.
                com.et.reader.adapter.StoryAroundTheWebAdapter selectAdapter =
                        new com.et.reader.adapter.StoryAroundTheWebAdapter(arrItemPaid, localContextRef);
                // Two columns: five paid items, for example, lay out as three rows with the last
                // row half filled.
                recyclerView.setLayoutManager(new GridLayoutManager(oCVAdapter.hostContext, 2));
                recyclerView.setAdapter(selectAdapter);
            }
        } else {
            if (arrItemOrganic != null && arrItemOrganic.size() > 0) {
                arrItemOrganic.size();
            }
            if (arrItemPaid != null && arrItemPaid.size() > 0) {
                arrItemPaid.size();
            }

            // Organic rows are added before paid rows, each under its own label, so both can
            // appear in the same container.
            if (arrItemOrganic != null && arrItemOrganic.size() > 0) {
                this.binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.binding.aroundTheWebContainer.setVisibility(View.VISIBLE);
                oCVAdapter.addAdRows(arrItemOrganic, this.binding.aroundTheWebContainer, "Recommendation");
            }
            if (arrItemPaid != null && arrItemPaid.size() > 0) {
                this.binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.binding.aroundTheWebContainer.setVisibility(View.VISIBLE);
                oCVAdapter.addAdRows(arrItemPaid, this.binding.aroundTheWebContainer, "Around The Web");
            }

            // Carousel mode is set in this branch even when both lists are empty.
            this.binding.setIsCarouselView(Boolean.TRUE);
        }
    }

    @Override
    public final void onItemRequestFailed(ColombiaAdRequest request, Exception e) {
    }

    public ColombiaAdListener2(MoreFromWebStory ocvAdapter, com.et.reader.activities.databinding.ViewItemStoryAroundTheWebBinding viewAroundTheWebBinding) {
        this.fragment = ocvAdapter;
        this.binding = viewAroundTheWebBinding;
    }
}
