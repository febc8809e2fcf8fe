package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.application.ETApplication;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;
import com.ixvevel.colombia.android.internal.ColombiaException;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.Colombia;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ItemResponse;
import com.ixvevel.colombia.android.service.PublisherAdRequest;

import java.util.List;
import java.util.Random;

/**
 * The Colombia CTN ad request of one {@link ColombiaAdRowAdapter} row, its counterpart of
 * ColombiaAllAdView.CTNHelper. The row's CTN position is kept in pendingPositions while the
 * request runs, so bindItem starts no second request for it; the response is cached in
 * responseCache by that position and the row is bound again from the cache. A failed request shows
 * the row's error view, whose try-again button comes back through {@link #retry}.
 */
public final class ItemRetryBinder {
    public final ColombiaAdRowAdapter adapter;

    public ItemRetryBinder(ColombiaAdRowAdapter adapter) {
        this.adapter = adapter;
    }

    /** The try-again button: the same request again for the row's item. */
    public static void retry(ItemRetryBinder binder, NewsItem newsItem, AdCounter counter, View itemView, int pos) {
        requestAd(binder, newsItem, counter, itemView, pos);
    }

    public static void requestAd(ItemRetryBinder binder, NewsItem newsItem, AdCounter counter, final View itemView, final int pos) {
        final ColombiaAdRowAdapter adapter = binder.adapter;
        final String position = newsItem.getCtnUniquePosition();
        adapter.pendingPositions.add(position);
        String columbiaId = newsItem.getId();
        if (TextUtils.isEmpty(columbiaId)) {
            if (adapter.adListener != null) {
                adapter.adListener.onAdFailed();
            }
            return;
        }
        // The item id must be a plain decimal number; anything else throws NumberFormatException.
        long id = Long.parseLong(columbiaId);
        String gamId = newsItem.getGamid();
        String gamSize = newsItem.getGamsize();
        counter.addAd();
        // Targeted by the item's section name, "News" when it has none.
        String adString = TextUtils.isEmpty(newsItem.getSectionName()) ? "News" : newsItem.getSectionName();
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder(id, new Random().nextInt(1000),
                Utils.replaceSpaceWithHypen(adString), new AdListener() {
            @Override
            public void onItemLoaded(ColombiaAdRequest request, ItemResponse response) {
                adapter.pendingPositions.remove(position);
                List items = response.getPaidItems();
                if (items == null || items.size() == 0) {
                    items = response.getOrganicItems();
                }
                if (adapter.adListener != null) {
                    if (items != null) {
                        adapter.adListener.onAdSuccess(pos);
                    } else {
                        adapter.adListener.onAdFailed();
                    }
                }
                adapter.responseCache.put(position, response);
                // The row draws the cached response on this bind.
                adapter.bindItem((ViewGroup) itemView.getParent(), itemView);
            }

            @Override
            public void onItemRequestFailed(ColombiaAdRequest request, Exception e) {
                // The position stays pending, so only the try-again button requests it again.
                ColombiaAdRowAdapter.showErrorView(adapter, true, (ViewGroup) itemView, (ViewGroup) itemView.getParent());
            }
        }).setRequestCode(position);
        if (!TextUtils.isEmpty(gamId)) {
            builder.setPlacementId(gamId);
        }
        if (!TextUtils.isEmpty(gamSize)) {
            // gamSize is WIDTHxHEIGHT, for example "300x250".
            String[] adSize = gamSize.split("x");
            if (adSize.length > 1) {
                builder.setGamAdSizes(new AdSize(Integer.parseInt(adSize[0]), Integer.parseInt(adSize[1])));
            }
        }
        ColombiaAdRequest request = new ColombiaAdRequest.Builder(adapter.colombiaAdManager)
                .addRequest(builder.build())
                .addGender(adapter.gender)
                .addReferer("https://www.news-portal.example/")
                .build();
        // Offline, the error view is shown; the request is still sent.
        if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
            ColombiaAdRowAdapter.showErrorView(adapter, false, (ViewGroup) itemView, (ViewGroup) itemView.getParent());
        }
        try {
            Colombia.loadAds(request);
        } catch (ColombiaException e) {
            e.printStackTrace();
            // As in onItemRequestFailed, the try-again button requests the position again.
            ColombiaAdRowAdapter.showErrorView(adapter, true, (ViewGroup) itemView, (ViewGroup) itemView.getParent());
            if (adapter.adListener != null) {
                adapter.adListener.onAdFailed();
            }
        }
    }

    /** Counts the ad requests a row adapter has sent; reset with the adapter's manager. */
    public static final class AdCounter {
        public int countAds = 0;

        public void addAd() {
            countAds++;
        }

        public void resetCounter() {
            countAds = 0;
        }
    }
}
