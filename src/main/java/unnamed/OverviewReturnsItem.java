/*
 * Fills a returns card with six performance figures, from one day to five years, taken from the
 * view model's selected NseBseModel. bind gets the binding and the model, either of which may be
 * null, and passes each view and value pair to applyPercentageChange. That method picks the arrow,
 * colour and text from the sign of the parsed value. It shows a hyphen for null or blank input and
 * treats unparseable text as zero.
 */
package unnamed;

import android.content.Context;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemViewOverviewReturnsBinding;
import com.et.reader.company.model.NseBseModel;
import com.et.reader.company.viewmodel.CompanyDetailViewModel;

import java.util.Arrays;

import kotlin.text.StringsKt;

public final class OverviewReturnsItem extends BaseViewModelFragment2 {
    @Override
    public final void bind(Object obj, ItemHolder2 BindingHolder) {
        setGaStringViewName("Returns");
        ItemViewOverviewReturnsBinding itemRowListViewBinding = (ItemViewOverviewReturnsBinding) BindingHolder.binding;
        CompanyDetailViewModel companyTermsItemViewModel = (CompanyDetailViewModel) getViewModel();
        // model stays null when there is no view model, so every value below is null and each view
        // shows the hyphen.
        NseBseModel model = null;
        if (companyTermsItemViewModel != null) {
            model = companyTermsItemViewModel.getSelectedNseBseModel();
        }
        applyPercentageChange(itemRowListViewBinding != null ? itemRowListViewBinding.oneDayValue : null, model != null ? model.getPerformanceD1() : null);
        applyPercentageChange(itemRowListViewBinding != null ? itemRowListViewBinding.oneMonthValue : null, model != null ? model.getPerformanceM1() : null);
        applyPercentageChange(itemRowListViewBinding != null ? itemRowListViewBinding.threeMonthsValue : null, model != null ? model.getPerformanceM3() : null);
        applyPercentageChange(itemRowListViewBinding != null ? itemRowListViewBinding.oneYearValue : null, model != null ? model.getPerformanceY1() : null);
        applyPercentageChange(itemRowListViewBinding != null ? itemRowListViewBinding.threeYearsValue : null, model != null ? model.getPerformanceY3() : null);
        applyPercentageChange(itemRowListViewBinding != null ? itemRowListViewBinding.fiveYearsValue : null, model != null ? model.getPerformanceY5() : null);
    }

    /**
     * A null view is tolerated because each view call is guarded, though formatting still runs.
     * Example: '3.4' gives compare 1, a green up arrow and color_009060; '-3.4' gives -1, a red
     * down arrow and lava; '0' or 'abc' gives 0, the neutral colour and no arrow.
     */
    public final void applyPercentageChange(MontserratMediumTextView montserratMediumTextView, String str) {
        String formattedValue;
        // Null or blank input means no data: the hyphen string resource is shown and no colour or
        // arrow is changed.
        if (str == null || StringsKt.isBlank(str)) {
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setText(getContext().getResources().getString(R.string.hypen));
                return;
            }
            return;
        }
        int compare;
        try {
            if (str.length() == 0) {
                compare = 0;
            } else {
                // Only the sign matters; these branches reduce Double.compare's result to exactly
                // -1, 0 or 1, so the dispatch below can match on equality.
                compare = Double.compare(Double.parseDouble(str), 0.0d);
                if (compare == 0) {
                    compare = 0;
                } else if (compare > 0) {
                    compare = 1;
                } else if (compare < 0) {
                    compare = -1;
                }
            }
        } catch (NumberFormatException e) {
            // Text that is not a number, such as 'n/a', falls back to the neutral zero branch
            // instead of failing the bind.
            compare = 0;
        }

        if (compare == -1) {
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_down_arrow_red), null, null, null);
            }
            if (montserratMediumTextView != null) {
                // Puts a gap of 7 pixels between the arrow drawable and the text.
                montserratMediumTextView.setCompoundDrawablePadding(7);
            }
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setTextColor(getContext().getColor(R.color.lava));
            }
            formattedValue = TextFormatUtils.formatNumber(str, "");

            // drop the leading minus sign, the red arrow already shows the direction
            try {
                // If formatting returns '-2.35', substring(1) leaves '2.35'; an empty result
                // throws IndexOutOfBoundsException, which is swallowed so the value is kept as it
                // is.
                formattedValue = formattedValue.substring(1);
            } catch (IndexOutOfBoundsException ignored) {
            }
            // percentage_change is a format string taking one argument; copyOf only wraps the
            // value as a one-element varargs array.
            String format = String.format(StringUtils.getStringRes(getContext(), R.string.percentage_change), Arrays.copyOf(new Object[]{formattedValue}, 1));
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setText(format);
            }
        } else if (compare == 0) {
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setTextColor(getContext().getColor(R.color.color_000000_e4e4e4));
            }
            formattedValue = TextFormatUtils.formatNumber(str, "");
            String format = String.format(StringUtils.getStringRes(getContext(), R.string.percentage_change), Arrays.copyOf(new Object[]{formattedValue}, 1));
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setText(format);
            }
        } else if (compare == 1) {
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_up_arrow_green), null, null, null);
            }
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setCompoundDrawablePadding(7);
            }
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setTextColor(getContext().getColor(R.color.color_009060));
            }
            formattedValue = TextFormatUtils.formatNumber(str, "");
            String format = String.format(StringUtils.getStringRes(getContext(), R.string.percentage_change), Arrays.copyOf(new Object[]{formattedValue}, 1));
            if (montserratMediumTextView != null) {
                montserratMediumTextView.setText(format);
            }
        }
    }

    public OverviewReturnsItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_overview_returns;
    }
}
