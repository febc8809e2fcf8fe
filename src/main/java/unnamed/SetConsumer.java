/*
 * Holds a fixed array of strings and leaves the handling of a given set to subclasses.
 */
package unnamed;

import java.util.Set;

public abstract class SetConsumer {
    public final String[] values;

    public SetConsumer(String[] values) {
        this.values = values;
    }

    public abstract void process(Set set);
}
