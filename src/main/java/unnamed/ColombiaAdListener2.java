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
    public final AroundTheWebBinding binding;
    public final MoreFromWebStory fragment;

    /**
     * Only NATIVE items are handled. A deep link the router accepts wins; otherwise the ad URL
     * opens in the host's current fragment.
     */
    @Override
    public final boolean onItemClick(Item clickedItem) {
        DeepLinkingManager dispatcher = DeepLinkingManager.getInstance();
        Context localContext = this.fragment.hostContext;
        String sAdLink = clickedItem.getAdUrl();

        try {
            if (clickedItem.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
                String sDeepLink = clickedItem.getAdDeepLink();
                if (!TextUtils.isEmpty(sDeepLink) && DeepLinkingManager.getInstance().handleDeepLinkingSupport(localContext, sDeepLink)) {
                    return true;
                }
                if (!TextUtils.isEmpty(sAdLink)) {
                    BaseFragment base = ((HostActivity) localContext).currentFragment;
                    base.openUrl(localContext, null, sAdLink);
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public final void onItemLoaded(ColombiaAdRequest request, ItemResponse itemResponse) {
        List<Item> arrItemOrganic = itemResponse.getOrganicItems();
        List<Item> arrItemPaid = itemResponse.getPaidItems();

        FeedConfigRepository repository = FeedConfigRepository.shared;
        boolean isColombiaAdShown = repository.isColombiaAdRailShown();

        MoreFromWebStory oCVAdapter = this.fragment;
        // Rail mode shows only paid items, in a two-column grid. Organic items are ignored, and
        // isLoaded is not set in this branch.
        if (isColombiaAdShown) {
            if (arrItemPaid != null && arrItemPaid.size() > 0) {
                View view = this.binding.getRoot();
                RecyclerView recyclerView = this.binding.recyclerView;
                // The root height is switched to wrap content so the grid sizes to its rows.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.binding.container.setVisibility(View.VISIBLE);
                final Context localContextRef = oCVAdapter.hostContext;
                SelectableVideoAdapter selectAdapter = new SelectableVideoAdapter();
                selectAdapter.layoutId = R.layout.view_around_the_web_grid_item;
                selectAdapter.listener = new ClickDispatcher5(selectAdapter, 19);
                selectAdapter.items = arrItemPaid;
                selectAdapter.context = localContextRef;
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

            // List mode adds organic rows first, then paid ones, each under its own label. The
            // container becomes visible only when at least one list has items.
            if (arrItemOrganic != null && arrItemOrganic.size() > 0) {
                this.binding.container.setVisibility(View.VISIBLE);
                oCVAdapter.addAdRows(arrItemOrganic, this.binding.container, "Recommendation");
            }
            if (arrItemPaid != null && arrItemPaid.size() > 0) {
                this.binding.container.setVisibility(View.VISIBLE);
                oCVAdapter.addAdRows(arrItemPaid, this.binding.container, "Around The Web");
            }

            // Set even when both lists are empty.
            this.binding.setIsLoaded(Boolean.TRUE);
        }
    }

    /**
     * Failures leave the views as they are.
     */
    @Override
    public final void onItemRequestFailed(ColombiaAdRequest request, Exception e) {
    }

    public ColombiaAdListener2(MoreFromWebStory ocvAdapter, AroundTheWebBinding viewAroundTheWebBinding) {
        this.fragment = ocvAdapter;
        this.binding = viewAroundTheWebBinding;
    }
}
