/*
 * Callback interface that tests a class descriptor against a configured fragment item.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface PairPredicate {
    boolean matches(ClassDescriptor segment, ConfiguredFragmentItem item);
}
