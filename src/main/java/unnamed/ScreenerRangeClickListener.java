/*
 * Click handler for the three buttons of the screener range dialog, selected by type: 0 closes, 1
 * applies and any other value resets. Closing and resetting log the raw min and max text to
 * analytics, then dismiss or reset the fragment. Applying validates the typed range against the
 * fragment's bounds, stores it on the category field, formats it for display, notifies the
 * fragment's callback, logs the change and dismisses the dialog.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.screener.model.ScreenerCategoryField;

import java.util.Map;

import kotlin.text.StringsKt;

public final class ScreenerRangeClickListener implements View.OnClickListener {
    public final int type;
    public final ScreenerRangeDialogFragment fragment;

    public ScreenerRangeClickListener(ScreenerRangeDialogFragment screenerRangeDialogFragment, int i) {
        this.type = i;
        this.fragment = screenerRangeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        ScreenerRangeDialogFragment screenerRangeDialogFragment = this.fragment;
        switch (i) {
            case 0: {
                AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
                String screenerCategoryDisplayName = screenerRangeDialogFragment.category.getDisplayName();
                Editable text = screenerRangeDialogFragment.getBinding().minInput.getText();
                Editable text2 = screenerRangeDialogFragment.getBinding().maxInput.getText();
                String label = screenerCategoryDisplayName + "-SetRange=" + text + "" + text2;
                Map<String, String> screenerGaDimension = GADimensions.INSTANCE.getScreenerGaDimension("screener-home",
                        screenerRangeDialogFragment.screenerId, "screener-detail");
                analyticsTracker.getClass();
                AnalyticsTracker2.track("AOS Screener Clicks", "Filter-Close", label, screenerGaDimension, analyticsTarget);
                // Close logs whatever text is typed, applied or not, and leaves the category
                // untouched.
                screenerRangeDialogFragment.dismiss();
                return;
            }
            case 1: {
                ScreenerCategoryField screenerCategoryField = screenerRangeDialogFragment.category;
                // Without a category nothing happens, not even dismissal.
                if (screenerCategoryField != null) {
                    // An unset range shows a toast and keeps the dialog open.
                    if (screenerRangeDialogFragment.isRangeUnset()) {
                        Toast.makeText(screenerRangeDialogFragment.getContext(), "Select a custom range to apply filter", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String minText = String.valueOf(screenerRangeDialogFragment.getBinding().minInput.getText());
                            float enteredMin = screenerRangeDialogFragment.minValue;
                            // Commas are removed before parsing, so 1,500 reads as 1500. Text that
                            // still is not a number falls back to the bound, so an empty min field
                            // means the lower bound.
                            Float parsedMin = StringsKt.toFloatOrNull(StringsKt.replace(minText, ",", "", false));
                            if (parsedMin != null) {
                                enteredMin = parsedMin;
                            }
                            String maxText = String.valueOf(screenerRangeDialogFragment.getBinding().maxInput.getText());
                            float enteredMax = screenerRangeDialogFragment.maxValue;
                            Float parsedMax = StringsKt.toFloatOrNull(StringsKt.replace(maxText, ",", "", false));
                            if (parsedMax != null) {
                                enteredMax = parsedMax;
                            }
                            float f = screenerRangeDialogFragment.minValue;
                            // Min must lie between the lower bound and the entered max; with
                            // bounds 0 to 100, a min of 60 and a max of 40 fails here.
                            if (enteredMin < f || enteredMin > enteredMax) {
                                Toast.makeText(screenerRangeDialogFragment.getContext(), "Incorrect Value Input", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            float f2 = screenerRangeDialogFragment.maxValue;
                            // Max must lie within the bounds, so 1,500 against an upper bound of
                            // 100 fails here.
                            if (enteredMax > f2 || enteredMax < f) {
                                Toast.makeText(screenerRangeDialogFragment.getContext(), "Incorrect Value Input", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // the full default range is not a filter
                            if (enteredMin == f && enteredMax == f2) {
                                Toast.makeText(screenerRangeDialogFragment.getContext(), "Select a valid range", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (Exception unused) {
                            // Any exception while reading or parsing the inputs is reported as a
                            // numeric input error and keeps the dialog open.
                            Toast.makeText(screenerRangeDialogFragment.getContext(), "Incorrect Numeric Value Input", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        screenerCategoryField.setSelected(true);
                        // The stored values are parsed again as doubles without the fallback, so
                        // an empty or non-numeric field is stored as null. For example, with
                        // bounds 0 to 100, a min of 10 and an empty max pass validation because
                        // max falls back to 100, yet the selected max becomes null.
                        Double f3 = StringsKt.toDoubleOrNull(StringsKt.replace(String.valueOf(screenerRangeDialogFragment.getBinding().minInput.getText()), ",", "",
                                false));
                        screenerCategoryField.setSelectedMinRange(f3 != null ? f3 : null);
                        Double f4 = StringsKt.toDoubleOrNull(StringsKt.replace(String.valueOf(screenerRangeDialogFragment.getBinding().maxInput.getText()), ",", "",
                                false));
                        screenerCategoryField.setSelectedMaxRange(f4 != null ? f4 : null);
                        Number selectedMinRange = screenerCategoryField.getSelectedMinRange();
                        String formatWithDigits;
                        // A null end is shown with the min or max string resource instead of a
                        // number, so the example above displays as the formatted 10 followed by
                        // the max label.
                        if (selectedMinRange != null) {
                            formatWithDigits = TextFormatUtils.formatWithDigits(screenerRangeDialogFragment.decimalPlaces, (float) selectedMinRange.doubleValue());
                        } else {
                            formatWithDigits = screenerRangeDialogFragment.getString(R.string.min);
                        }
                        Number selectedMaxRange = screenerCategoryField.getSelectedMaxRange();
                        String str2;
                        if (selectedMaxRange != null) {
                            str2 = TextFormatUtils.formatWithDigits(screenerRangeDialogFragment.decimalPlaces, (float) selectedMaxRange.doubleValue());
                        } else {
                            str2 = screenerRangeDialogFragment.getString(R.string.max);
                        }
                        screenerCategoryField.setSelectedData(formatWithDigits + " - " + str2);
                        // The callback receives the category and the fragment's position after the
                        // field is updated, so it sees the new selection.
                        screenerRangeDialogFragment.callback.onRangeApplied(screenerRangeDialogFragment.category, screenerRangeDialogFragment.position);
                        AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
                        ScreenerCategoryField appliedCategory = screenerRangeDialogFragment.category;
                        // The apply log uses the formatted ends, unlike close and reset, which log
                        // the raw field text.
                        String label = StringConcat.concat(appliedCategory.getDisplayName(), "-SetRange=", formatWithDigits, "", str2);
                        Map<String, String> screenerGaDimension = GADimensions.INSTANCE.getScreenerGaDimension("screener-home",
                                screenerRangeDialogFragment.screenerId, "screener-detail");
                        analyticsTracker.getClass();
                        AnalyticsTracker2.track("AOS Screener Clicks", "Filter-Apply", label, screenerGaDimension, analyticsTarget);
                        screenerRangeDialogFragment.dismiss();
                    }
                }
                return;
            }
            // Reset is the fallback for every type other than 0 and 1; it logs first, then resets
            // the range, and leaves the dialog open.
            default: {
                AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
                String screenerCategoryDisplayName = screenerRangeDialogFragment.category.getDisplayName();
                Editable text = screenerRangeDialogFragment.getBinding().minInput.getText();
                Editable text2 = screenerRangeDialogFragment.getBinding().maxInput.getText();
                String label = screenerCategoryDisplayName + "-SetRange=" + text + "" + text2;
                Map<String, String> screenerGaDimension = GADimensions.INSTANCE.getScreenerGaDimension("screener-home",
                        screenerRangeDialogFragment.screenerId, "screener-detail");
                analyticsTracker.getClass();
                AnalyticsTracker2.track("AOS Screener Clicks", "Filter-Reset", label, screenerGaDimension, analyticsTarget);
                screenerRangeDialogFragment.resetRange();
                return;
            }
        }
    }
}
