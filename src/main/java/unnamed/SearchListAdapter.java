/*
 * Row view for search results. It inflates a layout with one text view, shows the item's name, and
 * on a tap opens the screen that matches the item's tag. createViewHolder builds the holder and
 * stores it under a keyed view tag. bindItemView reads the holder back and stores the item as the
 * view's plain tag, and onClick recovers the item from that tag. Company, mutual fund, forex and
 * commodity items open detail fragments, news opens a story page and prime goes through a deep
 * link. Afterwards, an event name chosen by tag is sent to the activity.
 */
package unnamed;

import com.et.reader.util.Utils;
import androidx.compose.ui.text.font.FontStyle;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.fragments.market.CurrencyDetailFragment;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SearchItemModel;
import com.et.reader.models.SectionItem;

public final class SearchListAdapter extends BaseFeedItemView {
    public SearchItemHolder holder;
    /**
     * Layout resource inflated both by bindItemView for non-recycled rows and by createViewHolder.
     */
    public final int layoutId = R.layout.view_item_search_list;

    public SearchListAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Writes the item's name into the holder's text view, so this.holder must already point at the
     * row being bound.
     */
    private void setViewData(BusinessObject businessObject) {
        SearchItemModel.SearchListItems.SearchItem searchItem = (SearchItemModel.SearchListItems.SearchItem) businessObject;
        // An empty name clears whatever text the view already shows.
        if (!TextUtils.isEmpty(searchItem.getName())) {
            this.holder.searchText.setText(searchItem.getName());
        } else {
            this.holder.searchText.setText("");
        }
    }

    @Override
    public final void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup viewGroup, Object item, Boolean isLast) {
        if (view == null) {
            // A null view means there is no recycled row to reuse, so a fresh one is inflated
            // here.
            view = inflateAndTrackView(this.layoutId, viewGroup);
        }
        // Reads the holder from the keyed tag that createViewHolder sets. Because this.holder is
        // replaced on every bind, setViewData always writes to the row just bound.
        this.holder = (SearchItemHolder) view.getTag(R.id.view_item_search_list);
        BusinessObject businessObject = (BusinessObject) item;
        view.setOnClickListener(this);
        // Stores the item as the plain tag so that onClick can recover it. The keyed holder tag is
        // a separate slot and stays in place.
        view.setTag(businessObject);
        view.setOnClickListener(this);
        setViewData(businessObject);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // Looks up the text view once and applies the Montserrat regular font before attaching the
        // holder to the item view under the keyed tag.
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = inflateViewHolder(this.layoutId, viewGroup);
        View view = viewHolder.itemView;
        SearchItemHolder searchItemHolder = new SearchItemHolder();
        TextView textView = (TextView) view.findViewById(R.id.search_news_text);
        searchItemHolder.searchText = textView;
        TextView[] textViews = {textView};
        Context context = this.context;
        com.et.reader.constants.Constants.Fonts fontStyle = com.et.reader.constants.Constants.Fonts.MONTSERRAT_REGULAR;
        SharedPreferences preferences = Utils.getmSettings();
        AppUtilities.applyFontFamily(context, fontStyle, textViews);
        viewHolder.itemView.setTag(R.id.view_item_search_list, searchItemHolder);
        return viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Recovers the item bound to this row, and the cast assumes every bound object is a
        // SearchItem.
        SearchItemModel.SearchListItems.SearchItem searchItem = (SearchItemModel.SearchListItems.SearchItem) view.getTag();
        ((BaseActivity2) this.context).hideKeyboard();
        // Section item that carries the header and footer ad ids from the shared feed config. The
        // mutual fund, forex and commodity screens receive it.
        SectionItem sectionItem = new SectionItem();
        FeedConfigRepository feedConfigRepository = FeedConfigRepository.shared;
        sectionItem.setHeaderAd(feedConfigRepository.getGamHaAdId());
        sectionItem.setFooterAd(feedConfigRepository.getGamFaAdId());
        // Holds the event name to report. It stays null for prime and whenever a check stops a
        // screen from opening, and null means no event is sent.
        String str = null;
        int i = -1;
        // Turns the tag string into a case number. An unknown tag leaves i at -1, which matches no
        // case, so nothing opens and no event is sent. A null tag makes the string switch throw
        // NullPointerException.
        switch (searchItem.getSearchItemTag()) {
            case "Company":
                i = 0;
                break;
            case "Mutual Fund":
                i = 1;
                break;
            case "News":
                i = 2;
                break;
            case "Forex":
                i = 3;
                break;
            case "Prime":
                i = 4;
                break;
            case "Commodity":
                i = 5;
                break;
        }
        switch (i) {
            case 0:
                // Company needs a non-empty id. Without one, nothing opens and no event is sent.
                if (!TextUtils.isEmpty(searchItem.getId())) {
                    CompanyDetailFragment companyDetailFragment = new CompanyDetailFragment();
                    NavigationControl navigationControl = this.navigationControl;
                    // Navigation state is updated only when a control exists, but the fragment
                    // gets the company id and type either way.
                    if (navigationControl != null) {
                        navigationControl.setCurrentSection("");
                        this.navigationControl.setBusinessObject(searchItem);
                        this.navigationControl.setBusinessObjectId(searchItem.getId());
                        companyDetailFragment.setNavigationControl(this.navigationControl);
                    }
                    companyDetailFragment.companyId = searchItem.getId();
                    companyDetailFragment.companyType = searchItem.getCompanyType();
                    ((BaseActivity2) this.context).changeFragment(companyDetailFragment);
                    str = "company.search";
                    break;
                }
                str = null;
                break;
            case 1:
                // Mutual fund opens without checking the id, so an empty or null id still reaches
                // setSchemeId and the event is sent.
                MutualFundDetailFragment mutualFundDetailFragment = new MutualFundDetailFragment();
                mutualFundDetailFragment.sectionItem = sectionItem;
                String mutualFundId = searchItem.getId();
                String mutualFundName = searchItem.getName();
                mutualFundDetailFragment.setSchemeId(mutualFundId, mutualFundName);
                NavigationControl navigationControl2 = this.navigationControl;
                if (navigationControl2 != null) {
                    navigationControl2.setBusinessObject(searchItem);
                    this.navigationControl.setBusinessObjectId(searchItem.getId());
                    mutualFundDetailFragment.setNavigationControl(this.navigationControl);
                }
                ((BaseActivity2) this.context).changeFragment(mutualFundDetailFragment);
                str = "mutualfund.search";
                break;
            case 2:
                // News needs a non-empty id. The story page receives the navigation control even
                // when that control is null.
                if (!TextUtils.isEmpty(searchItem.getId())) {
                    NavigationControl navigationControl3 = this.navigationControl;
                    if (navigationControl3 != null) {
                        navigationControl3.setCurrentSection("");
                        this.navigationControl.setPersonlisedCurrentSection("");
                        this.navigationControl.setActionBarTitle("News");
                        this.navigationControl.setBusinessObject(searchItem);
                        this.navigationControl.setBusinessObjectId(searchItem.getId());
                    }
                    ((BaseActivity2) this.context).launchStoryPage(searchItem.getId(), this.navigationControl, false);
                    str = "article.search";
                    break;
                }
                str = null;
                break;
            case 3:
                // Forex needs both currencies. The pair is built as from/to, so USD and INR give
                // "USD/INR", which serves as both the business-object id and the currency name.
                if (!TextUtils.isEmpty(searchItem.getFrom()) && !TextUtils.isEmpty(searchItem.getTo())) {
                    CurrencyDetailFragment currencyDetailFragment = new CurrencyDetailFragment();
                    currencyDetailFragment.sectionItem = sectionItem;
                    String from = searchItem.getFrom();
                    String to = searchItem.getTo();
                    String currencyPair = from + "/" + to;
                    NavigationControl navigationControl4 = this.navigationControl;
                    if (navigationControl4 != null) {
                        navigationControl4.setBusinessObject(searchItem);
                        this.navigationControl.setBusinessObjectId(currencyPair);
                        currencyDetailFragment.setNavigationControl(this.navigationControl);
                    }
                    currencyDetailFragment.setCurrencyName(currencyPair);
                    ((BaseActivity2) this.context).changeFragment(currencyDetailFragment);
                }
                // The forex event name is set even when a missing currency stopped the fragment
                // from opening.
                str = "forex.search";
                break;
            case 4:
                String id = searchItem.getId();
                // Prime opens through a deep link made by appending /articleshow/ and the id to
                // the prime scheme prefix. str stays null, so no event follows.
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(getContext(), "etandroidapp://prime" + "/articleshow/" + id);
                break;
            case 5:
                // Commodity needs a symbol. A new Commodity carries the name and symbol, and
                // unlike the other cases no business-object id is set.
                if (!TextUtils.isEmpty(searchItem.getSymbol())) {
                    CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
                    commodityDetailFragment.sectionItem = sectionItem;
                    Commodity commodity = new Commodity(0);
                    commodity.setCommodityName2(searchItem.getName());
                    commodity.setSymbol(searchItem.getSymbol());
                    commodityDetailFragment.commodity = commodity;
                    NavigationControl navigationControl5 = this.navigationControl;
                    if (navigationControl5 != null) {
                        navigationControl5.setBusinessObject(searchItem);
                        commodityDetailFragment.setNavigationControl(this.navigationControl);
                    }
                    ((BaseActivity2) this.context).changeFragment(commodityDetailFragment);
                    str = "commodity.search";
                    break;
                }
                str = null;
                break;
        }
        // Sends the event only when the name is non-empty and the context is a BaseActivity2.
        if (!TextUtils.isEmpty(str) && (this.context instanceof BaseActivity2)) {
            ((BaseActivity2) this.context).sendLotameEvents(str);
        }
    }

    /**
     * The row's text view, looked up once in createViewHolder.
     */
    public static final class SearchItemHolder {
        public TextView searchText;
    }
}
