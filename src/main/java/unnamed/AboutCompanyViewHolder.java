/*
 * Binds one company overview item: a styled "About <company>" headline, the first about-text
 * entry, up to five index names, and one annual report with its click handlers. bind reads the
 * company name from the CompanyDetailViewModel and casts the content to OverviewAboutUsModel. When
 * the content is null, bind swaps the content and annual-report groups for the no-data view.
 * Otherwise it calls bindAnnualReports, which reads the annualReportIndex field to pick the report
 * shown. Each view taken from the binding is null-checked before use.
 */
package unnamed;

import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener;
import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemViewOverviewAboutUsBinding;
import com.et.reader.company.model.AnnualReport;
import com.et.reader.company.model.OverviewAboutUsModel;
import com.et.reader.util.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AboutCompanyViewHolder extends BaseViewModelFragment2 {
    /**
     * Re-read from getViewModel() on every bind; only its company name is used here.
     */
    public CompanyDetailViewModel viewModel4;
    public OnViewMoreClickListener onViewMoreClickListener;
    /**
     * Position in the annual report list that bindAnnualReports shows. It starts at 0, and a value
     * at or beyond the list size hides the annual report group.
     */
    public int annualReportIndex;

    /**
     * Binds the about-company data to the item's views.
     */
    @Override
    public final void bind(Object content, ItemHolder2 holder) {
        setGaStringViewName("About Company");
        viewModel4 = (CompanyDetailViewModel) getViewModel();
        OverviewAboutUsModel response = (OverviewAboutUsModel) content;
        ItemViewOverviewAboutUsBinding aboutUsItemBinding = (ItemViewOverviewAboutUsBinding) holder.binding;

        TextView aboutTv = aboutUsItemBinding != null ? aboutUsItemBinding.headline : null;
        // The first span is set before the append and is EXCLUSIVE_EXCLUSIVE, so it does not
        // spread over the appended name. Example: the name "Acme" gives "About Acme", with indices
        // 0 to 5 bold at full size and 6 to 9 bold at 0.8 times the size.
        SpannableStringBuilder str = new SpannableStringBuilder("About ");
        Typeface typeface = FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf");
        str.setSpan(new CustomTypefaceSpan(typeface), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.append(viewModel4 != null ? viewModel4.getCompanyName() : null);
        Typeface subTypeface = FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf");
        // Index 6 is the length of "About ", so these two spans cover only the company name.
        str.setSpan(new CustomTypefaceSpan(subTypeface), 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new RelativeSizeSpan(0.8f), 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (aboutTv != null) {
            aboutTv.setText(str);
        }
        // With content, show the content group and hide the no-data text; the annual report group
        // is decided separately in bindAnnualReports.
        if (response != null) {
            if (aboutUsItemBinding != null && aboutUsItemBinding.contentGroup != null) {
                aboutUsItemBinding.contentGroup.setVisibility(View.VISIBLE);
            }
            if (aboutUsItemBinding != null && aboutUsItemBinding.noDataAvailable != null) {
                aboutUsItemBinding.noDataAvailable.setVisibility(View.GONE);
            }


            TextView aboutDescriptionTv = aboutUsItemBinding != null && aboutUsItemBinding.summary != null ?
                    aboutUsItemBinding.summary : null;

            if (aboutDescriptionTv != null) {
                // Shows only the first about-text entry, or the hyphen string when the list is
                // null or empty.
                aboutDescriptionTv.setText(
                        response.getAboutText() != null && !response.getAboutText().isEmpty() &&
                                response.getAboutText().size() > 0 ?
                                response.getAboutText().get(0) : hostContext.getResources().getString(R.string.hypen));
            }
            TextView partOfIndex = aboutUsItemBinding != null && aboutUsItemBinding.listedOnValue != null ?
                    aboutUsItemBinding.listedOnValue : null;

            // Joins at most the first five index names with ", " and no trailing separator. For
            // example, seven names A to G give "A, B, C, D, E", a single name X gives "X", and a
            // null or empty list shows the hyphen string.
            if (response.getPartOfIndex() != null && !response.getPartOfIndex().isEmpty()) {
                ArrayList<String> indices = response.getPartOfIndex();
                int limit = Math.min(indices.size(), 5);
                StringBuilder builder = new StringBuilder("");
                for (int i = 0; i < limit; i++) {
                    builder.append(indices.get(i));
                    if (i != limit - 1) {
                        builder.append(", ");
                    }
                }
                if (partOfIndex != null) {
                    partOfIndex.setText(builder.toString());
                }
            } else if (aboutUsItemBinding != null && aboutUsItemBinding.listedOnValue != null) {
                aboutUsItemBinding.listedOnValue.setText(hostContext.getResources().getString(R.string.hypen));
            }

            bindAnnualReports(aboutUsItemBinding, response.getAnnualReportList());

            if (aboutUsItemBinding != null && aboutUsItemBinding.layoutViewMore != null && aboutUsItemBinding.layoutViewMore.tvViewAll != null) {
                aboutUsItemBinding.layoutViewMore.tvViewAll.setText(hostContext.getResources().getString(R.string.View_All_About));
            }
            if (aboutUsItemBinding != null && aboutUsItemBinding.layoutViewMore != null && aboutUsItemBinding.layoutViewMore.viewAll != null) {
                // The view-all button gets a ViewClickListener built from this holder and code 23.
                aboutUsItemBinding.layoutViewMore.viewAll.setOnClickListener(new ViewClickListener(this, 23));
            }

        } else {
            // Without content, hide both the content and annual report groups and show only the
            // no-data view.
            if (aboutUsItemBinding != null && aboutUsItemBinding.contentGroup != null) {
                aboutUsItemBinding.contentGroup.setVisibility(View.GONE);
            }
            if (aboutUsItemBinding != null && aboutUsItemBinding.annualReportGroup != null) {
                aboutUsItemBinding.annualReportGroup.setVisibility(View.GONE);
            }
            if (aboutUsItemBinding != null && aboutUsItemBinding.noDataAvailable != null) {
                aboutUsItemBinding.noDataAvailable.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the annual report group only when the list is non-empty and annualReportIndex lies
     * inside it; otherwise it hides the group. The label formats the FY_Year string with the
     * selected AnnualReport's year, and Arrays.copyOf only wraps that year in a one-element
     * argument array. The label click (ClickDispatcher, code 21) and the PDF button
     * (ClickActionListener3, code 19) both receive the whole list rather than the selected report.
     */
    public final void bindAnnualReports(ItemViewOverviewAboutUsBinding aboutUsItemBinding, List list) {
        if (list != null && !list.isEmpty() && annualReportIndex < list.size()) {
            if (aboutUsItemBinding != null && aboutUsItemBinding.annualReportGroup != null) {
                aboutUsItemBinding.annualReportGroup.setVisibility(View.VISIBLE);
            }
            if (aboutUsItemBinding != null && aboutUsItemBinding.annualReportText != null) {
                aboutUsItemBinding
                        .annualReportText
                        .setText(String.format(hostContext.getString(R.string.FY_Year), Arrays.copyOf(new Object[]{((AnnualReport) list.get(annualReportIndex)).getReportYear()}, 1)));
            }
            if (aboutUsItemBinding != null && aboutUsItemBinding.annualReportText != null) {
                aboutUsItemBinding
                        .annualReportText
                        .setOnClickListener(new ClickDispatcher(this, aboutUsItemBinding, list, 21));
            }

            if (aboutUsItemBinding != null && aboutUsItemBinding.downloadPdf != null) {
                aboutUsItemBinding.downloadPdf.setOnClickListener(new ClickActionListener3(19, list, this));
            }
        } else if (aboutUsItemBinding != null && aboutUsItemBinding.annualReportGroup != null) {
            aboutUsItemBinding.annualReportGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_overview_about_us;
    }

    public final OnViewMoreClickListener getOnViewMoreClickListener() {
        return this.onViewMoreClickListener;
    }

    public final void setOnViewMoreClickListener(OnViewMoreClickListener listener) {
        this.onViewMoreClickListener = listener;
    }

    public AboutCompanyViewHolder(Context context) {
        super(context);
    }
}
