package unnamed;

import coil.request.ErrorResult;

import android.content.Context;
import android.widget.Toast;

import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;

import kotlin.Pair;

public final class InsightObserver implements ValueObserver {

    public final int type;
    public final InsightFragment viewModel;

    public InsightObserver(InsightFragment viewModel, int i2) {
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

    private static void onFirstInsightResult(InsightFragment insightFragment, UiResult uiResult) {
        if (uiResult instanceof SuccessResult) {
            Object data = ((SuccessResult) uiResult).data;
            Pair pair = (Pair) data;
            ((Number) pair.getFirst()).intValue();
            insightFragment.showInsight((Insight) pair.getSecond());
        } else if (uiResult instanceof ErrorResult) {
            Context context = insightFragment.context;
            Toast.makeText(context, context.getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show();
        }
    }

    private static void onSecondInsightResult(InsightFragment insightFragment, UiResult uiResult) {
        if (uiResult instanceof SuccessResult) {
            Object data = ((SuccessResult) uiResult).data;
            Pair pair = (Pair) data;
            ((Number) pair.getFirst()).intValue();
            insightFragment.showInsight((Insight) pair.getSecond());
        } else if (uiResult instanceof ErrorResult) {
            Context context = insightFragment.context;
            Toast.makeText(context, context.getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show();
        }
    }
}
