/*
 * Supplies a fixed Rect as a transition's epicenter. Type 0 returns it as is; any other type
 * returns null for an empty rect, meaning no epicenter.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectProvider extends Transition.EpicenterCallback
{
    public final Rect rect;
    public final int type;
    
    public EpicenterRectProvider(final int type, final Rect rect) {
        this.type = type;
        this.rect = rect;
    }
    
    @Override
    public final Rect onGetEpicenter(final Transition transition) {
        Rect rect = this.rect;
        switch (this.type) {
            case 0: {
                break;
            }
            default: {
                // Empty means zero or negative width or height; for example, Rect(0, 0, 0, 10)
                // yields null.
                if (rect.isEmpty()) {
                    rect = null;
                }
                break;
            }
        }
        return rect;
    }
}
