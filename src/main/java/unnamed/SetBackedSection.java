package unnamed;

import java.util.Set;

public final class SetBackedSection extends ShimmerValueHolder implements SectionLoader {
    public SetBackedSection(Set set) {
        super(set);
    }

    /**
     * Reloading only notifies listeners with a new SectionReloadEvent and leaves the set untouched.
     */
    @Override // unnamed.SectionLoader
    public final void reloadSection() {
        notifyListeners(new SectionReloadEvent());
    }
}
