/*
 * Value pairing a key URI with an output prefix type. Equality, hashing and the string form all
 * use both fields.
 */
package unnamed;

import java.util.Objects;

/** Parameters of a legacy KMS AEAD key, identified by its key URI. */
public final class LegacyKmsAeadParameters extends AbstractStateHolder {

  public final String keyUri;

  @Override
  public boolean hasIdRequirement() {
    // Every prefix type except NO_PREFIX requires an ID.
    return this.variant != OutputPrefixType.NO_PREFIX;
  }

  public final OutputPrefixType variant;

  public LegacyKmsAeadParameters(String keyUri, OutputPrefixType variant) {
    this.keyUri = keyUri;
    this.variant = variant;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LegacyKmsAeadParameters)) {
      return false;
    }
    LegacyKmsAeadParameters other = (LegacyKmsAeadParameters) o;
    // Key URIs are compared by content and variants by reference.
    return other.keyUri.equals(this.keyUri) && other.variant == this.variant;
  }

  @Override
  public int hashCode() {
    // Putting the class object into the hash keeps it apart from other types that hash the same
    // two values.
    return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
  }

  @Override
  public String toString() {
    // Uses the variant's name field, so the output reads "LegacyKmsAead Parameters (keyUri: <uri>,
    // variant: <name>)".
    String variantName = this.variant.name;
    return StringUtils.appendAll(new StringBuilder("LegacyKmsAead Parameters (keyUri: "), this.keyUri, ", variant: ", variantName, ")");
  }
}
