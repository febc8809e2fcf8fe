/*
 * Checks that at least one argument is given and none is null or a whitespace-only string; that
 * failure is caught and logged through ConnectionFactory2, so callers do not see the exception and
 * simply continue.
 */
package unnamed;

public abstract class ParamValidator {
    public static void requireNonEmpty(Object... params) {
        try {
            if (params.length == 0) {
                throw new IllegalArgumentException("Invalid parameters passed");
            }
            for (Object param : params) {
                if (param == null || ((param instanceof String) && ((String) param).trim().length() == 0)) {
                    throw new IllegalArgumentException("Invalid parameters passed");
                }
            }
        } catch (IllegalArgumentException e) {
            ConnectionFactory2.log(1, 1, "Invalid argument for calling the method", e);
        }
    }
}
