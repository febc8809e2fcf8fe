/*
 * Successful worker result that carries output data; two results are equal only when their classes
 * match exactly and their DataMaps are equal.
 */
package unnamed;

public final class SuccessResult extends WorkerResult {
    public final DataMap mOutputData;

    public SuccessResult(DataMap dataMap) {
        this.mOutputData = dataMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // mOutputData must be non-null here, or equals throws NullPointerException.
        return this.mOutputData.equals(((SuccessResult) obj).mOutputData);
    }

    @Override
    public final int hashCode() {
        // Mixes the hash of the class name with that of the data, so equal results always hash
        // alike.
        return (SuccessResult.class.getName().hashCode() * 31) + this.mOutputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.mOutputData + "}";
    }
}
