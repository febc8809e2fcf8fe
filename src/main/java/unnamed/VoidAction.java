/*
 * Marker interface that adds no members of its own to Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface VoidAction extends Function0 {}
