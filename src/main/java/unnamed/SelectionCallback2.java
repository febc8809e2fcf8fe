/*
 * Implements a single Function1 with two behaviours, selected by kind, which depends on the
 * constructor used. Kind 0 handles pasted text for a text field. When disabled it returns false.
 * Otherwise it sends a finish-composing edit and a commit edit through an active input session,
 * or, with no session, splices the text over the current selection itself, and then returns true.
 * Kind 1 registers pager accessibility actions on a semantics receiver.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.foundation.text.input.TextFieldState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SelectionCallback2 extends Lambda implements Function1 {
   public final int kind;
   public final boolean enabled;
   public final Object target;
   public final Object extra;

   /**
    * The receiver argument is not stored. target holds the field state, and extra holds the value
    * the fallback path splices into.
    */
   public SelectionCallback2(boolean enabled, TextFieldState state, SemanticsReceiver receiver, TextFieldValue value) {
      super(1);
      this.kind = 0;
      this.enabled = enabled;
      this.target = state;
      this.extra = value;
   }

   public SelectionCallback2(boolean enabled, PagerState2 pagerState, ContextProvider provider) {
      super(1);
      this.kind = 1;
      this.enabled = enabled;
      this.target = pagerState;
      this.extra = provider;
   }

   @Override
   public final Object invoke(Object arg) {
      // Any kind other than 0 takes the default branch.
      switch(this.kind) {
      case 0:
         AnnotatedString pasted = (AnnotatedString)arg;
         Boolean handled;
         if(!this.enabled) {
            handled = Boolean.FALSE;
         } else {
            TextFieldState state = (TextFieldState)this.target;
            GuardedNotifier session = state.inputSession;
            TextFieldLambda2 onValueChange = state.onValueChange;
            Unit result = null;
            // With a session, both edits pass through the state's processor, so composition ends
            // before the paste is committed. The session and onValueChange then both receive the
            // resulting value.
            if(session != null) {
               EditCommand[] commands = new EditCommand[]{new FinishComposingEdit(), new CommitTextEdit(pasted, 1)};
               List commandList = CollectionUtils.listOf(commands);
               TextFieldValue newValue = state.processor.apply(commandList);
               session.updateState(null, newValue);
               onValueChange.invoke(newValue);
               result = Unit.INSTANCE;
            }

            // No active input session: replace the selection directly in the current value
            if(result == null) {
               // extra is the value given at construction, so the splice works on that value and
               // not on any later edit.
               TextFieldValue current = (TextFieldValue)this.extra;
               AnnotatedString currentText = current.text;
               long selection = current.selection;
               String plainText = currentText.text;
               int defaultIndex = TextRange.DEFAULT_INDEX;
               // The selection packs its start in the high 32 bits and its end in the low 32.
               // Taking min and max handles a reversed selection, so a packed (7, 3) replaces the
               // range 3 to 7.
               int selStart = (int)(selection >> 32);
               int selEnd = (int)(selection & 4294967295L);
               int start = Math.min(selStart, selEnd);
               int end = Math.max(selStart, selEnd);
               String replaced = StringsKt.replaceRange(plainText, start, end, pasted).toString();
               // The cursor lands just after the pasted text: start 3 with a 5-character paste
               // puts it at 8.
               int cursor = pasted.text.length() + start;
               long newSelection = ComposeUpdater.packRange(cursor, cursor);
               int defaultsMask = 4;
               TextFieldValue replacedValue = new TextFieldValue(defaultsMask, newSelection, replaced);
               onValueChange.invoke(replacedValue);
            }

            // Both the session path and the fallback report the paste as handled.
            handled = Boolean.TRUE;
         }

         return handled;
      default:
         SemanticsReceiver receiver = (SemanticsReceiver)arg;
         ContextProvider provider = (ContextProvider)this.extra;
         PagerState2 pagerState = (PagerState2)this.target;
         // Here enabled picks the axis: true registers page up and page down, false registers page
         // left and page right.
         if(this.enabled) {
            int firstAction = 0;
            // Each action gets its own code from 0 to 3, sharing the same pager state and
            // provider.
            ConditionalLaunchLambda pageUp = new ConditionalLaunchLambda(pagerState, provider, firstAction);
            PropertyRef[] properties = SemanticsExtensions.properties;
            receiver.set(SemanticsActionKeys.PAGE_UP, new AccessibilityAction(null, pageUp));
            int secondAction = 1;
            ConditionalLaunchLambda pageDown = new ConditionalLaunchLambda(pagerState, provider, secondAction);
            receiver.set(SemanticsActionKeys.PAGE_DOWN, new AccessibilityAction(null, pageDown));
         } else {
            int firstAction = 2;
            ConditionalLaunchLambda pageLeft = new ConditionalLaunchLambda(pagerState, provider, firstAction);
            PropertyRef[] properties = SemanticsExtensions.properties;
            receiver.set(SemanticsActionKeys.PAGE_LEFT, new AccessibilityAction(null, pageLeft));
            int secondAction = 3;
            ConditionalLaunchLambda pageRight = new ConditionalLaunchLambda(pagerState, provider, secondAction);
            receiver.set(SemanticsActionKeys.PAGE_RIGHT, new AccessibilityAction(null, pageRight));
         }

         return Unit.INSTANCE;
      }
   }
}
