package unnamed;

/**
 * A listener asked to reload its section; {@link SetBackedSection} both implements it and
 * forwards each call to the listeners in its set.
 */
public interface SectionLoader {
    void reloadSection();
}
