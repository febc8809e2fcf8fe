/*
 * Composable lambda that returns the platform label for a text context-menu item. Item types 1 to
 * 4 select the cut, copy, paste and select-all strings. The string is looked up through
 * BenefitItemView.stringResource between a startGroup and an endGroup call on the scope.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TextMenuLabelProvider extends Lambda implements Function2 {
   public final int itemType;

   public TextMenuLabelProvider(int itemType) {
      super(2);
      this.itemType = itemType;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeScope scope = (ComposeScope) composer;
      ((Number) changed).intValue();
      ComposeScopeImpl scopeImpl = (ComposeScopeImpl) scope;
      scopeImpl.startGroup(-1451087197);
      int itemType = this.itemType;
      int labelId;
      // Any type other than 1 to 4 throws before endGroup runs, so no label is returned.
      if (itemType != 1) {
         if (itemType != 2) {
            if (itemType != 3) {
               if (itemType != 4) {
                  throw null;
               }

               labelId = android.R.string.selectAll;
            } else {
               labelId = android.R.string.paste;
            }
         } else {
            labelId = android.R.string.copy;
         }
      } else {
         labelId = android.R.string.cut;
      }

      String label = BenefitItemView.stringResource(scopeImpl, labelId);
      scopeImpl.endGroup(false);
      return label;
   }
}
