package unnamed;

import android.view.View;

/**
 * Retry taps of the slideshow widget: kind 1 is the no-internet retry button and kind 0 the
 * try-again text of the error layout. Both fetch the section's first page again.
 */
public final class SlideshowClickListener implements View.OnClickListener {
    public final SlideshowWidget widget;
    public final int kind;

    public SlideshowClickListener(SlideshowWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        widget.loadSlideshow();
    }
}
