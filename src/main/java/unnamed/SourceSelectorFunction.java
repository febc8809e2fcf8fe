/*
 * Resolves one side of a SourcePair through KotlinPackages.INSTANCE when invoked. The selector
 * chosen at construction decides which side.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SourceSelectorFunction extends Lambda implements Function0 {
    public final int selector;
    public final SourcePair source;

    public SourceSelectorFunction(SourcePair source, int selector) {
        // Arity 0, matching Function0.
        super(0);
        this.selector = selector;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.selector) {
            case 0:
                return KotlinPackages.INSTANCE.resolve(this.source.second);
            // Selector 0 resolves the second element. Any other value, such as 1 or -1, resolves
            // the first.
            default:
                return KotlinPackages.INSTANCE.resolve(this.source.first);
        }
    }
}
