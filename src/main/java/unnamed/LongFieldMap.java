/*
 * Holder of eleven nullable Long values keyed 0 to 10. The constructor fills them from the map
 * that ColorSpaces.parse returns for a path string, and toMap turns them back into a map with the
 * same keys.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import java.util.HashMap;

public final class LongFieldMap extends ColorSpaces {
    public Long longSlot0;
    public Long longSlot1;
    public Long longSlot2;
    public Long longSlot3;
    public Long longSlot4;
    public Long longSlot5;
    public Long longSlot6;
    public Long longSlot7;
    public Long longSlot8;
    public Long longSlot9;
    public Long longSlot10;

    public LongFieldMap(final String pathString) {
        super(27);

        HashMap storedValue = ColorSpaces.parse(pathString);
        // A null result from parse leaves every slot null.
        if (storedValue != null) {
            // Keys are boxed Integers 0 to 10; a missing key leaves its slot null, and a value
            // that is not a Long fails the cast with ClassCastException.
            this.longSlot0 = (Long) storedValue.get(0);
            this.longSlot1 = (Long) storedValue.get(1);
            this.longSlot2 = (Long) storedValue.get(2);
            this.longSlot3 = (Long) storedValue.get(3);
            this.longSlot4 = (Long) storedValue.get(4);
            this.longSlot5 = (Long) storedValue.get(5);
            this.longSlot6 = (Long) storedValue.get(6);
            this.longSlot7 = (Long) storedValue.get(7);
            this.longSlot8 = (Long) storedValue.get(8);
            this.longSlot9 = (Long) storedValue.get(9);
            this.longSlot10 = (Long) storedValue.get(10);
        }

    }

    @Override
    public final HashMap toMap() {
        // A new map on each call with all eleven keys present, null values included, so a key with
        // no value still appears.
        final HashMap fieldMap = new HashMap();

        fieldMap.put(0, this.longSlot0);
        fieldMap.put(1, this.longSlot1);
        fieldMap.put(2, this.longSlot2);
        fieldMap.put(3, this.longSlot3);
        fieldMap.put(4, this.longSlot4);
        fieldMap.put(5, this.longSlot5);
        fieldMap.put(6, this.longSlot6);
        fieldMap.put(7, this.longSlot7);
        fieldMap.put(8, this.longSlot8);
        fieldMap.put(9, this.longSlot9);
        fieldMap.put(10, this.longSlot10);

        return fieldMap;
    }
}
