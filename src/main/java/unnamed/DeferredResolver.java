/*
 * Runs one of six deferred actions chosen by mode, with receiver and argument as that action's
 * inputs. The actions are opening private shared preferences, computing a packed drag position for
 * a text selection, delivering a pending event's payload, building a type-alias constructor
 * descriptor, and detaching one of two kinds of listener. The general constructor accepts any
 * mode, while the typed three-argument constructor always selects mode 2. Modes 0 to 4 each have
 * their own branch, and every other value takes the default unregister branch.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredResolver extends kotlin.jvm.internal.Lambda implements Function0 {
   /**
    * Fixed at construction, so an instance always runs the same branch.
    */
   public final int mode;
   /**
    * Cast per mode to a Context, selection controller, value holder, alias descriptor, host view
    * or listener registry.
    */
   public final Object receiver;
   /**
    * Cast per mode to a file name, size state, consumer, constructor declaration, attach listener
    * or registered listener.
    */
   public final Object argument;

   /**
    * Builds the payload-delivery action. The holder is read only when invoke runs, so it sees the
    * event current at that moment.
    */
   public DeferredResolver(ClipboardAccess clipboard, ValueHolder eventHolder, ValueConsumer intConsumer) {
      super(0);
      this.mode = 2;
      this.receiver = eventHolder;
      this.argument = intConsumer;
   }

   public final Object invoke() {
      int m = this.mode;
      ReceiverParameter substitutedReceiver = null;
      Object obj = null;
      Object argument = this.argument;
      Object receiver = this.receiver;
      switch(m) {
         case 0: {
            // Opens the preferences file named by argument in private mode.
            SharedPreferences sp = ((Context)receiver).getSharedPreferences((String)argument, Context.MODE_PRIVATE);
            return sp;
         }
         case 1: {
            SelectionController selectionState = (SelectionController)receiver;
            // Only the upper 32 bits of this packed size are used below, as the slop width.
            long touchSlop = ((PackedSize)((androidx.compose.runtime.State)argument).getValue()).packedValue;
            PackedOffset dragBeginPosition = selectionState.getDragBeginPosition();
            long j;
            // Any failed null, empty or slop check leaves this block without a break and reaches
            // the fixed fallback value. Only a position that passes the slop test breaks out with
            // a computed offset.
            resolve: {
               if (dragBeginPosition != null) {
                  long beginValue = dragBeginPosition.packedValue;
                  TextFieldLayoutState layoutState = selectionState.layoutState;
                  AnnotatedText text;
                  if (layoutState != null) {
                     text = layoutState.fieldValue.annotatedText;
                  } else {
                     text = null;
                  }
                  if (text != null && text.text.length() != 0) {
                     DraggedHandle handle = (DraggedHandle)((MutableValueState)selectionState.draggingHandle).getValue();
                     int handleIndex;
                     // With no handle being dragged, the index is -1 and the fallback value is
                     // used.
                     if (handle == null) {
                        handleIndex = -1;
                     } else {
                        handleIndex = SelectionWhenMappings.$SwitchMap$unnamed$DraggedHandle[handle.ordinal()];
                     }
                     if (handleIndex != -1) {
                        long rawOffset;
                        // Indices 1 and 2 take the range start and index 3 takes the end. Any
                        // other index calls the no-match handler and returns null.
                        if (handleIndex != 1 && handleIndex != 2) {
                           if (handleIndex != 3) {
                              ErrorSupport.noWhenBranchMatched();
                              return obj;
                           }
                           long range = selectionState.getCurrentValue().selectionRange;
                           int zero = TextRangeCompanion.zero;
                           // end of the packed range
                           rawOffset = range & 0xffffffffL;
                        } else {
                           long range = selectionState.getCurrentValue().selectionRange;
                           int zero = TextRangeCompanion.zero;
                           // start of the packed range
                           rawOffset = range >> 32;
                        }
                        int offset = (int)rawOffset;
                        TextFieldLayoutState currentLayout = selectionState.layoutState;
                        if (currentLayout != null) {
                           TextLayoutSnapshot layoutResult = currentLayout.getLayoutResult();
                           if (layoutResult != null) {
                              TextFieldLayoutState textLayout = selectionState.layoutState;
                              if (textLayout != null) {
                                 AnnotatedText annotatedString = textLayout.fieldValue.annotatedText;
                                 if (annotatedString != null) {
                                    // The handle offset is mapped and then clamped to the text, so
                                    // an offset of 12 in a 10-character text becomes 10.
                                    int startOffset = RangeUtils.clampInt(selectionState.offsetMapping.mapOffset(offset), 0, annotatedString.text.length());
                                    float startX = PackedOffset.getX(layoutResult.translatePosition(beginValue));
                                    MultiParagraphLayout multiParagraph = layoutResult.multiParagraph;
                                    int lineIndex = multiParagraph.getLineForOffset(startOffset);
                                    LineLayout textLayoutResult = multiParagraph.layout;
                                    float lineStart = multiParagraph.getLineLeft(lineIndex);
                                    float lineEnd = multiParagraph.getLineRight(lineIndex);
                                    // Keeps the drag x within the line's horizontal extent,
                                    // whichever of left and right is smaller.
                                    float limitedStartX = RangeUtils.clampFloat(startX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                    // A zero slop size always passes. Otherwise x may lie at most
                                    // half the slop width outside the line: width 40 allows 20, so
                                    // x 130 against a line ending at 100 (distance 30) falls back.
                                    if (PackedSize.areEqual(touchSlop, 0L) || !(Math.abs(startX - limitedStartX) > (int)(touchSlop >> 32) / 2)) {
                                       float lineTop = textLayoutResult.getLineTop(lineIndex);
                                       // The result is the clamped x and the line's vertical
                                       // middle; for example, top 10 and bottom 30 give y 20.
                                       j = OffsetMath.pack(limitedStartX, (textLayoutResult.getLineBottom(lineIndex) - lineTop) / 2.0F + lineTop);
                                       break resolve;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               j = 9205357640488583168L;
            }

            obj = new PackedOffset(j);
            return obj;
         }
         case 2: {
            PendingEvent event = (PendingEvent)((ValueHolder)receiver).value;
            ValueConsumer consumer = (ValueConsumer)argument;
            // Only payload events reach the consumer, so any other event, or null, is skipped. An
            // IllegalArgumentException from the consumer is caught and ignored, and Unit is still
            // returned.
            if (event instanceof PayloadEvent) {
               try {
                  consumer.accept(((PayloadEvent)event).payload);
               } catch (IllegalArgumentException e) {
               }
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Object companion = AliasConstructorDescriptor.Companion;
            AliasConstructorDescriptor descriptor = (AliasConstructorDescriptor)receiver;
            TypeAliasDeclaration containingDeclaration = descriptor.typeAlias;
            StorageHandle storage = descriptor.storage;
            TypeAliasDeclaration base = descriptor.typeAlias;
            ConstructorDeclaration constructor = (ConstructorDeclaration)argument;
            AnnotationList annotations = constructor.getAnnotations();
            int kind = constructor.getKind();
            // A kind of 0 throws before any descriptor is built.
            if (kind == 0) {
               throw null;
            }

            SourceElement source = ((SourceHolder)containingDeclaration).getSourceElement();
            // The new descriptor takes the storage, alias, constructor, annotations, kind and the
            // alias's source element.
            FunctionDescriptorBase fv = new AliasConstructorDescriptor(storage, base, constructor, descriptor, annotations, kind, source);
            TypeAliasDescriptorBase classDescriptor = (TypeAliasDescriptorBase)containingDeclaration;
            Substitutor substitutor;
            // If the alias has no class descriptor, no substitutor is made and this branch returns
            // null.
            if (classDescriptor.getClassDescriptor() == null) {
               substitutor = null;
            } else {
               substitutor = Substitutor.create(classDescriptor.getExpandedType());
            }
            // The receiver and each context receiver are substituted through the expanded-type
            // substitutor. A missing receiver stays null.
            if (substitutor != null) {
               ReceiverParameter receiverParameter = constructor.receiverParameter;
               if (receiverParameter != null) {
                  substitutedReceiver = receiverParameter.substitute(substitutor);
                  obj = substitutedReceiver;
               }

               Iterable list = constructor.getContextReceivers();
               int capacity = CollectionUtils.sizeOrDefault(list, 10);
               ArrayList substituted = new ArrayList<>(capacity);
               for (ReceiverParameter item : (Iterable<ReceiverParameter>)list) {
                  substituted.add(item.substitute(substitutor));
               }

               List typeParameterList = classDescriptor.getTypeParameterList();
               List parameterList = descriptor.getParameterList();
               KotlinTypeRef g = descriptor.returnType;
               // Initialization uses the alias's type parameters and visibility together with this
               // descriptor's parameters and return type.
               fv.initialize(null, substitutedReceiver, substituted, typeParameterList, parameterList, g, 1, classDescriptor.visibility);
               obj = fv;
            }

            return obj;
         }
         case 4:
            ((AttachableHostView)receiver).removeOnAttachStateChangeListener((HostAttachListener)argument);
            return Unit.INSTANCE;
         default:
            ((ListenerRegistry)receiver).unregister((RegisteredListener)argument);
            return Unit.INSTANCE;
      }
   }

   /**
    * Receiver and argument must have the types the chosen branch casts to, or invoke throws
    * ClassCastException.
    */
   public DeferredResolver(int mode, Object receiver, Object argument) {
      super(0);
      this.mode = mode;
      this.receiver = receiver;
      this.argument = argument;
   }
}
