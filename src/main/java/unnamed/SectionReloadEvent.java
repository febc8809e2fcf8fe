package unnamed;

/**
 * The event {@link SetBackedSection#reloadSection()} hands to every listener in its set: each
 * listener, a {@link SectionLoader}, is asked to reload its section.
 */
public final class SectionReloadEvent implements ResultCallback5 {
    @Override
    public void onResult(Object listener) {
        ((SectionLoader) listener).reloadSection();
    }
}
