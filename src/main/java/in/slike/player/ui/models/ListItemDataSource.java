/*
 * Loads pages of a JSON list from baseUrl for the paging library, turning each array element into
 * a Stream and a MediaConfig row. loadInitial, loadAfter and loadBefore build a page URL and hand
 * it to loadRequest. loadRequest runs the request and reports results to the paging callback and
 * to two state channels: networkState for every load and initialLoad for the first one. The first
 * item id of each accepted page is stored in ukey and compared with the next page to detect a
 * repeat.
 */
package in.slike.player.ui.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dravenix.netkit.listener.OnRequestCompletion;
import com.dravenix.netkit.request.HttpMethod;
import com.dravenix.netkit.service.RequestExecutor;
import com.dravenix.netkit.listener.ResponseElement;

import in.slike.player.v3.network.NetworkState;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IStreamListener;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.SAException;
import com.dravenix.netkit.exception.RequestError;
import in.til.subscription.lifecycle.PostableLiveData;
import com.dravenix.netkit.request.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@SuppressWarnings({"unchecked", "deprecation"})
public class ListItemDataSource extends PageKeyedDataSource {
    // Rows requested per page; ListItemViewModel also uses this value for its page size and
    // initial load hint.
    public static final int PAGE_SIZE = 20;
    private static final int FIRST_PAGE = 1;
    PostableLiveData networkState = new PostableLiveData();
    PostableLiveData initialLoad = new PostableLiveData();
    private final String TAG = getClass().getSimpleName();
    private String baseUrl;
    private String strFilters = "";
    // Id of the first item of the last accepted page; empty until a page loads.
    private String ukey = "";

    public ListItemDataSource() {
    }

    public ListItemDataSource(String url) {
        setBaseUrl(url);
    }

    public static String getUkey(ListItemDataSource dataSource) {
        return dataSource.ukey;
    }

    public static void setUkey(ListItemDataSource dataSource, String ukey) {
        dataSource.ukey = ukey;
    }

    private void loadRequest(final String url, final LoadInitialCallback callback, final LoadCallback lcallback, final Integer nextKey) {

        // Passed to stream parsing for every item in the response.
        final long startTime = System.currentTimeMillis();
        RequestBuilder networkRequest = new RequestBuilder(url, HttpMethod.GET);
        RequestExecutor.get().queue(networkRequest.build(), 1);
        networkRequest.completion(new OnRequestCompletion() {
            @Override
            public void onSuccess(ResponseElement responseElement) {
                if (responseElement != null && !TextUtils.isEmpty(responseElement.getResult())) {
                    List<MediaConfig> items = createListItemList(responseElement.getResult(), startTime);

                    if (items != null) {
                        // Same first item as the last loaded page: nothing new was returned
                        if (!getUkey(ListItemDataSource.this).isEmpty() && items.get(0).getId().equalsIgnoreCase(getUkey(ListItemDataSource.this))) {
                            if (callback != null)
                                initialLoad.postValue(NetworkState.EMPTY);

                            networkState.postValue(NetworkState.ERROR);
                            return;
                        }
                        // Recorded before delivery, so the next page is compared against this one.
                        setUkey(ListItemDataSource.this, items.get(0).getId());
                        if (callback != null) {
                            // Initial loads pass no previous key, so the list cannot page
                            // backwards from page 1.
                            callback.onResult(items, null, nextKey);
                            initialLoad.postValue(NetworkState.LOADED);
                        } else if (lcallback != null)
                            lcallback.onResult(items, nextKey);

                        networkState.postValue(NetworkState.LOADED);
                    } else {
                        if (callback != null)
                            initialLoad.postValue(NetworkState.EMPTY);
                        networkState.postValue(NetworkState.ERROR);
                    }

                } else {
                    if (callback != null)
                        initialLoad.postValue(NetworkState.EMPTY);
                    networkState.postValue(NetworkState.ERROR);
                }
            }

            @Override
            public void onError(@NonNull RequestError error) {
                // For an initial load, initialLoad receives ERROR and then NETWORK_ERROR;
                // networkState gets NETWORK_ERROR for every failed load.
                if (callback != null)
                    initialLoad.postValue(NetworkState.ERROR);
                networkState.postValue(NetworkState.NETWORK_ERROR);
                if (callback != null)
                    initialLoad.postValue(NetworkState.NETWORK_ERROR);
            }
        });
    }

    // Returns null for an empty array, for an array whose elements all fail to parse, and for any
    // exception, including invalid JSON. loadRequest treats null as an empty result.
    public List<MediaConfig> createListItemList(String result, long startTime) {
        try {
            JSONArray itemArray = new JSONArray(result);
            int len = itemArray.length();
            if (len == 0)
                return null;

            List<MediaConfig> mediaConfigList = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                Stream stream = Stream.parseStream(null, null, itemArray.optJSONObject(i), startTime, null);
                if (stream != null) {
                    MediaConfig mediaConfig = new MediaConfig()
                            .setSlikeID(stream.getId())
                            .setPoster(stream.getPoster())
                            .setThumb(stream.getThumb());

                    // Streams without media are parsed again with a listener that caches the
                    // loaded stream in ConfigLoader, which is where ListItemAdapter looks them up.
                    // The row is added at once either way.
                    if (!stream.isMediaExists()) {
                        Stream.parseStream(stream, null, null, startTime, new IStreamListener() {
                            @Override
                            public void onStreamLoaded(Stream stream, SAException e) {
                                if (stream != null) {
                                    ConfigLoader.get().cacheStream(stream);
                                }
                            }
                        });
                    }

                    mediaConfigList.add(mediaConfig);
                }
            }

            if (mediaConfigList.isEmpty()) return null;
            return mediaConfigList;
        } catch (Exception e) {
        }
        return null;
    }

    public PostableLiveData getInitialLoading() {
        return initialLoad;
    }

    public PostableLiveData getNetworkState() {
        return networkState;
    }

    @Override
    public void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        // For a baseUrl of .../list and key 2, this requests .../list?json=1&page=2&rows=20.
        String url = baseUrl + "?json=1&page=" + params.key + "&rows=" + PAGE_SIZE;
        networkState.postValue(NetworkState.LOADING);

        // The next key is the key plus one only when the key exceeds 1. Key 2, from loadInitial,
        // yields 3, while key 1 yields null and ends forward paging.
        loadRequest(url, null, callback, ((Integer) params.key > 1) ? (Integer) params.key + 1 : null);
    }

    @Override
    public void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        String url = baseUrl + "?json=1&page=" + params.key + "&rows=" + PAGE_SIZE;
        networkState.postValue(NetworkState.LOADING);
        // The previous key steps down by one and becomes null at page 1, which stops backward
        // paging.
        loadRequest(url, null, callback, ((Integer) params.key > FIRST_PAGE) ? (Integer) params.key - 1 : null);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        String url = baseUrl + "?json=1&page=" + FIRST_PAGE + "&rows=" + PAGE_SIZE;
        networkState.postValue(NetworkState.LOADING);
        initialLoad.postValue(NetworkState.LOADING);
        // Starts at page 1 and names page 2 as the next key.
        loadRequest(url, callback, null, FIRST_PAGE + 1);
    }

    public void setBaseUrl(String url) {
        this.baseUrl = url;
    }


    public void setFilters(String filters) {
        this.strFilters = filters == null ? "" : filters;
    }
}
