/*
 * Row holder that fills the nested rights item of its RightsViewBinding from one Searchresult:
 * company name, premium, face value, offer ratio and three dates. It then attaches a click
 * listener. A null result is accepted, and each value falls back to null.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.watchlist.models.Searchresult;

import java.util.Arrays;
import java.util.Objects;
import android.view.View;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final CorporateActionAdapter listener;
    public final RightsViewBinding binding;

    public SearchResultViewHolder(CorporateActionAdapter corporateActionAdapter, RightsViewBinding rightsViewBinding) {
        // requireNonNull throws before the superclass receives the root of a null binding.
        super(Objects.requireNonNull(rightsViewBinding).getRoot());
        this.binding = rightsViewBinding;
        this.listener = corporateActionAdapter;
    }

    public final void bind(Searchresult searchresult, RightsItemBinding rightsItemBinding) {
        // This parameter is only null-checked; every write below goes through
        // this.binding.rightsItem.
        rightsItemBinding.getClass();
        RightsViewBinding rightsViewBinding = this.binding;
        rightsViewBinding.rightsItem.container.setVisibility(View.VISIBLE);
        RightsItemBinding rightsItemBinding2 = rightsViewBinding.rightsItem;
        rightsItemBinding2.extraView.setVisibility(View.GONE);
        Object valueOf;
        rightsItemBinding2.companyNameText.setText(searchresult != null ? searchresult.getCompanyName() : null);
        if (searchresult != null) {
            valueOf = searchresult.getRightsPremium();
        } else {
            valueOf = null;
        }
        // String.valueOf on a null Object returns the text "null", so a missing premium or face
        // value shows that word instead of an empty view.
        rightsItemBinding2.premiumText.setText(String.valueOf(valueOf));
        if (searchresult != null) {
            valueOf = searchresult.getFaceValueOfferedInstrument();
        } else {
            valueOf = null;
        }
        rightsItemBinding2.faceValueText.setText(String.valueOf(valueOf));
        TextView textView = rightsItemBinding2.ratioText;
        StringBuilder stringBuilder = new StringBuilder();
        Number ratio;
        Integer obj;
        // Each ratio part is converted with intValue, so offering 1 and existing 4 render as "1 :
        // 4". A missing part renders as "null".
        if (searchresult != null && (ratio = searchresult.getRatioOffering()) != null) {
            obj = ratio.intValue();
        } else {
            obj = null;
        }
        // Formatting with an empty argument list leaves text without format specifiers unchanged.
        String str = String.format(String.valueOf(obj), Arrays.copyOf(new Object[0], 0));
        stringBuilder.append(str).append(" : ");
        if (searchresult != null && (ratio = searchresult.getRatioExisting()) != null) {
            obj = ratio.intValue();
        } else {
            obj = null;
        }
        textView.setText(stringBuilder.append(String.format(String.valueOf(obj), Arrays.copyOf(new Object[0], 0))).toString());
        TextView textView2 = rightsItemBinding2.announcementDateText;
        // When the formatter returns null, the date view is set to null text and shows nothing.
        String str2 = TextFormatUtils.formatTimestamp(searchresult != null ? searchresult.getDateOfAnnouncementLong() : null, "d MMM'' yy ");
        textView2.setText(str2 != null ? String.format(str2, Arrays.copyOf(new Object[0], 0)) : null);
        TextView textView3 = rightsItemBinding2.recordDateText;
        str2 = TextFormatUtils.formatTimestamp(searchresult != null ? searchresult.getRecordDateLong() : null, "d MMM'' yy ");
        textView3.setText(str2 != null ? String.format(str2, Arrays.copyOf(new Object[0], 0)) : null);
        TextView textView4 = rightsItemBinding2.exDateText;
        str2 = TextFormatUtils.formatTimestamp(searchresult != null ? searchresult.getXrDateLong() : null, "d MMM'' yy ");
        textView4.setText(str2 != null ? String.format(str2, Arrays.copyOf(new Object[0], 0)) : null);
        // The same result is stored as the container tag and passed to the click listener, along
        // with the adapter and this holder.
        rightsItemBinding2.container.setTag(searchresult);
        rightsItemBinding2.container.setOnClickListener(new WatchlistClickListener2(this.listener, this, searchresult, 16));
    }
}
