package com.et.reader.views;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewCryptoQuizPagerItemWidgetBinding;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.BaseRecyclerItemView;

/**
 * Crypto banner carousel row (story crypto widget and home "banner_carousel" items): binds the
 * item's banner cards to the pager of view_crypto_quiz_pager_item_widget, whose binding adapter
 * builds the CryptoQuizPagerAdapter.
 */
public class CryptoPagerWidgetItemView extends BaseRecyclerItemView {

    public CryptoPagerWidgetItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_crypto_quiz_pager_item_widget;
    }

    @Override
    public void setViewData(Object bsObj, ThisViewHolder holder) {
        if (!(bsObj instanceof NewsItem) || holder == null || holder.getBinding() == null) {
            return;
        }
        NewsItem newsItem = (NewsItem) bsObj;
        ViewCryptoQuizPagerItemWidgetBinding binding = (ViewCryptoQuizPagerItemWidgetBinding) holder.getBinding();
        binding.setCryptoWidgetItems(newsItem.getBannerCarouselList());
        binding.setCryptoPagerTitle(newsItem.getHl());
        // The brand link of the story crypto details, when the item carries them.
        NewsItem.Crypto crypto = newsItem.getCryptoDetails();
        binding.setCoinswitchUrl(crypto != null ? crypto.getBrandUrl() : null);
        binding.setParentSectionName(mNavigationControl != null ? mNavigationControl.getParentSection() : null);
        binding.setClickListener(new NewsClickListener(mContext, mNavigationControl));
        binding.executePendingBindings();
    }
}
