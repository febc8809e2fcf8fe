/*
 * An empty state that only records whether it is active; it has no snapshot, and its text is Empty
 * followed by Active or New in braces.
 */
package unnamed;

public final class EmptyState2 implements EmptyStateContract {
    public final boolean active;

    public EmptyState2(boolean z) {
        this.active = z;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final TrueValue getSnapshot() {
        return null;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
