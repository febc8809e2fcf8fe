package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Message overlay the live-event presenter lays over the player container while a live stream has
 * not started yet or is paused. It stays hidden until setVisibility makes it visible.
 */
public final class LiveEventView {
    public final FrameLayout container;
    public final Object media;
    public final TextView messageView;

    public LiveEventView(FrameLayout container, Object media) {
        this.container = container;
        this.media = media;
        TextView view = new TextView(container.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setVisibility(View.GONE);
        container.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.messageView = view;
    }

    public final void showMessage(String message) {
        this.messageView.setText(message);
    }

    public final void setVisibility(int visibility) {
        this.messageView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            this.messageView.bringToFront();
        }
    }
}
