/*
 * Factory for an indication node, keyed by enabled, stroke width and a color state. create
 * resolves the color, falling back to black when the state holds Unset, and picks an insets
 * preset. It then reuses or rebuilds a RippleNode3 and a CoroutineTask through the composer's
 * stored slots, and launches the task as an effect for the node. equals and hashCode use the same
 * three fields.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.ComposerImpl;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

public final class SurfaceState implements ModifierNodeFactory {
    public final boolean enabled;
    public final float strokeWidth;
    public final androidx.compose.runtime.MutableState colorState;

    public SurfaceState(boolean enabled, float strokeWidth, androidx.compose.runtime.MutableState colorState) {
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.colorState = colorState;
    }

    @Override
    public final IndicationHandle create(MutableInteractionSource coroutineHolder, ComposerImpl composer) {
        RippleNode3 rippleNode;
        // Every composer.b0 call in this method is matched by a later composer.q(false) on each
        // path, nested like brackets, and any new branch must keep that pairing.
        composer.b0(988743187);
        UniversalScalingCalculator config = (UniversalScalingCalculator) composer.j(SpacingPresets.localSpacingConfig);
        androidx.compose.runtime.MutableState colorState = this.colorState;
        long color;
        // Any color other than PackedColor.Unset is used as given; only Unset falls back to black.
        if (((PackedColor) colorState.getValue()).value != PackedColor.Unset) {
            composer.b0(-303571590);
            composer.q(false);
            color = ((PackedColor) colorState.getValue()).value;
        } else {
            composer.b0(-303521246);
            config.getClass();
            composer.b0(2042140174);
            color = PackedColor.Black;
            ComposeColors.luminance(color);
            composer.q(false);
            composer.q(false);
        }

        androidx.compose.runtime.MutableState colorValue = androidx.compose.runtime.d.j(new PackedColor(color), composer);
        config.getClass();
        composer.b0(-1629816343);
        // The preset depends only on the constant PackedColor.Black, so it is the same for every
        // color state.
        InsetsPreset insets = ComposeColors.luminance(PackedColor.Black) > 0.5d ? SpacingPresets.largeInsets : SpacingPresets.smallInsets;
        composer.q(false);

        androidx.compose.runtime.MutableState insetsValueSetter = androidx.compose.runtime.d.j(insets, composer);
        composer.b0(331259447);
        ViewGroup activityContextViewGroup = ViewGroupLookup.findNearestViewGroup((View) composer.j(AndroidLocals.localView));

        // The node is rebuilt when any of these three checks returns true for the interaction
        // source, this factory or the nearest view group, or when the slot still holds the empty
        // marker. Otherwise the stored node is reused.
        boolean rebuildUi = composer.f(coroutineHolder);
        rebuildUi |= composer.f(this);
        rebuildUi |= composer.f(activityContextViewGroup);

        Object obj = composer.P();

        DurationDialogFactory DEFAULT = ComposerDefaults.empty;
        if (rebuildUi || obj == DEFAULT) {
            RippleNode3 newRippleNode = new RippleNode3(
                    enabled,
                    strokeWidth,
                    colorValue,
                    insetsValueSetter,
                    activityContextViewGroup
            );
            composer.m0(newRippleNode);

            rippleNode = newRippleNode;
        } else {

            rippleNode = (RippleNode3) obj;
        }

        composer.q(false);

        // The task is recreated under the same rule, this time checked against the source and the
        // node.
        rebuildUi = composer.f(coroutineHolder);
        rebuildUi |= composer.h(rippleNode);
        Object nextObj = composer.P();

        if (rebuildUi || nextObj == DEFAULT) {
            nextObj = new CoroutineTask(coroutineHolder, rippleNode, null, 11);
            composer.m0(nextObj);
        }

        // Runs after both slots are settled, so the effect gets a node and a task that were
        // resolved together.
        EffectLauncher.launchEffect(rippleNode, coroutineHolder, (Function2) nextObj, composer);
        composer.q(false);

        return rippleNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SurfaceState)) {
            return false;
        }

        SurfaceState other = (SurfaceState) obj;

        // strokeWidth is compared through FloatFormatter.areEqual rather than ==, and colorState
        // is compared with equals.
        if (enabled != other.enabled || !FloatFormatter.areEqual(strokeWidth, other.strokeWidth) || !colorState.equals(other.colorState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, with 31 as the mixing factor.
        return colorState.hashCode() + NumberFormatter.mixHash(strokeWidth, Boolean.hashCode(enabled) * 31, 31);
    }
}
