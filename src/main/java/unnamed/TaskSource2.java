/*
 * Interface that fetches a ConstantValue for an AbstractAnnotatedType and reports readiness.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public interface TaskSource2 {
   ConstantValue fetch(final AbstractAnnotatedType type);

   boolean isReady();
}
