/*
 * The two layout styles, widget and tabbed.
 */
package unnamed;

public enum LayoutStyle {
   WIDGET,
   TABBED;

   private LayoutStyle() {
   }
}
