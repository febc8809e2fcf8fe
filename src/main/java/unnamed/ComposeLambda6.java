/*
 * Packs eight composable render calls into one two-argument function object, and the integer kind
 * fixed at construction picks which call runs. Each constructor stores three captured values in
 * first, second and third. invoke later casts them back to the types its branch needs and adds the
 * composer it is given. Kinds 0 to 2, 4, 6 and the default branch go straight to a render helper
 * with fixed change flags. Kinds 3 and 5 test the change bits themselves, may skip, and rebuild
 * their two click actions only when the fragment changed.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.FreeTrialActivity;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.fragments.FreeTrialData;
import com.et.reader.fragments.FreeTrialSuccessFragment;
import com.et.reader.fragments.LoginFreeTrialFoundFragment;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements Function2 {
   /**
    * Selects the branch in invoke; any value outside 0 to 6 falls to the text-input branch that
    * kind 7 uses.
    */
   public final int kind;
   public final Object second;
   public final Object first;
   public final Object third;

   /**
    * Fixes kind 4 (label and value texts). The variant argument is not stored, and the modifier
    * goes into second because branch 4 reads it from there.
    */
   public ComposeLambda6(androidx.compose.ui.Modifier modifier, String label, String value, int variant) {
      this.kind = 4;
      this.second = modifier;
      this.first = label;
      this.third = value;
   }

   /**
    * General constructor for kinds that capture a serializable value, another object and a
    * fragment. The caller must pick a kind whose branch casts first, second and third to the types
    * actually passed, or invoke throws ClassCastException.
    */
   public ComposeLambda6(Serializable value, Object argument, Fragment fragment, int kind) {
      this.kind = kind;
      this.first = value;
      this.second = argument;
      this.third = fragment;
   }

   /**
    * Same as the general constructor but with a sink as the third value; the flags argument is not
    * stored.
    */
   public ComposeLambda6(Object firstValue, Object secondValue, BaseSink sink, int unusedFlags, int kind) {
      this.kind = kind;
      this.first = firstValue;
      this.second = secondValue;
      this.third = sink;
   }

   /**
    * Fixes kind 7, storing onValue in third and onAction in second, which is the order the default
    * branch reads them back.
    */
   public ComposeLambda6(String text, Function1 onValue, Function0 onAction, int variant) {
      this.kind = 7;
      this.first = text;
      this.third = onValue;
      this.second = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Reads the fields into locals once; the composer and the Integer change mask are the two
      // values the caller supplies on each call.
      int kind = this.kind;
      EmptyMarker empty = ComposerEmpty.EMPTY;
      Object second = this.second;
      Object third = this.third;
      Object first = this.first;
      switch (kind) {
         case 0: {
            ContentLambda content = (ContentLambda) first;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
            Function1 callback = (Function1) third;
            // The Integer cast below only checks the type of the change mask and never reads its
            // value; the helper gets fixed flags from Bits.changedFlags instead.
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            StringUtils3.renderLambda(content, modifier, callback, composer, Bits.changedFlags(439));
            return Unit.INSTANCE;
         }
         case 1: {
            OtpViewModel2 viewModel = (OtpViewModel2) first;
            Function0 onFirst = (Function0) second;
            Function0 onSecond = (Function0) third;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            StringUtils3.renderOtp(viewModel, onFirst, onSecond, composer, Bits.changedFlags(1));
            return Unit.INSTANCE;
         }
         case 2: {
            OtpLoginViewModel viewModel = (OtpLoginViewModel) first;
            Function0 onFirst = (Function0) second;
            Function0 onSecond = (Function0) third;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            ObjectUtils.renderOtpLogin(viewModel, onFirst, onSecond, composer, Bits.changedFlags(1));
            return Unit.INSTANCE;
         }
         case 3: {
            ObjectHolder holder = (ObjectHolder) first;
            FreeTrialData data = (FreeTrialData) second;
            FreeTrialSuccessFragment fragment = (FreeTrialSuccessFragment) third;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            FreeTrialSuccessFragment.Companion companion = FreeTrialSuccessFragment.companion;
            // shouldRun is false only when the low two bits equal 2. For example, changed = 2
            // gives false with skipBit 0, and changed = 3 gives true with skipBit 1; the composer
            // combines both to decide.
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.shouldRun(skipBit, shouldRun)) {
               // The holder must contain blocker data, since its value is cast without a check.
               DynamicBlockerData blockerData = (DynamicBlockerData) holder.value;
               boolean fragmentChanged = composerImpl.changed(fragment);
               // Reuses the action stored in this slot on the previous run. A new one is built and
               // stored only when the fragment changed or the slot still holds the empty marker,
               // so the two slot reads must stay in this order.
               Object firstAction = composerImpl.cachedValue();
               if (fragmentChanged || firstAction == empty) {
                  firstAction = new FreeTrialSuccessAction(fragment, 0);
                  composerImpl.updateCachedValue(firstAction);
               }

               Function0 onFirst = (Function0) firstAction;
               // Second slot with the same rule, for the action built with selector 1.
               boolean fragmentChangedAgain = composerImpl.changed(fragment);
               Object secondAction = composerImpl.cachedValue();
               if (fragmentChangedAgain || secondAction == empty) {
                  secondAction = new FreeTrialSuccessAction(fragment, 1);
                  composerImpl.updateCachedValue(secondAction);
               }

               IntervalValidator.renderFreeTrialSuccess(blockerData, data, onFirst, (Function0) secondAction, composerImpl, 0);
               // Runs after rendering on each pass that is not skipped, so the impression is
               // logged once per executed pass. requireActivity throws if the fragment is
               // detached, and the activity must be a FreeTrialActivity for the cast.
               FragmentActivity activity = fragment.requireActivity();
               activity.getClass();
               ((FreeTrialActivity) activity).trackEvent("Impression", "activation_success_popup", "Free Trial");
            } else {
               // A skipped pass neither renders nor logs the impression.
               composerImpl.skip();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
            String label = (String) first;
            String value = (String) third;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            TypeUtils.renderTexts(modifier, label, value, composer, Bits.changedFlags(385));
            return Unit.INSTANCE;
         }
         case 5: {
            String title = (String) first;
            String subtitle = (String) second;
            LoginFreeTrialFoundFragment fragment = (LoginFreeTrialFoundFragment) third;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            LoginFreeTrialFoundFragment.Companion companion = LoginFreeTrialFoundFragment.companion2;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.shouldRun(skipBit, shouldRun)) {
               // The phone number is read from the fragment on each executed pass, not captured at
               // construction.
               String phoneNumber = fragment.phoneNumber;
               boolean fragmentChanged = composerImpl.changed(fragment);
               // Same cache pattern as kind 3: each action is rebuilt only when the fragment
               // changed or its slot is empty, with selector 0 and then 1.
               Object firstAction = composerImpl.cachedValue();
               if (fragmentChanged || firstAction == empty) {
                  firstAction = new FreeTrialFoundClickAction(fragment, 0);
                  composerImpl.updateCachedValue(firstAction);
               }

               Function0 onFirst = (Function0) firstAction;
               boolean fragmentChangedAgain = composerImpl.changed(fragment);
               Object secondAction = composerImpl.cachedValue();
               if (fragmentChangedAgain || secondAction == empty) {
                  secondAction = new FreeTrialFoundClickAction(fragment, 1);
                  composerImpl.updateCachedValue(secondAction);
               }

               AwaitAll.renderFreeTrialFound(title, subtitle, phoneNumber, onFirst, (Function0) secondAction, null, composerImpl, 0);
            } else {
               composerImpl.skip();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            List list = (List) first;
            Function2 firstContent = (Function2) second;
            Function2 secondContent = (Function2) third;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            FloatTables.renderList(list, firstContent, secondContent, composer, Bits.changedFlags(1));
            return Unit.INSTANCE;
         }
         // Kind 7 and any unexpected kind land here and cast first to String, so a stray kind
         // holding other types throws ClassCastException.
         default: {
            String text = (String) first;
            Function1 onValue = (Function1) third;
            Function0 onAction = (Function0) second;
            UiComposer composer = (UiComposer) composerArg;
            ((Integer) changedArg).getClass();
            TypeUtils.renderInput(text, onValue, onAction, composer, Bits.changedFlags(1));
            return Unit.INSTANCE;
         }
      }
   }
}
