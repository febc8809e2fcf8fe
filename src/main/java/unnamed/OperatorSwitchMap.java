/*
 * Maps each AudienceUserFilterStringAttributeOperator ordinal to a dense case number, from 1 for
 * IS_EQUAL to 5 for ANY, for use by switch statements over that enum.
 */
package unnamed;

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator;

public abstract class OperatorSwitchMap {
  public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$audience$attributes$AudienceUserFilterStringAttributeOperator;
  
  static {
    // The array is sized to the enum's runtime constant count. Any ordinal not assigned below
    // stays 0, which matches no case.
    int[] arrayOfInt = new int[AudienceUserFilterStringAttributeOperator.values().length];
    try {
      // Each entry is guarded separately so that a constant missing at runtime raises
      // NoSuchFieldError only for itself; its slot stays 0 and class initialisation still
      // completes.
      arrayOfInt[AudienceUserFilterStringAttributeOperator.IS_EQUAL.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[AudienceUserFilterStringAttributeOperator.IS_NOT_EQUAL.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[AudienceUserFilterStringAttributeOperator.CONTAINS.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[AudienceUserFilterStringAttributeOperator.DOES_NOT_CONTAIN.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[AudienceUserFilterStringAttributeOperator.ANY.ordinal()] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
    $SwitchMap$com$talsano$surveys$entities$survey$audience$attributes$AudienceUserFilterStringAttributeOperator = arrayOfInt;
  }
}
