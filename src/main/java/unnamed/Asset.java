/*
 * Immutable wrapper around an asset name; equality, hash code and string form all come from that
 * name alone, so two instances with equal names act as the same key.
 */
package unnamed;

public final class Asset {
    public final String assetName;

    public Asset(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Asset) {
            return this.assetName.equals(((Asset) other).assetName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.assetName.hashCode();
    }

    @Override
    public final String toString() {
        return CompatHelpers.concatThree("Asset(assetName=", this.assetName, ")");
    }
}
