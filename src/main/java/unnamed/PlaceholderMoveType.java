/*
 * Enumerates three kinds of move: item to placeholder, placeholder to item, and placeholder
 * position change.
 */
package unnamed;

public enum PlaceholderMoveType {
   ITEM_TO_PLACEHOLDER,
   PLACEHOLDER_TO_ITEM,
   PLACEHOLDER_POSITION_CHANGE;

}
