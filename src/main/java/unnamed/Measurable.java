/*
 * Contract for resettable items that report width, height and attributes, with getCallback
 * defaulting to null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface Measurable {
    default Function1 getCallback() {
        return null;
    }

    public Map getAttributes();

    public void reset();

    public int getHeight();

    public int getWidth();
}
