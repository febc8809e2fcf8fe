/*
 * Exposes SharedValue.DEFAULT under the name DEFAULT_VALUE.
 */
package unnamed;

public interface SharedConstants
{
    public static final SharedValue DEFAULT_VALUE = SharedValue.DEFAULT;
}
