/*
 * Pairs an IllegalStateException cause with a MigrationChain, both passed to
 * ChainedStateException.
 */
package unnamed;

public final class WrappedStateException2 extends ChainedStateException {
    public WrappedStateException2(IllegalStateException cause, MigrationChain migrationChain) {
        super(cause, migrationChain);
    }
}
