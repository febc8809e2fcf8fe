/*
 * Holds start and end margins and resolves them into left and right by layout direction.
 */
package unnamed;

public final class MarginState {
    public int defaultLeft = 0;
    public int defaultRight = 0;
    public int endMargin;
    public boolean explicitlySet = false;
    public boolean isRtl = false;
    public int left = 0;
    public int right = 0;
    public int startMargin;

    /**
     * In RTL, end maps to left and start to right. Integer.MIN_VALUE leaves that side unchanged,
     * while startMargin and endMargin still store it. For example, RTL setMargins(8, MIN_VALUE)
     * sets right to 8 and keeps left.
     */
    public final void setMargins(int start, int end) {
        this.startMargin = start;
        this.endMargin = end;
        this.explicitlySet = true;
        boolean rtl = this.isRtl;
        if (rtl) {
            if (end != Integer.MIN_VALUE) {
                this.left = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.right = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.left = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.right = end;
        }
    }
}
