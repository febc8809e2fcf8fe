/*
 * BaseFactory subclass that adds nothing beyond passing its FactoryContext to the superclass.
 */
package unnamed;

public final class ConfigurableFactory extends BaseFactory {
	public ConfigurableFactory(FactoryContext context) {
		super(context);
	}
}
