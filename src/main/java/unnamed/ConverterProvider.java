/*
 * Pairs a Class with a factory that builds a Gson TypeAdapter from a source object.
 */
package unnamed;

public interface ConverterProvider
{
    Class getType();
    
    com.google.gson.TypeAdapter createAdapter(final Object source);
}
