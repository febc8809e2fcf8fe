package unnamed;

import java.util.Map;

/**
 * The value store used when no real one is available: it keeps nothing, so getValues always
 * returns null and setValues and clear do nothing.
 */
public final class NoOpValueStore implements ValueHolder8 {

    @Override
    public void clear() {
    }

    @Override
    public Map getValues() {
        return null;
    }

    @Override
    public void setValues(Map map) {
    }
}
