/*
 * Binds a story-list slot to an ad request. bind reads id, height, width and a placement id from
 * the model string through BaseStoryItem.resolveTemplate, sizes the request from them, and builds
 * a remove-ads view with RemoveAdsAdapter. The request goes to Colombia.loadAds, with
 * ColombiaAdLoadListener receiving the holder, that view and the height.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.Colombia;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.PublisherAdRequest;

public final class NewsAdItem extends BaseStoryItem {

    public View parentScrollableView;

    public void setParentScrollableView(View view) {
        this.parentScrollableView = view;
    }

    @Override
    public boolean isListView() {
        return true;
    }

    public NewsAdItem(NewsItem item, Context context) {
        super(item, context);
    }

    @Override
    public void bind(Object model, ItemHolder2 holder) {
        String cmsAtt = (String) model;
        // The model must be a string whose "id" parses as long; this parse and the height parse
        // sit outside the try, so their errors propagate.
        long pid = Long.parseLong(BaseStoryItem.resolveTemplate(cmsAtt, "id"));
        String heightText = "250";
        // Defaults are 250 high and 300 wide; a supplied "h" replaces both the size text and the
        // height given to the listener.
        float height = 250;
        if (!TextUtils.isEmpty(BaseStoryItem.resolveTemplate(cmsAtt, "h"))) {
            heightText = BaseStoryItem.resolveTemplate(cmsAtt, "h");
            height = Long.parseLong(heightText);
        }

        // Cached after the first bind; the context must be a BaseActivity2 or the cast throws.
        if (colombiaContext == null)
            colombiaContext = ((BaseActivity2) context).colombiaContext;

        String gamId = "";

        String adWidth = "300";

        if (!TextUtils.isEmpty(BaseStoryItem.resolveTemplate(cmsAtt, "w")))
            adWidth = BaseStoryItem.resolveTemplate(cmsAtt, "w");

        if (!TextUtils.isEmpty(BaseStoryItem.resolveTemplate(cmsAtt, "cmsdata-gamid")))
            gamId = BaseStoryItem.resolveTemplate(cmsAtt, "cmsdata-gamid");

        String gamadSizes = ea2.n(adWidth, "x", heightText);

        AdItemHolder masterAdHolder = (AdItemHolder) holder.binding;
        try {

            String pubAdUnit = "";

            if (!TextUtils.isEmpty(newsItem.getSectionName())) {
                pubAdUnit = newsItem.getSectionName();
            } else {
                pubAdUnit = "International";
            }

            // Bound before the request so the listener can receive this view.
            RemoveAdsAdapter removeAdsAdapter = new RemoveAdsAdapter(mContext);
            if (newsItem != null && newsItem.getId() != null) {
                removeAdsAdapter.setCompanyOrMsId(newsItem.getId());
            }
            View convertView = removeAdsAdapter.bindView(null, masterAdHolder.llRemoveAd, new BusinessObject());

            PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder(pid,
                    1,
                    AppUtils.replaceSpacesWithDash(pubAdUnit),
                    new ColombiaAdLoadListener(this, masterAdHolder, convertView, height));
            if (!TextUtils.isEmpty(gamId)) {
                builder.setPlacementId(gamId);
            }
            if (!TextUtils.isEmpty(gamadSizes)) {
                // sizes are given as "<width>x<height>"
                String[] sizeParts = gamadSizes.split("x");
                // "300x250" yields width 300 and height 250; a missing or non-numeric part throws,
                // and the catch below drops the request.
                if (sizeParts[0] != null && sizeParts[1] != null) {
                    builder.setGamAdSizes(new AdSize[]{new AdSize(Integer.parseInt(sizeParts[0]), Integer.parseInt(sizeParts[1]))});
                }
            }
            PublisherAdRequest adRequest = builder.build();
            ColombiaAdRequest colombiaAdRequest = new ColombiaAdRequest.Builder(colombiaContext)
                    .addRequest(adRequest).addReferer(TextUtils.isEmpty(newsItem.getWu()) ? Constants8.defaultReferer : newsItem.getWu()).build();
            Colombia.loadAds(colombiaAdRequest);
        } catch (Exception e) {
            // ad loading failures are ignored
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_col_ad;
    }

}
