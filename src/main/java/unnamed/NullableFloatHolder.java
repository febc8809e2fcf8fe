/*
 * Mutable box for one Float, which stays null until a value is assigned.
 */
package unnamed;

public final class NullableFloatHolder {
  public Float value;
}
