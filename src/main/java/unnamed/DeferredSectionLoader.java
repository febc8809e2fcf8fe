/*
 * Adds nothing to DeferredLoader; the constructor only forwards both arguments to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredSectionLoader extends DeferredLoader {
    public DeferredSectionLoader(Function0 function0, MapWrapper2 mapWrapper2) {
        super(function0, mapWrapper2);
    }
}
