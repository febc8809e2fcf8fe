/*
 * Represents a map value in a CBOR-style value tree: the wrapped ValueMap holds CborValue keys and
 * values, and construction computes the nesting depth and rejects trees deeper than 8. Maps order
 * against other values first by the major type from CborValue.typeTag, then by entry count, then
 * pairwise by key and value in the map's iteration order. equals and hashCode both rest on the
 * wrapped map, and toString renders nested values as indented text.
 */
package unnamed;


import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {
    public final int depth;
    public final ValueMap map;

    /**
     * Depth is one more than the deepest key or value, so an empty map has depth 1 and a map whose
     * only value is an empty map has depth 2; a result above 8 throws ParseException2.
     */
    public CborMap(ValueMap valueMap) throws ParseException2 {
        // Throws NullPointerException when valueMap is null.
        valueMap.getClass();
        this.map = valueMap;
        Iterator iterator = valueMap.entrySet().immutableIterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int depth = ((CborValue) entry.getKey()).depth();
            if (i < depth) {
                i = depth;
            }
            depth = ((CborValue) entry.getValue()).depth();
            if (i < depth) {
                i = depth;
            }
        }
        this.depth = i + 1;
        if (this.depth > 8) {
            throw new ParseException2("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        CborValue cborValue = (CborValue) obj;
        int otherType = cborValue.majorType();
        int tag = CborValue.typeTag((byte) -96);
        // Ordered by major type, then by entry count, then entry by entry.
        if (tag != otherType) {
            return tag - cborValue.majorType();
        }
        ValueMap otherMap = ((CborMap) cborValue).map;
        ValueMap ownMap = this.map;
        // Sizes are subtracted, so a map of 2 entries compared with one of 3 gives -1 and sorts
        // first.
        if (ownMap.delegate.size() != otherMap.delegate.size()) {
            return ownMap.delegate.size() - otherMap.delegate.size();
        }
        Iterator it = ownMap.entrySet().immutableIterator();
        Iterator it2 = otherMap.entrySet().immutableIterator();
        int valueResult;
        do {
            // The loop returns 0 only when both iterators are exhausted; the first key difference
            // wins, and a value is compared only when its keys tie.
            if (!it.hasNext() && !it2.hasNext()) {
                return 0;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Map.Entry entry2 = (Map.Entry) it2.next();
            int keyResult = ((CborValue) entry.getKey()).compareTo((CborValue) entry2.getKey());
            if (keyResult != 0) {
                return keyResult;
            }
            valueResult = ((CborValue) entry.getValue()).compareTo((CborValue) entry2.getValue());
        } while (valueResult == 0);
        return valueResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || CborMap.class != obj.getClass()) {
            return false;
        } else {
            return this.map.equals(((CborMap) obj).map);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(CborValue.typeTag((byte) -96)), this.map});
    }

    @Override
    public final String toString() {
        ValueMap valueMap = this.map;
        if (valueMap.isEmpty()) {
            return "{}";
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = valueMap.entrySet().immutableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Nested text has each line break followed by two extra spaces, so inner entries
            // indent under their parent; two keys with the same text keep only the later value.
            linkedHashMap.put(((CborValue) entry.getKey()).toString().replace("\n", "\n  "), ((CborValue) entry.getValue()).toString().replace("\n", "\n  "));
        }
        com.google.common.base.Joiner.MapJoiner joiner = com.google.common.base.Joiner.on(",\n  ").withKeyValueSeparator(": ");
        StringBuilder stringBuilder = new StringBuilder("{\n  ");
        Iterator entryIterator = linkedHashMap.entrySet().iterator();
        try {
            // StringBuilder's append methods throw no IOException, so the catch branch is not
            // reached in practice.
            joiner.appendTo((Appendable) stringBuilder, entryIterator);
        } catch (IOException e) {
            ThrowSupport.throwAssertionError(e);
            return null;
        }
        return stringBuilder.append("\n}").toString();
    }

    @Override
    public final int depth() {
        return this.depth;
    }

    @Override
    public final int majorType() {
        return CborValue.typeTag((byte) -96);
    }
}
