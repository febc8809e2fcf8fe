package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of an embed WebView; kind 2 is the infogram frame that DataWrapperBinder resizes
 * to the screen: its drag moves are consumed so the frame itself never scrolls, while taps still
 * reach the page.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final int kind;

    public ScrollTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
