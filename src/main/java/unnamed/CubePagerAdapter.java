/*
 * Supplies pages for an endlessly scrolling pager of cube faces: each position is mapped onto the
 * face list, and the face's template picks the layout to inflate. The index templates ("sensex",
 * "nifty") fill in benchmark data from CubeManager, and "text" shows the face's detail. "fullad"
 * and "ad" request banner ads through AdManager and AdHelper into the face's containers. Custom
 * layouts tint the face background from its colour string, and the bottom area of index and text
 * pages opens the face's deeplink. context, count and items must be set before the pager asks for
 * pages.
 */
package unnamed;

import com.et.reader.constants.Constants;
import com.et.reader.cube.CubeManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.manager.AdManager;
import com.et.reader.models.MarketLiveData;
import com.et.reader.models.MarketLiveDataItem;
import com.et.reader.models.MarketLiveStatus;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class CubePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public Context context;
    /**
     * Number of faces to cycle through; it must be positive, because instantiateItem takes the
     * position modulo this value.
     */
    public int count;
    /**
     * Holds TimerConfig.Face entries, and only the first count of them are shown.
     */
    public ArrayList items;
    public HashMap extras;

    public final HashMap getExtras() {
        return this.extras;
    }

    /**
     * Inflates the index layout without attaching it. It fills in the name, value and net change,
     * colours the market status and the change direction, and wires the bottom area to the face.
     */
    public final ViewGroup bindIndexView(ViewGroup container, MarketLiveDataItem data, MarketLiveStatus marketStatus, TimerConfig.Face face) {
        ImageView imgNetChange;
        RelativeLayout llBottom;
        TextView tvMarketStatus;
        TextView tvIndexValue;
        TextView tvNetChange;
        TextView ivIndexName;
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.cube_index_view_pager_item, container, false);
        LinearLayout cubeFace = rootView.findViewById(R.id.cube_face);
        try {
            // A null or empty colour keeps the layout's background. An unparseable one makes
            // parseColor throw, and that exception is swallowed with the same result.
            if (!TextUtils.isEmpty(face.getBgColor())) {
                cubeFace.setBackgroundColor(Color.parseColor(face.getBgColor()));
            }
        } catch (Exception exc) {
        }
        ViewGroup topAdContainer = rootView.findViewById(R.id.cube_top_ad_container);
        CubeManager.INSTANCE.loadTopAd(this.context, topAdContainer, face.getTopAdCode());
        llBottom = rootView.findViewById(R.id.cube_bottom_container);
        ivIndexName = rootView.findViewById(R.id.tv_index);
        // tvNetChange is bound to tv_trade_value and receives the current index value;
        // tvIndexValue is bound to tv_net_change and receives the net change.
        tvNetChange = rootView.findViewById(R.id.tv_trade_value);
        tvIndexValue = rootView.findViewById(R.id.tv_net_change);
        tvMarketStatus = rootView.findViewById(R.id.tv_market_status);
        imgNetChange = rootView.findViewById(R.id.iv_net_change);
        Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_BOLD;
        AppUtilities.applyFontFamily(this.context, fontStyle, ivIndexName);
        AppUtilities.applyFontFamily(this.context, fontStyle, tvNetChange);
        AppUtilities.applyFontFamily(this.context, fontStyle, tvIndexValue);
        AppUtilities.applyFontFamily(this.context, fontStyle, tvMarketStatus);
        ivIndexName.setText(data.getIndexName());
        tvNetChange.setText(data.getCurrentIndexValue());
        tvIndexValue.setText(data.getNetChange());
        // Status text is set only when a status is present. "Live" and "Closed" match
        // case-insensitively and each picks a colour; any other value keeps the layout's text
        // colour.
        if (marketStatus != null && !TextUtils.isEmpty(marketStatus.getCurrentMarketStatus())) {
            if ("Live".equalsIgnoreCase(marketStatus.getCurrentMarketStatus())) {
                tvMarketStatus.setTextColor(this.context.getColor(R.color.cube_market_open_color));
            } else if ("Closed".equalsIgnoreCase(marketStatus.getCurrentMarketStatus())) {
                tvMarketStatus.setTextColor(this.context.getColor(R.color.cube_market_close_color));
            }
            tvMarketStatus.setText(marketStatus.getCurrentMarketStatus());
        }
        try {
            // Zero counts as up: "0" or "1.2" gives the up arrow in green, and "-0.8" gives the
            // down arrow in red. A null or non-numeric net change throws, and the exception is
            // swallowed, leaving the layout's icon and colour.
            if (Float.parseFloat(data.getNetChange()) >= 0.0f) {
                imgNetChange.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_cube_index_up));
                tvIndexValue.setTextColor(this.context.getColor(R.color.cube_green_color));
            } else {
                imgNetChange.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_cube_index_down));
                tvIndexValue.setTextColor(this.context.getColor(R.color.cube_red_color));
            }
        } catch (Exception exc2) {
        }
        llBottom.setOnClickListener(new DeeplinkClickListener(this, face));
        return rootView;
    }

    /**
     * The list replaces the previous one as given; count is not updated here, so it has to be kept
     * in step separately.
     */
    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final void setExtras(HashMap extras) {
        this.extras = extras;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so removing it undoes the
        // addView made there.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // A count of Integer.MAX_VALUE lets the user swipe almost without end, and instantiateItem
        // folds each position back onto the face list.
        return Integer.MAX_VALUE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The pager reports an endless count, so positions wrap around the configured faces.
        int index = position % this.count;
        // With count 3, position 7 gives index 1, so the faces repeat every three pages; a count
        // of 0 would throw ArithmeticException.
        TimerConfig.Face face = (TimerConfig.Face) this.items.get(index);
        // Fetched once per page; it may be null, which the index templates check.
        MarketLiveData cubeData = CubeManager.INSTANCE.getBenchMarkItem();
        String template = ((TimerConfig.Face) this.items.get(index)).getTemplate();
        ViewGroup layout;
        // A switch on a String throws NullPointerException if the face has no template, and
        // unknown names fall through to the default full-ad layout with nothing loaded.
        switch (template) {
            case "fullad": {
                Objects.toString(this.extras);
                // Full-ad faces get no top ad; only the detail code drives a single banner
                // request.
                layout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.cube_full_ad_view_pager_item, container, false);
                LinearLayout cubeFace = layout.findViewById(R.id.cube_face);
                try {
                    if (!TextUtils.isEmpty(face.getBgColor())) {
                        cubeFace.setBackgroundColor(Color.parseColor(face.getBgColor()));
                    }
                } catch (Exception exc3) {
                }
                ViewGroup fullAdContainer = layout.findViewById(R.id.cube_full_ad_container);
                String fullAdCode = face.getDetail();
                // With no detail code, the layout is shown with an empty ad container.
                if (!TextUtils.isEmpty(fullAdCode)) {
                    InterstitialAdManager.getInstance();
                    AdSize[] adSizeArr = new AdSize[1];
                    Resources resources = this.context.getResources();
                    // Width and the taller 95 height come from integer resources.
                    adSizeArr[0] = new AdSize(resources.getInteger(R.integer.ad_cube_width), resources.getInteger(R.integer.ad_cube_height_95));
                    AdConfigItem requestAdData = AdManager.getInstance().getAdConfig(this.context, "cube", fullAdCode, null, false, true, "CubeFullAd", null, adSizeArr, "", null, null, null, false, AdManager.DfpAdType.ATF);
                    // The Colombia ad manager is passed only when the context is a BaseActivity,
                    // otherwise null; the listener receives the container to fill.
                    new AdHelper().loadAd(requestAdData, this.context instanceof BaseActivity ? ((BaseActivity) this.context).colombiaAdManager : null, new BannerAdListener2(fullAdContainer, 1));
                }
                break;
            }
            case "sensex":
                // Benchmark data is used only when both the market data and its Sensex item exist.
                // Otherwise the page falls back to the full-ad layout with no ad request.
                if (cubeData != null && cubeData.getSensex() != null) {
                    layout = bindIndexView(container, cubeData.getSensex(), cubeData.getMarketstatus(), face);
                    break;
                }
                layout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.cube_full_ad_view_pager_item, container, false);
                break;
            case "ad": {
                Objects.toString(this.extras);
                layout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.cube_detail_ad_view_pager_item, container, false);
                LinearLayout cubeFace = layout.findViewById(R.id.cube_face);
                try {
                    if (!TextUtils.isEmpty(face.getBgColor())) {
                        cubeFace.setBackgroundColor(Color.parseColor(face.getBgColor()));
                    }
                } catch (Exception exc) {
                }
                ViewGroup topAdContainer = layout.findViewById(R.id.cube_top_ad_container);
                CubeManager.INSTANCE.loadTopAd(this.context, topAdContainer, face.getTopAdCode());
                ViewGroup detailAdContainer = layout.findViewById(R.id.cube_detail_ad_container);
                String detailAdCode = face.getDetail();
                // The request needs both a detail code and a BaseActivity context, because the
                // footer container is looked up on that activity.
                if (!TextUtils.isEmpty(detailAdCode) && (this.context instanceof BaseActivity)) {
                    View adView = ((BaseActivity) this.context).getFooterAdContainer();
                    // The detail ad is only requested while the activity's ad view is visible.
                    if (adView != null && adView.getVisibility() == 0) {
                        InterstitialAdManager.getInstance();
                        AdSize[] adSizeArr = new AdSize[1];
                        Resources resources = this.context.getResources();
                        // Same width as the full ad, but with the shorter 65 height.
                        adSizeArr[0] = new AdSize(resources.getInteger(R.integer.ad_cube_width), resources.getInteger(R.integer.ad_cube_height_65));
                        AdConfigItem requestAdData = AdManager.getInstance().getAdConfig(this.context, "cube", detailAdCode, null, false, true, "CubeDetailAd", null, adSizeArr, "", null, null, null, false, AdManager.DfpAdType.ATF);
                        new AdHelper().loadAd(requestAdData, this.context instanceof BaseActivity ? ((BaseActivity) this.context).colombiaAdManager : null, new BannerAdListener2(detailAdContainer, 1));
                    }
                }
                break;
            }
            case "text": {
                layout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.cube_text_view_pager_item, container, false);
                LinearLayout cubeFace = layout.findViewById(R.id.cube_face);
                try {
                    if (!TextUtils.isEmpty(face.getBgColor())) {
                        cubeFace.setBackgroundColor(Color.parseColor(face.getBgColor()));
                    }
                } catch (Exception exc2) {
                }
                ViewGroup topAdContainer = layout.findViewById(R.id.cube_top_ad_container);
                CubeManager.INSTANCE.loadTopAd(this.context, topAdContainer, face.getTopAdCode());
                // Without a detail string, the text view keeps its layout text and font.
                if (!TextUtils.isEmpty(face.getDetail())) {
                    TextView tvDetail = layout.findViewById(R.id.cube_tv_detail);
                    Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_BOLD;
                    AppUtilities.applyFontFamily(this.context, fontStyle, tvDetail);
                    tvDetail.setText(face.getDetail());
                }
                ((LinearLayout) layout.findViewById(R.id.cube_bottom_container)).setOnClickListener(new DeeplinkClickListener(this, face));
                break;
            }
            case "nifty":
                // Same fallback as the Sensex case, using the Nifty item.
                if (cubeData != null && cubeData.getNifty() != null) {
                    layout = bindIndexView(container, cubeData.getNifty(), cubeData.getMarketstatus(), face);
                    break;
                }
                layout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.cube_full_ad_view_pager_item, container, false);
                break;
            default:
                layout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.cube_full_ad_view_pager_item, container, false);
                break;
        }
        // The page must be attached here, because isViewFromObject matches the returned object
        // against this same view.
        container.addView(layout);
        return layout;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
