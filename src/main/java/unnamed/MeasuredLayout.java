package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Result of measuring one layout: its size, the alignment values it reports, the callback run when
 * it is set up, and reset, which places its children.
 */
public interface MeasuredLayout {
    int getWidth();

    int getHeight();

    Map getAttributes();

    Function1 getCallback();

    void reset();
}
