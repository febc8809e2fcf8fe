package unnamed;

public abstract class ConfigSpecs {
  /**
   * One shared spec, built at class load from STRING, INT64 and 0L.
   */
  public static final FieldSpec SPEC = new FieldSpec(FieldType2.STRING, FieldType2.INT64, 0L);
}
