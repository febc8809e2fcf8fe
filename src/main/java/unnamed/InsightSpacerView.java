package unnamed;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.MyEtCaughtUpBinding;
import com.et.reader.myet.model.response.Insight;

/**
 * The "caught up" card of the smart-alerts insight list: shows the insight's heading and
 * sub-heading. A non-Insight item clears both texts.
 */
public final class InsightSpacerView extends BaseItemView {
    public InsightSpacerView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_et_caught_up;
    }

    @Override
    public final void bind(Object item, ItemHolder2 holder) {
        MyEtCaughtUpBinding binding = (MyEtCaughtUpBinding) holder.binding;
        Insight insight = item instanceof Insight ? (Insight) item : null;
        binding.setHeaderText(insight != null ? insight.getHeading() : null);
        binding.setSubHeaderText(insight != null ? insight.getSubHeading() : null);
    }
}
