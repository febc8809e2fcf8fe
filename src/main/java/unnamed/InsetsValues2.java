/*
 * An immutable value holding four int insets, compared by value and printed with labelled fields.
 */
package unnamed;

public final class InsetsValues2 {

    
    public final int left;

    
    public final int top;

    
    public final int right;

    
    public final int bottom;

    public InsetsValues2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues2)) {
            return false;
        }
        InsetsValues2 insetsValues = (InsetsValues2) obj;
        // Instances are equal only when all four sides match, in any subclass-free comparison
        // against InsetsValues2.
        return this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810; large values wrap silently in
        // int arithmetic.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // The printed label reads InsetsValues, without the 2 in the class name.
        StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return StringUtils.appendClose(sb, this.bottom, ')');
    }
}
