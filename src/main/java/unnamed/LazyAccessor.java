/*
 * Zero-argument function whose result depends on kind: 0 loads from the owner's lazily obtained
 * story provider, and any other kind fetches the owner's consent config.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyAccessor
extends Lambda
implements Function0 {
    public final int kind;
    public final ConsentConfigRepository owner;

    public LazyAccessor(ConsentConfigRepository consentConfigRepository, int kind) {
        super(0);
        this.kind = kind;
        this.owner = consentConfigRepository;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ConsentConfigRepository owner = this.owner;
        // Only 0 is special; every other value, including negatives, falls to the default branch.
        switch (kind) {
            case 0:
                return ((ValueSource) (StoryProvider) owner.storyLazy.getValue()).load();
            default:
                return owner.consentConfig.fetch();
        }
    }
}
