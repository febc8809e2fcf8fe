package unnamed;

import com.google.protobuf.Internal;

/** Accepts the data type numbers ReportRequest knows (0 to 4, see getNormalizedDataType). */
public final class DataTypeVerifier implements Internal.EnumVerifier {
  public static final DataTypeVerifier INSTANCE = new DataTypeVerifier();

  private DataTypeVerifier() {}

  @Override
  public boolean isInRange(int number) {
    return number >= 0 && number <= 4;
  }
}
