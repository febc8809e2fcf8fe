/*
 * Zero-argument function that, when invoked, casts the parse context's target to trc and calls f
 * with the offset captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker extends kx6 implements Function0 {
    public final int $offset;

    public ProviderInvoker(ParseContext parseContext, int offset) {
        super(0);
        provider = parseContext;
        $offset = offset;
    }

    @Override
    public final Object invoke() {
        return ((trc) provider.target).f(this.$offset);
    }

    public final ParseContext provider;
}
