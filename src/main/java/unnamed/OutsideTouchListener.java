/*
 * Turns touches that land outside a dialog's content area into outside-touch events for that
 * dialog. The area is the content view's bounds shifted by the left and top insets of the given
 * Rect. Touches inside are left to normal handling. Touches outside are rewritten and sent to
 * Dialog.onTouchEvent.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int leftInset;

    public final int topInset;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.leftInset = rect.left;
        this.topInset = rect.top;
        // The window touch slop, scaled for the dialog's display, is read once here and used later
        // to place rewritten events.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View viewFindViewById = view.findViewById(android.R.id.content);
        // Builds the content bounds. For example, content left 10 with inset 16 gives 26, and
        // width 300 gives a right edge of 326; the "width" and "height" locals hold the right and
        // bottom edges.
        int left = viewFindViewById.getLeft() + this.leftInset;
        int width = viewFindViewById.getWidth() + left;
        int top = viewFindViewById.getTop() + this.topInset;
        int height = viewFindViewById.getHeight() + top;
        // Returning false lets touches inside the content reach the views as usual.
        if (new RectF(left, top, width, height).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is changed so the caller's event is left as it was.
        MotionEvent motionEventObtain = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) becomes ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            motionEventObtain.setAction(4);
        }
        // Below API 28 the copy becomes ACTION_DOWN (0) at (-(slop+1), -(slop+1)). With slop 8
        // that is (-9, -9), just past the slop margin, so the dialog treats it as out of bounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            motionEventObtain.setAction(0);
            int i = this.touchSlop;
            motionEventObtain.setLocation(-(i + 1), -(i + 1));
        }
        // Reports the touch as a click, then returns whether the dialog handled the rewritten
        // event.
        view.performClick();
        return this.dialog.onTouchEvent(motionEventObtain);
    }
}
