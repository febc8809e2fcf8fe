/*
 * Kotlin zero-argument function whose index, fixed at construction, picks which object invoke
 * returns.
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;

import android.os.Handler;

import com.et.reader.articleShow.fragments.ArticleShowFragment;
import com.et.reader.primehome.model.repository.HomePageRepository;
import com.et.reader.sharkPortfolio.data.models.InvestorOverviewType;
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment;
import com.login.nativesso.fragments.BaseSSOFragment;

import kotlin.jvm.functions.Function0;

public final class LambdaFactory implements Function0 {
    public final int index;

    public LambdaFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 10 and 19 give the same result, and 14 returns a boxed Boolean; any other index,
        // including 0, falls to the default and builds an AppsFlyerServiceLocator. Cases 1, 21, 22
        // and the default create a fresh object on every call.
        switch (this.index) {
            case 1:
                return new com.et.networking.NetworkClient().createApiService(NetworkApi.class);
            case 10:
                return HttpClientHolder.getApiService();
            case 14:
                return RemoteConfigHelper.getBooleanValue("is_etprime_slug_enabled");
            case 19:
                return HttpClientHolder.getApiService();
            case 21:
                return new ForexLoader();
            case 22:
                return new BenchmarksRepository();
            default:
                return new AppsFlyerServiceLocator();
        }
    }
}
