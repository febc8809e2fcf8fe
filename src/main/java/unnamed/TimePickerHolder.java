/*
 * Holds the ConstraintLayout that serves as the time picker view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TimePickerHolder {
   public final ConstraintLayout timePickerView;

   public TimePickerHolder(ConstraintLayout timePickerView) {
      this.timePickerView = timePickerView;
   }
}
