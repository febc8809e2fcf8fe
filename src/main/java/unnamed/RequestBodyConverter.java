/*
 * Single-method converter from a value to a request body object, untyped.
 */
package unnamed;

public interface RequestBodyConverter {

  Object convert(Object value);
}
