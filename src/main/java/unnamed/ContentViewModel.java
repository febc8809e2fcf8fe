/*
 * ViewModel that exposes one SettableLiveData per kind of content and fills some of them by
 * launching StoryLoadContinuation jobs on a MainScope that it owns. Each loader passes the shared
 * FeedRepository, the request string and the target LiveData, with a different trailing number per
 * loader. The scope is cancelled in onCleared, so running loads stop together with the model.
 * Empty input, a null one where checked, or having no network where checked is reported by setting
 * the target LiveData to null instead of loading.
 */
package unnamed;


import android.content.SharedPreferences;

import com.et.reader.application.ETApplication;

public class ContentViewModel extends androidx.lifecycle.ViewModel {

    public final SettableLiveData topicsData = new SettableLiveData();
    public SettableLiveData lastData;
    public SettableLiveData cityData;
    public final FeedRepository repository;
    public final SettableLiveData articleData = new SettableLiveData();
    public final SettableLiveData eventData = new SettableLiveData();
    public SettableLiveData searchData;
    public SettableLiveData featureData;
    public final SettableLiveData stockData;
    public final SettableLiveData mfData;
    public final SettableLiveData marketData;
    public SettableLiveData tickerData;
    public final SettableLiveData alertData;
    public final SettableLiveData cityListData;
    public final SettableLiveData cacheData;
    public SettableLiveData configData;
    /**
     * Runs on the main thread and is cancelled in onCleared; coroutines launched into a cancelled
     * scope are cancelled immediately.
     */
    private final kotlinx.coroutines.CoroutineScope loadScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    @Override
    protected void onCleared() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(loadScope, null);
        super.onCleared();
    }

    public ContentViewModel() {
        new SettableLiveData();
        searchData = new SettableLiveData();
        stockData = new SettableLiveData();
        mfData = new SettableLiveData();
        featureData = new SettableLiveData();
        marketData = new SettableLiveData();
        cityListData = new SettableLiveData();
        cacheData = new SettableLiveData();
        new SettableLiveData();
        tickerData = new SettableLiveData();
        alertData = new SettableLiveData();
        configData = new SettableLiveData();
        repository = new FeedRepository(24);
    }

    public final void loadArticle(String articleUrl) {
        // The guard checks only the current value, which this path does not set before launching,
        // so repeated calls made before any value arrives each start a new load; once a non-null
        // value is set, later calls do nothing.
        if (articleData.getValue() == null){
            if (articleUrl != null && articleUrl.length() != 0) {
                CoroutineLauncher.launch(loadScope, null, null,
                        new StoryLoadContinuation(repository, articleUrl, articleData, null, 3), 3);
                return;
            }
            articleData.setValue(null);
        }
    }

    public final void loadCity(String articleUrl) {
        if (cityListData.getValue() == null){
            SharedPreferences preferences = AppPreferences.prefs;
            ETApplication application = ETApplication.instance;
            // Unlike loadArticle, this loader checks connectivity first and publishes null when
            // offline.
            if (!com.et.reader.util.Utils.hasInternetAccess(AppContextProvider.getApplication().getApplicationContext())) {
                cityListData.setValue(null);
                return;
            }
            // articleUrl is dereferenced without a null check, so callers must pass a non-null
            // string.
            if (articleUrl.length() == 0) {
                cityListData.setValue(null);
                return;
            }
            CoroutineLauncher.launch(loadScope, null, null,
                    new StoryLoadContinuation(repository, articleUrl, cityListData, null, 7), 3);
        }
    }

    public final void loadAlerts(String url) {
        if (alertData.getValue() == null){
            SharedPreferences preferences = AppPreferences.prefs;
            ETApplication application = ETApplication.instance;
            if (!com.et.reader.util.Utils.hasInternetAccess(AppContextProvider.getApplication().getApplicationContext())) {
                alertData.setValue(null);
                return;
            }
            if (url != null && url.length() != 0) {
                CoroutineLauncher.launch(loadScope, null, null,
                        new StoryLoadContinuation(repository, url, alertData, null, 8), 3);
                return;
            }
            alertData.setValue(null);
        }
    }

    /**
     * This loader has no already-loaded guard: each call creates a fresh LiveData, stores it in
     * lastData and loads into it, so observers have to pick up lastData again after every call.
     */
    public final void loadTopic(String companyId) {
        SettableLiveData topicData = new SettableLiveData();
        lastData = topicData;
        if (companyId != null && companyId.length() != 0) {
            CoroutineLauncher.launch(loadScope, null, null,
                    new StoryLoadContinuation(repository, companyId, topicData, null, 11), 3);
            return;
        }
        topicData.setValue(null);
    }
}
