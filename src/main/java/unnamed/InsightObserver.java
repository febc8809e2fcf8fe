/*
 * Observes UiResult values for a RatingWidgetItem and sends each to one of two handlers: type 0
 * uses the first, any other value the second. Both handlers act the same way. A success carries a
 * Pair whose second element is the Insight to refresh, an error shows a short no-internet toast,
 * and any other result is ignored.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;

import kotlin.Pair;

public final class InsightObserver implements ValueObserver {

    public final int type;
    public final RatingWidgetItem viewModel;

    public InsightObserver(RatingWidgetItem viewModel, int i2) {
        this.type = i2;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                onFirstInsightResult(this.viewModel, (UiResult) obj);
                return;
            default:
                onSecondInsightResult(this.viewModel, (UiResult) obj);
                return;
        }
    }

    private static void onFirstInsightResult(RatingWidgetItem insightFragment, UiResult uiResult) {
        if (uiResult instanceof ResultSuccess) {
            Object data = ((ResultSuccess) uiResult).getData();
            // The data must be a Pair with a Number first and an Insight second, or the casts
            // throw ClassCastException.
            Pair pair = (Pair) data;
            ((Number) pair.getFirst()).intValue();
            insightFragment.refreshInsight((Insight) pair.getSecond());
        } else if (uiResult instanceof ResultError) {
            // The item's mContext is used for both the string lookup and the toast.
            Context context = insightFragment.mContext;
            Toast.makeText(context, context.getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show();
        }
    }

    private static void onSecondInsightResult(RatingWidgetItem insightFragment, UiResult uiResult) {
        if (uiResult instanceof ResultSuccess) {
            Object data = ((ResultSuccess) uiResult).getData();
            Pair pair = (Pair) data;
            ((Number) pair.getFirst()).intValue();
            insightFragment.refreshInsight((Insight) pair.getSecond());
        } else if (uiResult instanceof ResultError) {
            Context context = insightFragment.mContext;
            Toast.makeText(context, context.getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show();
        }
    }
}
