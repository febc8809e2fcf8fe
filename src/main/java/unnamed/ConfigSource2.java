/*
 * Abstract supplier whose subclasses return the current ConfigValue from getConfig.
 */
package unnamed;

public abstract class ConfigSource2 {

    public abstract ConfigValue getConfig();

}
