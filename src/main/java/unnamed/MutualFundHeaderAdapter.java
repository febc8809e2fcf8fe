/*
 * Binds the mutual-fund header row. It shows the asset date of the model's first item inside a
 * localized "as on date" sentence, and clears the text when there are no items.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.company.model.MFItem;
import com.et.reader.company.model.MFModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class MutualFundHeaderAdapter
extends BaseViewModelFragment2 {
    @Override
    public final void bind(Object object, ItemHolder2 itemHolder2) {
        MfDataOnDateBinding mfDataOnDateBinding = (MfDataOnDateBinding)itemHolder2.binding;
        MFModel mFModel = (MFModel)object;
        MFItem mFItem = null;
        Collection collection = mFModel != null ? mFModel.getMfItems() : null;
        // A null model or an empty item list clears the text, so a reused holder does not keep
        // its previous text.
        if (collection == null || collection.isEmpty()) {
            if (mfDataOnDateBinding != null && mfDataOnDateBinding.mfDataOnDate != null) {
                mfDataOnDateBinding.mfDataOnDate.setText("");
            }
            return;
        }
        if (mFModel != null) {
            ArrayList<MFItem> mfItems = mFModel.getMfItems();
            if (mfItems != null) {
                // Only the first item is used. The guard above ensures the list is non-empty here.
                mFItem = mfItems.get(0);
            }
        }
        if (mFItem != null && mfDataOnDateBinding != null) {
            TextView textView = mfDataOnDateBinding.mfDataOnDate;
            if (textView != null) {
                String string2 = ResourceStrings.getString(this.hostContext, R.string.showing_mf_data_as_on_date);
                String string3 = TextFormatUtils.formatTimestamp(mFItem.getAssetDate2(), "dd MMMM yyy");
                // The string resource is the format pattern and needs one placeholder for the
                // formatted date. Arrays.copyOf only copies the one-element argument array.
                textView.setText(String.format(string2, Arrays.copyOf(new Object[]{string3}, 1)));
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this header row.
        return R.layout.item_view_company_mf_header;
    }

    public MutualFundHeaderAdapter(Context context) {
        super(context);
    }
}
