/*
 * Image-load target that paints a ConstraintLayout's background. A ready drawable becomes the
 * background, and a cleared load resets it to a solid colour resource. The type decides which
 * disclaimer view class the frame is cast to when that colour is resolved through its context.
 * Both types handle loaded drawables the same way.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.markets.traderecos.views.TradeRecoVideoDisclaimerView;
import com.et.reader.activities.R;

public final class DrawableTarget extends SizedTarget {
    /**
     * 0 means the frame is a VideoDisclaimerView, and any other value means a
     * TradeRecoVideoDisclaimerView.
     */
    public final int type;
    public final ConstraintLayout layout;
    public final FrameLayout frame;

    private final void setError(Drawable drawable) {
    }

    private final void setPlaceholder(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

        // Only the frame's context is used here, but the cast still throws ClassCastException if
        // the frame is not the class the type expects.
        switch (this.type) {

            case 0:
                ConstraintLayout layout = this.layout;
                layout.setBackgroundColor(((VideoDisclaimerView) frame).getContext().getColor(R.color.color_000000));
                return;

            default:
                ConstraintLayout layout2 = this.layout;
                layout2.setBackgroundColor(((TradeRecoVideoDisclaimerView) frame).getContext().getColor(R.color.color_000000));
                return;            
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        int type = this.type;
    }

    @Override
    public final void onResourceReady(Object result) {
        
        switch (this.type) {

            case 0:
                // The result must be a Drawable, or the cast throws ClassCastException.
                Drawable drawable = (Drawable) result;
                ConstraintLayout layout = this.layout;
                layout.setBackground(drawable);
                return;

            default:

                Drawable drawable2 = (Drawable) result;
                ConstraintLayout layout2 = this.layout;
                layout2.setBackground(drawable2);
                return;            
        
        }
    }

    public DrawableTarget(ConstraintLayout constraintLayout, FrameLayout frameLayout, int i) {
        super(0);
        this.type = i;
        this.layout = constraintLayout;
        this.frame = frameLayout;
    }
}
