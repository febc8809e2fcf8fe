/*
 * Keeps the news items whose shown flag is not zero and stamps each kept item with the current
 * section and its position. It also runs a recommendation fetch on the IO dispatcher. The filter
 * returns a new list but changes the kept items in place.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.recos.model.BrRecoReqModel;

import java.util.ArrayList;

public final class ApiClientProvider extends ApiClientProvider2 {
    /**
     * The position comes from the original index, so hidden items leave gaps. For A, then B with
     * flag "0", then C, the result is A tagged "1 - " plus its wu and C tagged "3 - " plus its wu.
     * A null flag counts as shown, and a non-numeric flag is logged and the item is kept.
     */
    public static final ArrayList tagVisibleNews(
            ApiClientProvider apiClientProvider, ArrayList listItems, NavigationControl navigationControl) {
        apiClientProvider.getClass();
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object news : listItems) {
            int i2 = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            NewsItem newsItem = (NewsItem) news;
            boolean z = true;
            try {
                String isShown = newsItem.getIsShown();
                if ((isShown != null ? Integer.parseInt(isShown) : 1) == 0) {
                    z = false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (z) {
                newsItem.setGaSectionName(navigationControl.getCurrentSection());
                newsItem.setGa(i2 + " - " + newsItem.getWu());
                arrayList.add(news);
            }
            i = i2;
        }
        return arrayList;
    }

    public Object fetchRecommendations(String str, BrRecoReqModel brRecoReqModel, SuspendLambda suspendLambda) {
        Dispatchers dispatchersHolder = Dispatchers.INSTANCE;
        // withContext moves OverviewFetchTask onto the IO dispatcher and resumes the given
        // continuation with its result.
        return CoroutineLauncher.withContext(
                Dispatchers.getIO(),
                new OverviewFetchTask(this, str, brRecoReqModel, null, 7),
                suspendLambda);
    }
}
