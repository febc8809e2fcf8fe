/*
 * Scales a video texture view so content with one aspect ratio fits a target aspect ratio: one
 * axis shrinks by the quotient of the two ratios and the other stays at 1.
 */
package unnamed;

import android.view.View;

import in.slike.player.v3core.ui.VideoTextureView;

public final class AspectRatioUpdater implements Runnable {
    public final int width;
    public final int height;
    public final int targetWidth;
    public final int targetHeight;
    public final VideoTextureView view;

    public AspectRatioUpdater(int width, int height, int targetWidth, int targetHeight, VideoTextureView videoTextureView) {
        this.width = width;
        this.height = height;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.view = videoTextureView;
    }

    @Override
    public final void run() {
        int staticValue = VideoTextureView.DEFAULT_VALUE;
        // Any zero or negative dimension leaves the view's current scale untouched.
        if (this.width <= 0 || this.height <= 0 || this.targetWidth <= 0 || this.targetHeight <= 0) {
            return;
        }
        float ratio = (float) this.width / this.height;
        float targetRatio = (float) this.targetWidth / this.targetHeight;
        float scaleY = 1.0f;
        float scaleX;
        // Example: 1920x1080 content (1.78) in a 1080x1920 target (0.56) takes the else branch, so
        // scaleY = 0.56 / 1.78 ≈ 0.32 and scaleX = 1.
        if (targetRatio > ratio) {
            scaleX = ratio / targetRatio;
        } else {
            scaleY = targetRatio / ratio;
            scaleX = 1.0f;
        }
        // An infinite or NaN result from the division falls back to natural scale.
        if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
            scaleX = 1.0f;
        }
        if (Float.isInfinite(scaleY) || Float.isNaN(scaleY)) {
            scaleY = 1.0f;
        }
        View target = this.view;
        target.setScaleX(scaleX);
        target.setScaleY(scaleY);
    }
}
