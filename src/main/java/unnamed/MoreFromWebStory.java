/*
 * Story list item that requests ads from the Colombia SDK for one story and lays the returned
 * items out two per row. bind resolves the ad manager and the slot id and then fires an
 * asynchronous request, handing the binding to ColombiaAdListener2. addAdRows inflates the paired
 * rows into a LinearLayout. bindAdView attaches each item's title, brand and image to an AdView
 * and commits the item.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.AdFeedItems;
import com.et.reader.models.NewsItem;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.Colombia;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.Item;

import java.util.List;

public final class MoreFromWebStory extends BaseStoryItem {
    public ClickDispatcher5 clickListener;

    @Override
    public final void bind(Object obj, ItemHolder2 holder) {
        String wu = ((NewsItem) obj).getWu();
        com.et.reader.activities.databinding.ViewItemStoryAroundTheWebBinding dataBinding = (com.et.reader.activities.databinding.ViewItemStoryAroundTheWebBinding) holder.binding;
        // The root is collapsed to a height of 1 at the start of every bind.
        dataBinding.getRoot().getLayoutParams().height = 1;
        // The ad manager is taken from the host activity the first time it is needed and reused
        // afterwards. This requires hostContext to be a BaseActivity2.
        if (adManager == null) {
            adManager = ((BaseActivity2) hostContext).colombiaAdManager;
        }
        ColombiaAdListener2 colombiaAdListener = new ColombiaAdListener2(this, dataBinding);
        FeedConfigRepository feedConfigurationRepo = FeedConfigRepository.shared;
        AdFeedItems adFeedItems = feedConfigurationRepo.getAdFeedItems();
        // "000000" is used whenever the configured colid is empty. The configured id must be
        // numeric, because Long.parseLong runs outside the try block below.
        String colid = "000000";
        if (!TextUtils.isEmpty(adFeedItems.getColid())) {
            colid = adFeedItems.getColid();
        }
        Long adSlotId = Long.valueOf(Long.parseLong(colid));
        // When the ad rail is shown, the coladrail id replaces colid as the slot, with the same
        // fallback and the same numeric requirement.
        if (feedConfigurationRepo.isColombiaAdRailShown()) {
            AdFeedItems railFeedItems = feedConfigurationRepo.getAdFeedItems();
            String coladrail = "000000";
            if (!TextUtils.isEmpty(railFeedItems.getColadrail())) {
                coladrail = railFeedItems.getColadrail();
            }
            adSlotId = Long.valueOf(Long.parseLong(coladrail));
        }
        // The request carries the chosen slot id and the listener built above, and the story's wu
        // value is added as the referer.
        ColombiaAdRequest.Builder builder = new ColombiaAdRequest.Builder(adManager).addRequest(adSlotId.longValue(), 2, "1", colombiaAdListener).addReferer(wu);
        // Any exception thrown while building the request or loading ads is swallowed, and the
        // root keeps its collapsed height.
        try {
            Colombia.loadAds(builder.build());
        } catch (Exception unused) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_around_the_web;
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    public MoreFromWebStory(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }

    /**
     * Each loop pass takes items i and i + 1 and places them into one inflated row, as mfw_item1
     * and mfw_item2. For example, 3 items give two rows: (0, 1) and (2, empty). str decides
     * whether the advertiser label is shown, and each filled slot is tagged with its ad URL for
     * the shared click listener.
     */
    public final void addAdRows(List<? extends Item> list, LinearLayout linearLayout, String str) {
        View view;
        List<? extends Item> list2 = list;
        LinearLayout linearLayout2 = linearLayout;
        ClickDispatcher5 listener = this.clickListener;
        int i = 0;
        while (i < list.size()) {
            // Each row is inflated without a parent and added to linearLayout only after both of
            // its slots are set up.
            View inflate = layoutInflater.inflate(R.layout.view_more_from_web_new, null);
            if (list2.get(i) != null) {
                View view1 = inflate.findViewById(R.id.mfw_item1);
                view1.setOnClickListener(listener);
                // The advertiser label is GONE only when str equals "Recommendation", ignoring
                // case. Any other value, including an empty one, leaves it visible.
                view1.findViewById(R.id.tv_advertiser).setVisibility(true ^ "Recommendation".equalsIgnoreCase(str) ? View.VISIBLE : View.GONE);
                if (view1.findViewById(R.id.tv_mfw) != null) {
                    Context context = hostContext;
                    Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_REGULAR;
                    View findViewById = view1.findViewById(R.id.tv_mfw);
                    TextView[] viewArr = {(TextView) findViewById};
                    SharedPreferences prefs = AppPreferences.prefs;
                    AppUtilities.applyFontFamily(context, fontStyle, viewArr);
                }
                // The right padding on the first slot and the left padding on the second leave a
                // gap between the two halves of the row.
                view1.setPadding(0, 0, 8, 0);
                // The slot is used as the AdView if it is one; otherwise the AdView is looked up
                // inside it by the id contentAdView.
                if (view1 instanceof AdView) {
                    bindAdView(list2.get(i), (AdView) view1, str);
                } else {
                    bindAdView(list2.get(i), (AdView) view1.findViewById(R.id.contentAdView), str);
                }
                view1.setTag(list2.get(i).getAdUrl());
            } else {
                // A null item hides its slot as INVISIBLE, not GONE, so the row keeps its
                // two-column layout.
                inflate.findViewById(R.id.mfw_item1).setVisibility(View.INVISIBLE);
            }
            // The second slot is hidden when the list ends at i or when the next item is null.
            if (list.size() <= i + 1 || list2.get(i + 1) == null) {
                view = inflate;
                view.findViewById(R.id.mfw_item2).setVisibility(View.INVISIBLE);
            } else {
                View mfw_item2 = inflate.findViewById(R.id.mfw_item2);
                mfw_item2.setOnClickListener(listener);
                mfw_item2.findViewById(R.id.tv_advertiser).setVisibility(true ^ "Recommendation".equalsIgnoreCase(str) ? View.VISIBLE : View.GONE);
                if (mfw_item2.findViewById(R.id.tv_mfw) != null) {
                    Context context2 = hostContext;
                    Constants.Fonts fontStyle2 = Constants.Fonts.MONTSERRAT_REGULAR;
                    View findViewById2 = mfw_item2.findViewById(R.id.tv_mfw);
                    TextView[] viewArr2 = {(TextView) findViewById2};
                    SharedPreferences prefs2 = AppPreferences.prefs;
                    AppUtilities.applyFontFamily(context2, fontStyle2, viewArr2);
                }
                mfw_item2.setPadding(8, 0, 0, 0);
                if (mfw_item2 instanceof AdView) {
                    bindAdView(list2.get(i + 1), (AdView) mfw_item2, str);
                } else {
                    bindAdView(list2.get(i + 1), (AdView) mfw_item2.findViewById(R.id.contentAdView), str);
                }
                mfw_item2.setTag(list2.get(i + 1).getAdUrl());
                view = inflate;
            }
            linearLayout2.addView(view);
            // The index moves by 2 because each row consumes two items.
            i += 2;
            list2 = list;
        }
    }

    /**
     * Does nothing for a null adView. Otherwise it registers the headline, image and advertiser
     * views with the AdView before filling them, then commits the item.
     */
    public static void bindAdView(Item item, AdView adView, String str) {
        if (adView != null) {
            adView.setHeadlineView(adView.findViewById(R.id.tv_mfw));
            adView.setImageView(adView.findViewById(R.id.iv_mfw));
            adView.setAdvertiserView(adView.findViewById(R.id.tv_advertiser));
            ((TextView) adView.getHeadlineView()).setText(item.getTitle());
            // Brand text is set only when str is non-empty and is not "Recommendation". With an
            // empty str, the advertiser label stays visible but receives no text here.
            if (!TextUtils.isEmpty(str) && !"Recommendation".equalsIgnoreCase(str)) {
                ((TextView) adView.getAdvertiserView()).setText(item.getBrandText());
            }
            ((CustomImageView) adView.getImageView()).loadImage(item.getImageUrl());
            adView.commitItem(item);
        }
    }
}
