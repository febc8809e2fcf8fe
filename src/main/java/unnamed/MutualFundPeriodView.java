package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.util.Utils;
import com.et.reader.views.StarView;

/**
 * List row for one mutual fund scheme of MutualFundSectionView: NAV, the return for the selected
 * period, and star rating. Tapping it opens the scheme detail screen. One instance renders every
 * row, so setPeriod applies to all rows bound afterwards.
 */
public final class MutualFundPeriodView extends BaseFeedItemView {
    public int itemLayoutId = R.layout.mutual_fund_item_view;
    public int shadowPosition;
    /**
     * 0..4 selects the 1-month, 3-month, 6-month, 1-year or 3-year return. Any other value falls
     * back to 1 month.
     */
    private int periodIndex = 0;

    public static final class RowHolder {
        TextView fundName, fundValue, netChange;
        StarView starRatingView;

        RowHolder(View view) {
            fundName = (TextView) view.findViewById(R.id.fund_name);
            fundValue = (TextView) view.findViewById(R.id.fund_value);
            netChange = (TextView) view.findViewById(R.id.change);
            starRatingView = (StarView) view.findViewById(R.id.star_rating);
        }
    }

    public MutualFundPeriodView(Context context, int typeId) {
        super(context, typeId);
    }

    private String getPeriodChange(MutualFundSchemesObject.MutualFundSchemeObject scheme) {
        switch (periodIndex) {
            case 1:
                return scheme.getR3Month();
            case 2:
                return scheme.getR6Month();
            case 3:
                return scheme.getR1Year();
            case 4:
                return scheme.getR3Year();
            default:
                return scheme.getR1Month();
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(this.itemLayoutId, parent);
        // Kept under a keyed tag so the untyped tag stays free for the scheme.
        viewHolder.itemView.setTag(R.id.view_mutualfund_list_item, new RowHolder(viewHolder.itemView));
        return viewHolder;
    }

    @Override
    public void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object item, Boolean isClicked) {
        if (view == null) {
            view = inflateAndTrackView(this.itemLayoutId, parent);
        }
        RowHolder holder = (RowHolder) view.getTag(R.id.view_mutualfund_list_item);
        if (holder == null) {
            holder = new RowHolder(view);
            view.setTag(R.id.view_mutualfund_list_item, holder);
        }
        view.setTag(item);
        view.setOnClickListener(this);
        // The bound object must be a MutualFundSchemeObject. Its latest NAV is shown rounded when
        // it parses as a float, otherwise as-is.
        MutualFundSchemesObject.MutualFundSchemeObject scheme = (MutualFundSchemesObject.MutualFundSchemeObject) item;
        holder.fundName.setText(scheme.getShortName());
        try {
            holder.fundValue.setText(String.valueOf(Utils.round(Float.parseFloat(scheme.getLatestNav()), 2)));
        } catch (Exception e) {
            holder.fundValue.setText(scheme.getLatestNav());
        }
        String periodChange = getPeriodChange(scheme);
        // Stays true when parsing fails, so a non-numeric change is coloured like a gain.
        boolean isPositive = true;
        try {
            float value = Float.parseFloat(periodChange);
            if (value < 0) {
                isPositive = false;
            }
            holder.netChange.setText(String.valueOf(Utils.round(value, 2)) + "%");
        } catch (Exception e) {
            holder.netChange.setText(periodChange + "%");
        }
        holder.netChange.setTextColor(ContextCompat.getColor(context, isPositive ? R.color.color_009060 : R.color.color_ed193b));
        holder.starRatingView.setValues(scheme.getVRRatings());
    }

    @Override
    public void onClick(View v) {
        // Nothing happens without a scheme id. context must be a BaseActivity.
        Object tag = v.getTag();
        if (!(tag instanceof MutualFundSchemesObject.MutualFundSchemeObject)) {
            return;
        }
        MutualFundSchemesObject.MutualFundSchemeObject scheme = (MutualFundSchemesObject.MutualFundSchemeObject) tag;
        if (TextUtils.isEmpty(scheme.getSchemeId())) {
            return;
        }
        MutualFundDetailFragment detailFragment = new MutualFundDetailFragment();
        detailFragment.setSectionItem(((BaseActivity) context).getCurrentFragment().getSectionItem());
        detailFragment.setSchemeId(scheme.getSchemeId(), scheme.getNameOfScheme());
        NavigationControl control = navigationControl;
        if (control != null) {
            control.setBusinessObject(scheme);
            control.setBusinessObjectId(scheme.getSchemeId());
            detailFragment.setNavigationControl(control);
        }
        ((BaseActivity) context).changeFragment(detailFragment);
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep the old period until they
     * are rebound.
     */
    public void setPeriod(int index) {
        periodIndex = index;
    }
}
