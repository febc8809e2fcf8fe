/*
 * Sends focus changes to one of three targets chosen by kind: a chart web view, a SearchView's own
 * focus listener, or a range dialog that reparses its lower input field when that field loses
 * focus.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.highsoft.highcharts.core.HIChartView;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                // Only a loss of focus runs the script; gaining focus is ignored.
                if (!hasFocus) {
                    HIChartView chartView = (HIChartView) this.target;
                    String js = "javascript:onFocusOut()";
                    StringValueCallback valueCallback = new StringValueCallback(0);
                    chartView.f.evaluateJavascript(js, valueCallback);
                }
                return;
            }
            case 1: {
                SearchView searchView = (SearchView) this.target;
                View.OnFocusChangeListener listener = searchView.v0;
                if (listener != null) {
                    // Passes the SearchView itself as the source, not the inner view whose focus
                    // changed.
                    listener.onFocusChange(searchView, hasFocus);
                }
                return;
            }
            default: {
                ScreenerRangeDialogFragment dialogFrag = (ScreenerRangeDialogFragment) this.target;
                if (!hasFocus) {
                    String valStr;
                    valStr = String.valueOf(dialogFrag.getBinding().etDown.getText());
                    float fallback = dialogFrag.currentValue;
                    // Commas are removed before parsing, so "1,250.5" becomes "1250.5"; when the
                    // parse gives null, currentValue is used.
                    String cleaned = kotlin.text.StringsKt.replace(valStr, ",", "", false);
                    Float parsed = kotlin.text.b.g(cleaned);
                    float valueF = parsed != null ? parsed.floatValue() : fallback;
                    dialogFrag.updateValue(valueF, false);
                }
                return;
            }
        }
    }
}
