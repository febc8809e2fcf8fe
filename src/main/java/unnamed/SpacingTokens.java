package unnamed;

public abstract class SpacingTokens {
   public static final SpacingValues SPACING_4DP;

   static {
      // Touches BaseTokens so it is initialised before the spacing is built.
      TokenSet defaults = BaseTokens.DEFAULT;
      SPACING_4DP = androidx.compose.foundation.layout.b.c(4.0F, 4.0F);
   }
}
