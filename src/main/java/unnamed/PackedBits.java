package unnamed;

public final class PackedBits {
   public final byte highBits;
   public final byte lowBits;

   // Splits the value into its upper three bits and its lower five bits.
   public PackedBits(int value) {
      // High bits stay in their original positions, unshifted: 0xFF gives highBits -32 and lowBits
      // 31.
      this.highBits = (byte)(value & 224);
      this.lowBits = (byte)(value & 31);
   }
}
