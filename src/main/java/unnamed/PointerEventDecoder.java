/*
 * Reduces a Compose pointer input event to a button state and one event-type code stored in
 * hitState. When the event carries a platform MotionEvent, the type comes from its masked action.
 * Without one, the type is inferred from the pointer changes: release if a pointer went up, press
 * if one went down, otherwise move.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEvent;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventDecoder {
  public final List pointers;

  public final PointerInputEvent pointerInput;

  public final int buttonState;

  public int hitState;

  public PointerEventDecoder(List pointers, PointerInputEvent pointerInput) {
    this.pointers = pointers;
    this.pointerInput = pointerInput;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      MotionEvent classificationEvent = (pointerInput != null) ? (MotionEvent) ((MotionEventHolder) pointerInput.platformData).motionEvent : null;
      if (classificationEvent != null) {
        classificationEvent.getClassification();
      }
    }
    MotionEvent buttonEvent = (pointerInput != null) ? (MotionEvent) ((MotionEventHolder) pointerInput.platformData).motionEvent : null;
    // Without a MotionEvent the button state is 0, meaning no buttons pressed.
    this.buttonState = (buttonEvent != null) ? buttonEvent.getButtonState() : 0;
    MotionEvent metaEvent = (pointerInput != null) ? (MotionEvent) ((MotionEventHolder) pointerInput.platformData).motionEvent : null;
    if (metaEvent != null) {
      metaEvent.getMetaState();
    }
    MotionEvent event = (pointerInput != null) ? (MotionEvent) ((MotionEventHolder) pointerInput.platformData).motionEvent : null;
    // 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll, 0 unknown
    int type = 0;
    if (event == null) {
      // With no platform event, move is the default when no pointer changed up or down.
      type = 3;
      int size = pointers.size();
      // The first pointer that changed up or down decides, and the loop stops; for pointers [down,
      // up] the result is press, but for [up, down] it is release.
      for (int index = 0; index < size; index++) {
        PointerChange change = (PointerChange) pointers.get(index);
        if (PointerChangeChecks.changedToUpIgnoreConsumed(change)) {
          type = 2;
          break;
        }
        if (PointerChangeChecks.changedToDownIgnoreConsumed(change)) {
          type = 1;
          break;
        }
      }
    } else {
      // Masked actions: 0 DOWN and 5 POINTER_DOWN press, 1 UP and 6 POINTER_UP release, 2 MOVE and
      // 7 HOVER_MOVE move, 8 SCROLL, 9 HOVER_ENTER, 10 HOVER_EXIT; others, such as 3 CANCEL, leave
      // 0.
      switch (event.getActionMasked()) {
        case 0:
        case 5:
          type = 1;
          break;
        case 1:
        case 6:
          type = 2;
          break;
        case 2:
        case 7:
          type = 3;
          break;
        case 8:
          type = 6;
          break;
        case 9:
          type = 4;
          break;
        case 10:
          type = 5;
          break;
        default:
          break;
      }
    }
    this.hitState = type;
  }
}
