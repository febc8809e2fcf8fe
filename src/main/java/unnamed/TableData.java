/*
 * Bundles a table's keys, child GroupArrays, indices, three-level weights and a fallback
 * GroupArray. length is taken from keys at construction, so a null keys array throws there.
 */
package unnamed;

public final class TableData {
    public final int[] keys;
    public final int length;
    public final GroupArray fallback;
    public final GroupArray[] children;
    public final int[] indices;
    public final int[][][] weights;

    public TableData(int[] iArr, GroupArray[] groupArrays, int[] iArr2, int[][][] iArr3, GroupArray groupArray) {
        this.keys = iArr;
        this.children = groupArrays;
        this.weights = iArr3;
        this.indices = iArr2;
        this.fallback = groupArray;
        this.length = iArr.length;
    }
}
