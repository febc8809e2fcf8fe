/*
 * Check over function descriptors: check tests a descriptor, invoke returns a string for it, and
 * getDescription describes the check.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public interface FormatMatcher extends Check {
    public boolean check(FunctionDescriptor target);

    public String invoke(FunctionDescriptor target);

    public String getDescription();
}
