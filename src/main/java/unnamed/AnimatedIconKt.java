/*
 * Three layered composables: drawFilled fills in a default modifier and content color and calls
 * drawContainer with DEFAULT_SHAPE as the policy. drawContainer adds a fixed spacing and a wrapped
 * content slot, then calls drawBorder, which wraps content again and hands everything to
 * ListUtils3.surface. Each function packs per-argument change state into 3-bit slots of an int. It
 * skips its body when the checked slots read unchanged and the composer is skipping, and otherwise
 * repacks the slots for its callee.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.DpSize;

public abstract class AnimatedIconKt {
   public static final androidx.compose.ui.Modifier DEFAULT_PADDING = androidx.compose.foundation.layout.c.j(ModifierCompanion.INSTANCE, 12.0F);
   public static final EdgeInsets3 DEFAULT_SHAPE;

   /**
    * In changed, bit 0 is a force flag, and from bit 1 upward each argument owns 3 bits, in the
    * order containerColor, contentColor, elevation, range, shape, policy, modifier, content. A
    * slot the caller left at 0 is filled from the composer with 4 if the value changed or 2 if
    * not. The skip test needs bit 0 clear and the lowest bit of every slot set.
    */
   public static final void drawBorder(long containerColor, long contentColor, float elevation, ScrollRange range, TextMeasurePolicy policy, androidx.compose.ui.Modifier modifier, ComposableLambda content, Composer composer, int changed) {
      ShapeFactory shape = TextViewUtil.defaultShape;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-712505634);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(containerColor) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(contentColor) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(elevation) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(range) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(shape) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(policy) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
      }

      if ((0x492493 & dirty) == 4793490 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         ComposableLambda wrapped = Preconditions2.rememberLambda(213273114, new PrimeStoryLambda(policy, range, content, 1), composerImpl);
         int shifted = dirty << 6;
         // Repacks the slots for surface: modifier's bits 19-21 go to 1-3, shape's 13-15 to 4-6,
         // containerColor's 1-3 to 7-9, contentColor's 4-6 to 10-12 and elevation's 7-9 to 16-18,
         // while bits 19-20 are set as a constant.
         ListUtils3.surface(modifier, shape, containerColor, contentColor, elevation, wrapped, composerImpl,
               0x180000 | dirty >> 18 & 0xe | dirty >> 9 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | dirty << 9 & 0x70000, 16);
      }

      // The restart block gets the same arguments and the caller's original changed value, not
      // dirty.
      CallbackState scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new BorderRestartBlock(containerColor, contentColor, elevation, range, policy, modifier, content, changed);
      }

   }

   /**
    * The slots here are, in order, the constant icon, policy, modifier, a null instance, content,
    * containerColor, contentColor and elevation.
    */
   public static final void drawContainer(TextMeasurePolicy policy, androidx.compose.ui.Modifier modifier, ComposableLambda content, long containerColor, long contentColor, float elevation, Composer composer, int changed) {
      ComposableLambda icon = TypeUtils.VECTOR_DRAWABLE_ATTRS;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-763778507);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(policy) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(null) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(containerColor) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changed(contentColor) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composerImpl.changed(elevation) ? 8388608 : 4194304;
      }

      if ((0x492493 & dirty) == 4793490 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }

         composerImpl.endDefaults();
         DpSize spacing = SpacingTokens.SPACING_4DP;
         ComposableLambda wrapped = Preconditions2.rememberLambda(1849684359, new ContentSlotLambda(content, 1), composerImpl);
         // Repacks the slots for drawBorder: the colors and elevation (bits 16-24) shift right 15
         // into its first three slots, and policy and modifier (bits 4-9) shift left 12 into bits
         // 16-21. The constant 0xc06c00 writes 3 into the range, shape and content slots.
         int shiftedRight = dirty >> 15;
         int shiftedLeft = dirty << 12;
         drawBorder(containerColor, contentColor, elevation, spacing, policy, modifier, wrapped, composerImpl,
               shiftedRight & 0x380 | (shiftedRight & 0xe | 0xc06c00 | shiftedRight & 0x70) | 0x70000 & shiftedLeft | shiftedLeft & 0x380000);
      }

      CallbackState scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new RenderBlockInvoker(policy, modifier, content, containerColor, contentColor, elevation, changed);
      }

   }

   /**
    * Unless bit 0 of changed is set and defaults are still valid, contentColor is recomputed from
    * containerColor and the modifier argument is replaced by ModifierCompanion.INSTANCE.
    */
   public static final void drawFilled(androidx.compose.ui.Modifier modifier, ComposableLambda content, long containerColor, long contentColor, float elevation, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-2087748139);
      // Only containerColor is compared, at bits 13-14. Example: with changed 0 and containerColor
      // unchanged, dirty is 0x121b0, which masks to 0x12090. That value lacks bits 1, 10 and 19 of
      // 0x92492, so the body runs unless the caller supplies those bits.
      int dirty = changed | 0x1b0 | (composerImpl.changed(containerColor) ? 16384 : 8192) | 0x10000;
      androidx.compose.ui.Modifier actualModifier;
      if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         actualModifier = modifier;
      } else {
         composerImpl.startDefaults();
         int defaultsDirty;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            defaultsDirty = dirty & ~0x70000;
            actualModifier = modifier;
         } else {
            contentColor = ContentColors.contentColorFor(containerColor, composerImpl);
            defaultsDirty = dirty & ~0x70000;
            actualModifier = ModifierCompanion.INSTANCE;
         }

         composerImpl.endDefaults();
         // containerColor's bits 13-15 move to 16-18. The constant 0xc06db6 writes 3 into every
         // other slot except contentColor's, which stays 0 so drawContainer compares it itself.
         drawContainer(AnimatedIconKt.DEFAULT_SHAPE, actualModifier, content, containerColor, contentColor, elevation, composerImpl, defaultsDirty << 3 & 0x70000 | 0xc06db6);
      }

      CallbackState scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new FilledRestartBlock(actualModifier, content, containerColor, contentColor, elevation, changed);
      }
   }

   static {
      androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.c.b, 68.0F);
      DEFAULT_SHAPE = new EdgeInsets3();
   }
}
