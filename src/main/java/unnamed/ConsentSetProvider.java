/*
 * Builds a new ConsentSet on each get from the Set that the source provider returns, cast
 * unchecked.
 */
package unnamed;

import java.util.Set;

public final class ConsentSetProvider implements Provider2 {
    public final SourceProvider provider;

    public ConsentSetProvider(SourceProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ConsentSet((Set)this.provider.get());
    }
}
