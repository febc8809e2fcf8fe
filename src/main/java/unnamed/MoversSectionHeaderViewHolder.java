package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;

/**
 * Column headers of the movers sort row (view_movers_section_header), as
 * MoversSectionHeaderView.ThisViewHolder: each column sends its click to the adapter, carries its
 * sort key under R.id.sort_by and starts at order NONE, so the first click sorts ascending.
 */
public final class MoversSectionHeaderViewHolder {
    public final TextView companyHeader;
    public final TextView priceHeader;
    public final TextView changeHeader;
    public final TextView changePercentHeader;
    public final LinearLayout companyLabel;
    public final LinearLayout priceLabel;
    public final LinearLayout changeLabel;
    public final LinearLayout changePerLabel;

    public MoversSectionHeaderViewHolder(MoversSectionHeaderAdapter adapter, View view) {
        changePerLabel = (LinearLayout) view.findViewById(R.id.changePerLabel);
        changeLabel = (LinearLayout) view.findViewById(R.id.changeLabel);
        priceLabel = (LinearLayout) view.findViewById(R.id.priceLabel);
        companyLabel = (LinearLayout) view.findViewById(R.id.companyLabel);
        companyHeader = (TextView) view.findViewById(R.id.tvCompany);
        priceHeader = (TextView) view.findViewById(R.id.tvPrice);
        changeHeader = (TextView) view.findViewById(R.id.tvChange);
        changePercentHeader = (TextView) view.findViewById(R.id.tvChangePer);

        Utils.setFont(view.getContext(), Constants.Fonts.MONTSERRAT_SEMIBOLD, companyHeader);
        Utils.setFont(view.getContext(), Constants.Fonts.MONTSERRAT_SEMIBOLD, priceHeader);
        Utils.setFont(view.getContext(), Constants.Fonts.MONTSERRAT_SEMIBOLD, changeHeader);
        Utils.setFont(view.getContext(), Constants.Fonts.MONTSERRAT_SEMIBOLD, changePercentHeader);

        companyHeader.setOnClickListener(adapter);
        priceHeader.setOnClickListener(adapter);
        changeHeader.setOnClickListener(adapter);
        changePercentHeader.setOnClickListener(adapter);

        companyHeader.setTag(R.id.sort_by, "companyShortName");
        priceHeader.setTag(R.id.sort_by, "lastTradedPrice");
        changeHeader.setTag(R.id.sort_by, "netChange");
        changePercentHeader.setTag(R.id.sort_by, "percentChange");

        companyHeader.setTag(R.id.sort_order, "NONE");
        priceHeader.setTag(R.id.sort_order, "NONE");
        changeHeader.setTag(R.id.sort_order, "NONE");
        changePercentHeader.setTag(R.id.sort_order, "NONE");
    }
}
