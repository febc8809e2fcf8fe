/*
 * Immutable search state for a bit-cost encoder built on the zxing Aztec token types. Each state
 * holds the tail of a token chain, the current mode, the length of an open byte run and the bits
 * spent so far. Every operation returns a new state whose first token links back to the old tail,
 * so candidate states share their common prefix. fitsWithin tells whether this state is at least
 * as cheap as another once the cost of switching to its mode is counted.
 */
package unnamed;

import com.google.zxing.aztec.encoder.BinaryShiftToken;
import com.google.zxing.aztec.encoder.SimpleToken;

public final class BitCostState {
    /**
     * Starting point: empty token chain, mode 0, no open run and zero cost.
     */
    public static final BitCostState INITIAL = new BitCostState(PayloadWriter.EMPTY_PAYLOAD, 0, 0, 0);
    public final int cost;
    public final int length;
    public final PayloadWriter node;
    public final int mode;

    public BitCostState(PayloadWriter node, int categoryState, int length, int cost) {
        this.node = node;
        this.mode = categoryState;
        this.length = length;
        this.cost = cost;
    }

    public BitCostState advance(int position) {
        PayloadWriter newNode = this.node;
        int newCategory = this.mode;
        int newCost = this.cost;

        // Modes 4 and 2 latch to mode 0 first.
        if (newCategory == 4 || newCategory == 2) {
            int transition = ModeTables.TRANSITIONS[newCategory][0];
            int bits = transition >> 16;
            int code = transition & 0xFFFF;
            newNode = new SimpleToken(newNode, code, bits);
            newCost += bits;
            newCategory = 0;
        }

        // The byte's cost depends on the run length before it: 18 bits at 0 or 31, 9 bits at 62,
        // otherwise 8. For example, a run of 5 grows to 6 for 8 more bits.
        int literal = this.length;
        int literalCost = literal == 0 || literal == 31 ? 18 : (literal == 62 ? 9 : 8);

        BitCostState newState = new BitCostState(newNode, newCategory, literal + 1, newCost + literalCost);
        // The run is closed once it reaches its longest possible length.
        if (newState.length == 2078) {
            // flush puts the run start at its argument minus the length, so position + 1 makes the
            // run end just after the byte added here.
            return newState.flush(position + 1);
        }
        return newState;
    }

    /**
     * Turns the open run into one shift token covering length bytes that end just before position.
     * Mode and cost carry over unchanged because advance already charged each byte. An empty run
     * returns this as is.
     */
    public BitCostState flush(int position) {
        int len = this.length;
        if (len == 0) {
            return this;
        }
        PayloadWriter newNode;
        PayloadWriter currentNode = this.node;
        newNode = new BinaryShiftToken(currentNode, position - len, len);
        return new BitCostState(newNode, this.mode, 0, this.cost);
    }

    public boolean fitsWithin(BitCostState other) {
        // A transition entry packs the bit count in its high 16 bits and the emitted code in its
        // low 16 bits.
        int transition = ModeTables.TRANSITIONS[this.mode][other.mode];
        int overhead = transition >> 16;
        int totalCost = this.cost + overhead;

        // Charges 10 extra bits when other has an open run and this has none or a longer one. For
        // example, cost 20 plus switch 5 plus 10 is 35, which does not fit within an other.cost of
        // 30.
        if (other.length > 0) {
            if (this.length == 0 || this.length > other.length) {
                totalCost += 10;
            }
        }
        return totalCost <= other.cost;
    }

    /**
     * Pays the transition into commandId only when the mode changes, then writes additionalCost as
     * the symbol value in the new mode. The open run length becomes 0.
     */
    public BitCostState addCommand(int commandId, int additionalCost) {
        int newCommand = this.cost;
        PayloadWriter newNode = this.node;

        if (commandId != this.mode) {
            int transition = ModeTables.TRANSITIONS[this.mode][commandId];
            int bits = transition >> 16;
            int code = transition & 0xFFFF;
            newNode = new SimpleToken(newNode, code, bits);
            newCommand += bits;
        }

        // Symbols take 4 bits in mode 2 and 5 bits in every other mode. For example, a switch of 5
        // bits plus a mode-0 symbol costs 10 in total.
        int bits = commandId == 2 ? 4 : 5;
        newNode = new SimpleToken(newNode, additionalCost, bits);
        return new BitCostState(newNode, commandId, 0, newCommand + bits);
    }

    /**
     * Stays in the current mode and pays no transition. It writes the table symbol for
     * categoryIndex (4 or 5 bits, as in addCommand) and then distance in 5 bits.
     */
    public BitCostState addDistanceCode(int categoryIndex, int distance) {
        int categoryState = this.mode;
        int bits = categoryState == 2 ? 4 : 5;
        int category = ModeTables.SYMBOL_CODES[categoryState][categoryIndex];

        PayloadWriter newNode = new SimpleToken(this.node, category, bits);
        newNode = new SimpleToken(newNode, distance, 5);
        return new BitCostState(newNode, categoryState, 0, this.cost + bits + 5);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[this.mode], this.cost, this.length);
    }
}
