package unnamed

import java.util.ArrayDeque

/**
 * The state of one supertype search of the type checker: the type system it asks, whether stub
 * types are checked strictly, and the queue and visited set of the breadth-first walk over
 * supertypes. initialize() starts a walk, clear() ends it.
 */
open class TypeCheckState(
    @JvmField val typeContext: TypeContext,
    @JvmField val strictMode: Boolean = false,
) {
    /** The same type system, under the name the supertype policies read it by. */
    @JvmField
    val handler: TypeContext = typeContext

    private var queue: ArrayDeque<TypeMarker>? = null
    private var visited: VisitedTypes? = null

    val supertypeQueue: ArrayDeque<TypeMarker>
        get() = queue!!

    val visitedTypes: VisitedTypes
        get() = visited!!

    fun initialize() {
        if (queue == null) queue = ArrayDeque(4)
        if (visited == null) visited = VisitedTypes()
    }

    fun clear() {
        queue?.clear()
        visited?.clear()
    }
}

/** Any type the checker walks over (a flexible type or a simple one). */
interface SupertypeMarker

/** A simple (not flexible) type. */
interface TypeMarker : SupertypeMarker

/** The constructor of a type: its class or type parameter. */
interface ConstructorMarker

/** The type-system questions the supertype search asks. */
interface TypeContext {
    fun isClassType(type: TypeMarker): Boolean
    fun isMarkedNullable(type: SupertypeMarker): Boolean
    fun isDefinitelyNotNull(type: SupertypeMarker): Boolean
    fun isNothingType(type: TypeMarker): Boolean
    fun isStubType(type: TypeMarker): Boolean
    fun isStubForBuilder(type: TypeMarker): Boolean
    fun checkStub(type: TypeMarker): Boolean
    fun constructorOf(type: TypeMarker): ConstructorMarker
    fun isSameConstructor(a: ConstructorMarker, b: ConstructorMarker): Boolean
    fun supertypes(constructor: ConstructorMarker): Collection<SupertypeMarker>

    /** The lower bound of a flexible type; a simple type itself. */
    fun transformFirst(type: SupertypeMarker): TypeMarker

    /** The upper bound of a flexible type; a simple type itself. */
    fun transformOther(type: SupertypeMarker): TypeMarker
}

/** The types already seen in one supertype walk. */
class VisitedTypes : LinkedHashSet<TypeMarker>() {
    val count: Int
        get() = size
}

/** How a supertype is turned into the simple type the walk continues with. */
abstract class SupertypePolicy {
    abstract fun transform(state: TypeCheckState, type: SupertypeMarker): TypeMarker
}

/** The three supertype policies: take the lower bound, take the upper bound, or stop the walk. */
object SupertypePolicies {
    @JvmField
    val lowerBound: SupertypePolicy = TransformKind.TRANSFORM_FIRST

    @JvmField
    val none: SupertypePolicy = TransformKind.UNSUPPORTED

    @JvmField
    val upperBound: SupertypePolicy = TransformKind.TRANSFORM_OTHER
}

/** Failures of the supertype search. */
object FailureHelper {
    /** A walk over more than 1000 supertypes is a bug in the type hierarchy; it fails. */
    @JvmStatic
    fun tooManySupertypes(builder: StringBuilder, separator: String, supertypes: String): Nothing {
        builder.append(separator)
        builder.append(supertypes)
        throw IllegalStateException(builder.toString())
    }
}
