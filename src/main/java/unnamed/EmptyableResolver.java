/*
 * Resolver whose mode field switches both set lookups: in mode 1 they return the shared immutable
 * empty set for every key without asking the superclass, and in any other mode they return
 * whatever TtsMediaSessionManager produces.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyableResolver extends TtsMediaSessionManager {
    public final int mode;

    public EmptyableResolver(OverlayPresenter overlayPresenter, AdWebView adWebView, int i) {
        super(overlayPresenter, adWebView);
        this.mode = i;
    }

    @Override
    public Set wrapInSingleton(TypeKey typeKey) {
        switch (this.mode) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                return super.wrapInSingleton(typeKey);
        }
    }

    @Override
    public Set wrapInSingletonSet(TypeKey typeKey) {
        switch (this.mode) {
            case 1:
                return Collections.EMPTY_SET;
            default:
                return super.wrapInSingletonSet(typeKey);
        }
    }
}
