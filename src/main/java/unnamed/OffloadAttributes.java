/*
 * Holds three audio offload flags and turns them into either a media3 AudioOffloadSupport or a
 * FeatureFlags2. Both builders first reject a state where a secondary flag is set while
 * formatSupported is false.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public final class OffloadAttributes {
    public boolean formatSupported;
    public boolean secondaryFlagOne;
    public boolean secondaryFlagTwo;

    public OffloadAttributes() {
        this(false, false, false);
    }

    public OffloadAttributes(boolean z, boolean z2, boolean z3) {
        this.formatSupported = z;
        this.secondaryFlagOne = z2;
        this.secondaryFlagTwo = z3;
    }

    public AudioOffloadSupport buildFormat() {
        // For example (false, true, false) fails here through ThrowHelper. The null return is
        // reached only if that helper returns.
        if (!this.formatSupported && (this.secondaryFlagOne || this.secondaryFlagTwo)) {
            ThrowHelper.throwIllegalStateMessage("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        // secondaryFlagOne becomes gapless support and secondaryFlagTwo becomes speed-change
        // support.
        return new AudioOffloadSupport.Builder().setIsFormatSupported(this.formatSupported).setIsGaplessSupported(this.secondaryFlagOne).setIsSpeedChangeSupported(this.secondaryFlagTwo).build();
    }

    public FeatureFlags2 buildSecondary() {
        if (!this.formatSupported && (this.secondaryFlagOne || this.secondaryFlagTwo)) {
            ThrowHelper.throwIllegalStateMessage("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new FeatureFlags2(this);
    }
}
