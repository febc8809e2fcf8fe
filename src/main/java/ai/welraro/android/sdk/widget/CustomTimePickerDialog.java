package ai.welraro.android.sdk.widget;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Time picker of the SDK's forms. It starts at the given hour and minute; the caller adds its own
 * buttons (such as "Clear") before showing it.
 */
public class CustomTimePickerDialog extends TimePickerDialog {

    public CustomTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }
}
