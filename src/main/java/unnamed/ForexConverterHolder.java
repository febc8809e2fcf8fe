package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Views of the forex converter header (view_forex_converter_header), filled in by
 * ForexConverterHeader.createViewHolder and kept under the R.id.forex_converter_header tag.
 */
public final class ForexConverterHolder {
    public TextView leftCurrency;
    public TextView rightCurrencyUnit;
    public TextView rightCurrency;
    public EditText valueEdit;
    public EditText currencyEdit;
    public TextView leftUnit;
    public TextView tapToChangeLeft;
    public TextView rightUnit;
    public ImageView switchImage;
    public TextView tapToChangeRight;
    public Spinner commissionSpinner;
    public TextView forThisDateValue;
    public TextView sell;
    public TextView buy;
    public TextView convertButton;
}
