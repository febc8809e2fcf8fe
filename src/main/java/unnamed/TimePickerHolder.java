package unnamed;

import com.google.android.material.timepicker.TimePickerView;

/**
 * This holds one TimePickerView, which is set once at construction.
 */
public final class TimePickerHolder {
   public final TimePickerView timePickerView;

   public TimePickerHolder(TimePickerView timePickerView) {
      this.timePickerView = timePickerView;
   }
}
