package unnamed

/**
 * Maps a type parameter to the value stored at the parameter's index.
 */
class IndexedDispatch(
    @JvmField val matchers: Array<TypeParameter>,
    @JvmField val values: Array<MappedResult>,
    @JvmField val isDefault: Boolean,
) : Transformer4() {
    /**
     * Reports the isDefault flag.
     */
    override fun isCancelled(): Boolean = isDefault
    /**
     * values is indexed by the same idx that is bounded by matchers.size, so it must be at least
     * as long as matchers.
     */
    override fun createHandler(type: ContentNode): MappedResult? {
        val argumentDeclaration = type.getOwner().getDeclaration()
        val typeParameterDescriptor = argumentDeclaration as? TypeParameter
        if (typeParameterDescriptor != null) {
            val idx = typeParameterDescriptor.index
            // An index alone does not ensure the mapping, so the type keys are compared as well.
            if (idx < matchers.size &&
                matchers[idx].getTypeConstructor() == typeParameterDescriptor.getTypeConstructor()
            ) {
                return values[idx]
            }
        }
        return null
    }

    override fun isEmpty(): Boolean = values.isEmpty()
}
