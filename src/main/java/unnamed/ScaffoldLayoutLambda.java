/*
 * Serves two roles picked by kind. Kind 0 calls the Scaffold composable again with the arguments
 * captured at construction. Kind 1 is the scaffold's measure step: it subcomposes and measures the
 * top bar, snackbar, fab, bottom bar and main content in that order, keeps the largest size in
 * each slot, derives the fab position and the bottom offsets of fab and snackbar, and hands all
 * placeables and offsets to a ScaffoldPlacement. The fab must be measured before the bottom bar,
 * which receives its placement, and the main content last, since it needs both bars.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLayoutLambda extends Lambda implements Function2 {
   public final int kind;
   /**
    * The field names fit kind 1 only; the kind 0 constructor stores its transition, modifier,
    * insets callback, alignment, callback and changed flags in snackbarContent, fabContent,
    * insets, mainContent, bottomBarContent and fabPosition.
    */
   public final ComposableLambda content;
   public final Object snackbarContent;
   public final Object fabContent;
   public final int fabPosition;
   public final Object insets;
   public final FunctionDelegate bottomBarContent;
   public final Object mainContent;

   /**
    * Kind 1 constructor: insets is the policy queried for inset sizes and fabPosition selects
    * start, centred or end placement of the fab.
    */
   public ScaffoldLayoutLambda(ComposableLambda content, ComposableLambda snackbarContent, Function2 fabContent, int fabPosition, TextMeasurePolicy insets, Function2 bottomBarContent, ComposableLambda mainContent) {
      super(2);
      this.kind = 1;
      this.content = content;
      this.snackbarContent = snackbarContent;
      this.fabContent = fabContent;
      this.fabPosition = fabPosition;
      this.insets = insets;
      this.bottomBarContent = bottomBarContent;
      this.mainContent = mainContent;
   }

   /**
    * Kind 0 constructor; super(2) declares the two-argument arity that invoke serves.
    */
   public ScaffoldLayoutLambda(AnimationTransition transition, androidx.compose.ui.Modifier modifier, Function1 insetsCallback, Alignment3 alignment, Function1 callback, ComposableLambda content, int changed) {
      super(2);
      this.kind = 0;
      this.snackbarContent = transition;
      this.fabContent = modifier;
      this.insets = insetsCallback;
      this.mainContent = alignment;
      this.bottomBarContent = callback;
      this.content = content;
      this.fabPosition = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      Object mainContent = this.mainContent;
      FunctionDelegate bottomBarContent = this.bottomBarContent;
      int fabPosition = this.fabPosition;
      Object fabContent = this.fabContent;
      Object snackbarContent = this.snackbarContent;
      Object insets = this.insets;
      // Any kind other than 0 runs the measure step.
      switch (kind) {
      case 0:
         {
            // Kind 0 receives the Composer first and an int second.
            Composer composer = (Composer) p1;
            ((Number) p2).intValue();
            AnimationTransition transition = (AnimationTransition) snackbarContent;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fabContent;
            Function1 insetsCallback = (Function1) insets;
            Alignment3 alignment = (Alignment3) mainContent;
            Function1 callback = (Function1) bottomBarContent;
            // Bit 0 is set on the stored flags before normalising, e.g. stored 6 becomes 7, and
            // Scaffold is called with the same captured arguments.
            int changed = RecomposeScopeImplKt.updateChangedFlags(fabPosition | 1);
            ScaffoldKt.Scaffold(transition, modifier, insetsCallback, alignment, callback, this.content, composer, changed);
            return Unit.INSTANCE;
         }
      default:
         {
            // In kind 1 the first argument is the subcompose measure scope and the second wraps
            // the packed constraints as a long.
            MeasureScope2 scope = (MeasureScope2) p1;
            long constraints = ((SpecUtils) p2).value;
            TextMeasurePolicy insetsPolicy = (TextMeasurePolicy) insets;
            int layoutWidth = SpecUtils.getMaxWidth(constraints);
            int layoutHeight = SpecUtils.getMaxHeight(constraints);
            // These adjusted constraints are the base for every slot's measurement; the maximum
            // width and height are read from the originals first.
            long looseConstraints = SpecUtils.copy(0, 0, 0, 0, 10, constraints);

            // Every top bar child is measured, then the tallest one, using offsetY as height,
            // fixes the top bar height; the strict comparison keeps the first of equal heights,
            // e.g. 40, 56, 56 picks the first 56.
            List topBarMeasurables = scope.subcompose(ScaffoldSlot.TopBar, this.content);
            ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
            int topBarCount = topBarMeasurables.size();
            for (int index = 0; index < topBarCount; index++) {
               topBarPlaceables.add(((IndexMapper) topBarMeasurables.get(index)).measure(looseConstraints));
            }
            Object tallestTopBar;
            if (topBarPlaceables.isEmpty()) {
               tallestTopBar = null;
            } else {
               tallestTopBar = topBarPlaceables.get(0);
               int maxHeight = ((OffsetLayoutNode) tallestTopBar).offsetY;
               int lastIndex = topBarPlaceables.size() - 1;
               // Scans indices 1 through lastIndex, so a single-element list skips the loop and
               // keeps element 0.
               if (1 <= lastIndex) {
                  int index = 1;
                  while (true) {
                     Object candidate = topBarPlaceables.get(index);
                     int candidateHeight = ((OffsetLayoutNode) candidate).offsetY;
                     if (maxHeight < candidateHeight) {
                        maxHeight = candidateHeight;
                        tallestTopBar = candidate;
                     }
                     if (index == lastIndex) {
                        break;
                     }
                     index++;
                  }
               }
            }
            OffsetLayoutNode topBarPlaceable = (OffsetLayoutNode) tallestTopBar;
            int topBarHeight;
            // No top bar children leaves height 0.
            if (topBarPlaceable != null) {
               topBarHeight = topBarPlaceable.offsetY;
            } else {
               topBarHeight = 0;
            }

            // The snackbar slot is subcomposed after the top bar; its tallest child sets
            // snackbarHeight.
            List snackbarMeasurables = scope.subcompose(ScaffoldSlot.Snackbar, (ComposableLambda) snackbarContent);
            ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
            int snackbarCount = snackbarMeasurables.size();
            for (int index = 0; index < snackbarCount; index++) {
               // Snackbars are measured against the base constraints shifted by the negated inset
               // amounts from insetsPolicy, both horizontal sides and one vertical amount.
               snackbarPlaceables.add(((IndexMapper) snackbarMeasurables.get(index))
                     .measure(SpecUtils.offset(-insetsPolicy.maxWidthConstrained(scope, scope.getLayoutDirection())
                     - insetsPolicy.minWidthConstrained(scope, scope.getLayoutDirection()), -insetsPolicy.maxWidth(scope), looseConstraints)));
            }
            Object tallestSnackbar;
            if (snackbarPlaceables.isEmpty()) {
               tallestSnackbar = null;
            } else {
               tallestSnackbar = snackbarPlaceables.get(0);
               int maxHeight = ((OffsetLayoutNode) tallestSnackbar).offsetY;
               int lastIndex = snackbarPlaceables.size() - 1;
               if (1 <= lastIndex) {
                  int index = 1;
                  while (true) {
                     Object candidate = snackbarPlaceables.get(index);
                     int candidateHeight = ((OffsetLayoutNode) candidate).offsetY;
                     if (maxHeight < candidateHeight) {
                        tallestSnackbar = candidate;
                        maxHeight = candidateHeight;
                     }
                     if (index == lastIndex) {
                        break;
                     }
                     index++;
                  }
               }
            }
            OffsetLayoutNode snackbarPlaceable = (OffsetLayoutNode) tallestSnackbar;
            // A missing snackbar gives height 0, which later forces a snackbar offset of 0.
            int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.offsetY : 0;

            // Fab children get the same inset-shifted constraints as snackbars.
            List fabMeasurables = scope.subcompose(ScaffoldSlot.Fab, (Function2) fabContent);
            ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
            int fabCount = fabMeasurables.size();
            for (int index = 0; index < fabCount; index++) {
               fabPlaceables.add(((IndexMapper) fabMeasurables.get(index))
                     .measure(SpecUtils.offset(-insetsPolicy.maxWidthConstrained(scope, scope.getLayoutDirection())
                     - insetsPolicy.minWidthConstrained(scope, scope.getLayoutDirection()), -insetsPolicy.maxWidth(scope), looseConstraints)));
            }
            MutableRange fabPlacement;
            // Width and height come from separate scans, so they may come from two different fab
            // placeables; offsetX serves as width.
            if (!fabPlaceables.isEmpty()) {
               Object widestFab;
               if (fabPlaceables.isEmpty()) {
                  widestFab = null;
               } else {
                  widestFab = fabPlaceables.get(0);
                  int maxWidth = ((OffsetLayoutNode) widestFab).offsetX;
                  int lastIndex = fabPlaceables.size() - 1;
                  if (1 <= lastIndex) {
                     int index = 1;
                     while (true) {
                        Object candidate = fabPlaceables.get(index);
                        int candidateWidth = ((OffsetLayoutNode) candidate).offsetX;
                        if (maxWidth < candidateWidth) {
                           widestFab = candidate;
                           maxWidth = candidateWidth;
                        }
                        if (index == lastIndex) {
                           break;
                        }
                        index++;
                     }
                  }
               }
               OffsetLayoutNode widestFabPlaceable = (OffsetLayoutNode) widestFab;
               int fabWidth;
               if (widestFabPlaceable != null) {
                  fabWidth = widestFabPlaceable.offsetX;
               } else {
                  fabWidth = 0;
               }
               Object tallestFab;
               if (fabPlaceables.isEmpty()) {
                  tallestFab = null;
               } else {
                  tallestFab = fabPlaceables.get(0);
                  int maxHeight = ((OffsetLayoutNode) tallestFab).offsetY;
                  int lastIndex = fabPlaceables.size() - 1;
                  if (1 <= lastIndex) {
                     int index = 1;
                     while (true) {
                        Object candidate = fabPlaceables.get(index);
                        int candidateHeight = ((OffsetLayoutNode) candidate).offsetY;
                        if (maxHeight < candidateHeight) {
                           tallestFab = candidate;
                           maxHeight = candidateHeight;
                        }
                        if (index == lastIndex) {
                           break;
                        }
                        index++;
                     }
                  }
               }
               OffsetLayoutNode tallestFabPlaceable = (OffsetLayoutNode) tallestFab;
               int fabHeight;
               if (tallestFabPlaceable != null) {
                  fabHeight = tallestFabPlaceable.offsetY;
               } else {
                  fabHeight = 0;
               }
               // A fab with zero width or height gets no placement, the same as having no fab.
               if (fabWidth != 0 && fabHeight != 0) {
                  int fabLeft;
                  int spacing;
                  // Position 0 is the start edge and 2 the end edge, mirrored for right-to-left
                  // layouts; other values centre. With width 1080, fab 168 and spacing 48, the end
                  // edge in left-to-right gives 1080 - 48 - 168 = 864 and centring gives (1080 -
                  // 168) / 2 = 456.
                  if (fabPosition == 0) {
                     if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                        fabLeft = scope.roundToPx(Dimens.fabSpacing);
                     } else {
                        spacing = scope.roundToPx(Dimens.fabSpacing);
                        fabLeft = layoutWidth - spacing - fabWidth;
                     }
                  } else if (fabPosition != 2) {
                     fabLeft = (layoutWidth - fabWidth) / 2;
                  } else if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                     fabLeft = scope.roundToPx(Dimens.fabSpacing);
                  } else {
                     spacing = scope.roundToPx(Dimens.fabSpacing);
                     fabLeft = layoutWidth - spacing - fabWidth;
                  }
                  fabPlacement = new MutableRange(fabLeft, fabHeight, 1);
               } else {
                  fabPlacement = null;
               }
            } else {
               fabPlacement = null;
            }

            // The bottom bar is composed only after the fab step, because its content receives
            // fabPlacement.
            SlotContentLambda bottomBarLambda = new SlotContentLambda(17, fabPlacement, (Function2) bottomBarContent);
            ComposableLambda bottomBar = new ComposableLambda(424088350, bottomBarLambda, true);
            List bottomBarMeasurables = scope.subcompose(ScaffoldSlot.BottomBar, bottomBar);
            ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
            int bottomBarCount = bottomBarMeasurables.size();
            // Bottom bar children use the base constraints without inset shifts, like the top bar.
            for (int index = 0; index < bottomBarCount; index++) {
               bottomBarPlaceables.add(((IndexMapper) bottomBarMeasurables.get(index)).measure(looseConstraints));
            }
            Object tallestBottomBar;
            if (bottomBarPlaceables.isEmpty()) {
               tallestBottomBar = null;
            } else {
               tallestBottomBar = bottomBarPlaceables.get(0);
               int maxHeight = ((OffsetLayoutNode) tallestBottomBar).offsetY;
               int lastIndex = bottomBarPlaceables.size() - 1;
               if (1 <= lastIndex) {
                  int index = 1;
                  while (true) {
                     Object candidate = bottomBarPlaceables.get(index);
                     int candidateHeight = ((OffsetLayoutNode) candidate).offsetY;
                     if (maxHeight < candidateHeight) {
                        maxHeight = candidateHeight;
                        tallestBottomBar = candidate;
                     }
                     if (index == lastIndex) {
                        break;
                     }
                     index++;
                  }
               }
            }
            OffsetLayoutNode bottomBarPlaceable = (OffsetLayoutNode) tallestBottomBar;
            Integer bottomBarHeight;
            // An empty bottom bar slot gives null rather than 0; the offsets below branch on that
            // null.
            if (bottomBarPlaceable != null) {
               bottomBarHeight = bottomBarPlaceable.offsetY;
            } else {
               bottomBarHeight = null;
            }

            Integer fabOffsetFromBottom;
            if (fabPlacement != null) {
               // fabPlacement exists only when a fab with nonzero width and height was measured.
               int fabEnd = fabPlacement.end;
               int offset;
               int extra;
               // Fab offset from the bottom: with a bottom bar it is bar height + fabEnd +
               // spacing, e.g. 80 + 56 + 16 = 152; without one, spacing + fabEnd +
               // insetsPolicy.maxWidth(scope).
               if (bottomBarHeight == null) {
                  offset = scope.roundToPx(Dimens.fabSpacing) + fabEnd;
                  extra = insetsPolicy.maxWidth(scope);
               } else {
                  offset = bottomBarHeight.intValue() + fabEnd;
                  extra = scope.roundToPx(Dimens.fabSpacing);
               }
               fabOffsetFromBottom = extra + offset;
            } else {
               fabOffsetFromBottom = null;
            }
            // Snackbar offset adds its height to the fab offset if present, else to the bottom bar
            // height, else to insetsPolicy.maxWidth(scope); height 48 with fab offset 152 gives
            // 200, and no snackbar gives 0.
            int snackbarOffsetFromBottom = snackbarHeight != 0
                  ? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue()
                  : bottomBarHeight != null ? bottomBarHeight.intValue() : insetsPolicy.maxWidth(scope)) : 0;
            // Main content height is what remains below the top bar, e.g. 800 - 56 = 744.
            int bodyHeight = layoutHeight - topBarHeight;

            // Main content comes last since its slot reads the top and bottom bar placeables and
            // the bottom bar height.
            MainContentSlot mainContentSlot = new MainContentSlot((TextMeasurePolicy) insets, scope, topBarPlaceables, bottomBarPlaceables, bottomBarHeight, (ComposableLambda) mainContent, 1);
            ComposableLambda body = new ComposableLambda(-570781649, mainContentSlot, true);
            List bodyMeasurables = scope.subcompose(ScaffoldSlot.MainContent, body);
            ArrayList bodyPlaceables = new ArrayList<>(bodyMeasurables.size());
            int bodyCount = bodyMeasurables.size();
            for (int index = 0; index < bodyCount; index++) {
               // Each main content child is measured with bodyHeight written into the base
               // constraints.
               bodyPlaceables.add(((IndexMapper) bodyMeasurables.get(index)).measure(SpecUtils.copy(0, 0, 0, bodyHeight, 7, looseConstraints)));
            }
            // The result spans the full incoming maximum width and height; ScaffoldPlacement
            // carries every placeable list and computed offset for the placement step.
            return KeyedFetcher.fetchDefault(scope, layoutWidth, layoutHeight,
                  new ScaffoldPlacement(bodyPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables, topBarHeight, layoutHeight, snackbarOffsetFromBottom, bottomBarHeight, fabPlacement, fabOffsetFromBottom));
         }
      }
   }
}
