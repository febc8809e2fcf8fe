/*
 * Checks a bitmask of allowed orderings between two positions and two anchors. Four 3-bit groups
 * of flags each cover one comparison, and a group with no bits set is skipped.
 */
package unnamed;

public final class PositionRule {
    public int anchorY;
    public int flags;
    public int anchorX;
    public int posY;
    public int posX;

    /**
     * Each comparison yields 1 when the position is greater, 2 when equal and 4 when less. The
     * groups are posX to anchorX in bits 0-2, posX to anchorY in bits 4-6, posY to anchorX in bits
     * 8-10 and posY to anchorY in bits 12-14. For example, with flags 3, posX 5 and anchorX 5, the
     * code is 2, and 2 & 3 is nonzero, so the rule holds.
     */
    public final boolean isSatisfied() {
        int i = 2;
        if ((this.flags & 7) != 0) {
            int posX = this.posX;
            int anchorX = this.anchorX;
            if (((posX > anchorX ? 1 : posX == anchorX ? 2 : 4) & this.flags) == 0) {
                return false;
            }
        }
        if ((this.flags & 112) != 0) {
            int posX = this.posX;
            int anchorY = this.anchorY;
            if ((((posX > anchorY ? 1 : posX == anchorY ? 2 : 4) << 4) & this.flags) == 0) {
                return false;
            }
        }
        if ((this.flags & 1792) != 0) {
            int posY = this.posY;
            int anchorX = this.anchorX;
            if ((((posY > anchorX ? 1 : posY == anchorX ? 2 : 4) << 8) & this.flags) == 0) {
                return false;
            }
        }
        if ((this.flags & 28672) != 0) {
            int posY = this.posY;
            int anchorY = this.anchorY;
            if (posY > anchorY) {
                i = 1;
            } else if (posY != anchorY) {
                i = 4;
            }
            if (((i << 12) & this.flags) == 0) {
                return false;
            }
        }
        return true;
    }
}
