/*
 * Static arrays of styleable attribute ids. VIEW_ATTRS and ICON_ATTRS hold the same id.
 */
package unnamed;

public abstract class StyleableAttrs3 {
   public static final int[] VIEW_ATTRS = new int[]{16842755};
   public static final int[] ICON_ATTRS = new int[]{16842755};
   public static final int[] BORDER_ATTRS = new int[]{2130969083};
}
