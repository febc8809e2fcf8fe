package unnamed;

/** Path translation modes. */
public enum PathTranslationMode implements com.google.protobuf.Internal.EnumLite {

  /** Unspecified value */
  PATH_TRANSLATION_UNSPECIFIED(0),

  CONSTANT_ADDRESS(1),

  /** The path is appended to the address. */
  APPEND_PATH_TO_ADDRESS(2),

  /**
   * Covers wire numbers not listed here. getNumber rejects it through Errors.illegalArgument.
   */
  UNRECOGNIZED(-1),
  ;

  public final int wireNumber;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      Errors.illegalArgument(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return wireNumber;
  }

  PathTranslationMode(int wireNumber) {
    this.wireNumber = wireNumber;
  }
}
