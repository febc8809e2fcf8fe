/*
 * Read-only list view that turns each stored Integer into a Verbosity on every get, using
 * SESSION_VERBOSITY_NONE when fromRaw finds no match; its size follows the backing list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class VerbosityList extends AbstractList {
    public final List rawValues;
    public final Converter converter;

    public VerbosityList(List rawValues, Converter converter) {
        this.rawValues = rawValues;
        this.converter = converter;
    }

    @Override
    public final Object get(int index) {
        Object raw = this.rawValues.get(index);
        ((AnalyticsManager) this.converter).getClass();
        Verbosity verbosity = Verbosity.fromRaw((Integer) raw);
        return verbosity == null ? Verbosity.SESSION_VERBOSITY_NONE : verbosity;
    }

    @Override
    public final int size() {
        return this.rawValues.size();
    }
}
