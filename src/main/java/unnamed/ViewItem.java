/*
 * Result holder that identifies itself to TypedItem consumers with the fixed type string "view".
 */
package unnamed;

public final class ViewItem extends ResultHolder2 implements TypedItem {
   @Override
   public final String getType() {
      return "view";
   }
}
