/*
 * Click listener whose behaviour depends on kind. Kind 0, used by SearchAdapter rows, reads a
 * company or index search item and sends a SearchClickGA event with its name through TradeRecoSdk.
 * It then replaces the activity's container with a TradeRecoListFragment carrying the item's id,
 * name and type. Any other kind treats the target as a TradeRecoDetailFragment and the payload as
 * an image URL, and opens a ChartZoomFragment the same way. Both paths add the swap to the back
 * stack.
 */
package com.et.markets.traderecos.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.markets.traderecos.models.SearchItem;
import com.et.markets.traderecos.views.TradeRecoDetailFragment;
import com.et.markets.traderecos.views.ChartZoomFragment;
import com.et.markets.traderecos.views.PlanViewBindings;
import com.et.markets.traderecos.views.TradeRecoListFragment;
import com.et.reader.activities.R;

import kotlin.Pair;

import androidx.core.os.BundleKt;

public final class SearchItemClickListener2 extends ClickListener {
    public final int kind;
    /**
     * For kind 0, target is a SearchAdapter and payload the SearchItem; for other kinds, target is
     * a TradeRecoDetailFragment and payload the image URL string.
     */
    public final Object target;
    public final Object payload;

    public SearchItemClickListener2(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;

    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch(kind) {
            case 0:
                Fragment searchFragment = ((SearchAdapter) target).binding;
                SearchItem item = (SearchItem) payload;
                searchFragment.getClass();
                // If the item is neither subtype, these empty defaults remain, no event is sent,
                // and the list fragment still opens with empty id, name and type.
                String id = "";
                String name = "";
                String type = "";

                if(item instanceof SearchItem.CompanyItem){
                    id = ((SearchItem.CompanyItem)item).getCompany().getAssetId();
                    // Null company fields become empty strings; the index branch passes its fields
                    // through unchanged, so they can be null there.
                    id = (id!=null)?id:"";

                    name = ((SearchItem.CompanyItem)item).getCompany().getShortName();
                    name = (name!=null)?name:"";

                    // type goes under key_type as "stock" or "index"; a company's name comes from
                    // its short name, an index's from its asset name.
                    type = "stock";
                    TradeRecoEvent.SearchClickGA analytics = new TradeRecoEvent.SearchClickGA(name);
                    TradeRecoSdk.notifyEvent(analytics);
                } else if (item instanceof SearchItem.IndexItem) {
                    id = ((SearchItem.IndexItem)item).getIndex().getAssetId();
                    name = ((SearchItem.IndexItem)item).getIndex().getAssetName();
                    type = "index";
                    new TradeRecoEvent.SearchClickGA(name);
                    TradeRecoEvent.SearchClickGA analytics = new TradeRecoEvent.SearchClickGA(name);
                    TradeRecoSdk.notifyEvent(analytics);
                }


                Fragment fragment = new TradeRecoListFragment();
                // The list fragment receives key_id, key_type and key_name.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("key_id", id), new kotlin.Pair<>("key_type", type));
                bundle.putString("key_name", name);

                fragment.setArguments(bundle);


                // The simple class name serves as both the fragment tag and the back-stack entry
                // name, so back returns to the previous screen.
                String tag = TradeRecoListFragment.class.getSimpleName();

                FragmentActivity activity = searchFragment.getActivity();
                // A fragment no longer attached to an activity makes the click do nothing.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        int containerId = R.id.container;
                        transaction.replace(containerId, fragment, tag);
                        transaction.addToBackStack(tag);
                        transaction.commit();
                    }
                }

                break;
            default:
                // For any other kind, target must be a TradeRecoDetailFragment and payload the image
                // URL string.
                FragmentActivity activity2 = ((TradeRecoDetailFragment) target).getActivity();
                String imageUrl = (String) payload;
                if (activity2 != null) {
                    String tag2 = PlanViewBindings.class.getSimpleName();
                    Fragment fg = new ChartZoomFragment();
                    // The URL goes under image_url; replace plus addToBackStack lets back return
                    // to the detail screen.
                    fg.setArguments(BundleKt.bundleOf(new Pair<>("image_url", imageUrl)));
                    FragmentManager fragmentManager2 = activity2.getSupportFragmentManager();
                    fragmentManager2.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager2.beginTransaction();
                    transaction.replace(R.id.container, fg, tag2);
                    transaction.addToBackStack(tag2);
                    transaction.commit();
                }

        }

    }
}
