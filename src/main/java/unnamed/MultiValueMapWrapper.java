/*
 * Wraps a ScatterHashMap in which each key holds either a single value or a StateArray of values,
 * and provides static helpers for that layout. pollFirstValue removes one value stored under the
 * null key. flattenValues gathers every stored value, single or listed, into one StateArray.
 * equals, hashCode and toString delegate to the wrapped map.
 */
package unnamed;

public final class MultiValueMapWrapper {
    public final ScatterHashMap map;

    public MultiValueMapWrapper(ScatterHashMap scatterHashMap) {
        this.map = scatterHashMap;
    }

    /**
     * Returns null when nothing is stored under the null key. Otherwise it removes and returns one
     * value: the last element of a list, or the single value itself.
     */
    public static Object pollFirstValue(ScatterHashMap scatterHashMap) {
        Object value = scatterHashMap.getValue(null);
        if (value == null) {
            return null;
        }
        if (value instanceof StateArray) {
            StateArray stateArray = (StateArray) value;
            if (!stateArray.isEmpty()) {
                int lastIndex = stateArray.size - 1;
                Object obj = stateArray.get(lastIndex);
                stateArray.removeAt(lastIndex);
                // getClass() here only serves as a null check and throws NullPointerException for
                // a null element.
                obj.getClass();
                if (stateArray.isEmpty()) {
                    scatterHashMap.remove(null);
                }
                // A list reduced to one element is replaced by that element, restoring the
                // single-value form. For example, [a, b] gives back b and leaves a stored directly
                // under the key. A list that became empty has already had its key removed above.
                if (stateArray.size == 1) {
                    scatterHashMap.put(null, stateArray.first());
                }
                return obj;
            }
            // A list stored but empty ends here; null is returned if the helper call comes back.
            ThrowHelper.throwNoSuchElementMessage("List is empty.");
            return null;
        }
        // A plain single value is removed together with its key and then returned.
        scatterHashMap.remove(null);
        return value;
    }

    public static StateArray flattenValues(ScatterHashMap scatterHashMap) {
        // An empty map yields the shared EMPTY_ITEM_SPEC array rather than a new allocation.
        if (scatterHashMap.isEmpty()) {
            StateArray stateArray = EmptyArrays.EMPTY_ITEM_SPEC;
            stateArray.getClass();
            return stateArray;
        }
        StateArray stateArray2 = new StateArray();
        Object[] objArr = scatterHashMap.values;
        long[] jArr = scatterHashMap.metadata;
        // The metadata holds one control byte per slot, eight per long. The loop walks groups 0
        // through length, where length is metadata.length - 2.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // A group is skipped only when each of its eight bytes has the high bit set and
                // the low bit clear, meaning it holds no occupied slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for every group before the last. For the last group (i == length),
                    // ~0 >>> 31 is 1, so only 7 bytes are read. With length 1, group 0 reads 8 and
                    // group 1 reads 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 marks an occupied slot, whose value sits at
                        // index group * 8 + byte.
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            if (obj instanceof StateArray) {
                                StateArray stateArray3 = (StateArray) obj;
                                if (!stateArray3.isEmpty()) {
                                    // Capacity is raised to the combined size before the nested
                                    // list's elements are appended after the current ones.
                                    int i4 = stateArray2.size + stateArray3.size;
                                    Object[] objArr2 = stateArray2.elements;
                                    if (objArr2.length < i4) {
                                        stateArray2.grow(i4, objArr2);
                                    }
                                    ArrayUtils.copy(stateArray3.elements, stateArray2.size, stateArray2.elements, 0, stateArray3.size);
                                    stateArray2.size += stateArray3.size;
                                }
                            } else {
                                obj.getClass();
                                stateArray2.add(obj);
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last group has i2 != 8, so this break ends the scan after it and
                    // falls through to the final return.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i != length) {
                    i++;
                } else {
                    return stateArray2;
                }
            }
        }
        return stateArray2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof MultiValueMapWrapper)) {
            return false;
        }
        ScatterHashMap scatterHashMap = ((MultiValueMapWrapper) obj).map;
        return this.map.equals(scatterHashMap);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
