package unnamed;

import android.view.View;

import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.company.viewmodel.CompanyDetailViewModel;

/**
 * Long-press on a contact line (0 = email line, 1 = web line) of the company contact card: tracks
 * the contact click for the company and consumes the long press.
 */
public final class ContactUsLongClickListener implements View.OnLongClickListener {
    public final ContactUsItem item;
    public final int line;

    public ContactUsLongClickListener(ContactUsItem item, int line) {
        this.item = item;
        this.line = line;
    }

    @Override
    public final boolean onLongClick(View view) {
        CompanyDetailViewModel viewModel = item.boundViewModel;
        AnalyticsTracker.getInstance().trackEvent(
                "About Company",
                "Clicks Contact",
                viewModel != null ? viewModel.getCompanyNameAndId() : null,
                viewModel != null ? viewModel.getCompanyPageGADimension(null) : null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        // Returning true consumes the long press.
        return true;
    }
}
