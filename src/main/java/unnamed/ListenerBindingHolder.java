/*
 * Holds a fixed array of twelve listener objects plus a large set of public int fields. Each
 * listener is constructed with this holder and an int, so it can reach the public fields.
 * Constructor argument 1 fills bindings with a PairReadyListener array, and any other value fills
 * it with a SlotReadyListener array. The two arrays hold different listener classes in different
 * orders. The int fields are not assigned here, so they start at zero.
 */
package unnamed;

public final class ListenerBindingHolder {
    /**
     * The runtime type is the specific listener array chosen in the constructor, not Object[].
     * Storing an element of another type later throws ArrayStoreException.
     */
    public final Object[] bindings;
    /**
     * Each lowercase lettered group from A to Z, and the upper groups A to F, have four ints: a
     * base field and fields suffixed 0, 1 and 2.
     */
    public int slotA;
    public int slotA0;
    public int slotA1;
    public int slotA2;
    public int slotB;
    public int slotB0;
    public int slotB1;
    public int slotB2;
    public int slotC;
    public int slotC0;
    public int slotC1;
    public int slotC2;
    public int slotD;
    public int slotD0;
    public int slotD1;
    public int slotD2;
    public int slotE;
    public int slotE0;
    public int slotE1;
    public int slotE2;
    public int slotF;
    public int slotF0;
    public int slotF1;
    public int slotF2;
    public int slotG;
    public int slotG0;
    public int slotG1;
    public int slotG2;
    public int slotH;
    public int slotH0;
    public int slotH1;
    public int slotH2;
    public int slotI;
    public int slotI0;
    public int slotI1;
    public int slotI2;
    public int slotJ;
    public int slotJ0;
    public int slotJ1;
    public int slotJ2;
    public int slotK;
    public int slotK0;
    public int slotK1;
    public int slotK2;
    public int slotL;
    public int slotL0;
    public int slotL1;
    public int slotL2;
    public int slotM;
    public int slotM0;
    public int slotM1;
    public int slotM2;
    public int slotN;
    public int slotN0;
    public int slotN1;
    public int slotN2;
    public int slotO;
    public int slotO0;
    public int slotO1;
    public int slotO2;
    public int slotP;
    public int slotP0;
    public int slotP1;
    public int slotP2;
    public int slotQ;
    public int slotQ0;
    public int slotQ1;
    public int slotQ2;
    public int slotR;
    public int slotR0;
    public int slotR1;
    public int slotR2;
    public int slotS;
    public int slotS0;
    public int slotS1;
    public int slotS2;
    public int slotT;
    public int slotT0;
    public int slotT1;
    public int slotT2;
    public int slotU;
    public int slotU0;
    public int slotU1;
    public int slotU2;
    public int slotV;
    public int slotV0;
    public int slotV1;
    public int slotV2;
    public int slotW;
    public int slotW0;
    public int slotW1;
    public int slotW2;
    public int slotX;
    public int slotX0;
    public int slotX1;
    public int slotX2;
    public int slotY;
    public int slotY0;
    public int slotY1;
    public int slotY2;
    public int slotZ;
    public int slotZ0;
    public int slotZ1;
    public int slotZ2;
    public int slotUpperA;
    public int slotUpperA0;
    public int slotUpperA1;
    public int slotUpperA2;
    public int slotUpperB;
    public int slotUpperB0;
    public int slotUpperB1;
    public int slotUpperB2;
    public int slotUpperC;
    public int slotUpperC0;
    public int slotUpperC1;
    public int slotUpperC2;
    public int slotUpperD;
    public int slotUpperD0;
    public int slotUpperD1;
    public int slotUpperD2;
    public int slotUpperE;
    public int slotUpperE0;
    public int slotUpperE1;
    public int slotUpperE2;
    public int slotUpperF;
    public int slotUpperF0;
    public int slotUpperF1;
    public int slotUpperF2;
    /**
     * From upper G to upper Z, each group has only three ints: the base field and fields suffixed
     * 0 and 1.
     */
    public int slotUpperG;
    public int slotUpperG0;
    public int slotUpperG1;
    public int slotUpperH;
    public int slotUpperH0;
    public int slotUpperH1;
    public int slotUpperI;
    public int slotUpperI0;
    public int slotUpperI1;
    public int slotUpperJ;
    public int slotUpperJ0;
    public int slotUpperJ1;
    public int slotUpperK;
    public int slotUpperK0;
    public int slotUpperK1;
    public int slotUpperL;
    public int slotUpperL0;
    public int slotUpperL1;
    public int slotUpperM;
    public int slotUpperM0;
    public int slotUpperM1;
    public int slotUpperN;
    public int slotUpperN0;
    public int slotUpperN1;
    public int slotUpperO;
    public int slotUpperO0;
    public int slotUpperO1;
    public int slotUpperP;
    public int slotUpperP0;
    public int slotUpperP1;
    public int slotUpperQ;
    public int slotUpperQ0;
    public int slotUpperQ1;
    public int slotUpperR;
    public int slotUpperR0;
    public int slotUpperR1;
    public int slotUpperS;
    public int slotUpperS0;
    public int slotUpperS1;
    public int slotUpperT;
    public int slotUpperT0;
    public int slotUpperT1;
    public int slotUpperU;
    public int slotUpperU0;
    public int slotUpperU1;
    public int slotUpperV;
    public int slotUpperV0;
    public int slotUpperV1;
    public int slotUpperW;
    public int slotUpperW0;
    public int slotUpperW1;
    public int slotUpperX;
    public int slotUpperX0;
    public int slotUpperX1;
    public int slotUpperY;
    public int slotUpperY0;
    public int slotUpperY1;
    public int slotUpperZ;
    public int slotUpperZ0;
    public int slotUpperZ1;

    /**
     * Only the value 1 selects the pair array; zero, negative and every other value select the
     * slot array. Both branches return right after assigning bindings, which is the holder's only
     * final field.
     */
    public ListenerBindingHolder(int i) {
        switch (i) {
            case 1:
                // Twelve entries, some classes repeated with different int arguments. Because this
                // is a PairReadyListener array, the compiler requires every entry to be one.
                this.bindings = new PairReadyListener[]{new ConfigPairListener(this, 0), new StatusPairListener(this, 7), new ClientConnector(this, 7), new ReceiverPairListener(this, 0), new UtilityHelper(this, 12), new PayloadPairListener(this, 1), new ReceiverPairListener(this, 1), new ConfigPairListener(this, 1), new ViewPairListener(this, 10), new PayloadPairListener(this, 2), new PayloadPairListener(this, 0), new EventPairListener(this, 4)};
                return;
            default:
                // Also twelve entries, each required by the compiler to be a SlotReadyListener.
                // ViewPairListener, StatusPairListener, ClientConnector and EventPairListener
                // appear in both arrays, so they implement both listener types.
                this.bindings = new SlotReadyListener[]{new ViewPairListener(this, 6), new StatusPairListener(this, 4), new StatusSlotListener(this, 4), new ClientConnector(this, 4), new ResultSlotListener(this, 7), new LayoutSlotListener(this, 9), new OrderSlotListener(this, 5), new ValueSlotListener(this, 9), new DataSlotListener(this, 10), new PayloadSlotListener(this, 6), new SectionSlotListener(this, 3), new EventPairListener(this, 1)};
                return;
        }
    }
}
