package unnamed;

/**
 * Pairs a type with a way to build adapters from a source object.
 */
public interface ConverterProvider
{
    Class getType();
    
    ValueAdapter createAdapter(final Object source);
}
