/*
 * Loads the user's offers page by page for BaseTransactionLoader. Each fetch calls the offers API
 * synchronously with a start index, a page size and the cached user's city airport code, then
 * turns the list response into BannerItems. A null result marks a failed page: an unsuccessful
 * call, an empty body or an I/O error. An empty list means the page had no offers.
 */
package ai.welraro.android.sdk.offers;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.OffersApi;
import ai.welraro.android.sdk.data.api.model.banner.BannerItem;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.pagination.BaseTransactionLoader;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Pages through the user's offers (as banner items) for the user's city, pageSize at a time.
 */
public class OffersLoader extends BaseTransactionLoader<BannerItem> {

    /**
     * Page size given by the caller; zero or less falls back to the base loader's maximum.
     */
    private final int pageSize;

    public OffersLoader(Context context, int pageSize) {
        super(context);
        this.pageSize = pageSize;
    }

    @Override
    protected int getMaxResults() {
        // Read during the first load, started from the base constructor before pageSize is set.
        return pageSize > 0 ? pageSize : super.getMaxResults();
    }

    @Override
    protected List<BannerItem> fetchResult(int startIndex, int maxResults) {
        // An empty code is sent when there is no cached user or the user has no city, so the
        // request still goes out with an empty city value.
        String cityAirportCode = "";
        if (WelraroCache.INSTANCE.getUser() != null
                && Validate.notNullNonEmpty(WelraroCache.INSTANCE.getUser().getCityAirportCode())) {
            cityAirportCode = WelraroCache.INSTANCE.getUser().getCityAirportCode();
        }
        try {
            Response<JsonObject> response = ApiClient.create(OffersApi.class)
                    .getOffers(startIndex, maxResults, cityAirportCode).execute();
            if (!Validate.isResponseSuccessful(response) || response.body() == null) {
                return null;
            }
            // A list response: the page's offers under "objects", the total under meta.
            JsonArray objects = response.body().getAsJsonArray("objects");
            List<BannerItem> items = new ArrayList<>();
            // A missing "objects" member gives an empty page rather than a failure. Each element
            // is parsed with the SDK's shared Gson.
            if (objects != null) {
                for (JsonElement element : objects) {
                    items.add(NotificationDefaults.getInstance().getGson().fromJson(element, BannerItem.class));
                }
            }
            return items;
        } catch (IOException e) {
            AnalyticUtils.logException(e);
            return null;
        }
    }

    /**
     * The first fetch starts from index 0.
     */
    @Override
    protected int getInitialStartIndex() {
        return 0;
    }
}
