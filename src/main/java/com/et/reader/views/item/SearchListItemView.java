/*
 * Renders one search result row as a single line of text and, on tap, sends the user to the screen
 * that matches the result's tag: a prime article, a news story, a company, a currency pair, a
 * mutual fund or a commodity page. onCreateHolder builds the row and stores a ThisViewHolder under
 * a view tag. onGetViewCalled reads that holder back, stores the bound item as the row's plain tag
 * and fills the text. onClick reads the item from that plain tag, updates the inherited
 * mNavigationControl, opens the target and sends analytics events. The item passed in must be a
 * SearchItem, since both binding and clicking cast to it.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.company.view.NewCompanyDetailFragment;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.fragments.market.CurrencyDetailFragment;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.PropertiesModel;
import com.et.reader.models.SearchItemModel;
import com.et.reader.models.SectionItem;
import com.et.reader.util.Segement;
import com.et.reader.util.Utils;

public class SearchListItemView extends BaseItemView implements View.OnClickListener {
    /**
     * Holder of the row bound last; it is overwritten on every bind, so it only matches the row
     * during the setViewData call made in the same onGetViewCalled.
     */
    private ThisViewHolder mViewHolder;

    private int mLayoutId = R.layout.view_item_search_list;

    public SearchListItemView(final Context iContext) {
        super(iContext);

    }


    @Override
    public View onGetViewCalled(RecyclerView.Adapter iAdapter, View iView, ViewGroup iParent, Object iItem, Boolean _boolean) {
        if (iView == null) {
            iView = super.getNewView(mLayoutId, iParent);
        }
        // The holder comes from the tag that onCreateHolder sets under this id; a view without
        // that tag yields null here.
        mViewHolder = (ThisViewHolder) iView.getTag(R.id.view_item_search_list);
        BusinessObject bo = (BusinessObject) iItem;
        super.getPopulatedView(iView, iParent, bo);
        // The item is stored as the plain tag so onClick can get it back from the clicked view;
        // the holder lives under its own id, so this does not replace it.
        iView.setTag(bo);
        iView.setOnClickListener(this);
        setViewData(bo);

        return iView;
    }

    /**
     * An empty name clears whatever text the reused row last showed.
     */
    private void setViewData(BusinessObject iItem) {
        SearchItemModel.SearchListItems.SearchItem searchItem = (SearchItemModel.SearchListItems.SearchItem) iItem;
        if (!TextUtils.isEmpty(searchItem.getName())) {
            mViewHolder.textView.setText(searchItem.getName());
        } else {
            mViewHolder.textView.setText("");
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Reads back the SearchItem that onGetViewCalled stored as the row's plain tag.
        final SearchItemModel.SearchListItems.SearchItem searchItem = (SearchItemModel.SearchListItems.SearchItem) v.getTag();
        ((BaseActivity) mContext).hideSoftKeyBoard();
        // Only the Forex, Mutual Fund and Commodity branches pass this section item on, carrying
        // the default header and footer ads into the detail fragment.
        SectionItem sectionData = new SectionItem();


        sectionData.setHeaderAd(RootFeedManager.getInstance().getDefaultHeaderAd());
        sectionData.setFooterAd(RootFeedManager.getInstance().getDefaultFooterAd());

        // Stays null for Prime and for a News, Company or Commodity branch whose check fails, and
        // then the closing block sends no module event.
        String lotameModuleName = null;
        // Dispatch is by exact tag string; a null tag throws NullPointerException, and an
        // unmatched tag does nothing beyond hiding the keyboard.
        switch (searchItem.getSearchItemTag()) {
            case "Prime":
                Segement.updateSearchDataEvent("Search", new PropertiesModel("Data", searchItem.getId(), "Prime"));
                String articleId = searchItem.getId();
                // Prime results open through the deep link handler, with the article id appended
                // to the prime article path, not through a fragment.
                String primeNavUrl = "etandroidapp://prime/articleshow/" + articleId;
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(getContext(), primeNavUrl);
                break;
            case "News":
                if (!TextUtils.isEmpty(searchItem.getId())) {
                    // The navigation control is shared with the host, so its sections are cleared
                    // and its title and object set before it goes to the story page; a null
                    // control is passed on as is.
                    if (mNavigationControl != null) {
                        mNavigationControl.setCurrentSection("");
                        mNavigationControl.setPersonlisedCurrentSection("");
                        mNavigationControl.setActionBarTitle("News");
                        mNavigationControl.setBusinessObject(searchItem);
                        mNavigationControl.setBusinessObjectId(searchItem.getId());
                    }
                    ((BaseActivity) mContext).launchStoryPage(searchItem.getId(), mNavigationControl, false);
                    Segement.updateReadEvent("Search", new PropertiesModel("Article", null, searchItem.getId(), null, null));
                    lotameModuleName = "article.search";
                }
                break;
            case "Company":
                if (!TextUtils.isEmpty(searchItem.getId())) {
                    NewCompanyDetailFragment fragment = new NewCompanyDetailFragment();
                    if (mNavigationControl != null) {
                        mNavigationControl.setCurrentSection("");
                        mNavigationControl.setBusinessObject(searchItem);
                        mNavigationControl.setBusinessObjectId(searchItem.getId());
                        fragment.setNavigationControl(mNavigationControl);
                    }

                    fragment.setCompanyId(searchItem.getId(), searchItem.getName());
                    fragment.setCompanyType(searchItem.getCompanyType());
                    ((BaseActivity) mContext).changeFragment(fragment);
                    Segement.updateSearchDataEvent("Search", new PropertiesModel("Data", searchItem.getId(), "Company"));
                    lotameModuleName = "company.search";
                }
                break;
            case "Forex":
                if (!TextUtils.isEmpty(searchItem.getFrom()) && !TextUtils.isEmpty(searchItem.getTo())) {
                    CurrencyDetailFragment fragment = new CurrencyDetailFragment();
                    fragment.setSectionItem(sectionData);
                    // The pair id joins both codes with a slash, e.g. from USD and to INR give
                    // USD/INR, and serves as the object id, the fragment's currency name and the
                    // event value.
                    String currencySpotId = searchItem.getFrom() + "/" + searchItem.getTo();
                    if (mNavigationControl != null) {
                        mNavigationControl.setBusinessObject(searchItem);
                        mNavigationControl.setBusinessObjectId(currencySpotId);
                        fragment.setNavigationControl(mNavigationControl);
                    }
                    fragment.setCurrencyName(currencySpotId);
                    ((BaseActivity) mContext).changeFragment(fragment);
                    Segement.updateSearchDataEvent("Search", new PropertiesModel("Data", currencySpotId, "Forex"));
                }
                lotameModuleName = "forex.search";
                break;
            case "Mutual Fund":
                // Unlike the News and Company branches, this one opens the fragment without
                // checking the id first.
                MutualFundDetailFragment fragment = new MutualFundDetailFragment();
                fragment.setSectionItem(sectionData);
                fragment.setSchemeId(searchItem.getId(), searchItem.getName());
                if (mNavigationControl != null) {
                    mNavigationControl.setBusinessObject(searchItem);
                    mNavigationControl.setBusinessObjectId(searchItem.getId());
                    fragment.setNavigationControl(mNavigationControl);
                }
                ((BaseActivity) mContext).changeFragment(fragment);
                Segement.updateSearchDataEvent("Search", new PropertiesModel("Data", searchItem.getId(), "Mutual Fund"));
                lotameModuleName = "mutualfund.search";
                break;
            case "Commodity":
                // Commodities are keyed by symbol, not id; the Commodity model is built from the
                // result's name and symbol, and the control gets no object id.
                if (!TextUtils.isEmpty(searchItem.getSymbol())) {
                    CommodityDetailFragment _fragment = new CommodityDetailFragment();
                    _fragment.setSectionItem(sectionData);
                    Commodity comodity = new Commodity();
                    comodity.setCommodityName2(searchItem.getName());
                    comodity.setSymbol(searchItem.getSymbol());
                    _fragment.setCommodityDetailItem(comodity);
                    if (mNavigationControl != null) {
                        mNavigationControl.setBusinessObject(searchItem);
                        _fragment.setNavigationControl(mNavigationControl);
                    }
                    ((BaseActivity) mContext).changeFragment(_fragment);
                    Segement.updateSearchDataEvent("Search", new PropertiesModel("Data", searchItem.getSymbol(), "Commodity"));
                    lotameModuleName = "commodity.search";
                }
                break;
        }

        // The instanceof check guards the cast, so a context that is not a BaseActivity just skips
        // the module event.
        if(!TextUtils.isEmpty(lotameModuleName)) {
            if(mContext instanceof  BaseActivity) {
                ((BaseActivity) mContext).sendLotameEvents(lotameModuleName);
            }
        }

    }



    /**
     * Inner class, so it can use the outer view's mContext to apply the regular font to its one
     * text view.
     */
    public class ThisViewHolder extends BaseViewHolder {
        TextView textView;

        public ThisViewHolder(final View iView) {
            textView = (TextView) iView.findViewById(R.id.search_news_text);

            TextView[] txtViews = {textView};
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, txtViews);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder;

        holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        // The holder is kept under view_item_search_list, the id onGetViewCalled reads it back
        // from.
        SearchListItemView.ThisViewHolder topicsView = new SearchListItemView.ThisViewHolder(holder.itemView);

        holder.itemView.setTag(R.id.view_item_search_list, topicsView);
        return holder;
    }
}
