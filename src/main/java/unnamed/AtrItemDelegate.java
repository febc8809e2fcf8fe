/*
 * Binds an AtrItem's 5-, 14- and 28-period values into a technical-indicator row. A non-null item
 * shows the content group and hides the no-data view, while a null item does the reverse and
 * leaves the value texts untouched. The tooltip click listener is attached in both cases.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.AtrItem;

import kotlin.text.StringsKt;

public final class AtrItemDelegate extends BaseViewModelFragment2 {

	public AtrItemDelegate(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_view_company_technical_atr;
	}

	@Override
	public final void bind(Object data, ItemHolder2 holder) {
		AtrItem item = (AtrItem) data;
		AtrBinding binding = (AtrBinding) holder.binding;
		// A null item is the no-data case; every binding access is null-checked because the
		// holder's binding may itself be null.
		if (item != null) {
			if (binding != null && binding.contentGroup != null) {
				binding.contentGroup.setVisibility(View.VISIBLE);
			}
			if (binding != null && binding.noDataAvailable != null) {
				binding.noDataAvailable.setVisibility(View.GONE);
			}
			setValueText(binding != null ? binding.atrFiveDaysValue : null, item.getPeriod5Value());
			setValueText(binding != null ? binding.atrFourteenDaysValue : null, item.getPeriod14Value());
			setValueText(binding != null ? binding.atrTwentyEightDaysValue : null, item.getPeriod28Value());
		} else {
			if (binding != null && binding.contentGroup != null) {
				binding.contentGroup.setVisibility(View.GONE);
			}
			if (binding != null && binding.noDataAvailable != null) {
				binding.noDataAvailable.setVisibility(View.VISIBLE);
			}
		}
		// Set whether or not data exists, so the tooltip stays usable on the no-data view.
		if (binding != null && binding.atrTooltip != null) {
			binding.atrTooltip.setOnClickListener(new ClickDispatcher3(this, 28));
		}
	}

	/**
	 * Does nothing for a null view; a null or whitespace-only value shows the R.string.hypen text,
	 * and any other value is passed to TextFormatUtils.formatNumber with the "%,.2f" pattern.
	 */
	public final void setValueText(MontserratMediumTextView valueTextView, String value) {
		if (valueTextView != null) {
			valueTextView.setText(!(value == null || StringsKt.isBlank(value)) ?
					TextFormatUtils.formatNumber(value, "%,.2f") : mContext.getResources().getString(R.string.hypen));
		}
	}
}
