package unnamed;

/**
 * Represents a failed worker result that carries output data, which is always DataMap.EMPTY when
 * built by this constructor. Equality, hashing and the text form all depend only on the class and
 * that data.
 */
public final class FailureResult2 extends WorkerResult {
   public final DataMap outputData;

   public FailureResult2() {
   DataMap empty = DataMap.EMPTY;
   this.outputData = empty;
   }

   public final DataMap getOutputData() {
      return this.outputData;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         // Compares exact classes rather than using instanceof.
         if (FailureResult2.class == otherClass) {
            FailureResult2 that = (FailureResult2)other;
            return this.outputData.equals(that.outputData);
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Class type = FailureResult2.class;
      String name = type.getName();
      // Hash is the class name's hash times 31 plus the data's hash, so two failures with equal
      // data hash alike.
      int hash = name.hashCode() * 31;
      return hash + this.outputData.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The result reads "Failure {mOutputData=...}" with the data's own string form.
      builder.append("Failure ");
      builder.append("{mOutputData=").append(this.outputData).append("}");
      return builder.toString();
   }
}
