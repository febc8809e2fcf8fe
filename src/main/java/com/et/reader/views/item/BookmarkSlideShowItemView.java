/*
 * Binds a bookmarked slideshow to a data-bound card that shows its first slide image, its name and
 * a bookmark icon. The public setViewData tags the root with the item and routes root and icon
 * clicks to the listener given by the caller. It then records the click dimension and hands off to
 * the private setViewData. The icon's state comes from an asynchronous bookmark lookup. It is
 * refreshed whenever the offline bookmark list changes, through one observer per binding.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemBookmarkSlideshowBinding;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.bookmarks.managers.BookmarkManager;
import com.et.reader.listener.BookmarkResultListener;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.PrimeHomeListingDivider;
import com.et.reader.models.SlideshowItems;
import com.et.reader.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class BookmarkSlideShowItemView extends BaseRecyclerItemView {


    /**
     * Supplied by the owner of this view; it receives taps on both the card root and the bookmark
     * icon.
     */
    private View.OnClickListener onClickListener;
    private boolean isSelect;
    private ArrayList<String> selectedIds;
    /**
     * Bindings that already have an offline-bookmarks observer. Weak keys let a binding drop out
     * once nothing else holds it, and the set keeps each binding to a single observer even when it
     * is rebound many times.
     */
    private final Set<ItemBookmarkSlideshowBinding> observedBindings = Collections.newSetFromMap(new WeakHashMap<ItemBookmarkSlideshowBinding, Boolean>());

    public BookmarkSlideShowItemView(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener=onClickListener;
    }


    private int mLayoutId = R.layout.item_bookmark_slideshow;

    @Override
    public int getLayoutId() {
        return mLayoutId;
    }

    @Override
    public void setViewData(Object data, ThisViewHolder mViewHolder) {
        BusinessObject businessObject = (BusinessObject) data;
        ItemBookmarkSlideshowBinding binding = (ItemBookmarkSlideshowBinding) mViewHolder.getBinding();
        binding.getRoot().setTag(R.string.business_object, businessObject);
        binding.getRoot().setOnClickListener(onClickListener);
        String page_template = "";
        // page_template falls back to an empty string when the properties map is null, lacks the
        // key or holds an empty value.
        if(mapCdpProperties != null && mapCdpProperties.containsKey("page_template") && !TextUtils.isEmpty(mapCdpProperties.get("page_template"))){
            page_template = mapCdpProperties.get("page_template");
        }
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl,page_template,"BookMarksSlideShow");
        setViewData(businessObject,binding);
    }

    private void setViewData(BusinessObject businessItem,ItemBookmarkSlideshowBinding binding){
        SlideshowItems slideshowItems=(SlideshowItems)businessItem;
        // Uses the first slide's image URL, or an empty string when the item is null or has no
        // slides.
        binding.setImgUrl(slideshowItems!=null && slideshowItems.getArrlistItem()!=null && slideshowItems.getArrlistItem().size()>0 ?(slideshowItems.getArrlistItem().get(0)).getImageUrl():"");
        binding.setType(PrimeHomeListingDivider.ITEM_DIVIDER);
        binding.setHeadline(slideshowItems.getSlideName());
        binding.setEnableBookmark(true);
        // The keyed tag and the plain tag both hold the same item; the observer below reads the
        // plain one.
        binding.bookmarkIv.setTag(R.string.business_object,businessItem);
        binding.bookmarkIv.setTag(businessItem);

        // Each change to the offline bookmark list re-evaluates the icon. The observation is tied
        // to the activity's lifecycle, so mContext must be a BaseActivity. It is registered once per binding.
        if (observedBindings.add(binding)) {
            BookmarkManager.getInstance().fetchBookmarksOffline().observe((BaseActivity) mContext,bookmarksOfflineList -> {
                // Reads the item from the icon's tag when the callback fires, so a recycled
                // binding updates for the item it shows now, not the one it held when first
                // observed.
                setBookmarkIcon((SlideshowItems) binding.bookmarkIv.getTag(),binding);
            });
        }

        // Sets the icon for the current item on every bind, including rebinds of a binding that is
        // already observed, where no new observer is added.
        setBookmarkIcon(slideshowItems, binding);
        binding.bookmarkIv.setOnClickListener(onClickListener);
    }

    private void handleBookmarkClick(ImageView bookmarkIv,SlideshowItems newsItem) {
        BookmarkManager.getInstance().isBookmarked(newsItem, new BookmarkResultListener() {
            @Override
            public void resultStatus(boolean result) {
                if (!result) {
                    BookmarkManager.getInstance().addBookmark(newsItem, isAdded -> {
                        if (isAdded) {
                            ((BaseActivity) mContext).showSnackBar("Article saved for later");
                            bookmarkIv.setImageResource(R.drawable.ic_bookmark_card_selected_white);
                        } else {
                            String error = !Utils.hasInternetAccess(mContext) ?
                                    mContext.getString(R.string.no_internet_connection_found) : mContext.getString(R.string.someting_went_wrong);
                            ((BaseActivity) mContext).showSnackBar(error);
                        }
                    });
                } else {
                    BookmarkManager.getInstance().deleteBookmark(newsItem, isDeleted -> {
                        if (isDeleted) {
                            bookmarkIv.setImageResource(R.drawable.ic_bookmark_card_white);
                            ((BaseActivity) mContext).showSnackBar("Article removed from bookmarks");
                        } else {
                            String error = !Utils.hasInternetAccess(mContext) ?
                                    mContext.getString(R.string.no_internet_connection_found) : mContext.getString(R.string.someting_went_wrong);
                            ((BaseActivity) mContext).showSnackBar(error);
                        }
                    });
                }
            }
        });

    }

    private void setBookmarkIcon(SlideshowItems newsItem, ItemBookmarkSlideshowBinding binding) {
        // The result arrives in a callback, and the selected or plain drawable is chosen by
        // whether the item is bookmarked.
        BookmarkManager.getInstance().isBookmarked(newsItem, result -> {
            if (result) {
                binding.bookmarkIv.setImageResource(R.drawable.ic_bookmark_card_selected_white);
            } else {
                binding.bookmarkIv.setImageResource(R.drawable.ic_bookmark_card_white);
            }
        });
    }

    /**
     * Stores the selection mode and a copy of the given id list, so later changes to the caller's
     * list are not seen here.
     */
    public void toggleSelectOption(boolean isSelect, ArrayList<String> selectedItemsList) {
        this.isSelect = isSelect;
        selectedIds=new ArrayList<>(selectedItemsList);
    }

}
