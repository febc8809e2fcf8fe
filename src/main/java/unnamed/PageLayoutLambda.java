/*
 * A composable content lambda that lays out one page. It reads the current width from zoomState
 * and builds the sizing and page-size modifiers. It then works out which selection offset moved
 * and picks a vertical or horizontal scroll modifier from the page orientation. The full modifier
 * chain is passed to layout along with remembered PageContent. pageState is both read and written
 * here, because its previousSelection carries the last selection into the next composition.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.VerticalScrollLayoutModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageLayoutLambda extends Lambda implements Function2 {
   public final TextFieldState zoomState;
   public final TextStyle pageSize;
   public final int pageWidth;
   public final int pageHeight;
   public final PageState pageState;
   public final TextFieldValue layoutConstraints;
   public final MultiTypeDispatcher density;
   public final androidx.compose.ui.Modifier baseModifier;
   public final androidx.compose.ui.Modifier pageModifier;
   public final androidx.compose.ui.Modifier tapModifier;
   public final androidx.compose.ui.Modifier dragModifier;
   public final SuspendingTaskRunner alignment;
   public final ActionTarget renderer;
   public final boolean isVisible;
   public final Function1 onPageClick;
   public final RangeClamp pageLinks;
   public final Density scope;

   public PageLayoutLambda(TextFieldState zoomState, TextStyle pageSize, int pageWidth, int pageHeight, PageState pageState, TextFieldValue layoutConstraints, MultiTypeDispatcher density, androidx.compose.ui.Modifier baseModifier, androidx.compose.ui.Modifier pageModifier, androidx.compose.ui.Modifier tapModifier, androidx.compose.ui.Modifier dragModifier, SuspendingTaskRunner alignment, ActionTarget renderer, boolean isVisible, Function1 onPageClick, RangeClamp pageLinks, Density scope) {
      super(2);
      this.zoomState = zoomState;
      this.pageSize = pageSize;
      this.pageWidth = pageWidth;
      this.pageHeight = pageHeight;
      this.pageState = pageState;
      this.layoutConstraints = layoutConstraints;
      this.density = density;
      this.baseModifier = baseModifier;
      this.pageModifier = pageModifier;
      this.tapModifier = tapModifier;
      this.dragModifier = dragModifier;
      this.alignment = alignment;
      this.renderer = renderer;
      this.isVisible = isVisible;
      this.onPageClick = onPageClick;
      this.pageLinks = pageLinks;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ComposerImpl skipComposer;
      // In the changed flags, bits 0 and 1 equal 2 when nothing changed. If the composer is also
      // skipping, the whole group is skipped and the previous output is kept.
      if((((Number)changedArg).intValue() & 3) == 2 && (skipComposer = (ComposerImpl)composer).getSkipping()) {
         skipComposer.skipToGroupEnd();
      } else {
         TextFieldState zoomState = this.zoomState;
         // The current value of widthState becomes the first size argument and Float.NaN the
         // second. Reading the state here makes this composition rerun when the width changes.
         float minWidth = ((FloatFormatter)((androidx.compose.runtime.MutableState)zoomState.widthState).getValue()).value;
         androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.c.e(ModifierCompanion.INSTANCE, minWidth, Float.NaN);
         int pageWidth = this.pageWidth;
         int pageHeight = this.pageHeight;
         TextStyle pageSize = this.pageSize;
         androidx.compose.ui.Modifier boundedModifier = ComposeScope.attach(sizedModifier, new PageSizeModifier(pageWidth, pageHeight, pageSize));
         TextFieldValue layoutConstraints = this.layoutConstraints;
         long selection = layoutConstraints.selection;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // The Dispatcher action is remembered across recompositions. It is rebuilt only when
         // zoomState differs from the last composition or nothing has been remembered yet, so the
         // scroll modifier gets a stable callback.
         boolean changed = composerImpl.changed(zoomState);
         Object remembered = composerImpl.rememberedValue();
         if(changed || remembered == ComposerDefaults.EMPTY) {
            remembered = new Dispatcher(zoomState, 14);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 onAction = (Function0)remembered;
         PageState pageState = this.pageState;
         OrientationHolder orientation = (OrientationHolder)((androidx.compose.runtime.MutableState)pageState.orientationState).getValue();
         int stable = TextRange.stable;
         // Offset of the selection edge that moved since the previous selection
         int changedOffset = (int)(selection >> 32);
         // First the high halves are compared, then the low halves. Going from high 3 / low 7 to
         // high 3 / low 9 gives 9. If neither half differs, TextRange.offsetOf chooses the offset
         // from the packed value.
         long previousSelection = pageState.previousSelection;
         if(changedOffset == (int)(previousSelection >> 32)) {
            changedOffset = (int)(selection & 0xffffffffL);
            if(changedOffset == (int)(previousSelection & 0xffffffffL)) {
               changedOffset = TextRange.offsetOf(selection);
            }
         }

         // This is saved on every composition that reaches this point, so the next comparison is
         // made against the selection seen now.
         pageState.previousSelection = selection;
         AnnotatedString text = layoutConstraints.text;
         TransformedText transformed = ColorSpaces.transform(this.density, text);
         // Ordinal 0 selects vertical scrolling and ordinal 1 horizontal. Any other ordinal ends
         // the lambda through noWhenBranchMatched.
         int ordinal = orientation.ordinal();
         androidx.compose.ui.Modifier scrollModifier;
         if(ordinal != 0) {
            if(ordinal != 1) {
               Assertions.noWhenBranchMatched();
               return null;
            }

            scrollModifier = new HorizontalScrollLayoutModifier(pageState, changedOffset, transformed, onAction);
         } else {
            scrollModifier = new VerticalScrollLayoutModifier(pageState, changedOffset, transformed, onAction);
         }

         // The order of the chain is fixed: first the size bounds, then scrolling, the base and
         // page modifiers, PageBoundsLayout with pageSize, then tapModifier and dragModifier. The
         // relocation call with alignment wraps the whole chain.
         androidx.compose.ui.Modifier fullModifier = androidx.compose.foundation.relocation.a.a(ComposeScope.attach(AppUtils5.wrap(boundedModifier).then(scrollModifier).then(this.baseModifier).then(this.pageModifier), new PageBoundsLayout(pageSize, 5)).then(this.tapModifier).then(this.dragModifier), this.alignment);
         Density scope = this.scope;
         int contentHeight = this.pageHeight;
         ActionTarget renderer = this.renderer;
         boolean isVisible = this.isVisible;
         Function1 onPageClick = this.onPageClick;
         RangeClamp pageLinks = this.pageLinks;
         // PageContent captures the renderer, zoomState, visibility, click handler, the
         // TextFieldValue, page links, scope and pageHeight. rememberLambda stores it in the
         // composer under a fixed integer key.
         DelayUtils.layout(fullModifier, Preconditions2.rememberLambda(-363167407, new PageContent(renderer, zoomState, isVisible, onPageClick, layoutConstraints, pageLinks, scope, contentHeight), composerImpl), composerImpl, 48);
      }

      return Unit.INSTANCE;
   }
}
