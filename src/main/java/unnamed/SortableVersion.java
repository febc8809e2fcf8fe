/*
 * Orders entries by major number and then by minor number, and name and value play no part in the
 * comparison. For example 2.5 against 2.3 gives 2, and 1.9 against 2.0 gives -1.
 */
package unnamed;

public final class SortableVersion implements Comparable {
    public final String name;
    public final int major;
    public final int minor;
    public final String value;

    public SortableVersion(int i, int i2, String str, String str2) {
        // Both strings must be non-null, because getClass throws NullPointerException otherwise.
        str.getClass();
        str2.getClass();
        this.major = i;
        this.minor = i2;
        this.name = str;
        this.value = str2;
    }

    @Override
    public final int compareTo(Object obj) {
        SortableVersion sortableVersion = (SortableVersion) obj;
        sortableVersion.getClass();
        int diff = this.major - sortableVersion.major;
        if (diff == 0) {
            return this.minor - sortableVersion.minor;
        }
        return diff;
    }
}
