package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Core ChaCha20 permutation helpers.
 */
public abstract class ChaCha20Core {
	// "expand 32-byte k" in ascii
	public static final int[] SIGMA = bytesToIntsLE(new byte[] {
			(byte)0x65, (byte)0x78, (byte)0x70, (byte)0x61, (byte)0x6e, (byte)0x64, (byte)0x20, (byte)0x33,
			(byte)0x32, (byte)0x2d, (byte)0x62, (byte)0x79, (byte)0x74, (byte)0x65, (byte)0x20, (byte)0x6b
	});

	/**
	 * Applies the ChaCha quarter round to four integers.
	 *
	 * @param aIndex the internal index of a
	 * @param bIndex the internal index of b
	 * @param cIndex the internal index of c
	 * @param dIndex the internal index of d
	 * @param x      the working state
	 */
	public static void quarterRound(int aIndex, int bIndex, int cIndex, int dIndex, int[] x) {
		// Additions wrap modulo 2^32 through int overflow, which ChaCha relies on. Changing the
		// step order or the 16, 12, 8, 7 rotations breaks interoperability.
		x[aIndex] += x[bIndex];
		x[dIndex] = Integer.rotateLeft(x[dIndex] ^ x[aIndex], 16);
		x[cIndex] += x[dIndex];
		x[bIndex] = Integer.rotateLeft(x[bIndex] ^ x[cIndex], 12);
		x[aIndex] += x[bIndex];
		x[dIndex] = Integer.rotateLeft(x[dIndex] ^ x[aIndex], 8);
		x[cIndex] += x[dIndex];
		x[bIndex] = Integer.rotateLeft(x[bIndex] ^ x[cIndex], 7);
	}

	/**
	 * Trailing bytes beyond a multiple of 4 are dropped. For example, 16 bytes give 4 ints.
	 */
	public static int[] bytesToIntsLE(byte[] bytes) {
		IntBuffer intBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
		int[] dst = new int[intBuffer.remaining()];
		intBuffer.get(dst);
		return dst;
	}

	/**
	 * Computes the ChaCha permutation by running 20 rounds.
	 *
	 * @param x the working state
	 */
	public static void chachaRounds(int[] x) {
		// Ten passes of column plus diagonal rounds make the 20 rounds. x needs at least 16
		// entries.
		for (int i = 0; i < 10; i++) {
			// column rounds
			quarterRound(0, 4,  8, 12, x);
			quarterRound(1, 5,  9, 13, x);
			quarterRound(2, 6, 10, 14, x);
			quarterRound(3, 7, 11, 15, x);

			// diagonal rounds
			quarterRound(0, 5, 10, 15, x);
			quarterRound(1, 6, 11, 12, x);
			quarterRound(2, 7,  8, 13, x);
			quarterRound(3, 4,  9, 14, x);
		}
	}
}
