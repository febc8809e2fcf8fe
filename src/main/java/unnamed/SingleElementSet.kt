/*
 * Annotation set for one name: isEmpty is always false, and findMatch returns
 * MatchedAnnotation.instance only for a name equal to element, otherwise null. hasMatch delegates
 * to AnnotationDefaults.
 */
package unnamed

class SingleElementSet(
    @JvmField val element: QualifiedName,
) : AnnotationSet {
    override fun isEmpty(): Boolean = false

    override fun iterator(): Iterator<AnnotationEntry> = EmptyIterator.instance

    override fun hasMatch(name: QualifiedName): Boolean = AnnotationDefaults.hasMatch(this, name)

    override fun findMatch(name: QualifiedName): AnnotationEntry? {
        return if (name == element) MatchedAnnotation.instance else null
    }
}
