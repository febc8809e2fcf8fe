/*
 * Keeps one ColorCutQuantizer built from text, a style, child items and layout options, and
 * rebuilds it only when needed. updateSession reuses the current instance unless there is none
 * yet, the layout direction has changed, or the instance reports itself stale.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.AnnotatedString;
import androidx.palette.graphics.ColorCutQuantizer;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LayoutSessionCache {
    public final TextStyle source;
    public ColorCutQuantizer session;
    public LayoutDirection sessionKey;
    public final AnnotatedString host;
    public final int maxSize;
    public final int minSize;
    public final boolean enabled;
    public final int step;
    public final Density scrollPolicy;
    public final RenderOptions renderOptions;
    public final List children;

    public LayoutSessionCache(AnnotatedString host, TextStyle source, boolean contextual, Density scrollPolicy, RenderOptions renderOptions, List children) {
        this.host = host;
        this.source = source;
        // These bounds are fixed rather than taken from the caller: maxSize is Integer.MAX_VALUE,
        // while minSize and step are 1.
        this.maxSize = Integer.MAX_VALUE;
        this.minSize = 1;
        this.enabled = contextual;
        this.step = 1;
        this.scrollPolicy = scrollPolicy;
        this.renderOptions = renderOptions;
        this.children = children;
    }

    public final void updateSession(LayoutDirection direction) {
        ColorCutQuantizer currentSession = this.session;
        if (currentSession == null || direction != this.sessionKey || currentSession.isStale()) {
            this.sessionKey = direction;
            // The style is resolved for the new direction first, so the rebuilt session matches
            // the key just stored.
            TextStyle whitePx = BitmapConfigResolver.resolveForDirection(source, direction);
            currentSession = new ColorCutQuantizer(host, whitePx, children, scrollPolicy, renderOptions);
        }
        // Assigned on both paths; when the session is reused, this writes back the same object.
        this.session = currentSession;
    }
}
