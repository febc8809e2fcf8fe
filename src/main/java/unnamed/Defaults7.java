/*
 * Exposes DefaultValue7.INSTANCE to implementers as the shared constant DEFAULT_INSTANCE.
 */
package unnamed;

public interface Defaults7 {
    DefaultValue7 DEFAULT_INSTANCE = DefaultValue7.INSTANCE;
}
