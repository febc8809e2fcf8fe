/*
 * Holds a method's return type, parameters, type parameters and errors as a value object. Its
 * equality, hash and text cover those four fields plus a fixed null receiver and a false
 * stable-names part.
 */
package unnamed

public class MethodSignature public constructor(
  public val returnType: AbstractAnnotatedType,
  public val valueParameters: List<*>,
  public val typeParameters: ArrayList<*>,
  public val errors: List<*>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MethodSignature) return false
    return returnType == other.returnType && valueParameters == other.valueParameters &&
      typeParameters.equals(other.typeParameters) && errors == other.errors
  }

  override fun hashCode(): Int {
    // the fixed receiverType (null) and hasStableParameterNames (false) parts contribute zero
    val result = (returnType.hashCode() * 961 + valueParameters.hashCode()) * 31
    // Net weights are returnType·31^5, valueParameters·31^3, typeParameters·31^2 and errors·1,
    // with Int overflow wrapping.
    return (typeParameters.hashCode() + result) * 961 + errors.hashCode()
  }

  override fun toString(): String =
    "MethodSignatureData(returnType=" + returnType + ", receiverType=null, valueParameters=" + valueParameters +
      ", typeParameters=" + typeParameters + ", hasStableParameterNames=false, errors=" + errors + ")"
}
