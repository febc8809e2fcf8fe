/*
 * Shows the stored tag text through DpUtils.showText when invoked with a composer and a change
 * mask, then returns Unit. The constructor used fixes the mode: mode 0 always shows the text, and
 * the other mode shows it only when shouldRun allows it, otherwise skipping the rest of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    // Selects which body invoke runs; set by the constructor that was used.
    public final int mode;
    public final String tag;

    public ComposeLambda2(String tag) {
        mode = 1;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        String tag = this.tag;
        UiComposer $composer = (UiComposer) p1;
        Integer $changed = (Integer) p2;
        switch (mode) {
            case 0: {
                DpUtils.showText(tag, $composer, Bits.updateFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                int changedValue = $changed;
                // Only a low bit pair of exactly 0b10 counts as unchanged: for example 2 gives
                // false, while 0, 1 and 3 give true.
                boolean parametersChanged = (changedValue & 0b11) != 0b10;
                int flags = changedValue & 0b01;
                UiComposerImpl composerImpl = (UiComposerImpl) $composer;
                if (composerImpl.shouldRun(flags, parametersChanged)) {
                    DpUtils.showText(tag, composerImpl, 0);
                } else {
                    composerImpl.skipRest();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The marker argument is never read; it only tells this constructor apart from the other, and
     * it selects mode 0.
     */
    public ComposeLambda2(String tag, int marker) {
        mode = 0;
        this.tag = tag;
    }
}
