/*
 * Helper that wraps one element in an immutable single-element set; both constructors do nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class CommonUtils {
    public CommonUtils() {}

    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        set.getClass();
        return set;
    }

    public CommonUtils(int i) {}
}
