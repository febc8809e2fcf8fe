/*
 * Packs thirty single-argument functions into one Kotlin Function1 class and picks the body to run
 * from the caseIndex fixed at construction. Each shared static instance is built once in the
 * static initializer with arity 1 and a distinct index from 0 to 29. Callers pass an instance
 * wherever a one-argument lambda is expected, and invoke receives the argument. The bodies cover
 * layout and redraw requests on nodes, checks on whether a weak reference has been cleared,
 * running a Function0, reflection on ParameterizedType, rendering descriptor types, and reading
 * integer fields of candidate objects.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;
import dagger.multibindings.IntKey;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda extends Lambda implements Function1 {
   public static final DispatchLambda clearAfterBinding;
   public static final DispatchLambda refreshRectLayout;
   public static final DispatchLambda stopMediaPlayback;
   public static final DispatchLambda resetEffects;
   public static final DispatchLambda hideOverlay;
   public static final DispatchLambda hideOverlayAnimated;
   public static final DispatchLambda hideSheet;
   public static final DispatchLambda hideSheetAnimated;
   public static final DispatchLambda measureAndLayout;
   public static final DispatchLambda updateChildren;
   public static final DispatchLambda finishLayout;
   public static final DispatchLambda readEventField;
   public static final DispatchLambda isCleared;
   public static final DispatchLambda isPendingReferenceCleared;
   public static final DispatchLambda isCallbackCleared;
   public static final DispatchLambda isListenerCleared;
   public static final DispatchLambda dispatchEmpty;
   public static final DispatchLambda runAction;
   public static final DispatchLambda refreshIfAttached;
   public static final DispatchLambda redrawAttached;
   public static final DispatchLambda bindDefaults;
   public static final DispatchLambda prefixRaw;
   public static final DispatchLambda ownerParameterized;
   public static final DispatchLambda typeArgumentsArray;
   public static final DispatchLambda resolveTypeName;
   public static final DispatchLambda resolveTypeNameAlt;
   public static final DispatchLambda dispatchEmptyAlt;
   public static final DispatchLambda extractBoundsField;
   public static final DispatchLambda rectHeight;
   public static final DispatchLambda isStateNotTwo;
   /**
    * Selects the branch of invoke. Indexes 0 to 28 have their own case, so index 29, and any other
    * value, runs the default QuoteSnapshot check.
    */
   public final int caseIndex;

   /**
    * The arity goes to the Kotlin Lambda base, which reports it as the parameter count; every
    * shared instance passes 1.
    */
   public DispatchLambda(int arity, int caseIndex) {
      super(arity);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(final Object p1) {
      // Each case casts p1 to the type it expects, so an argument of the wrong type throws
      // ClassCastException instead of returning a value.
      switch(this.caseIndex) {
      case 0: {
         // A coordinator without a layer is left alone; otherwise its layer is invalidated so that
         // it redraws.
         NodeLayer layer = ((CoordinatorNode)p1).layer;
         if (layer != null) {
            ((DrawLayer)layer).invalidate();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         CoordinatorNode coordinator = (CoordinatorNode)p1;
         // Nothing happens unless the coordinator is attached and updateLayerState(true) returns
         // true; in every other case the function just returns Unit.
         if (coordinator.isAttached() && coordinator.updateLayerState(true)) {
            ChangeNode node = coordinator.layoutNode;
            LayoutNodeMeasureState measureState = node.measureState;
            // Children are handled only when the measure state reports layout children. A pending
            // layout or lookahead layout first triggers a relayout request, and then the
            // coordinator state is told to update.
            if (measureState.layoutChildCount > 0) {
               if (measureState.layoutPending || measureState.lookaheadLayoutPending) {
                  node.requestRelayout(false);
               }

               measureState.coordinatorState.requestUpdate();
            }

            node.updateAfterLayout();
            // The node's owner is required here, and its rect manager is told about the layout
            // change before any positioned work is queued.
            LayoutOwner owner = (LayoutOwner)NodeViewResolver.requireOwner(node);
            owner.getRectManager().onLayoutChanged(node);
            // A node with a positive pendingCount is added to the owner's positioned queue and
            // marked queued, and dispatchPositioned(null) then processes that queue.
            if (node.pendingCount > 0) {
               MultiRoleWrapper queue = owner.layoutDelegate.positionedQueue;
               // A getClass() call here, and in later cases, throws NullPointerException on a null
               // reference before the value is used.
               queue.getClass();
               if (node.pendingCount > 0) {
                  ((NodeBuffer)queue.primary).add(node);
                  node.queued = true;
               }

               owner.dispatchPositioned(null);
            }
         }

         return Unit.INSTANCE;
      }
      case 2: {
         EnabledNode enabledNode = (EnabledNode)p1;
         if (enabledNode.isEnabled()) {
            enabledNode.owner.refresh();
         }

         return Unit.INSTANCE;
      }
      case 3: {
         PropertyReceiver receiver = (PropertyReceiver)p1;
         return Unit.INSTANCE;
      }
      case 4: {
         ChangeNode node = (ChangeNode)p1;
         // Cases 4 to 10 check isAttached first, so a detached node gets no relayout, remeasure or
         // finish request.
         if (node.isAttached()) {
            node.requestRelayout(false);
         }

         return Unit.INSTANCE;
      }
      case 5: {
         ChangeNode node = (ChangeNode)p1;
         if (node.isAttached()) {
            node.requestRelayout(false);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         ChangeNode node = (ChangeNode)p1;
         if (node.isAttached()) {
            node.requestRemeasure(false);
         }

         return Unit.INSTANCE;
      }
      case 7: {
         ChangeNode node = (ChangeNode)p1;
         if (node.isAttached()) {
            node.requestRemeasure(false);
         }

         return Unit.INSTANCE;
      }
      case 8: {
         ChangeNode node = (ChangeNode)p1;
         if (node.isAttached()) {
            ChangeNode.requestRemeasureWithDefaults(node, false, 7);
         }

         return Unit.INSTANCE;
      }
      case 9: {
         ChangeNode node = (ChangeNode)p1;
         if (node.isAttached()) {
            ChangeNode.requestRelayoutWithDefaults(node, false, 7);
         }

         return Unit.INSTANCE;
      }
      case 10: {
         ChangeNode node = (ChangeNode)p1;
         if (node.isAttached()) {
            node.finishLayout();
         }

         return Unit.INSTANCE;
      }
      case 11: {
         Binder4 binder = (Binder4)p1;
         binder.getClass();
         // Returns the fqName of the argument, which must be a PackageDescriptorNode at runtime
         // even though it is first cast to Binder4.
         return ((PackageDescriptorNode)binder).fqName;
      }
      case 12: {
         Reference reference = (WeakReference)p1;
         reference.getClass();
         // Cases 12 to 14 return true once the referent has been cleared or collected and false
         // while it is still reachable; the boolean is autoboxed.
         return reference.get() == null;
      }
      case 13: {
         Reference reference = (WeakReference)p1;
         reference.getClass();
         return reference.get() == null;
      }
      case 14: {
         Reference reference = (WeakReference)p1;
         reference.getClass();
         return reference.get() == null;
      }
      case 15: {
         Placeable.PlacementScope placer = (Placeable.PlacementScope) p1;
         return Unit.INSTANCE;
      }
      case 16: {
         Function0 function = (Function0)p1;
         function.getClass();
         // Runs the given Function0, drops whatever it returns, and always answers Unit.
         function.invoke();
         return Unit.INSTANCE;
      }
      case 17: {
         LayerPropertiesState state = (LayerPropertiesState)p1;
         return Unit.INSTANCE;
      }
      case 18: {
         BackDispatcherOwner dispatcherOwner = (BackDispatcherOwner)p1;
         // The view is invalidated only while it is attached to a window.
         if (dispatcherOwner.isAttachedToWindow()) {
            dispatcherOwner.invalidateView();
         }

         return Unit.INSTANCE;
      }
      case 19: {
         PropertyReceiver receiver = (PropertyReceiver)p1;
         ProgressRange range = ProgressRange.DEFAULT;
         PropertyReference[] properties = SemanticsDelegates.properties;
         AccessibilityKey key = SemanticsKeys.progressRange;
         PropertyReference property = SemanticsDelegates.properties[1];
         // Stores the default progress range in the receiver under the progressRange semantics
         // key.
         receiver.put(key, range);
         return Unit.INSTANCE;
      }
      case 20: {
         String text = (String)p1;
         text.getClass();
         // Prefixes the string, so "abc" becomes "(raw) abc"; a null string throws before concat
         // is reached.
         return "(raw) ".concat(text);
      }
      case 21: {
         ParameterizedType parameterizedType = (ParameterizedType)p1;
         parameterizedType.getClass();
         Type ownerType = parameterizedType.getOwnerType();
         ParameterizedType owner;
         // Returns the owner type only when it is itself parameterized. For Map.Entry<K, V> the
         // owner is the raw Map class, so the result is null; for Outer<String>.Inner<Integer> it
         // is Outer<String>.
         if (ownerType instanceof ParameterizedType) {
            owner = (ParameterizedType)ownerType;
         } else {
            owner = null;
         }

         return owner;
      }
      case 22: {
         ParameterizedType parameterizedType = (ParameterizedType)p1;
         parameterizedType.getClass();
         Type[] typeArguments = parameterizedType.getActualTypeArguments();
         typeArguments.getClass();
         // Returns the type arguments as a fixed-size list backed by the returned array, so
         // Map<String, Integer> gives [String, Integer].
         return java.util.Arrays.asList(typeArguments);
      }
      case 23: {
         TypedDescriptor descriptor = (ValueDescriptor)p1;
         RenderingTool renderer = DescriptorRenderUtils.RENDERER;
         AbstractAnnotatedType type = descriptor.getType();
         type.getClass();
         // Renders the descriptor's type to a string with the shared renderer; cases 23 and 24 do
         // exactly the same thing.
         return DescriptorRenderUtils.RENDERER.renderType(type);
      }
      case 24: {
         TypedDescriptor descriptor = (ValueDescriptor)p1;
         RenderingTool renderer = DescriptorRenderUtils.RENDERER;
         AbstractAnnotatedType type = descriptor.getType();
         type.getClass();
         return DescriptorRenderUtils.RENDERER.renderType(type);
      }
      case 25: {
         Placeable.PlacementScope placer = (Placeable.PlacementScope) p1;
         return Unit.INSTANCE;
      }
      case 26:
         return ((CaptureCandidate)p1).depth;
      case 27: {
         IntBounds bounds = ((CaptureCandidate)p1).viewportBounds;
         // Height of the viewport bounds, computed as bottom minus top; for example, top 40 and
         // bottom 160 give 120.
         return bounds.bottom - bounds.top;
      }
      case 28: {
         int value = ((Number)p1).intValue();
         // Wraps the number's int value in a new IntKey. intValue narrows non-integer numbers, so
         // 3.9 becomes 3.
         return new IntKey(value);
      }
      default:
         // Default branch, reached by index 29: it returns true unless the snapshot's state equals
         // 2.
         return ((QuoteSnapshot)p1).state != 2;
      }
   }

   static {
      // Instances are created in index order from 0 to 29. The index, not the field name, decides
      // which branch invoke runs.
      clearAfterBinding = new DispatchLambda(1, 0);
      refreshRectLayout = new DispatchLambda(1, 1);
      stopMediaPlayback = new DispatchLambda(1, 2);
      resetEffects = new DispatchLambda(1, 3);
      hideOverlay = new DispatchLambda(1, 4);
      hideOverlayAnimated = new DispatchLambda(1, 5);
      hideSheet = new DispatchLambda(1, 6);
      hideSheetAnimated = new DispatchLambda(1, 7);
      measureAndLayout = new DispatchLambda(1, 8);
      updateChildren = new DispatchLambda(1, 9);
      finishLayout = new DispatchLambda(1, 10);
      readEventField = new DispatchLambda(1, 11);
      isCleared = new DispatchLambda(1, 12);
      isPendingReferenceCleared = new DispatchLambda(1, 13);
      isCallbackCleared = new DispatchLambda(1, 14);
      isListenerCleared = new DispatchLambda(1, 15);
      dispatchEmpty = new DispatchLambda(1, 16);
      runAction = new DispatchLambda(1, 17);
      refreshIfAttached = new DispatchLambda(1, 18);
      redrawAttached = new DispatchLambda(1, 19);
      bindDefaults = new DispatchLambda(1, 20);
      prefixRaw = new DispatchLambda(1, 21);
      ownerParameterized = new DispatchLambda(1, 22);
      typeArgumentsArray = new DispatchLambda(1, 23);
      resolveTypeName = new DispatchLambda(1, 24);
      resolveTypeNameAlt = new DispatchLambda(1, 25);
      dispatchEmptyAlt = new DispatchLambda(1, 26);
      extractBoundsField = new DispatchLambda(1, 27);
      rectHeight = new DispatchLambda(1, 28);
      isStateNotTwo = new DispatchLambda(1, 29);
   }
}
