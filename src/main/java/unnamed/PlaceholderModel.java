/*
 * A model class with no state; both constructors leave the object empty, and the int argument is
 * ignored.
 */
package unnamed;

public class PlaceholderModel {
  public PlaceholderModel() {}

  public PlaceholderModel(int i) {}
}
