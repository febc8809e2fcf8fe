/*
 * On every draw pass of the view tree, posts a RequestDispatchTask of kind 5 to the handler from
 * ConnectionFactory2.mainHandler(). The work then runs after the draw callback instead of inside
 * it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawPoster implements ViewTreeObserver.OnDrawListener {
    public final DrawTracker owner;
    public final View view;

    public PreDrawPoster(DrawTracker owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public void onDraw() {
        ConnectionFactory2.mainHandler().post(new RequestDispatchTask(this, this, false, 5));
    }
}
