package unnamed;

import java.util.Arrays;
import java.util.Random;

/**
 * Holds a permutation together with its inverse, where expand returns a larger permutation with
 * new indices inserted at random places and its own Random seeded from this one.
 */
public final class Permutation {
    public final int[] forward;
    public final int[] inverse;
    public final Random random;

    public Permutation(int[] permutation, Random random) {
        this.forward = permutation;
        this.random = random;
        this.inverse = new int[permutation.length];

        // inverse[forward[i]] = i, so every value must be a distinct index below the array's
        // length.
        for (int i = 0; i < permutation.length; ++i) {
            this.inverse[permutation[i]] = i;
        }

    }

    public Permutation(Random random) {
        this(new int[0], random);
    }


    public Permutation() {
        this(new Random());
    }

    public final Permutation expand(int length) {
        int[] list = new int[length];
        int[] sourceIndices = new int[length];
        int j;
        // Each pass picks one of the forward.length+1 gaps for a new entry and extends an
        // inside-out Fisher-Yates shuffle of 0..length-1.
        for (j = 0; j < length; ++j) {
            list[j] = this.random.nextInt(this.forward.length + 1);
            int k = this.random.nextInt(j + 1);
            sourceIndices[j] = sourceIndices[k];
            sourceIndices[k] = j;
        }

        Arrays.sort(list);

        int[] newPermutation = new int[this.forward.length + length];
        int listIter = 0;
        int permutationIter = 0;
        // New entries fill the sorted gaps, and old values shift up by length, so the new indices
        // take 0..length-1; e.g. forward [0,1], length 1, gap 1 and shuffle [0] give [1,0,2].
        for (int i = 0; i < this.forward.length + length; ++i) {
            if (listIter<length && permutationIter == list[listIter]) {
                newPermutation[i] = sourceIndices[listIter];
                ++listIter;
            } else {
                int value = this.forward[permutationIter++];
                newPermutation[i] = value;
                if (value >= 0) {
                    newPermutation[i] = value + length;
                }
            }
        }

        Random newRandom = new Random(this.random.nextLong());
        return new Permutation(newPermutation, newRandom);

    }

}
