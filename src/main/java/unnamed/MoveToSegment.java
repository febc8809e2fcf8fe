/*
 * Immutable point for a move-to path step, with value equality on both coordinates.
 */
package unnamed;

public final class MoveToSegment extends BitFlagsBase {
    public final float xCoord;
    public final float yCoord;

    public MoveToSegment(float xCoord, float yCoord) {
        super(3);
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment ns = (MoveToSegment) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        if(Float.compare(xCoord, ns.xCoord) != 0) {
            return false;
        } else if(Float.compare(yCoord, ns.yCoord) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equal to 31 times the hash of x plus the hash of y.
        return Float.hashCode(yCoord) + Float.hashCode(xCoord) * 31;
    }

    @Override
    public String toString() {
        // For x 1.5 and y 2 this gives "MoveTo(x=1.5, y=2.0)".
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(xCoord);
        sb.append(", y=");
        sb.append(yCoord);
        sb.append(')');
        return sb.toString();
    }
}
