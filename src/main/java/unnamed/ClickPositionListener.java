/*
 * Lets one click handler serve many views. Each click passes on the clicked view together with the
 * position fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickPositionListener implements View.OnClickListener {
    public final ClickHandler callback;
    public final int position;

    public ClickPositionListener(ClickHandler clickHandler, int i) {
        this.callback = clickHandler;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.onClick(view, this.position);
    }
}
