/*
 * Refreshes a range dialog's min and max labels from the two thumbs of a RangeSlider. A thumb
 * sitting exactly on the dialog's bound shows the localized min or max string. Any other value is
 * formatted with grouping separators, truncated to the dialog's fractionDigits, and written to the
 * view model.
 */
package unnamed;

import com.et.reader.activities.R;
import com.google.android.material.slider.BaseSlider;
import com.google.android.material.slider.RangeSlider;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.text.StringsKt;

public final class RangeSliderHandler {
    public final ScreenerRangeDialogFragment fragment;

    public RangeSliderHandler(ScreenerRangeDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void updateLabels(BaseSlider slider) {
        List values = ((RangeSlider) slider).getValues();
        // An exact match through equals is required; a thumb even slightly past the bound is shown
        // as a number.
        boolean equals = values.get(0).equals(this.fragment.minValue);
        ScreenerRangeDialogFragment screenerRangeDialogFragment = this.fragment;
        float floatValue2 = ((Number) values.get(0)).floatValue();
        int i = screenerRangeDialogFragment.fractionDigits;
        DecimalFormat decimalFormat = new DecimalFormat("#,##,###");
        // DOWN truncates toward zero, so with fractionDigits 1 a thumb at 1234.56 shows 1,234.5,
        // not 1,234.6.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        decimalFormat.setMaximumFractionDigits(i);
        // Going through Float.toString gives the double the float's shortest decimal digits, e.g.
        // 0.7 rather than the widened 0.699999988..., which truncation to one digit would show as
        // 0.6.
        String format = decimalFormat.format(Double.parseDouble(Float.toString(floatValue2)));
        if (equals) {
            screenerRangeDialogFragment.getViewModel().setMinText(screenerRangeDialogFragment.getString(R.string.min));
        } else {
            screenerRangeDialogFragment.getViewModel().setMinText(format);
        }
        boolean equals2 = values.get(1).equals(this.fragment.maxValue);
        ScreenerRangeDialogFragment screenerRangeDialogFragment2 = this.fragment;
        float floatValue3 = ((Number) values.get(1)).floatValue();
        int i2 = screenerRangeDialogFragment2.fractionDigits;
        DecimalFormat decimalFormat2 = new DecimalFormat("#,##,###");
        decimalFormat2.setRoundingMode(RoundingMode.DOWN);
        decimalFormat2.setMaximumFractionDigits(i2);
        String format2 = decimalFormat2.format(Double.parseDouble(Float.toString(floatValue3)));
        if (equals2) {
            screenerRangeDialogFragment2.getViewModel().setMaxText(screenerRangeDialogFragment2.getString(R.string.max));
        } else {
            screenerRangeDialogFragment2.getViewModel().setMaxText(format2);
        }
        String str = this.fragment.getViewModel().minText;
        ScreenerRangeDialogFragment screenerRangeDialogFragment3 = this.fragment;
        if (StringsKt.equals(str, screenerRangeDialogFragment3.getString(R.string.min), false)) {
            StringsKt.equals(this.fragment.getViewModel().maxText, screenerRangeDialogFragment3.getString(R.string.max), false);
        }
    }
}
