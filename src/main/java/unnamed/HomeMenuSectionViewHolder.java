/*
 * Feed item view that builds a home-menu section row, fills its list adapter from the item's
 * section list and sets the row background from the subscription state. getView4 creates the
 * binding view holder, stores a MenuSectionHolder both on the item view's tag and in the holder
 * field, then calls setViewData. updateBackgroundColor can repaint the same root later and does
 * nothing until getView4 has run. The adapter is created lazily, once per view, from the context
 * and navigation listener passed to the constructor.
 */
package unnamed;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.HomeMenuSectionItemViewBinding;
import com.et.reader.primeTab.adapter.PrimeHomeMenuAdapter;
import com.et.reader.application.ETApplication;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class HomeMenuSectionViewHolder extends BaseFeedItemView {
    
    public final int layoutId;
    public MenuSectionHolder holder;
    public final SynchronizedLazy adapterLazy;

    // constructor
    public HomeMenuSectionViewHolder(Context context, NavigationControl listener) {
        super(context, 0);
        // getClass() serves only as a null check: a null listener throws NullPointerException here
        // instead of when the adapter is first built.
        listener.getClass();
        this.layoutId = R.layout.home_menu_section_item_view;
        // The lazy value comes from a MultiTaskFunction2 that captures the context and listener,
        // and it is computed on the first getAdapter call.
        this.adapterLazy = LazyFactory3.create(new MultiTaskFunction2(13, context, listener));
    }

    private PrimeHomeMenuAdapter getAdapter() {
        return (PrimeHomeMenuAdapter) adapterLazy.getValue();
    }

    private void setViewData(NewsItems newsItem) {
        HomeMenuSectionItemViewBinding navBinding;
        // holder stays null until getView4 runs; in that case the list is still filtered, but
        // nothing is bound.
        MenuSectionHolder holder = this.holder;
        if (holder != null) {
            navBinding = holder.binding;
        } else {
            navBinding = null;
        }
        ArrayList<SectionItem> sectionList = newsItem.getSectionList();
        sectionList.getClass();
        // When the user can start a free trial, the first section whose deep link contains
        // "offers" is removed from the list that getSectionList returned; the match is
        // case-sensitive.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            Iterator it = sectionList.iterator();
            it.getClass();
            while (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                SectionItem sectionItem = (SectionItem) next;
                String deepLink = sectionItem.getDeepLink();
                if (deepLink != null && StringsKt.contains(deepLink, "offers", false)) {
                    sectionList.remove(sectionItem);
                    // Breaking right after remove stops the ArrayList iterator from throwing
                    // ConcurrentModificationException, and it limits the removal to one entry.
                    break;
                }
            }
        }
        if (navBinding != null) {
            navBinding.dataScrollView.setHasFixedSize(true);
            // The same lazy adapter is set on every call, then given the current list and
            // refreshed in full.
            navBinding.setAdapter(getAdapter());
            PrimeHomeMenuAdapter mAdapter = navBinding.getAdapter();
            if (mAdapter != null) {
                mAdapter.setData(sectionList);
                mAdapter.notifyDataSetChanged();
            }

            PrimeHelper.getInstance().getClass();
            // Subscribed users get the color_ffded4_352a2a background and everyone else gets the
            // toolbar background; updateBackgroundColor makes the same choice through
            // ETApp.isUserSubscribed.
            boolean userSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
            if (userSubscribed) {
                navBinding.getRoot().setBackgroundColor(this.context.getColor(R.color.color_ffded4_352a2a));
            } else {
                navBinding.getRoot().setBackgroundColor(this.context.getColor(R.color.color_toolbar_bg));
            }
        }
    }

    public final int getMLayoutId() {
        return layoutId;
    }

    public final View getView4(View view, ViewGroup viewGroup, BusinessObject businessObject) {
        RecyclerView.ViewHolder bindingViewHolder = createBindingViewHolder(layoutId, viewGroup);
        MenuSectionHolder holderTmp = new MenuSectionHolder();
        // The binding is read from the item view's tag keyed by layoutId, and getClass throws
        // NullPointerException if that tag is absent.
        Object dataItemBinding = bindingViewHolder.itemView.getTag(layoutId);
        dataItemBinding.getClass();
        holderTmp.binding = (HomeMenuSectionItemViewBinding) dataItemBinding;
        // The holder is stored on the view's tag and read straight back, so the holder field
        // refers to the MenuSectionHolder created just above.
        bindingViewHolder.itemView.setTag(R.id.home_menu_section_item_view, holderTmp);
        View root = bindingViewHolder.itemView;
        Object tag = root.getTag(R.id.home_menu_section_item_view);
        tag.getClass();
        this.holder = (MenuSectionHolder) tag;
        // This object is the click listener for the whole row.
        root.setOnClickListener(this);
        businessObject.getClass();
        // businessObject must be a NewsItems: null throws at getClass and any other type throws
        // ClassCastException.
        NewsItems newsItem = (NewsItems) businessObject;
        this.setViewData(newsItem);
        return root;
    }

    public final void updateBackgroundColor() {
        HomeMenuSectionItemViewBinding menuBinding;
        MenuSectionHolder holder = this.holder;
        // Does nothing before getView4 has set holder, or when holder has no binding.
        if (holder != null && (menuBinding = holder.binding) != null) {
            if (ETApp.isUserSubscribed()) {
                menuBinding.getRoot().setBackgroundColor(this.context.getColor(R.color.color_ffded4_352a2a));
            } else {
                menuBinding.getRoot().setBackgroundColor(this.context.getColor(R.color.color_toolbar_bg));
            }
        }
    }
}
