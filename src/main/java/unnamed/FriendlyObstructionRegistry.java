/*
 * Keeps a list of views registered as friendly obstructions for an ad. Each view is stored at most
 * once, compared by identity.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class FriendlyObstructionRegistry {
    public static final Pattern REASON_PATTERN = Pattern.compile("");
    public final ArrayList obstructions = new ArrayList<>();

    public final void addObstruction(View view, AdObstructionReason adObstructionReason) {
        String str = "Ad overlay";
        if (view != null) {
            // The fixed reason text "Ad overlay" is checked against REASON_PATTERN. A mismatch
            // reports the detailed-reason error and adds nothing.
            if (REASON_PATTERN.matcher(str).matches()) {
                ArrayList obstructions = this.obstructions;
                Iterator it = obstructions.iterator();
                OverlayAdInfo existing;
                // Linear scan for an entry whose wrapped view is this same object. An entry whose
                // reference was cleared never matches.
                do {
                    if (!it.hasNext()) {
                        existing = null;
                        break;
                    }
                    existing = (OverlayAdInfo) it.next();
                } while (existing.viewWrapper.get() != view);
                // A duplicate view is ignored, and its stored reason is not replaced by the new
                // one.
                if (existing == null) {
                    obstructions.add(new OverlayAdInfo(view, adObstructionReason));
                }
                return;
            }
            ThrowHelper.throwIllegalArgument("FriendlyObstruction has detailed reason that contains characters not in [a-z][A-Z][0-9] or space");
            return;
        }
        ThrowHelper.throwIllegalArgument("FriendlyObstruction is null");
    }
}
