/*
 * ProcessorLibraryKinds: the Compose text-field rendering member of Processor (renderTextField),
 * a served library's own logic that no code of the project calls (it shares this
 * class). Moved here unchanged from Processor; not built.
 */
package unnamed;

import com.et.reader.ETApp;
import com.facebook.appevents.AppEvent;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.media3.extractor.ExtractorOutput;
import androidx.compose.animation.core.TwoWayConverter;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import in.til.subscription.interfaces.PrimeSponsorDataCallback;
import in.til.subscription.model.pojo.PrimeSponsorData;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

/**
 * Holds one composable that animates four values of a text field (label progress, label color,
 * content color and placeholder opacity) across the phases of a TextFieldInputPhase transition,
 * then passes them to a content lambda.
 */
public final class ProcessorLibraryKinds {
   /**
    * The composable runs inside a restart group, so a recomposition can run it again with the same
    * arguments. colorA and colorB are the two label colors; slotContent supplies the content color
    * for a phase; errorEnabled only changes the placeholder opacity at ordinal 1.
    */
   public void renderTextField(TextFieldInputPhase state, long colorA, long colorB, SlotContent slotContent, boolean errorEnabled, jv1 content, Composer composer, int changed) {
      PagedDataSource toVector = PagedDataSource.COLOR_TO_VECTOR;
      Integer zero = 0;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1988729962);
      // Each parameter gets a three-bit slot in the flags, and changed(...) sets either the higher
      // bit (changed) or the lower bit (same). For example, if only colorA changed and changed is
      // 0, dirty is 2|32|128|1024|8192 = 9378.
      int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(colorA) ? 32 : 16) | (composerImpl.changed(colorB) ? 256 : 128) | (composerImpl.changedInstance(slotContent) ? 2048 : 1024) | (composerImpl.changed(errorEnabled) ? 16384 : 8192);
      // The body is skipped only if the low bit is clear, the "same" bit is set in every masked
      // slot, including the sixth slot that comes only from changed, and the composer is skipping.
      // The value 9378 fails this test because bit 16 is clear and colorA's slot holds 32, not 16.
      if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // dirty & 0xe passes on the state argument's own change bits, so the transition can tell
         // whether its target moved.
         Transition transition = AnimateForEachValueKt.updateTransition(state, "TextFieldInputState", composerImpl, dirty & 0xe | 0x30);
         androidx.compose.runtime.MutableState targetState = transition.d_2;
         TwoWayConverter floatConverter = dkd.a;

         // Label progress: starting phase
         TextFieldInputPhase currentPhase = (TextFieldInputPhase)transition.c();
         composerImpl.startReplaceGroup(-1158004136);
         // Label progress by ordinal: 0 gives 1, 1 gives 0, 2 gives 1. Any other ordinal leaves
         // the method before any animation is created.
         int currentOrdinal = currentPhase.ordinal();
         // This starts at 0 because the target placeholder branch below only ever assigns 1.
         // Ordinal 2, and ordinal 1 with errorEnabled, keep the 0.
         float targetPlaceholderOpacity = 0.0F;
         float initialLabelProgress;
         if (currentOrdinal != 0) {
            if (currentOrdinal == 1) {
               initialLabelProgress = 0.0F;
            } else {
               if (currentOrdinal != 2) {
                  du3.b();
                  return;
               }
               initialLabelProgress = 1.0F;
            }
         } else {
            initialLabelProgress = 1.0F;
         }
         composerImpl.endReplaceGroup();
         Float initialLabel = initialLabelProgress;

         // Label progress: target phase
         androidx.compose.runtime.MutableState targetStateValue = (androidx.compose.runtime.MutableState)targetState;
         TextFieldInputPhase targetPhase = (TextFieldInputPhase)targetStateValue.getValue();
         composerImpl.startReplaceGroup(-1158004136);
         int targetOrdinal = targetPhase.ordinal();
         // The target label progress uses the same mapping as the starting phase, so moving from
         // ordinal 1 to 0 animates the label from 0 to 1.
         float targetLabelProgress;
         if (targetOrdinal != 0) {
            if (targetOrdinal == 1) {
               targetLabelProgress = 0.0F;
            } else {
               if (targetOrdinal != 2) {
                  du3.b();
                  return;
               }
               targetLabelProgress = 1.0F;
            }
         } else {
            targetLabelProgress = 1.0F;
         }
         composerImpl.endReplaceGroup();
         Float targetLabel = targetLabelProgress;
         transition.f();
         composerImpl.startReplaceGroup(-611722692);
         // The label, label color and content color animations each build the same tween(150, 6,
         // null) spec. The placeholder animation takes its spec from ComposeCaseLambda.
         EventMarker labelSpec = BaseBuilder.tween(150, 6, null);
         composerImpl.endReplaceGroup();
         FlowListener labelProgress = AnimateForEachValueKt.createAnimation(transition, initialLabel, targetLabel, labelSpec, floatConverter, composerImpl);

         // Placeholder opacity: starting phase
         ComposeCaseLambda placeholderSpecFactory = ComposeCaseLambda.INSTANCE;
         TextFieldInputPhase placeholderPhase = (TextFieldInputPhase)transition.c();
         composerImpl.startReplaceGroup(-1376159017);
         int placeholderOrdinal = placeholderPhase.ordinal();
         float initialPlaceholderOpacity;
         // Placeholder opacity by ordinal: 0 gives 1; 1 gives 1, or 0 when errorEnabled; 2 gives
         // 0. With errorEnabled set, a move from ordinal 0 to 1 fades the placeholder from 1 to 0.
         if (placeholderOrdinal != 0) {
            if (placeholderOrdinal != 1) {
               if (placeholderOrdinal != 2) {
                  du3.b();
                  return;
               }
               initialPlaceholderOpacity = 0.0F;
            } else if (!errorEnabled) {
               initialPlaceholderOpacity = 1.0F;
            } else {
               initialPlaceholderOpacity = 0.0F;
            }
         } else {
            initialPlaceholderOpacity = 1.0F;
         }
         composerImpl.endReplaceGroup();
         Float initialPlaceholder = initialPlaceholderOpacity;

         // Placeholder opacity: target phase
         TextFieldInputPhase targetPlaceholderPhase = (TextFieldInputPhase)targetStateValue.getValue();
         composerImpl.startReplaceGroup(-1376159017);
         int targetPlaceholderOrdinal = targetPlaceholderPhase.ordinal();
         if (targetPlaceholderOrdinal != 0) {
            if (targetPlaceholderOrdinal != 1) {
               if (targetPlaceholderOrdinal != 2) {
                  du3.b();
                  return;
               }
            } else if (!errorEnabled) {
               targetPlaceholderOpacity = 1.0F;
            }
         } else {
            targetPlaceholderOpacity = 1.0F;
         }
         composerImpl.endReplaceGroup();
         FlowListener placeholderOpacity = AnimateForEachValueKt.createAnimation(transition, initialPlaceholder, targetPlaceholderOpacity, (FiniteSpec)placeholderSpecFactory.invoke(transition.f(), composerImpl, zero), floatConverter, composerImpl);

         // Label color converter, remembered per color space
         TextFieldInputPhase colorPhase = (TextFieldInputPhase)targetStateValue.getValue();
         composerImpl.startReplaceGroup(-1490209928);
         // The switch map sends a phase ordinal to a case. Case 1 selects colorA and every other
         // case selects colorB. The same lookup runs three times: for the target color that fixes
         // the color space, for the initial color and for the final color.
         int[] switchMap = uqc.$SwitchMap$unnamed$o46;
         long targetColorValue;
         switch (switchMap[colorPhase.ordinal()]) {
            case 1:
               targetColorValue = colorA;
               break;
            default:
               targetColorValue = colorB;
               break;
         }
         composerImpl.endReplaceGroup();
         // The converter is tied to the color space of the target color, not to the color itself.
         // Two colors in the same space can therefore reuse one remembered converter.
         ColorSpace colorSpace = PackedColor.colorSpace(targetColorValue);
         boolean colorSpaceChanged = composerImpl.changed(colorSpace);
         Object rememberedConverter = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         // The converter is rebuilt only when the color space changed or the slot still holds the
         // EMPTY marker on the first pass. Otherwise the converter stored in the composer slot is
         // reused.
         if (colorSpaceChanged || rememberedConverter == empty) {
            // This pairs the shared color-to-vector function with a reverse function built for
            // this color space.
            ArrayValueFactory fromVector = new ArrayValueFactory(colorSpace, 13);
            rememberedConverter = androidx.compose.animation.core.VectorConvertersKt.TwoWayConverter(toVector, fromVector);
            composerImpl.updateRememberedValue(rememberedConverter);
         }
         TwoWayConverter colorConverter = (TwoWayConverter)rememberedConverter;

         TextFieldInputPhase initialColorPhase = (TextFieldInputPhase)transition.c();
         composerImpl.startReplaceGroup(-1490209928);
         long initialColorValue;
         switch (switchMap[initialColorPhase.ordinal()]) {
            case 1:
               initialColorValue = colorA;
               break;
            default:
               initialColorValue = colorB;
               break;
         }
         composerImpl.endReplaceGroup();
         PackedColor initialColor = new PackedColor(initialColorValue);

         TextFieldInputPhase finalColorPhase = (TextFieldInputPhase)targetStateValue.getValue();
         composerImpl.startReplaceGroup(-1490209928);
         long finalColorValue;
         switch (switchMap[finalColorPhase.ordinal()]) {
            case 1:
               finalColorValue = colorA;
               break;
            default:
               finalColorValue = colorB;
               break;
         }
         composerImpl.endReplaceGroup();
         PackedColor targetColor = new PackedColor(finalColorValue);
         transition.f();
         composerImpl.startReplaceGroup(-130058045);
         EventMarker colorSpec = BaseBuilder.tween(150, 6, null);
         composerImpl.endReplaceGroup();
         FlowListener labelColor = AnimateForEachValueKt.createAnimation(transition, initialColor, targetColor, colorSpec, colorConverter, composerImpl);

         // Content color supplied by the slot, with its own remembered converter
         int slotChanged = dirty & 0x1c00 | 0x180;
         // The content color space comes from slotContent's color for the target phase. As with
         // the label color, the converter is remembered per space.
         ColorSpace contentColorSpace = PackedColor.colorSpace(((PackedColor)slotContent.invoke(targetStateValue.getValue(), composerImpl, slotChanged >> 6 & 0x70)).value);
         boolean contentColorSpaceChanged = composerImpl.changed(contentColorSpace);
         Object rememberedContentConverter = composerImpl.rememberedValue();
         if (contentColorSpaceChanged || rememberedContentConverter == empty) {
            ArrayValueFactory fromVector = new ArrayValueFactory(contentColorSpace, 13);
            rememberedContentConverter = androidx.compose.animation.core.VectorConvertersKt.TwoWayConverter(toVector, fromVector);
            composerImpl.updateRememberedValue(rememberedContentConverter);
         }
         TwoWayConverter contentConverter = (TwoWayConverter)rememberedContentConverter;
         Object currentValue = transition.c();
         // This produces the same bits as above by a different route. From 0x580, shifting left by
         // 3 and masking with 0xe000 gives 0x2000; OR with 0xc00 gives 0x2c00; shifting right by 9
         // and masking with 0x70 gives 16 again.
         int slotFlags = (slotChanged << 3 & 0xe000 | 0xc00) >> 9 & 0x70;
         // slotContent is called once for each end of the transition, so the content color
         // animates between the colors it returns for the two phases.
         Object initialContentColor = slotContent.invoke(currentValue, composerImpl, slotFlags);
         Object targetContentColor = slotContent.invoke(targetStateValue.getValue(), composerImpl, slotFlags);
         transition.f();
         composerImpl.startReplaceGroup(-32667848);
         EventMarker contentSpec = BaseBuilder.tween(150, 6, null);
         composerImpl.endReplaceGroup();
         FlowListener contentColor = AnimateForEachValueKt.createAnimation(transition, initialContentColor, targetContentColor, contentSpec, contentConverter, composerImpl);

         // Each animation is read only after all four have been created, so every animation is
         // registered with the transition on each pass before any value is used.
         Float labelProgressValue = ((Number)labelProgress.getValue()).floatValue();
         long labelColorValue = ((PackedColor)labelColor.getValue()).value;
         PackedColor labelColorBox = new PackedColor(labelColorValue);
         long contentColorValue = ((PackedColor)contentColor.getValue()).value;
         content.h(labelProgressValue, labelColorBox, new PackedColor(contentColorValue), ((Number)placeholderOpacity.getValue()).floatValue(), composerImpl, 24576);
      }

      // endRestartGroup returns a scope when this group can be recomposed. The lambda captures
      // every argument and the original changed flags, so the rerun receives the same inputs.
      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeRecomposeLambda(this, state, colorA, colorB, slotContent, errorEnabled, content, changed));
      }

   }

}
