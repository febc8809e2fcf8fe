/*
 * Holds one static lookup table, filled once when the class loads, that turns an
 * ImageView.ScaleType ordinal into a small case number a switch can branch on.
 */
package in.til.ui.subscription.util;

import android.widget.ImageView;

public abstract class EnumOrdinalMap {
   /**
    * Despite its name, it holds the ScaleType table: CENTER_CROP gives 1, CENTER_INSIDE 2,
    * FIT_CENTER 3, and every other scale type 0, because new int arrays start zero-filled.
    */
   public static final int[] $SwitchMap$in$til$ui$subscription$util$Direction;

   static {
      // The Direction and Alignment tables are built but only the ScaleType table is stored.
      int[] ordinals = new int[Direction.values().length];
      ordinals[Direction.LEFT_TO_RIGHT.ordinal()] = 1;
      ordinals[Direction.RIGHT_TO_LEFT.ordinal()] = 2;
      ordinals[Direction.TOP_TO_BOTTOM.ordinal()] = 3;
      ordinals[Direction.BOTTOM_TO_TOP.ordinal()] = 4;
      ordinals = new int[Alignment.values().length];
      ordinals[Alignment.CENTER.ordinal()] = 1;
      ordinals[Alignment.TOP.ordinal()] = 2;
      ordinals[Alignment.BOTTOM.ordinal()] = 3;
      ordinals[Alignment.START.ordinal()] = 4;
      ordinals[Alignment.END.ordinal()] = 5;
      // The array is sized from the platform enum, so every scale type has a slot and lookup is a
      // single array read.
      ordinals = new int[ImageView.ScaleType.values().length];
      ordinals[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
      ordinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
      ordinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
      $SwitchMap$in$til$ui$subscription$util$Direction = ordinals;
   }
}
