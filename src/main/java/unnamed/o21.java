/*
 * Supplies fixed layout values and a helper that assembles an n21 from four colors. The helper
 * keeps the caller's container and content colors unless the defaults mask selects fo1 colors 20
 * and 10, and always derives both disabled colors from fo1 color 14.
 */
package unnamed;

public abstract class o21 {
   public static final oa9 a;
   public static final float b_2;
   public static final float c;

   static {
      a = new oa9(24.0F, 8.0F, 24.0F, 8.0F);
      androidx.compose.foundation.layout.b.b(16.0F, 8.0F, 24.0F, 8.0F);
      androidx.compose.foundation.layout.b.b(12.0F, 8.0F, 12.0F, 8.0F);
      androidx.compose.foundation.layout.b.b(12.0F, 8.0F, 16.0F, 8.0F);
      b_2 = 58.0F;
      c = 40.0F;
   }

   // Bits 1 and 2 of `defaults` replace the given colors with theme colors.
   public static n21 a(long containerColor, long contentColor, sw1 composer, int defaults) {
      ax1 composerImpl = (ax1)composer;
      composerImpl.c0(-339300779);
      long resolvedContainer = containerColor;
      // Example: defaults 3 replaces both colors, while 2 replaces only the content color.
      if ((defaults & 1) != 0) {
         resolvedContainer = fo1.c(composerImpl, 20);
      }

      long resolvedContent = contentColor;
      if ((defaults & 2) != 0) {
         resolvedContent = fo1.c(composerImpl, 10);
      }

      // The disabled colors ignore the arguments: wn1.b applies 0.12F for the container and 0.38F
      // for the content.
      long disabledContainer = wn1.b(fo1.c(composerImpl, 14), 0.12F);
      long disabledContent = wn1.b(fo1.c(composerImpl, 14), 0.38F);
      n21 colors = new n21(resolvedContainer, resolvedContent, disabledContainer, disabledContent);
      composerImpl.q(false);
      return colors;
   }
}
