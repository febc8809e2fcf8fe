/*
 * Draws one round indicator dot whose look is fixed by the mode given at construction. Mode 0
 * fills a circle in the style's selected color and then outlines it in black. Any other mode fills
 * it in the unselected color with no outline.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class CircleDotView extends View {

    public final int mode;

    public final CircleIndicator style;

    public CircleDotView(CircleIndicator style, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.style = style;
    }

    @Override
    public final void onDraw(Canvas canvas) {

        int mode_ = mode;
        CircleIndicator style_ = style;

        switch (mode_) {
            case 0:
                Paint paint = new Paint();
                paint.setColor(style_.selectedColor);
                paint.setStyle(Paint.Style.FILL);
                // The center and radius both use style radius, so the circle touches the left and
                // top edges and needs a view at least twice the radius wide and tall.
                canvas.drawCircle(style_.radius, style_.radius, style_.radius, paint);
                // The same Paint is reused, and switching it to STROKE after the fill draws the
                // black outline on top of the filled edge.
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(style_.radius, style_.radius, style_.radius, paint);
                return;
            default:
                Paint paint2 = new Paint();
                paint2.setColor(style_.unselectedColor);
                paint2.setStyle(Paint.Style.FILL);
                canvas.drawCircle(style_.radius, style_.radius, style_.radius, paint2);
                return;
        }
    }
}
