/*
 * Position-indexed lookup of an item's presence, string value and label.
 */
package unnamed;

public interface ItemTextSource {

  boolean hasItem(int position);

  String getString(int position);

  String getLabel(int position);
}
