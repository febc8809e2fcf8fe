/*
 * Describes a view that covers an ad: a weak reference to the view, its canonical class name, the
 * obstruction reason and fixed purpose text.
 */
package unnamed;

import android.view.View;

public final class OverlayAdInfo {
    public final AdObstructionReason listener;
    public final String purpose;
    public final String viewClassName;
    public final WeakRef viewWrapper;

    public OverlayAdInfo(View view, AdObstructionReason adObstructionReason) {
        this.viewWrapper = new WeakRef(view);
        this.viewClassName = view.getClass().getCanonicalName();
        this.listener = adObstructionReason;
        this.purpose = "Ad overlay";
    }
}
