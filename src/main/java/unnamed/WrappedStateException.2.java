package unnamed;

public final class WrappedStateException extends ChainedStateException {
    public WrappedStateException(IllegalStateException cause, MigrationChain migrationChain) {
        super(cause, migrationChain);
    }
}
