/*
 * Custom view that draws one horizontal line along its top edge (y = 0), split into three
 * consecutive segments. Each segment's length is its share of totalProgress scaled by progress.
 * The constructor sets progress, but onSizeChanged replaces it with the view width, so the
 * segments span the width in proportion to their shares. They fill it exactly only when the three
 * shares add up to totalProgress. The first segment uses the left/right colour, the second a
 * thinner white stroke and the third the centre colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.et.reader.activities.R;

public final class ProgressBarView extends View {
    public final Paint halfLinePaint;
    public float progress;
    public final float totalProgress;
    public final float leftLineProgress;
    public final float centerDotteLineProgress;
    public final float rightLineProgress;
    public final Paint centerLinePaint;
    public final Paint rightDotteLinePaint;

    public ProgressBarView(Context context, int centerColor, int leftRightColor, float centerDotteLineProgress, float leftLineProgress, float rightLineProgress, float progress, float totalProgress) {
        super(context);
        this.halfLinePaint = new Paint();
        this.halfLinePaint.setColor(getResources().getColor(R.color.white));
        this.centerLinePaint = new Paint();
        this.centerLinePaint.setColor(centerColor);
        this.rightDotteLinePaint = new Paint();
        this.rightDotteLinePaint.setColor(leftRightColor);
        this.centerDotteLineProgress = centerDotteLineProgress;
        this.leftLineProgress = leftLineProgress;
        this.rightLineProgress = rightLineProgress;
        this.progress = progress;
        this.totalProgress = totalProgress;
        setPaintPropertiy(this.rightDotteLinePaint);
        setPaintPropertiy(this.centerLinePaint);
        setHalfLinePaintPropertiy(halfLinePaint);
    }

    private void setHalfLinePaintPropertiy(Paint halfLinePaint) {
        halfLinePaint.setDither(true);
        halfLinePaint.setStyle(Paint.Style.STROKE);
        // Half the 10-pixel stroke used for the coloured segments.
        halfLinePaint.setStrokeWidth(5.0f);
    }

    private void setPaintPropertiy(Paint paint) {
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10.0f);
    }

    public final float getProgrressSize(float itemProgress, float progress) {
        // Example: itemProgress 30, totalProgress 100 and progress 400 give 120 pixels. A
        // totalProgress of 0 gives Infinity or NaN under float division, not an exception.
        return (itemProgress / totalProgress) * progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Segments are drawn in the order left share, right share in white, then centre share, and
        // each one starts at the sum of the earlier lengths. Because the line is at y = 0, half of
        // each stroke width lies above the view's top.
        canvas.drawLine(0, 0, getProgrressSize(leftLineProgress, progress), 0, rightDotteLinePaint);
        canvas.drawLine(getProgrressSize(leftLineProgress, progress), 0, getProgrressSize(leftLineProgress, progress) + getProgrressSize(rightLineProgress, progress), 0, halfLinePaint);
        canvas.drawLine(getProgrressSize(leftLineProgress, progress) + getProgrressSize(rightLineProgress, progress), 0, getProgrressSize(leftLineProgress, progress) + getProgrressSize(rightLineProgress, progress) + getProgrressSize(centerDotteLineProgress, progress), 0, this.centerLinePaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Replaces the constructor's progress with the new width, so the bar maps to the current
        // width after each resize.
        this.progress = w;
    }
}
