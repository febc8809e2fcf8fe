/*
 * Holds eleven nullable Long slots that round-trip through a map keyed by the integers 0 to 10.
 * The constructor fills the slots from the map decoded from the string. snapshotState writes them
 * back into a new map under the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class PackedLongRecord extends SerializableSnapshot {
    public Long slot0;
    public Long slot1;
    public Long slot2;
    public Long slot3;
    public Long slot4;
    public Long slot5;
    public Long slot6;
    public Long slot7;
    public Long slot8;
    public Long slot9;
    public Long slot10;

    public PackedLongRecord(String intlists) {
        HashMap new_map = SerializableSnapshot.deserializeMap(intlists);
        // When decoding yields no map, every slot stays null.
        if (new_map == null)
            return;
        // The autoboxed int key must match an Integer key in the decoded map. A missing key leaves
        // the slot null, and a value of another type throws ClassCastException.
        this.slot0 = (Long) new_map.get(0);
        this.slot1 = (Long) new_map.get(1);
        this.slot2 = (Long) new_map.get(2);
        this.slot3 = (Long) new_map.get(3);
        this.slot4 = (Long) new_map.get(4);
        this.slot5 = (Long) new_map.get(5);
        this.slot6 = (Long) new_map.get(6);
        this.slot7 = (Long) new_map.get(7);
        this.slot8 = (Long) new_map.get(8);
        this.slot9 = (Long) new_map.get(9);
        this.slot10 = (Long) new_map.get(10);
    }

    @Override
    public final HashMap snapshotState() {
        HashMap new_map = new HashMap();
        // Null slots are stored too, so the map always holds all eleven keys.
        new_map.put(0, this.slot0);
        new_map.put(1, this.slot1);
        new_map.put(2, this.slot2);
        new_map.put(3, this.slot3);
        new_map.put(4, this.slot4);
        new_map.put(5, this.slot5);
        new_map.put(6, this.slot6);
        new_map.put(7, this.slot7);
        new_map.put(8, this.slot8);
        new_map.put(9, this.slot9);
        new_map.put(10, this.slot10);
        return new_map;
    }
}
