/*
 * Fills a generic overview card with the mutual funds that hold a company's stock. bind styles a
 * headline built from the company name and clears the card's container. It then adds one row per
 * fund, showing name, category, asset share, an optional star rating and a divider, followed by a
 * "view all" footer. A null or empty fund list adds a no-data layout instead. Row and footer taps
 * go to click listeners that receive this item, and the row listener also gets the index and the
 * fund.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.activities.databinding.ItemViewOverviewGenricBinding;
import com.et.reader.activities.databinding.ViewOverviewMfBinding;
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.MFItem;
import com.et.reader.company.model.MFModel;
import com.et.reader.util.CustomTypefaceSpan;

import java.util.ArrayList;

public final class MfOwnershipOverviewItem extends BaseViewModelFragment2 {
    public OnViewMoreClickListener onViewMoreClickListener;
    /**
     * Set from getViewModel on each bind. It may be null, and then the headline is formatted with
     * a null company name.
     */
    public CompanyDetailViewModel viewModel;

    @Override
    public final void bind(Object obj, ItemHolder2 itemholder) {
        setGaStringViewName("MF Ownership");
        viewModel = (CompanyDetailViewModel)getViewModel();

        MFModel mfmodel = (MFModel)obj;
        ItemViewOverviewGenricBinding itemviewsholder = (ItemViewOverviewGenricBinding)itemholder.binding;
        Context context1 = hostContext;

        Typeface typeface = FontFactory.getFont(context1, "fonts/Montserrat-Bold.ttf");
        CustomTypefaceSpan boldSpan = new CustomTypefaceSpan(typeface);
        Context context2 = hostContext;

        Typeface regularTypeface = FontFactory.getFont(context2, "fonts/Montserrat-Regular.ttf");
        CustomTypefaceSpan typefacespan = new CustomTypefaceSpan(regularTypeface);
        // The format string receives a single argument, the company name.
        String format = hostContext.getString(R.string.mutual_funds_having_stocks);
        CompanyDetailViewModel companyViewModel = viewModel;
        Object companyName;
        if(companyViewModel == null)
            companyName = null;
        else
            companyName = companyViewModel.getCompanyName();
        Object aobj[] = new Object[1];
        aobj[0] = companyName;
        String title = String.format(format, aobj);
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        // the first 12 characters are bold, the rest regular
        builder.setSpan(boldSpan, 0, 12, 17);
        builder.setSpan(typefacespan, 12, builder.length(), 17);
        if(itemviewsholder != null)
        {
            TextView textview = itemviewsholder.headline;
            if(textview != null)
                textview.setText(builder);
        }
        ArrayList<MFItem> mfItems;
        if(mfmodel == null)
            mfItems = null;
        else
            mfItems = mfmodel.getMfItems();
        if(itemviewsholder != null)
        {
            // Removing the old views first keeps a rebind from stacking new rows under those of
            // the previous bind.
            ViewGroup viewgroup = itemviewsholder.itemsContainer;
            if(viewgroup != null)
                viewgroup.removeAllViews();
        }
        if(mfItems != null && mfItems.size() > 0)
        {
            int i = mfItems.size();
            for(int j = 0; j < i; j++)
            {
                MFItem item = mfItems.get(j);
                // Each row is inflated with no parent and is added to the container at the end of
                // the loop body.
                ViewOverviewMfBinding binding = (ViewOverviewMfBinding)DataBinderRegistry.inflate(LayoutInflater.from(hostContext), R.layout.view_overview_mf, null, false, null);
                View root = binding.getRoot();
                MontserratSemiBoldTextView starValueView = binding.mfStarValue;
                if(binding.mfName != null)
                    binding.mfName.setText(item.getSchemeShortName());
                if(binding.mfType != null)
                    binding.mfType.setText(item.getCategory());
                if(binding.mfAumText != null)
                {
                    String percentageAssets = item.getPercentageAssets();
                    // A percentage of "3.25" shows as "3.25%", and a null value clears the text.
                    binding.mfAumText.setText(percentageAssets != null ? percentageAssets.concat("%") : null);
                }
                String rating = item.getRating();
                // A null or empty rating hides the star view. Otherwise the view shows the rating
                // text with a green star drawable on its right, 7 px apart.
                if(rating != null && rating.length() != 0)
                {
                    starValueView.setVisibility(View.VISIBLE);
                    starValueView.setText(item.getRating());
                    starValueView.setCompoundDrawablePadding(7);
                    starValueView.setCompoundDrawablesWithIntrinsicBounds(null, null, hostContext.getDrawable(R.drawable.ic_green_star), null);
                } else
                {
                    starValueView.setVisibility(View.GONE);
                }
                View view = binding.dividerView;
                // 0 is View.VISIBLE. With three funds, rows 0 and 1 show the divider and row 2
                // hides it.
                view.setVisibility(j != i - 1 ? 0 : View.GONE);

                // The listener gets the row index, this item and the fund, so the tap handler
                // knows which fund was chosen.
                root.setOnClickListener(new ItemClickListener(j, this, item, 5));
                if(itemviewsholder != null)
                {
                    ViewGroup container = itemviewsholder.itemsContainer;
                    if(container != null)
                        container.addView(root);
                }
            }

            // The footer follows the last row and is added only when at least one fund exists.
            View viewMore = LayoutInflater.from(getContext()).inflate(R.layout.layout_overview_view_more, null, false);
            TextView viewAllText = null;
            if(viewMore != null)
                viewAllText = (TextView)viewMore.findViewById(R.id.tv_view_all);
            // Width is MATCH_PARENT (-1) and height WRAP_CONTENT (-2). The margins are 12 dp on
            // each side, 25 dp above and 30 dp below, converted to pixels for this context.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            SharedPreferences preferences = AppPreferences.prefs;
            params.setMargins(AppUtilities.dpToPxInt(12F, hostContext), AppUtilities.dpToPxInt(25F, hostContext), AppUtilities.dpToPxInt(12F, hostContext), AppUtilities.dpToPxInt(30F, hostContext));
            viewMore.setLayoutParams(params);
            if(viewAllText != null)
                viewAllText.setText(hostContext.getResources().getString(R.string.View_All_MF));
            viewMore.setOnClickListener(new ViewClickListener(this, 27));
            if(itemviewsholder != null)
            {
                ViewGroup container = itemviewsholder.itemsContainer;
                if(container != null)
                    container.addView(viewMore);
            }
        } else
        {
            // With no funds the container shows only the no-data layout, with no footer.
            View view1 = LayoutInflater.from(hostContext).inflate(R.layout.layout_no_data_available, null, false);
            if(itemviewsholder != null)
            {
                ViewGroup viewgroup1 = itemviewsholder.itemsContainer;
                if(viewgroup1 != null)
                    viewgroup1.addView(view1);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_overview_genric;
    }

    public final OnViewMoreClickListener getOnViewMoreClickListener() {
        return onViewMoreClickListener;
    }

    public final void setOnViewMoreClickListener(OnViewMoreClickListener onviewmoreclicklistener) {
        onViewMoreClickListener = onviewmoreclicklistener;
    }

    public MfOwnershipOverviewItem(Context context) {
        super(context);
    }
}
