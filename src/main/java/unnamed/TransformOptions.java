/*
 * Holds a labelled transform of rotation, pivot, scale and translation, plus a child list. The
 * constructor's mask swaps in defaults: an empty label, zero rotation, pivot and translation, unit
 * scale and an empty child list. listItems starts as a new empty list regardless of the arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TransformOptions {
   public final float rotation;
   public final float pivotX;
   public final float pivotY;
   public final float scaleX;
   public final float scaleY;
   public final float translationX;
   public final float translationY;
   public final List children;
   public final String label;
   public final ArrayList listItems;

   // Each set bit of mask replaces the matching argument with its default value
   public TransformOptions(String label, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List children, int mask) {
      // Bits by argument: 1 label, 2 rotation, 4 pivotX, 8 pivotY, 16 scaleX, 32 scaleY, 64
      // translationX, 128 translationY and 256 children; for example, mask 48 keeps everything
      // except that both scales become 1.
      if ((mask & 1) != 0) {
         label = "";
      }

      if ((mask & 2) != 0) {
         rotation = 0.0F;
      }

      if ((mask & 4) != 0) {
         pivotX = 0.0F;
      }

      if ((mask & 8) != 0) {
         pivotY = 0.0F;
      }

      if ((mask & 16) != 0) {
         scaleX = 1.0F;
      }

      if ((mask & 32) != 0) {
         scaleY = 1.0F;
      }

      if ((mask & 64) != 0) {
         translationX = 0.0F;
      }

      if ((mask & 128) != 0) {
         translationY = 0.0F;
      }

      if ((mask & 256) != 0) {
         children = CollectionsKt.emptyList();
      }

      this.label = label;
      this.rotation = rotation;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translationX = translationX;
      this.translationY = translationY;
      // The list is stored as passed, so later changes the caller makes to it show through.
      this.children = children;
      this.listItems = new ArrayList();
   }
}
