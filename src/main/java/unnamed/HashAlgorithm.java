/*
 * Named hash algorithm values that also act as trie matchers: accept compares a slice of a pattern
 * with algorithmName and marks the trie key on a match. The five static constants share kind 0, so
 * their toString is the name; the no-argument constructor gives kind 2 and no name.
 */
package unnamed;

import android.text.TextUtils;

public final class HashAlgorithm implements TrieMatcher {
    public static final HashAlgorithm SHA1;
    public static final HashAlgorithm SHA224;
    public static final HashAlgorithm SHA256;
    public static final HashAlgorithm SHA384;
    public static final HashAlgorithm SHA512;
    public final int kind;
    public String algorithmName;

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean accept(final CharSequence patternString, final int i, final int i2, final TrieKey trieKey) {
        if (TextUtils.equals(patternString.subSequence(i, i2), this.algorithmName)) {
            // Keeps the low two flag bits and sets the bit worth 4, so flags 9 becomes 1 | 4 = 5.
            trieKey.flags = trieKey.flags & 3 | 4;
            return false;
        }
        return true;
    }

    public HashAlgorithm(String name, int i) {
        this.kind = i;
        this.algorithmName = name;
    }

    static {
        SHA1 = new HashAlgorithm("SHA1", 0);
        SHA224 = new HashAlgorithm("SHA224", 0);
        SHA256 = new HashAlgorithm("SHA256", 0);
        SHA384 = new HashAlgorithm("SHA384", 0);
        SHA512 = new HashAlgorithm("SHA512", 0);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.algorithmName;
            default:
                return super.toString();
        }
    }

    public HashAlgorithm() {
        this.kind = 2;
    }
}
