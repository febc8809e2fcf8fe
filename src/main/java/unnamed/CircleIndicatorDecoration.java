/*
 * Item decoration that draws a row of count dots over a RecyclerView, centred across the screen
 * width, and highlights the dot for the current position. The first draw computes the dot centres
 * and caches them. Every draw then paints all dots with fillPaint and repaints the current one
 * with selectedPaint. Nothing is drawn unless more than one dot was requested.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

import java.util.ArrayList;

import kotlin.Pair;

public final class CircleIndicatorDecoration extends RecyclerDecoration {
    public int centerIndex;
    /**
     * Set on the first onDrawOver so that the centres are computed only once; later size changes
     * do not move them.
     */
    public boolean drawn;
    public int count;
    public final Paint fillPaint;
    public final Paint selectedPaint;
    public final ArrayList centers;
    public float radius;
    public float spacing;
    public boolean isActive;

    public CircleIndicatorDecoration(Context context, int i) {
        int color = Color.parseColor("");
        this.count = i;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(4.0f);
        paint.setColor(color);
        this.fillPaint = paint;
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(-65536);
        this.selectedPaint = paint2;
        this.centers = new ArrayList();
        this.radius = 30.0f;
        this.spacing = 180.0f;
        // These resource dimensions replace the literal radius and spacing values set just above.
        this.radius = context.getResources().getDimension(R.dimen.dimen_3dp);
        this.spacing = context.getResources().getDimension(R.dimen.dimen_5dp);
        // Only counts above one turn drawing on; with one or fewer, centers stays empty and
        // onDrawOver paints nothing.
        if (i > 1) {
            this.isActive = true;
            return;
        }
        this.count = Math.max(i, Math.min(i, 10));
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (!this.drawn) {
            this.drawn = true;
            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            float diameter = this.radius * 2.0f;
            float totalDiameter = this.count * diameter;
            float f2 = this.spacing;
            // x is the first centre. For example, screen width 1080, radius 9 and spacing 15 with
            // 4 dots give diameter 18, total 72, and x = (1080 - 102) / 2 = 489.
            float x = (widthPixels - (2.0f * f2 + totalDiameter)) / 2.0f;
            float y = recyclerView.getHeight() - totalDiameter / 2.0f;
            if (this.isActive) {
                int i2 = this.count - 1;
                if (i2 >= 0) {
                    int i = 0;
                    while (true) {
                        this.centers.add(new Pair(Float.valueOf(x), Float.valueOf(y)));
                        // Each centre sits one diameter plus spacing to the right of the previous
                        // one; in the example the centres are 489, 522, 555 and 588.
                        x += diameter + f2;
                        if (i == i2) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
        }
        // Drawing also needs an adapter to be attached to the RecyclerView.
        if (this.isActive && recyclerView.getAdapter() != null) {
            int i3 = this.count - 1;
            if (i3 >= 0) {
                int i4 = 0;
                while (true) {
                    canvas.drawCircle(((Number) ((Pair) this.centers.get(i4)).getFirst()).floatValue(), ((Number) ((Pair) this.centers.get(i4)).getSecond()).floatValue(), this.radius, this.fillPaint);
                    if (i4 == i3) {
                        break;
                    } else {
                        i4++;
                    }
                }
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int position = ((LinearLayoutManager) layoutManager).U0();
            // A negative position keeps the previous centerIndex. centerIndex must stay below
            // count, because centers holds exactly count entries.
            if (position >= 0) {
                this.centerIndex = position;
            }
            if (this.isActive) {
                canvas.drawCircle(((Number) ((Pair) this.centers.get(this.centerIndex)).getFirst()).floatValue(), ((Number) ((Pair) this.centers.get(this.centerIndex)).getSecond()).floatValue(), this.radius, this.selectedPaint);
            }
        }
    }
}
