/*
 * Supplies pages for a ViewPager that cycles endlessly through a list of cube faces.
 * instantiateItem maps each position onto a face by modulo, then picks a layout from the face's
 * template: full ad, text, index (nifty or sensex, filled from benchmark data held by CubeManager)
 * or detail ad. Any other template, or missing market data, gets an empty page. Each built page
 * applies the face's background colour and has CubeManager load its ads into containers. Text and
 * index pages open the face's deeplink on tap, either natively or in a browser tab.
 * setFacesArrayList swaps the list and refreshes the cached size.
 */
package com.et.reader.cube;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import androidx.viewpager.widget.PagerAdapter;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.MarketLiveData;
import com.et.reader.models.MarketLiveDataItem;
import com.et.reader.models.MarketLiveStatus;
import com.et.reader.models.NavigationControl;
import com.et.reader.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class CubePagerAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<CubeFeedModel.Faces> facesArrayList;
    /**
     * Cached size of facesArrayList and the modulo divisor in instantiateItem, so it must be
     * nonzero before any page is built, since position % 0 throws ArithmeticException.
     */
    private int noFaces;
    /**
     * Starts as null and stays null until setMapAdsKey is called.
     */
    private HashMap<String, String> mapAdsKey;


    /**
     * facesArrayList must be non-null here, because size() is called on it directly.
     */
    public CubePagerAdapter(Context context, ArrayList<CubeFeedModel.Faces> facesArrayList) {
        mContext = context;
        this.facesArrayList = facesArrayList;
        noFaces = facesArrayList.size();
    }

    // Effectively endless; positions wrap around the faces list
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page is keyed by its own root view, which is the object instantiateItem returns.
        return view == o;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View viewInflated = null;
        // Wraps the huge page count onto the real list: with 3 faces, position 7 gives 7 % 3 = 1,
        // so the second face is shown.
        final int pos = position % noFaces;
        final CubeFeedModel.Faces faces = facesArrayList.get(pos);
        // Benchmark data is read once per page build, so an index page shows the values current at
        // that moment until the pager recreates it.
        MarketLiveData marketLiveData = CubeManager.INSTANCE.getBenchMarkItem();
        // Switching on a String throws NullPointerException for a null template, so every face
        // needs one.
        switch (facesArrayList.get(pos).getTemplate()) {
            case "fullad":
                viewInflated = inflateFullAdView(container, faces);
                break;
            case "text":
                viewInflated = inflateTextView(container, faces);
                break;
            case "nifty":
                // Falls back to the empty page when the benchmark data or this index is absent.
                if (marketLiveData != null && marketLiveData.getNifty()!= null ) {
                    viewInflated = inflateIndexItem(container, marketLiveData.getNifty(), marketLiveData.getMarketstatus(), faces);
                } else {
                    viewInflated = inflateEmptyView(container);
                }
                break;
            case "ad":
                viewInflated = inflateDetailAdItem(container, faces);
                break;
            case "sensex":
                if (marketLiveData != null && marketLiveData.getSensex() != null ) {
                    viewInflated = inflateIndexItem(container, marketLiveData.getSensex(), marketLiveData.getMarketstatus(), faces);
                } else {
                    viewInflated = inflateEmptyView(container);
                }
                break;
            // Unknown templates get the blank page, so the position still has a view to attach.
            default:
                viewInflated = inflateEmptyView(container);
                break;
        }
        // The page must be attached to the container here; destroyItem removes the same view when
        // the pager drops it.
        container.addView(viewInflated);
        return viewInflated;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * The full-ad page passes the face's detail string to CubeManager.loadFullAd as the ad
     * argument, with no top ad or text.
     */
    private View inflateFullAdView(ViewGroup container, CubeFeedModel.Faces faces) {
        StringBuilder dfGAM = new StringBuilder();
        dfGAM.append("Inflate Full Page Ad Item");
        dfGAM.append(", mapAdsKey = ").append(mapAdsKey);
        View fullAdView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.cube_full_ad_view_pager_item, container, false);
        LinearLayout linearLayout = fullAdView.findViewById(R.id.cube_face);
        // Color.parseColor throws IllegalArgumentException on an unrecognised string. The catch
        // then keeps the layout's default background, and the page builders below repeat this
        // pattern.
        try {
            if(!TextUtils.isEmpty(faces.getBgColor())) {
                linearLayout.setBackgroundColor(Color.parseColor(faces.getBgColor()));
            }
        } catch (Exception e) {
        }
        ViewGroup fullAdLayout = fullAdView.findViewById(R.id.cube_full_ad_container);
        CubeManager.INSTANCE.loadFullAd(mContext,fullAdLayout, faces.getDetail());
        return fullAdView;
    }

    private View inflateEmptyView(ViewGroup container) {
        // Inflates the full-ad layout without filling it, giving a blank placeholder page.
        View emptyView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.cube_full_ad_view_pager_item, container, false);
        return emptyView;
    }

    /**
     * The text page shows a top ad from topAdCode, the detail string as bold text, and a tappable
     * bottom area.
     */
    private View inflateTextView(ViewGroup container, CubeFeedModel.Faces faces) {

        View textView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.cube_text_view_pager_item, container, false);
        LinearLayout linearLayout = textView.findViewById(R.id.cube_face);
        try {
            if(!TextUtils.isEmpty(faces.getBgColor())) {
                linearLayout.setBackgroundColor(Color.parseColor(faces.getBgColor()));
            }
        } catch (Exception e) {
        }
        ViewGroup topAdViewGroup = textView.findViewById(R.id.cube_top_ad_container);
        CubeManager.INSTANCE.loadTopAd(mContext,topAdViewGroup, faces.getTopAdCode());
        // When detail is empty, the text view keeps whatever the layout defines.
        if (!TextUtils.isEmpty(faces.getDetail())) {
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, (TextView)textView.findViewById(R.id.cube_tv_detail));
            ((TextView)textView.findViewById(R.id.cube_tv_detail)).setText(faces.getDetail());
        }
        LinearLayout cubeBottomContainer = textView.findViewById(R.id.cube_bottom_container);
        cubeBottomContainer.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(faces.getDeeplinkType()) && !TextUtils.isEmpty(faces.getDeeplink())) {
                    String deeplinkURL = faces.getDeeplink();
                    if ("native".equalsIgnoreCase(faces.getDeeplinkType())) {
                        if (!Utils.checkUrlStarstWithDeeplink(deeplinkURL)) {
                            deeplinkURL = "etandroidapp://" + deeplinkURL;
                        }
                        DeepLinkingManager.getInstance().handleDeepLinkingSupport(getContext(CubePagerAdapter.this), deeplinkURL, new NavigationControl());
                    } else if ("web".equalsIgnoreCase(faces.getDeeplinkType())) {
                        ((BaseActivity) getContext(CubePagerAdapter.this)).getCurrentFragment().openGenericChromeTab(null, getContext(CubePagerAdapter.this), new NavigationControl(), deeplinkURL);
                    }
                }
            }
        }));
        return textView;
    }

    /**
     * The index page shows one index's name, value and net change, plus the market status, a top
     * ad and a tappable bottom area. The market-data arguments may come from either nifty or
     * sensex.
     */
    private View inflateIndexItem(ViewGroup container, MarketLiveDataItem index, MarketLiveStatus status, CubeFeedModel.Faces faces) {

        View indexView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.cube_index_view_pager_item, container, false);
        LinearLayout linearLayout = indexView.findViewById(R.id.cube_face);
        try {
            if(!TextUtils.isEmpty(faces.getBgColor())) {
                linearLayout.setBackgroundColor(Color.parseColor(faces.getBgColor()));
            }
        } catch (Exception e) {
        }
        ViewGroup topAdViewGroup = indexView.findViewById(R.id.cube_top_ad_container);
        CubeManager.INSTANCE.loadTopAd(mContext,topAdViewGroup,faces.getTopAdCode());
        RelativeLayout bottomView = indexView.findViewById(R.id.cube_bottom_container);
        TextView tvIndex = indexView.findViewById(R.id.tv_index);
        TextView tvTradeValue = indexView.findViewById(R.id.tv_trade_value);
        TextView tvNetChange = indexView.findViewById(R.id.tv_net_change);
        TextView tvMarketStatus = indexView.findViewById(R.id.tv_market_status);
        ImageView netChange = indexView.findViewById(R.id.iv_net_change);

        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, tvIndex);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, tvTradeValue);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, tvNetChange);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, tvMarketStatus);

        tvIndex.setText(index.getIndexName());
        tvTradeValue.setText(index.getCurrentIndexValue());
        tvNetChange.setText(index.getNetChange());
        // Status text is set only when non-empty. Its colour changes only for "Live" or "Closed",
        // ignoring case, so other statuses keep the layout's colour.
        if (status != null && !TextUtils.isEmpty(status.getCurrentMarketStatus())) {
            if ("Live".equalsIgnoreCase(status.getCurrentMarketStatus())) {
                tvMarketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.cube_market_open_color));
            } else if ("Closed".equalsIgnoreCase(status.getCurrentMarketStatus())) {
                tvMarketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.cube_market_close_color));
            }
            tvMarketStatus.setText(status.getCurrentMarketStatus());
        }


        // Net change is parsed as a float: "-0.35" gives the down arrow in red, while "0" or "1.2"
        // gives the up arrow in green. A null or unparsable value throws, and the arrow and colour
        // stay as the layout sets them.
        try {
            if (Float.parseFloat(index.getNetChange()) >= 0) {
                netChange.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_cube_index_up));
                tvNetChange.setTextColor(ContextCompat.getColor(mContext, R.color.cube_green_color));
            } else {
                netChange.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_cube_index_down));
                tvNetChange.setTextColor(ContextCompat.getColor(mContext, R.color.cube_red_color));
            }
        } catch (Exception e) {
        }

        // Uses the same deeplink routing as the text page's bottom area.
        bottomView.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(faces.getDeeplinkType()) && !TextUtils.isEmpty(faces.getDeeplink())) {
                    String deeplinkURL = faces.getDeeplink();
                    if ("native".equalsIgnoreCase(faces.getDeeplinkType())) {
                        if (!Utils.checkUrlStarstWithDeeplink(deeplinkURL)) {
                            deeplinkURL = "etandroidapp://" + deeplinkURL;
                        }
                        DeepLinkingManager.getInstance().handleDeepLinkingSupport(getContext(CubePagerAdapter.this), deeplinkURL, new NavigationControl());
                    } else if ("web".equalsIgnoreCase(faces.getDeeplinkType())) {
                        ((BaseActivity) getContext(CubePagerAdapter.this)).getCurrentFragment().openGenericChromeTab(null, getContext(CubePagerAdapter.this), new NavigationControl(), deeplinkURL);
                    }
                }
            }
        }));
        return indexView;
    }

    /**
     * The detail-ad page loads two ads: a top ad from topAdCode and a detail ad from the detail
     * string.
     */
    private View inflateDetailAdItem(ViewGroup container, CubeFeedModel.Faces faces) {
        StringBuilder dfGAM = new StringBuilder();
        dfGAM.append("Inflate Top Ad Item");
        dfGAM.append(", mapAdsKey = ").append(mapAdsKey);
        View topAdView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.cube_detail_ad_view_pager_item, container, false);
        LinearLayout linearLayout = topAdView.findViewById(R.id.cube_face);
        try {
            if (!TextUtils.isEmpty(faces.getBgColor())) {
                linearLayout.setBackgroundColor(Color.parseColor(faces.getBgColor()));
            }
        } catch (Exception e) {
        }
        ViewGroup topAdLayout = topAdView.findViewById(R.id.cube_top_ad_container);
        CubeManager.INSTANCE.loadTopAd(mContext,topAdLayout,faces.getTopAdCode());
        ViewGroup detailAdLayout = topAdView.findViewById(R.id.cube_detail_ad_container);
        CubeManager.INSTANCE.loadDetailAd(mContext,detailAdLayout,faces.getDetail());
        return topAdView;
    }

    public HashMap<String, String> getMapAdsKey() {
        return mapAdsKey;
    }

    public void setMapAdsKey(HashMap<String, String> mapAdsKey) {
        this.mapAdsKey = mapAdsKey;
    }

    /**
     * A static accessor for mContext, used by the anonymous click listeners.
     */
    public static Context getContext(CubePagerAdapter pagerAdapter) {
        return pagerAdapter.mContext;
    }

    /**
     * Does not call notifyDataSetChanged, so pages already built keep their old views until the
     * pager rebuilds them. A null list leaves noFaces at its previous value.
     */
    public void setFacesArrayList(ArrayList<CubeFeedModel.Faces> facesArrayList) {
        this.facesArrayList = facesArrayList;
        if (facesArrayList != null) {
            noFaces = facesArrayList.size();
        }
    }

}
