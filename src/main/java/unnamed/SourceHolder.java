package unnamed;

public final class SourceHolder {
   public final CodedWriter source;

   public SourceHolder(CodedWriter source) {
      if (source != null) {
         this.source = source;
      } else {
         throw new NullPointerException();
      }
   }
}
