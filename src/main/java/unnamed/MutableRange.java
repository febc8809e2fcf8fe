/*
 * Holds a mutable start and end pair plus a kind fixed at construction, and only kind 6 gets a
 * custom toString. getMovementFlags maps the current end to a constant. saveBounds overwrites the
 * pair with an item view's left and top edges. Both clamp methods return their argument unchanged
 * and only run a bound check when it lies in range.
 */
package unnamed;

import android.view.View;

public final class MutableRange implements RangeClamp {
    public final int kind;
    public int end;
    public int start;

    public MutableRange(int start, int end, int kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    /**
     * Maps end to a constant: 2 gives 10, 5 gives 11, 29 gives 12, 42 gives 16, 22 gives
     * 1073741824, 23 gives 15, and anything else gives 0.
     */
    public int getMovementFlags() {
        int i = this.end;
        if (i != 2) {
            int i2 = 11;
            if (i != 5) {
                i2 = 12;
                if (i != 29) {
                    if (i != 42) {
                        if (i != 22) {
                            return i != 23 ? 0 : 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
            }
            return i2;
        }
        return 10;
    }

    public void saveBounds(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // After this call start holds the left x coordinate and end holds the top y coordinate,
        // not a range end.
        this.start = view.getLeft();
        this.end = view.getTop();
        view.getRight();
        view.getBottom();
    }

    @Override // unnamed.RangeClamp
    public int clampToEnd(int i) {
        // The check runs only for 0 to end inclusive. For example, with end 10, an input of 12
        // skips it and 12 is returned.
        if (i >= 0 && i <= this.end) {
            ColorSpaces.checkEndBound(i, this.start, i);
        }
        return i;
    }

    @Override // unnamed.RangeClamp
    public int clampToStart(int i) {
        if (i >= 0 && i <= this.start) {
            ColorSpaces.checkStartBound(i, this.end, i);
        }
        return i;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder("MutableRange(start=");
                sb.append(this.start);
                sb.append(", end=");
                return sb.append(this.end).append(')').toString();
            default:
                return super.toString();
        }
    }

    /**
     * start and end stay 0 until they are assigned.
     */
    public MutableRange(int kind) {
        this.kind = kind;
    }
}
