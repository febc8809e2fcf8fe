/*
 * Immutable value holder for an application's execution, custom attributes, internal keys,
 * background flag, process details and UI orientation. Its toString, equals and hashCode all cover
 * the same seven fields in the same order. Every field is set once in the constructor and never
 * changed, so equal instances keep equal hash codes for their whole life.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo extends qe2 {
  /**
   * Treated as required: equals and hashCode call methods on it directly, while every other
   * reference field is null-checked first.
   */
  public final oe2 execution;

  public final List customAttributes;

  public final List internalKeys;

  public final Boolean background;

  public final pe2 currentProcessDetails;

  public final List appProcessDetails;

  public final int uiOrientation;

  public ApplicationInfo(
      oe2 execution,
      List customAttributes,
      List internalKeys,
      Boolean background,
      pe2 currentProcessDetails,
      List appProcessDetails,
      int uiOrientation) {
    this.execution = execution;
    this.customAttributes = customAttributes;
    this.internalKeys = internalKeys;
    this.background = background;
    this.currentProcessDetails = currentProcessDetails;
    this.appProcessDetails = appProcessDetails;
    this.uiOrientation = uiOrientation;
  }

  @Override
  public final String toString() {
    return "Application{"
        + "execution=" + execution
        + ", customAttributes=" + customAttributes
        + ", internalKeys=" + internalKeys
        + ", background=" + background
        + ", currentProcessDetails=" + currentProcessDetails
        + ", appProcessDetails=" + appProcessDetails
        + ", uiOrientation=" + uiOrientation
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two instances match only when every field matches, where a null field matches only a null
    // field and uiOrientation is compared by value.
    if (o instanceof qe2) {
      ApplicationInfo that = (ApplicationInfo) o;
      return this.execution.equals(that.execution)
          && (this.customAttributes == null ? that.customAttributes == null : this.customAttributes.equals(that.customAttributes))
          && (this.internalKeys == null ? that.internalKeys == null : this.internalKeys.equals(that.internalKeys))
          && (this.background == null ? that.background == null : this.background.equals(that.background))
          && (this.currentProcessDetails == null ? that.currentProcessDetails == null : this.currentProcessDetails.equals(that.currentProcessDetails))
          && (this.appProcessDetails == null ? that.appProcessDetails == null : this.appProcessDetails.equals(that.appProcessDetails))
          && this.uiOrientation == that.uiOrientation;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then xoring its hash, with null fields
    // adding 0. For example, with an execution hash of 5 and everything else null or zero: 1 *
    // 1000003 = 1000003, xor 5 gives 1000006, and each later step multiplies again (int overflow
    // wraps) and xors 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.execution.hashCode();
    h$ *= 1000003;
    h$ ^= (customAttributes == null) ? 0 : this.customAttributes.hashCode();
    h$ *= 1000003;
    h$ ^= (internalKeys == null) ? 0 : this.internalKeys.hashCode();
    h$ *= 1000003;
    h$ ^= (background == null) ? 0 : this.background.hashCode();
    h$ *= 1000003;
    h$ ^= (currentProcessDetails == null) ? 0 : this.currentProcessDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (appProcessDetails == null) ? 0 : this.appProcessDetails.hashCode();
    h$ *= 1000003;
    h$ ^= this.uiOrientation;
    return h$;
  }

}
