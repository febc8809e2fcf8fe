/*
 * Serves six unrelated RecyclerView lists from one adapter, with adapterType, fixed by the
 * constructor, choosing the behaviour: type 0 trade banners, 1 news items, 2 topics to follow, 3
 * category tiles, 4 filter rows, and 5 benefit rows followed by a cancel text row and a cancel
 * button row. RecyclerView drives it through getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder, and each of these switches on adapterType. Data sits in three untyped fields
 * whose meaning differs per type, so each branch casts them, and a field holding the wrong kind of
 * object fails with ClassCastException at first use. Types 0 and 4 keep their rows in an
 * AsyncListDiffer stored in delegate and read its current list.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import kotlin.Result.Failure;

import kotlin.collections.EmptyList;
import com.et.reader.helper.PrimeHelper;


import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumCheckBox;
import com.et.fonts.MontserratMediumRadioButton;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.adapters.DateRangeClickListener;
import com.et.markets.traderecos.adapters.FilterCheckListener;
import com.et.markets.traderecos.adapters.DiffCallback;
import com.et.markets.traderecos.adapters.FilterOptionClickListener;
import com.et.markets.traderecos.adapters.FilterOptionViewHolder;
import com.et.markets.traderecos.adapters.FilterViewHolder;
import com.et.markets.traderecos.binding.BenefitsBinding;
import com.et.markets.traderecos.binding.PlanBenefitBinding;
import com.et.markets.traderecos.models.FilterDateRange;
import com.et.markets.traderecos.models.FilterItem;
import com.et.markets.traderecos.models.FilterOption;
import com.et.markets.traderecos.models.FilterType;
import com.et.markets.traderecos.models.HomeTopTRListData;
import com.et.markets.traderecos.views.FilterScreen;
import com.et.markets.traderecos.views.PlanViewBindings;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.HomeProTradesTopViewBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.myet.model.response.TopicItem;
import com.et.reader.myet.view.adapters.MyETDiscoverTopicsAdapter;
import com.et.reader.quickReads.adapter.QRCategoryHomeEPAdapter;
import com.et.reader.quickReads.modals.SectionItem;

import in.til.ui.subscription.databinding.InfoTextRowBinding;
import in.til.ui.subscription.databinding.PlanFeature9;
import in.til.ui.subscription.databinding.PrimeBenefitBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.pojo.PrimeBenefits;
import in.til.ui.subscription.view.adapter.BindingViewHolder;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.fragments.ForwardClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class QrCategoriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which of the lists this instance renders (set by the constructor used).
    public final int adapterType;
    /**
     * Meaning depends on adapterType: a Context for types 0, 2 and 3, the news list for type 1,
     * the FilterScreen for type 4 and the benefit list for type 5. The no-argument constructor
     * leaves it null, so type 1 shows no rows until a list is assigned.
     */
    public Object source;
    /**
     * For type 0 a string handed to each banner holder, for type 1 the ArticleShowPaywallHandler
     * given to every row, for types 2 and 3 the item list, for type 4 the string compared with
     * "all" to show or collapse the instrument-type filter, and for type 5 the text shown in the
     * cancel text row.
     */
    public Object extra;
    /**
     * For types 0 and 4 the AsyncListDiffer that owns the rows, for type 1 the map used as
     * analytics dimensions, for type 3 the HomeQrCategoriesAdapter passed to the constructor, and
     * for type 5 the ForwardClickListener attached to the cancel button.
     */
    public Object delegate;

    @Override
    public final int getItemCount() {
        // Types 1 and 5 report 0 rows while their list in source is null; types 2 and 3 read extra
        // directly, which their constructors always set.
        switch (this.adapterType) {
            case 0:
                // The differ reports the list last submitted to it; before any submission its
                // current list is empty, so the count is 0.
                return ((androidx.recyclerview.widget.AsyncListDiffer) this.delegate).getCurrentList().size();
            case 1: {
                ArrayList newsItems = (ArrayList) this.source;
                return newsItems != null ? newsItems.size() : 0;
            }
            case 2:
                return ((ArrayList) this.extra).size();
            case 3:
                return ((List) this.extra).size();
            case 4:
                return ((androidx.recyclerview.widget.AsyncListDiffer) this.delegate).getCurrentList().size();
            default: {
                // With 3 benefits the count is 5: positions 0 to 2 are benefits, 3 is the cancel
                // text and 4 the cancel button. An empty or null list gives 0 rows, so the cancel
                // rows never appear without benefits.
                ArrayList benefits = (ArrayList) this.source;
                // benefit rows plus the cancel text and cancel button rows
                return benefits != null && benefits.size() > 0 ? benefits.size() + 2 : 0;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.adapterType) {
            case 0:
                return 0;
            case 1:
                // Only the first row can be big: it gets 101 when the first news item has big
                // images enabled, and every other row gets 102. getItemCount is 0 for an empty
                // list, so get(0) is reached only when the list has an item.
                if (position == 0) {
                    ArrayList newsItems = (ArrayList) this.source;
                    if (newsItems != null && ((NewsItem) newsItems.get(0)).isBigImageEnabled()) {
                        return 101;
                    }
                }
                return 102;
            case 4: {
                // A position missing from the current list counts as not multiple. Example: a
                // FilterItem with isMultiple true gives 1 ^ 1 = 0, a checkbox row; false or a
                // missing item gives 0 ^ 1 = 1, a radio-button row.
                List filters = ((androidx.recyclerview.widget.AsyncListDiffer) this.delegate).getCurrentList();
                FilterItem filterItem = (FilterItem) CollectionsKt.getOrNull(filters, position);
                // 0 = multi-select filter row, 1 = single-select filter row
                return (filterItem != null && filterItem.isMultiple() ? 1 : 0) ^ 1;
            }
            case 5: {
                // Positions below the list size are benefit rows (0), the position equal to the
                // size is the cancel text (1) and the one after it the cancel button (2). With 2
                // benefits, positions 0 and 1 give 0, position 2 gives 1 and position 3 gives 2.
                ArrayList benefits = (ArrayList) this.source;
                int type = 1;
                if (position == benefits.size() + 1) {
                    type = 2;
                } else if (position != benefits.size()) {
                    type = 0;
                }
                return type;
            }
            // Types 2 and 3 land here and get the base class value 0, so each has a single row
            // kind.
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class that onCreateViewHolder builds for the same
        // adapterType, so the two switches must stay in step.
        switch (this.adapterType) {
            case 0: {
                List topItems = ((androidx.recyclerview.widget.AsyncListDiffer) this.delegate).getCurrentList();
                // getOrNull returns null for a position outside the current list; the whole bind
                // is then skipped and the holder keeps whatever it last displayed.
                HomeTopTRListData homeTopTRListData = (HomeTopTRListData) CollectionsKt.getOrNull(topItems, position);
                if (holder instanceof BannerClickViewHolder && homeTopTRListData != null) {
                    BannerClickViewHolder bannerClickViewHolder = (BannerClickViewHolder) holder;
                    // An empty or missing potential value shows "NA" in white; otherwise the value
                    // is shown and, when a colour string is present, that string is parsed for the
                    // text colour.
                    boolean tagEmpty = TextUtils.isEmpty(homeTopTRListData.getPotentialValue());
                    HomeProTradesTopViewBinding articleItemBinding6 = bannerClickViewHolder.binding;
                    if (tagEmpty) {
                        articleItemBinding6.textProfitValue.setText("NA");
                        articleItemBinding6.textProfitValue.setTextColor(bannerClickViewHolder.itemView.getContext().getColor(R.color.color_ffffff));
                    } else {
                        articleItemBinding6.textProfitValue.setText(homeTopTRListData.getPotentialValue());
                        String tagColor = homeTopTRListData.getPotentialValueColour();
                        if (tagColor != null) {
                            Object parsedColor;
                            // Color.parseColor throws on a string it cannot read; the throwable is
                            // caught and wrapped in a Failure, so num becomes null and the text
                            // colour is left unchanged instead of the bind crashing.
                            try {
                                parsedColor = Color.parseColor(tagColor);
                            } catch (Throwable e) {
                                parsedColor = new Failure(e);
                            }
                            Integer num = (Integer) (parsedColor instanceof Failure ? null : parsedColor);
                            if (num != null) {
                                articleItemBinding6.textProfitValue.setTextColor(num.intValue());
                            }
                        }
                    }
                    // Glide shows the placeholder both while loading and on error; with no URL the
                    // placeholder is set directly, so a recycled view drops the previous logo.
                    if (!TextUtils.isEmpty(homeTopTRListData.getLogoUrl())) {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(bannerClickViewHolder.itemView.getContext()).load(homeTopTRListData.getLogoUrl())
                                .placeholder(R.drawable.dsij_top_banner_placeholder))
                                .error(R.drawable.dsij_top_banner_placeholder)).into(articleItemBinding6.imageProfile);
                    } else {
                        articleItemBinding6.imageProfile.setImageResource(R.drawable.dsij_top_banner_placeholder);
                    }
                    TextView titleView = articleItemBinding6.companyName;
                    View lockOverlay = articleItemBinding6.iconLock;
                    MontserratSemiBoldTextView lockMessageView = articleItemBinding6.textUnlock;
                    MontserratSemiBoldTextView subtitleView = articleItemBinding6.companyDate;
                    titleView.setText(homeTopTRListData.getInstrumentName());
                    subtitleView.setText(homeTopTRListData.getContract());
                    PrimeHelper.getInstance();
                    // The feature check decides the layout: without access the name and contract
                    // are hidden and the lock icon and message shown, with access the reverse. The
                    // click listener gets mode 0 or 1 to match.
                    boolean accessible = PrimeHelper.getInstance().isFeatureAccessible("ETTRADEG");
                    if (!accessible) {
                        titleView.setVisibility(View.GONE);
                        subtitleView.setVisibility(View.GONE);
                        lockOverlay.setVisibility(View.VISIBLE);
                        lockMessageView.setVisibility(View.VISIBLE);
                        // The SDK's lock message is preferred; the unlock_company string resource
                        // is used only when it returns null.
                        String lockMessage = TradeRecoSdk.getLockMessage();
                        if (lockMessage == null) {
                            lockMessage = bannerClickViewHolder.itemView.getContext().getString(R.string.unlock_company);
                        }
                        lockMessageView.setText(lockMessage);
                        articleItemBinding6.getRoot().setOnClickListener(new TradeRecoClickListener(bannerClickViewHolder, homeTopTRListData, 0));
                    } else {
                        titleView.setVisibility(View.VISIBLE);
                        // The contract line is hidden when empty, so a blank subtitle takes no
                        // space.
                        subtitleView.setVisibility(TextUtils.isEmpty(homeTopTRListData.getContract()) ? View.GONE : View.VISIBLE);
                        lockOverlay.setVisibility(View.GONE);
                        lockMessageView.setVisibility(View.GONE);
                        articleItemBinding6.getRoot().setOnClickListener(new TradeRecoClickListener(bannerClickViewHolder, homeTopTRListData, 1));
                    }
                }
                return;
            }
            case 1: {
                // Rows are filled through data binding setters; a holder of any other class is
                // left untouched.
                ArrayList newsItems = (ArrayList) this.source;
                if (holder instanceof EmbedNewsItemViewHolder) {
                    EmbedNewsItemViewHolder newsItemViewHolder = (EmbedNewsItemViewHolder) holder;
                    NewsItem newsItem = (NewsItem) newsItems.get(position);
                    // owner is the adapter that created the holder; its extra and delegate supply
                    // the paywall handler and the analytics dimension map.
                    QrCategoriesListAdapter owner = newsItemViewHolder.owner;
                    NewsItemBinding10 newsItemBinding10 = newsItemViewHolder.binding;
                    // A null entry in the list leaves this row unbound.
                    if (newsItem != null) {
                        newsItemBinding10.setTitle(newsItem.getHl());
                        newsItemBinding10.setImageUrl(newsItem.getIm());
                        newsItemBinding10.setIconUrl(newsItem.getTemplate());
                        newsItemBinding10.setClickListener((ArticleShowPaywallHandler) owner.extra);
                        // Each item is handed the adapter's news list object from source, the same
                        // object for every row.
                        newsItem.setNewsCollection((ArrayList) owner.source);
                        newsItemBinding10.setNewsItem(newsItem);
                        // The analytics label is the 1-based row number, a dash and the item's ga
                        // value; the row at position 0 with ga value "x" gets "1 - x".
                        String gaLabel = (position + 1) + " - " + newsItem.getGa();
                        GaModel gaModel = new GaModel();
                        gaModel.setGaCategory("Android Articleshow Clicks");
                        gaModel.setGaAction("Related Article Widgets");
                        gaModel.setGaLabel(gaLabel);
                        gaModel.setGaDimension((Map) owner.delegate);
                        newsItemBinding10.setCategory(gaModel);
                    }
                } else if (holder instanceof BigNewsItemViewHolder) {
                    // Binds the same values as the standard row through this binding's own setter
                    // names, with the same analytics category, action and label format.
                    BigNewsItemViewHolder bigNewsItemViewHolder = (BigNewsItemViewHolder) holder;
                    NewsItem newsItem2 = (NewsItem) newsItems.get(position);
                    NewsItemBinding11 newsItemBinding = bigNewsItemViewHolder.binding;
                    newsItemBinding.setTitle(newsItem2.getHl());
                    newsItemBinding.setImageUrl(newsItem2.getIm());
                    newsItemBinding.setEmbedIcon(newsItem2.getTemplate());
                    QrCategoriesListAdapter owner = bigNewsItemViewHolder.owner;
                    newsItemBinding.setPaywallHandler((ArticleShowPaywallHandler) owner.extra);
                    newsItem2.setNewsCollection((ArrayList) owner.source);
                    newsItemBinding.setNewsItem(newsItem2);
                    String gaLabel = (position + 1) + " - " + newsItem2.getGa();
                    GaModel gaModel2 = new GaModel();
                    gaModel2.setGaCategory("Android Articleshow Clicks");
                    gaModel2.setGaAction("Related Article Widgets");
                    gaModel2.setGaLabel(gaLabel);
                    gaModel2.setGaDimension((Map) owner.delegate);
                    newsItemBinding.setAnalyticsEvent(gaModel2);
                }
                return;
            }
            case 2: {
                // The holder's binding is cast to FollowTopicBinding; the topic name and followed
                // flag come from the TopicItem at this position.
                MyETDiscoverTopicsAdapter.ViewHolder topicViewHolder = (MyETDiscoverTopicsAdapter.ViewHolder) holder;
                androidx.databinding.ViewDataBinding dataBindingBase2 = topicViewHolder.getBinding();
                FollowTopicBinding followTopicBinding = (FollowTopicBinding) dataBindingBase2;
                ArrayList topics = (ArrayList) this.extra;
                String keyword = ((TopicItem) topics.get(position)).getKeyword();
                boolean isFollowed = ((TopicItem) topics.get(position)).isFollowed();
                followTopicBinding.setTopicName(keyword);
                followTopicBinding.setFollowed(isFollowed);
                // ClickDispatcher2 receives this adapter, the position as it was when the row was
                // bound, and the code 3.
                followTopicBinding.getRoot().setOnClickListener(new ClickDispatcher2(this, position, 3));
                return;
            }
            case 3: {
                QRCategoryHomeEPAdapter.ViewHolder categoryViewHolder = (QRCategoryHomeEPAdapter.ViewHolder) holder;
                // source holds the Context used for Glide and extra the SectionItem list.
                SectionItem sectionItem = (SectionItem) ((List) this.extra).get(position);
                Context context = (Context) this.source;
                String imagePath = sectionItem.getIm();
                ImageView imageView = categoryViewHolder.getIVCategory();
                // The image address is the fixed base URL with the item's im value appended as is;
                // the load is centre-cropped, uses Glide's automatic disk cache strategy and keeps
                // the memory cache enabled.
                com.bumptech.glide.RequestBuilder imageLoadRequest = Glide.with(context).load("https://news.example/" + imagePath);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) imageLoadRequest.centerCrop())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false)).into(imageView);
                categoryViewHolder.getHeader().setText(sectionItem.getHl());
                categoryViewHolder.getHeadingTv().setText(sectionItem.getCatname());
                // The notification text view is hidden for every row in this list.
                categoryViewHolder.getTvNoti().setVisibility(View.GONE);
                // ItemClickListener gets this adapter, the item, its position and the code 8.
                categoryViewHolder.itemView.setOnClickListener(new ItemClickListener(this, sectionItem, position, 8));
                return;
            }
            case 4: {
                // View type 0 rows hold checkboxes for multi-select filters; the other type, 1,
                // holds radio buttons for single-select filters.
                if (getItemViewType(position) == 0) {
                    FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                    QrCategoriesListAdapter filterAdapter = filterViewHolder.fragmentHost;
                    PlanBenefitBinding planBenefitBinding = filterViewHolder.binding;
                    // The FilterItem is read through the holder's own adapter at the holder's
                    // adapter position rather than the position argument; when that position is
                    // not in the list, getOrNull yields null and the row binds with no title and
                    // no options.
                    int adapterPosition = filterViewHolder.getAdapterPosition();
                    List filters = ((androidx.recyclerview.widget.AsyncListDiffer) filterAdapter.delegate).getCurrentList();
                    FilterItem filterItem = (FilterItem) CollectionsKt.getOrNull(filters, adapterPosition);
                    // Only the instrument-type row is resized: its height becomes WRAP_CONTENT
                    // (-2) when extra equals "all" and 0 otherwise. Example: extra "all" shows the
                    // row, while any other value, null included, collapses it.
                    if (StringsKt.equals(FilterType.InstrumentType.getValue(), filterItem != null ? filterItem.getKey() : null, true)) {
                        boolean equals = "all".equals((String) filterAdapter.extra);
                        ViewGroup.LayoutParams layoutParams = ((LinearLayout) planBenefitBinding.rootGroup).getLayoutParams();
                        layoutParams.height = !equals ? 0 : -2;
                        ((LinearLayout) planBenefitBinding.rootGroup).setLayoutParams(layoutParams);
                    }
                    TextView titleView = (MontserratExtraBoldTextView) planBenefitBinding.secondView;
                    MontserratExtraBoldTextView montserratExtraBoldTextView = (MontserratExtraBoldTextView) planBenefitBinding.secondView;
                    titleView.setText(filterItem != null ? filterItem.getTitle() : null);
                    // Filters with a description get the info icon at the end of the title, tinted
                    // and padded 8 pixels; others have icon and tint cleared, which matters
                    // because holders are reused for different filters.
                    if (filterItem != null && filterItem.isDescription()) {
                        montserratExtraBoldTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0);
                        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(montserratExtraBoldTextView,
                                ColorStateList.valueOf(((LinearLayout) planBenefitBinding.rootGroup).getContext()
                                .getColor(R.color.color_000000_e4e4e4)));
                        montserratExtraBoldTextView.setCompoundDrawablePadding(8);
                    } else {
                        montserratExtraBoldTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(montserratExtraBoldTextView, null);
                    }
                    ConstraintLayout optionsGroup = (ConstraintLayout) planBenefitBinding.firstView;
                    Flow flow = (Flow) planBenefitBinding.thirdView;
                    List options;
                    if (filterItem != null) {
                        options = filterItem.getOptions();
                    } else {
                        options = null;
                    }
                    // A missing option list is treated as empty, so the row then shows only its
                    // title.
                    if (options == null) {
                        options = EmptyList.INSTANCE;
                    }
                    // clear out the option views added by an earlier bind
                    Iterator staleViews = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(androidx.core.view.ViewGroupKt.getChildren(optionsGroup), new ChildViewFilter(flow, 0)))
                            .iterator();
                    // Holders are recycled, so without removing the previous bind's checkboxes the
                    // options of several filters would pile up in the same group.
                    while (staleViews.hasNext()) {
                        optionsGroup.removeView((View) staleViews.next());
                    }
                    // Collects the generated ids of the new checkboxes in option order, for the
                    // Flow helper.
                    ArrayList<Integer> viewIds = new ArrayList<>();
                    Iterator optionIterator = options.iterator();
                    int index = 0;
                    while (optionIterator.hasNext()) {
                        Object next = optionIterator.next();
                        int nextIndex = index + 1;
                        // Guards the running index against overflow past Integer.MAX_VALUE; the
                        // index serves no other purpose here.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FilterOption filterOption = (FilterOption) next;
                        // Each option gets a fresh checkbox inflated without attaching, so its
                        // layout params can be replaced before addView.
                        View inflate = LayoutInflater.from(optionsGroup.getContext())
                                .inflate(R.layout.item_filter_checkbox, optionsGroup, false);
                        if (inflate != null) {
                            MontserratMediumCheckBox montserratMediumCheckBox = (MontserratMediumCheckBox) inflate;
                            // generateViewId gives each checkbox its own id, which Flow needs in
                            // order to reference it.
                            montserratMediumCheckBox.setId(View.generateViewId());
                            // Width 0 with horizontal weight 1 lets the Flow helper size the
                            // checkboxes by weight instead of by their text.
                            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.horizontalWeight = 1.0F;
                            montserratMediumCheckBox.setLayoutParams(layoutParams);
                            montserratMediumCheckBox.setText(filterOption.getLabel());
                            // The option is stored as the tag and also handed to the listener,
                            // together with the Flow, the full option list and the group.
                            montserratMediumCheckBox.setTag(filterOption);
                            montserratMediumCheckBox.setChecked(filterOption.isSelected());
                            montserratMediumCheckBox.setOnCheckedChangeListener(new FilterCheckListener(filterOption, flow,
                                    options, optionsGroup));
                            optionsGroup.addView(montserratMediumCheckBox);
                            viewIds.add(Integer.valueOf(montserratMediumCheckBox.getId()));
                            index = nextIndex;
                            continue;
                        }
                        // If the inflater returns nothing, ErrorHelper.raise is called with
                        // "rootView" and the bind returns before the Flow ids are set.
                        ErrorHelper.raise("rootView");
                        return;
                    }
                    // Flow places only the views whose ids it references, so the new checkboxes
                    // are laid out once this array is set.
                    flow.setReferencedIds(CollectionsKt.toIntArray(viewIds));
                    return;
                }
                FilterOptionViewHolder filterOptionViewHolder = (FilterOptionViewHolder) holder;
                BenefitsBinding benefitsBinding = filterOptionViewHolder.binding;
                QrCategoriesListAdapter filterAdapter = filterOptionViewHolder.host;
                // Same lookup as the checkbox row: the holder's own adapter and adapter position
                // choose the FilterItem, which is null when out of range.
                int adapterPosition = filterOptionViewHolder.getAdapterPosition();
                List filters = ((androidx.recyclerview.widget.AsyncListDiffer) filterAdapter.delegate).getCurrentList();
                FilterItem filterItem2 = (FilterItem) CollectionsKt.getOrNull(filters, adapterPosition);
                TextView titleView = (MontserratExtraBoldTextView) benefitsBinding.secondView;
                MontserratExtraBoldTextView montserratExtraBoldTextView2 = (MontserratExtraBoldTextView) benefitsBinding.secondView;
                titleView.setText(filterItem2 != null ? filterItem2.getTitle() : null);
                // Same info-icon rule as the checkbox row, with 6 pixels of padding here.
                if (filterItem2 != null && filterItem2.isDescription()) {
                    montserratExtraBoldTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0);
                    androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(montserratExtraBoldTextView2,
                            ColorStateList.valueOf(((LinearLayout) benefitsBinding.firstView).getContext()
                            .getColor(R.color.color_000000_e4e4e4)));
                    montserratExtraBoldTextView2.setCompoundDrawablePadding(6);
                } else {
                    montserratExtraBoldTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(montserratExtraBoldTextView2, null);
                }
                ConstraintLayout optionsGroup2 = (ConstraintLayout) benefitsBinding.rootGroup;
                Flow flow2 = (Flow) benefitsBinding.thirdObject;
                Iterable options2;
                if (filterItem2 != null) {
                    options2 = filterItem2.getOptions();
                } else {
                    options2 = null;
                }
                if (options2 == null) {
                    options2 = EmptyList.INSTANCE;
                }
                // clear out the option views added by an earlier bind
                Iterator staleViews2 = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(androidx.core.view.ViewGroupKt.getChildren(optionsGroup2), new ChildViewFilter(flow2, 1)))
                        .iterator();
                // As with the checkboxes, radio buttons from an earlier bind are removed first so
                // a reused holder does not keep old options.
                while (staleViews2.hasNext()) {
                    optionsGroup2.removeView((View) staleViews2.next());
                }
                ArrayList<Integer> viewIds2 = new ArrayList<>();
                Iterator optionIterator2 = options2.iterator();
                int index2 = 0;
                while (true) {
                    if (optionIterator2.hasNext()) {
                        Object next2 = optionIterator2.next();
                        int nextIndex2 = index2 + 1;
                        if (index2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FilterOption filterOption2 = (FilterOption) next2;
                        View inflate2 = LayoutInflater.from(optionsGroup2.getContext())
                                .inflate(R.layout.item_filter_radiobutton, optionsGroup2, false);
                        if (inflate2 != null) {
                            MontserratMediumRadioButton montserratMediumRadioButton = (MontserratMediumRadioButton) inflate2;
                            montserratMediumRadioButton.setId(View.generateViewId());
                            ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams2.horizontalWeight = 1.0F;
                            montserratMediumRadioButton.setLayoutParams(layoutParams2);
                            montserratMediumRadioButton.setTag(filterOption2);
                            montserratMediumRadioButton.setText(filterOption2.getLabel());
                            // The checked-change listener is cleared before setChecked; selection
                            // changes are handled by the click listener set further down.
                            montserratMediumRadioButton.setOnCheckedChangeListener(null);
                            montserratMediumRadioButton.setChecked(filterOption2.isSelected());
                            // Only a selected option whose value is "custom", compared ignoring
                            // case, makes the date text visible; otherwise the text is made
                            // INVISIBLE, which keeps its space in the layout, and its click
                            // listener is removed.
                            boolean customSelected = filterOption2.isSelected() && StringsKt.equals(filterOption2.getValue(), "custom", true);
                            MontserratSemiBoldTextView customDateView = (MontserratSemiBoldTextView) benefitsBinding.thirdView;
                            customDateView.setVisibility(!customSelected ? View.INVISIBLE : View.VISIBLE);
                            if (customSelected) {
                                FilterDateRange dateRange = filterOption2.getFilterDateRange();
                                // The boxed start and end values are null only when the option has
                                // no date range, so these checks amount to a range check; with a
                                // range the text shows it as formatted by
                                // FilterOptionViewHolder.formatDateRange.
                                if ((dateRange != null ? Long.valueOf(dateRange.getStartDate()) : null) != null) {
                                    FilterDateRange dateRange1 = filterOption2.getFilterDateRange();
                                    if ((dateRange1 != null ? Long.valueOf(dateRange1.getEndDate()) : null) != null) {
                                        FilterDateRange dateRange2 = filterOption2.getFilterDateRange();
                                        long startTime = dateRange2.getStartDate();
                                        FilterDateRange dateRange3 = filterOption2.getFilterDateRange();
                                        customDateView.setText(FilterOptionViewHolder.formatDateRange(startTime, dateRange3.getEndDate()));
                                    }
                                }
                                // Tapping the date text passes the holder and the option to
                                // DateRangeClickListener with mode 0.
                                customDateView.setOnClickListener(new DateRangeClickListener(filterOptionViewHolder, filterOption2, 0));
                            } else {
                                customDateView.setOnClickListener(null);
                            }
                            // The radio button's click listener receives the option, the Flow, the
                            // button itself, the holder and the group.
                            montserratMediumRadioButton.setOnClickListener(new FilterOptionClickListener(filterOption2, flow2,
                                    montserratMediumRadioButton, filterOptionViewHolder, optionsGroup2));
                            optionsGroup2.addView(montserratMediumRadioButton);
                            viewIds2.add(Integer.valueOf(montserratMediumRadioButton.getId()));
                            index2 = nextIndex2;
                            continue;
                        }
                        ErrorHelper.raise("rootView");
                        break;
                    }
                    // Reached once every option is added; the generated ids tell the Flow which
                    // radio buttons to place.
                    flow2.setReferencedIds(CollectionsKt.toIntArray(viewIds2));
                    break;
                }
                return;
            }
            default: {
                // Each type 5 holder wraps the binding made in onCreateViewHolder, and the
                // binding's class alone tells which row is being bound; cancel-button rows need
                // nothing here because their listener is set at creation.
                RootViewProvider rootViewProvider = ((BindingViewHolder) holder).binding;
                if (rootViewProvider instanceof PrimeBenefitBinding) {
                    PrimeBenefitBinding primeBenefitBinding = (PrimeBenefitBinding) rootViewProvider;
                    // The position indexes the benefit list directly, which holds because benefit
                    // rows occupy positions 0 to size - 1.
                    PrimeBenefits primeBenefits = (PrimeBenefits) StringConcatUtils.getListItem(position, (ArrayList) this.source);
                    Context context = primeBenefitBinding.root.getContext();
                    // Dark mode selects the dark image URL, light mode the regular one.
                    String imageUrl = SubscriptionUtils2.isDarkMode(context) ? primeBenefits.getImDark()
                            : primeBenefits.getIm();
                    PlanViewBindings.loadPlaceholderImageView(primeBenefitBinding.benefitImage, imageUrl);
                    // Benefit text is parsed as HTML; an empty text leaves the previous content of
                    // a reused view in place.
                    if (!TextUtils.isEmpty(primeBenefits.getBenefitText())) {
                        primeBenefitBinding.benefitText.setText(Html.fromHtml(primeBenefits.getBenefitText()));
                    }
                } else if (rootViewProvider instanceof InfoTextRowBinding) {
                    ((InfoTextRowBinding) rootViewProvider).infoText.setText((String) this.extra);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null on every path that calls ErrorHelper.raise, and those paths return it as
        // null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (this.adapterType) {
            case 0: {
                Context context = (Context) this.source;
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                int defaultValue = ArticleItemBinding6.DEFAULT_VALUE;
                DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                // The banner holder gets the Context from source, this new binding and the string
                // from extra.
                HomeProTradesTopViewBinding articleItemBinding6 = HomeProTradesTopViewBinding.inflate(from, viewGroup, false);
                String str = (String) this.extra;
                return new BannerClickViewHolder(context, articleItemBinding6, str);
            }
            case 1: {
                // 101 selects the big-image layout with BigNewsItemViewHolder; 102 and any other
                // value use the standard layout with EmbedNewsItemViewHolder.
                int bigImageLayout = R.layout.item_view_embed_big_image_news_list;
                RecyclerView.ViewHolder newsHolder;
                if (viewType == 101) {
                    DataBindingBase2 binding = DataBinderRegistry.inflate(LayoutInflater.from(viewGroup.getContext()),
                            101 != viewType ? R.layout.item_view_embed_image_news_list : bigImageLayout, viewGroup, false, null);
                    newsHolder = new BigNewsItemViewHolder(this, binding);
                } else if (viewType == 102) {
                    DataBindingBase2 binding = DataBinderRegistry.inflate(LayoutInflater.from(viewGroup.getContext()),
                            101 != viewType ? R.layout.item_view_embed_image_news_list : bigImageLayout, viewGroup, false, null);
                    newsHolder = new EmbedNewsItemViewHolder(this, binding);
                } else {
                    DataBindingBase2 binding = DataBinderRegistry.inflate(LayoutInflater.from(viewGroup.getContext()),
                            101 != viewType ? R.layout.item_view_embed_image_news_list : bigImageLayout, viewGroup, false, null);
                    newsHolder = new EmbedNewsItemViewHolder(this, binding);
                }
                return newsHolder;
            }
            case 2: {
                // Inflates with the Context in source rather than the parent's context;
                // requireNonNull throws NullPointerException if no binding comes back.
                DataBindingBase2 binding = DataBinderRegistry.inflate(LayoutInflater.from((Context) this.source), R.layout.my_et_topic_item, viewGroup, false, null);
                return new MyETDiscoverTopicsAdapter.ViewHolder(Objects.requireNonNull(binding));
            }
            case 3: {
                // requireNonNull throws NullPointerException if the inflater returns no view.
                View view = LayoutInflater.from((Context) this.source)
                        .inflate(R.layout.item_qr_category_list_entry, viewGroup, false);
                return new QRCategoryHomeEPAdapter.ViewHolder(Objects.requireNonNull(view));
            }
            case 4: {
                // missingId records which required child was not found, so the error can name it;
                // it starts as the flow id, which is reported when the Flow lookup fails. Example:
                // a layout without filter_title sets missingId to filter_title, and the message
                // becomes "Missing required view with ID: " followed by that resource name.
                int missingId = R.id.flow;
                if (viewType == 0) {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_multiple_select_filter, viewGroup, false);
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.filter_radio_group);
                    if (constraintLayout != null) {
                        MontserratExtraBoldTextView montserratExtraBoldTextView = (MontserratExtraBoldTextView) ViewFinder.findChildViewById(view,
                                R.id.filter_title);
                        if (montserratExtraBoldTextView != null) {
                            Flow flow = (Flow) ViewFinder.findChildViewById(view, R.id.flow);
                            if (flow != null) {
                                LinearLayout root = (LinearLayout) view;
                                // onBindViewHolder reads the root, option group, title and Flow
                                // back from this binding as rootGroup, firstView, secondView and
                                // thirdView.
                                PlanBenefitBinding planBenefitBinding = new PlanBenefitBinding(root,
                                        constraintLayout, montserratExtraBoldTextView, flow, 4);
                                return new FilterViewHolder(this, planBenefitBinding);
                            }
                        } else {
                            missingId = R.id.filter_title;
                        }
                    } else {
                        missingId = R.id.filter_radio_group;
                    }
                    ErrorHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                } else {
                    // The radio layout also needs the custom date text, looked up last; missingId
                    // switches to its id just before that lookup.
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_select_filter, viewGroup, false);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.filter_radio_group);
                    if (constraintLayout2 != null) {
                        MontserratExtraBoldTextView montserratExtraBoldTextView2 = (MontserratExtraBoldTextView) ViewFinder.findChildViewById(view,
                                R.id.filter_title);
                        if (montserratExtraBoldTextView2 != null) {
                            Flow flow2 = (Flow) ViewFinder.findChildViewById(view, R.id.flow);
                            if (flow2 != null) {
                                LinearLayout root = (LinearLayout) view;
                                missingId = R.id.tv_custom_date;
                                MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) ViewFinder.findChildViewById(view,
                                        R.id.tv_custom_date);
                                if (montserratSemiBoldTextView != null) {
                                    BenefitsBinding benefitsBinding = new BenefitsBinding(root,
                                            constraintLayout2, montserratExtraBoldTextView2, flow2, montserratSemiBoldTextView);
                                    return new FilterOptionViewHolder(this, benefitsBinding);
                                }
                            }
                        } else {
                            missingId = R.id.filter_title;
                        }
                    } else {
                        missingId = R.id.filter_radio_group;
                    }
                    ErrorHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // Reached only after ErrorHelper.raise, so it returns null.
                return viewHolder;
            }
            default: {
                // 0 = benefit row, 2 = cancel button, anything else = cancel text
                RootViewProvider rootViewProvider;
                // Each required child is looked up by id; a missing one raises an error naming
                // that id and the method returns null.
                if (viewType == 0) {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_prime_benefit_item, viewGroup, false);
                    int missingId = R.id.prime_benefits_img;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.prime_benefits_img);
                    if (imageView == null) {
                        ErrorHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        return viewHolder;
                    }
                    missingId = R.id.prime_benefits_text;
                    SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewFinder.findChildViewById(view, R.id.prime_benefits_text);
                    if (sdkRegularTextView == null) {
                        ErrorHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        return viewHolder;
                    }
                    LinearLayout root = (LinearLayout) view;
                    rootViewProvider = new PrimeBenefitBinding(root, imageView, sdkRegularTextView);
                } else if (viewType != 2) {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_prime_cancel_text, viewGroup, false);
                    SdkMediumTextView cancelText = (SdkMediumTextView) ViewFinder.findChildViewById(view, R.id.proceed_with_cancellation);
                    if (cancelText == null) {
                        ErrorHelper.raise("Missing required view with ID: "
                                .concat(view.getResources().getResourceName(R.id.proceed_with_cancellation)));
                        return viewHolder;
                    }
                    LinearLayout root = (LinearLayout) view;
                    rootViewProvider = new InfoTextRowBinding(root, cancelText);
                } else {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_prime_cancel_button, viewGroup, false);
                    // The button is kept as a plain View; its click listener is the
                    // ForwardClickListener from delegate, set once here because onBindViewHolder
                    // does not touch this row.
                    View cancelButton = (SdkBoldTextView) ViewFinder.findChildViewById(view, R.id.proceed_with_cancellation);
                    if (cancelButton == null) {
                        ErrorHelper.raise("Missing required view with ID: "
                                .concat(view.getResources().getResourceName(R.id.proceed_with_cancellation)));
                        return viewHolder;
                    }
                    LinearLayout root = (LinearLayout) view;
                    PlanFeature9 planFeature9 = new PlanFeature9(root, 1);
                    cancelButton.setOnClickListener((ForwardClickListener) this.delegate);
                    rootViewProvider = planFeature9;
                }
                // All three row kinds share BindingViewHolder; onBindViewHolder tells them apart
                // by the binding's class.
                viewHolder = new BindingViewHolder(rootViewProvider);
                return viewHolder;
            }
        }
    }

    /**
     * Type 1 with no data: getItemCount reports 0 until source is given a news list, and extra and
     * delegate supply the paywall handler and analytics map used when rows are bound.
     */
    public QrCategoriesListAdapter() {
        this.adapterType = 1;
    }

    /**
     * Type 2: the Context inflates topic rows and the list supplies the TopicItem entries.
     */
    public QrCategoriesListAdapter(Context context, ArrayList arrayList) {
        this.adapterType = 2;
        this.source = context;
        this.extra = arrayList;
    }

    /**
     * Type 4: the filter rows as last published by the differ; FilterApplyListener returns them.
     */
    public final List<FilterItem> getItemLists() {
        // AsyncListDiffer.getCurrentList returns an unmodifiable list, so rows change only by
        // submitting a new list to the differ.
        return ((androidx.recyclerview.widget.AsyncListDiffer) this.delegate).getCurrentList();
    }

    /**
     * Type 4: rows stay empty until a list is submitted to the differ built here with
     * DiffCallback(0); the string is compared with "all" when the instrument-type row is bound.
     */
    public QrCategoriesListAdapter(FilterScreen filterScreen, String str) {
        this.adapterType = 4;
        this.source = filterScreen;
        this.extra = str;
        DiffCallback diffCallback = new DiffCallback(0);
        this.delegate = new androidx.recyclerview.widget.AsyncListDiffer(this, diffCallback);
    }

    /**
     * Type 0: the differ uses TopTradeDiffCallback(4), and the string is passed to every banner
     * holder.
     */
    public QrCategoriesListAdapter(Context context, String str) {
        this.adapterType = 0;
        this.source = context;
        this.extra = str;
        TopTradeDiffCallback diffCallback = new TopTradeDiffCallback(4);
        this.delegate = new androidx.recyclerview.widget.AsyncListDiffer(this, diffCallback);
    }

    /**
     * Type 5: the list supplies the benefit rows, the string fills the cancel text row and the
     * listener is attached to the cancel button.
     */
    public QrCategoriesListAdapter(ArrayList arrayList, String str, ForwardClickListener forwardClickListener) {
        this.adapterType = 5;
        this.source = arrayList;
        this.extra = str;
        this.delegate = forwardClickListener;
    }

    /**
     * Type 3: the Context loads images and inflates rows, and the list supplies the SectionItem
     * entries.
     */
    public QrCategoriesListAdapter(Context context, ArrayList arrayList, HomeQrCategoriesAdapter homeQrCategoriesAdapter) {
        this.adapterType = 3;
        this.source = context;
        this.extra = arrayList;
        this.delegate = homeQrCategoriesAdapter;
    }
}
