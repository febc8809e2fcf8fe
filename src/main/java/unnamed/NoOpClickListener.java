package unnamed;

import android.view.View;

import com.google.android.material.timepicker.TimePickerView;

/**
 * Click listener whose only action is reading TimePickerView.r.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = TimePickerView.r;
    }
}
