/*
 * ConfigValueSupplierLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 14, 15, 18 of ConfigValueSupplier, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ConfigValueSupplier; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.RemoteConfigHelper;
import android.text.TextUtils;

import com.et.reader.models.RootFeedItems;
import com.et.reader.splash.model.repo.SplashScreenRepository;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigValueSupplierLibraryKinds implements Function0 {
    public final int index;

    public ConfigValueSupplierLibraryKinds(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new InstanceRegistry2();
            case 1:
                return new ArrayList();
            case 2:
                return new ArrayList();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return HttpClientHolder.getApiService();
            case 6:
                return HttpClientHolder.getApiService();
            case 14:
                return new okhttp3.OkHttpClient(new okhttp3.OkHttpClient.Builder());
            case 15:
                return HttpClientHolder.getApiService();
            case 18:
                return HttpClientHolder.getApiService();
            default:
                return Boolean.TRUE;
        }
    }

    public ConfigValueSupplierLibraryKinds(final Object host, final int index) {
        this.index = index;
    }
}
