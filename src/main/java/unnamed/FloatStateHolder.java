/*
 * Composable helper that remembers a list of interactions for a MutableInteractionSource and
 * animates a float toward 1 or 0 based on the first entry. A remembered ListUpdateLambda gets the
 * source and the list and runs in a LaunchedEffect keyed on the source. The target is recomputed
 * from the list and isEnabled on every composition. ExpandFloatJob or ScaleFloatJob then drives an
 * AnimatableStateHolder, created once, toward that target.
 */
package unnamed;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FloatStateHolder {
    public final ItemModel rememberFloatState(boolean isEnabled, MutableInteractionSource refillJob, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(-1312510462);
        composerImpl.startReplaceableGroup(-492369756);
        // The empty sentinel means this call site holds no remembered value yet, so the list is
        // created once and reused on later recompositions.
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = new SnapshotStateList();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup();
        SnapshotStateList validFloats = (SnapshotStateList) rememberedValue;
        composerImpl.startReplaceableGroup(511388516);
        // The bitwise | runs both changed checks. The lambda is rebuilt when the source or the
        // list differs, or on the first composition.
        boolean changed = composerImpl.changed(refillJob) | composerImpl.changed(validFloats);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if ((changed) || rememberedValue2 == empty) {
            rememberedValue2 = new ListUpdateLambda(refillJob, validFloats, null, 0);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        composerImpl.endReplaceableGroup();
        androidx.compose.runtime.EffectsKt.LaunchedEffect(refillJob, (Function2) rememberedValue2, composerImpl, 0);
        Interaction bindingOwner = (Interaction) CollectionsKt.firstOrNull(validFloats);
        // The target is 1 only when isEnabled is true and the first interaction is a
        // ResettableHolder but not an EventAddedLate. An empty list gives null and so 0.
        float first = isEnabled && !(bindingOwner instanceof EventAddedLate) && bindingOwner instanceof ResettableHolder ? 1.0f : 0.0f;
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedValue3 = composerImpl.rememberedValue();
        // This is built only on the first composition with the initial target. Later targets reach
        // it through the effects below.
        if (rememberedValue3 == empty) {
            rememberedValue3 = new AnimatableStateHolder(new FloatFormatter(first), dkd.stylePair3, (Object) null, 12);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        composerImpl.endReplaceableGroup();
        AnimatableStateHolder animatableStateHolder = (AnimatableStateHolder) rememberedValue3;
        // The two branches use separate group keys, and each effect is keyed on a FloatFormatter
        // that wraps the target. ExpandFloatJob also receives this holder and the interaction that
        // chose the target.
        if (isEnabled) {
            composerImpl.startReplaceableGroup(-719929940);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(new FloatFormatter(first), new ExpandFloatJob(animatableStateHolder, this, first, bindingOwner, null), composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-719930083);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(new FloatFormatter(first), new ScaleFloatJob(animatableStateHolder, first, null), composerImpl, 0);
            composerImpl.endReplaceableGroup();
        }
        ItemModel animatable = animatableStateHolder.animatable;
        composerImpl.endReplaceableGroup();
        return animatable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatStateHolder)) {
            return false;
        }
        if (!(Float.compare(0.0f, 0.0f) == 0)) {
            return false;
        }
        if ((Float.compare(0.0f, 0.0f) == 0)) {
            return ((Float.compare(0.0f, 0.0f) == 0) && (Float.compare(1.0f, 1.0f) == 0)) && (Float.compare(0.0f, 0.0f) == 0);
        }
        return false;
    }

    /**
     * Only constants are hashed, so every instance gets the same hash. This matches equals, where
     * every comparison is between literals, so any two FloatStateHolder objects compare equal.
     */
    @Override
    public final int hashCode() {
        int hash = combineHash(1.0f, combineHash(0.0f, combineHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
        return Float.hashCode(0.0f) + hash;
    }

    /** One step of the field-by-field hash: (hash of value + hash so far) * multiplier. */
    private static int combineHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
