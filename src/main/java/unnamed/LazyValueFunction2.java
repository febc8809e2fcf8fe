/*
 * A Function0 whose variant selects what it returns from a ProcessTagger. Variant 0 reads the
 * value of the tagger's lazily built ProcessDetails2, and any other variant asks AppProcessUtils
 * for the current process using the tagger's context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueFunction2 implements Function0 {
    public final int variant;
    public final ProcessTagger tagger;

    public LazyValueFunction2(ProcessTagger processTagger, int i) {
        this.variant = i;
        this.tagger = processTagger;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ProcessTagger processTagger = this.tagger;
        switch (variant) {
            case 0:
                return ((ProcessDetails2) processTagger.buildTagLazy.getValue()).value;
            // Every variant other than 0 lands here, not only 1.
            default:
                return AppProcessUtils.getCurrentProcess(processTagger.context);
        }
    }
}
