/*
 * Builds the supertypes and type parameters of a class type constructor whose source is either a
 * deserialized proto class (kind 0) or a reflected Java class (kind 1). Every override branches on
 * kind and casts source to the matching declaration type, so the kind and source set together in a
 * constructor must agree. Proto supertypes come from the proto and its type table. Java supertypes
 * come from reflection and are translated and enhanced, then joined by an optional extra supertype
 * and an optional mapped or hinted Kotlin type. Missing classes found on either path are reported
 * through the error reporter before the list is returned.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

import java.lang.reflect.Type

class LazyClassTypeConstructor : TypeConstructorBase {

    override fun declaredClassifier(): Classifier = when (kind) {
        0 -> source as ProtoClassDeclaration
        else -> source as JavaClassDeclaration
    }

    override fun isNameable(): Boolean = true

    override fun computeSupertypes(): Collection<TypeRef> {
        return when (kind) {
            0 -> {
                val declaration = source as ProtoClassDeclaration
                val proto = declaration.classProto
                val context = declaration.context
                val typeTable = context.typeTable
                // The explicit supertype list wins, and ids are resolved through the type table
                // only when it is empty.
                val supertypeProtos = proto.supertypeList.takeIf { it.isNotEmpty() }
                    ?: proto.supertypeIdList.map { id -> typeTable.get(id) }
                val deserialized = supertypeProtos.map { context.typeDeserializer.type(it) }
                // Supertypes supplied by the components come first, followed by the deserialized
                // ones in proto order.
                val supertypes = context.components.additionalSupertypes.supertypesFor(declaration) + deserialized
                // Supertypes whose classifier is a MissingClass stay in the result. They are
                // reported by fully qualified name when a class id exists and by short name
                // otherwise.
                val missing = supertypes.mapNotNull { it.typeConstructor().declaredClassifier() as? MissingClass }
                if (missing.isNotEmpty()) {
                    context.components.errorReporter.reportMissingSupertypes(declaration, missing.map { cls ->
                        DeclarationNames.classIdOf(cls)?.fqName()?.asString() ?: cls.name.asString()
                    })
                }
                supertypes.toList()
            }
            else -> {
                val declaration = source as JavaClassDeclaration
                val context = declaration.resolverContext
                val clazz = declaration.classModel.clazz
                // java.lang.Object gets no reflected supertypes. Any other class lists its generic
                // superclass first, or Object when reflection returns null as it does for
                // interfaces, followed by its generic interfaces.
                val javaSupertypes: Collection<ReflectedType> = if (clazz == Any::class.java) {
                    emptyList()
                } else {
                    listOf<Type>(clazz.genericSuperclass ?: Any::class.java, *clazz.genericInterfaces)
                        .map { ReflectedType(it) }
                }
                val result = ArrayList<TypeRef>(javaSupertypes.size)
                val missingTypes = ArrayList<ReflectedType>(0)

                val hintArgument = declaration.annotations.findAnnotation(JavaAnnotationNames.IMPLEMENTS_ANNOTATION)
                    ?.arguments()?.values?.firstOrNull() as? StringConstant
                val hintValue = hintArgument?.value as String?
                var hintedName: QualifiedName? = null
                if (hintValue != null) {
                    // Accept the value only if it is a dot-separated sequence of Java identifiers
                    var state = 1
                    var valid = true
                    for (ch in hintValue) {
                        when (ParseStates.ordinal(state)) {
                            0, 2 -> {
                                if (!Character.isJavaIdentifierStart(ch)) {
                                    valid = false
                                    break
                                }
                                state = 2
                            }
                            1 -> {
                                if (ch == '.') {
                                    state = 3
                                } else if (!Character.isJavaIdentifierPart(ch)) {
                                    valid = false
                                    break
                                }
                            }
                        }
                    }
                    // The hint is kept only if no character failed its check and the loop did not
                    // end in state 3, which only a '.' sets.
                    if (valid && state != 3) {
                        hintedName = QualifiedName(hintValue)
                    }
                }
                // A hint naming the root package or lying outside StandardPackages.ROOT is
                // dropped, so lookup falls back to the mapping table.
                if (hintedName == null || hintedName.isRoot() || !hintedName.startsWith(StandardPackages.ROOT)) {
                    hintedName = null
                }

                // A surviving hint overrides the mapping table, which is keyed by this
                // declaration's fully qualified name. With neither, no implemented type is added.
                val lookupName = hintedName ?: JavaToKotlinMapping.mappedNames[DeclarationNames.fqNameOf(declaration)]
                val implementedType: TypeRef? = if (lookupName == null) {
                    null
                } else {
                    val module = context.components.module
                    lookupName.isRoot()
                    val scope = module.packageOf(lookupName.parent()).memberScope
                    // The name is resolved by short name in its parent package's member scope, and
                    // a result that is not a ClassDeclaration counts as not found.
                    val classifier = scope.findClassifier(lookupName.shortName(), 19) as? ClassDeclaration
                    if (classifier == null) {
                        null
                    } else {
                        val expectedCount = classifier.classTypeConstructor().getParameters().size
                        val ownParameters = declaration.typeConstructorRef.getParameters()
                        val ownCount = ownParameters.size
                        // With equal arity, the class's own parameters pass straight through as
                        // arguments. Otherwise only an unhinted lookup with exactly one own
                        // parameter against a target taking two or more gets a type, and every
                        // other mismatch drops it.
                        if (ownCount == expectedCount) {
                            val arguments = ownParameters.map { TypeArgument(1, it.defaultType()) }
                            TypeFactory.create(TypeAttributes.EMPTY, classifier, arguments)
                        } else if (ownCount != 1 || expectedCount <= 1 || hintedName != null) {
                            null
                        } else {
                            // The single own parameter fills every slot. For example, T against a
                            // two-parameter target yields the arguments (T, T).
                            val argument = TypeArgument(1, ownParameters.single().defaultType())
                            TypeFactory.create(TypeAttributes.EMPTY, classifier, (1..expectedCount).map { argument })
                        }
                    }
                }

                for (javaType in javaSupertypes) {
                    val translated = context.typeTranslator.translate(javaType, UsageAttributes.of(1, false, null, 7))
                    // When enhancement returns null, the translated type is used unchanged.
                    val enhanced = context.components.typeProcessor.enhance(
                        TypeUsageContext(null, false, context, QualifierTarget.TYPE_USE, true),
                        translated,
                        emptyList(),
                        null,
                        false
                    ) ?: translated
                    if (enhanced.typeConstructor().declaredClassifier() is MissingClass) {
                        missingTypes.add(javaType)
                    }
                    // A supertype sharing the implemented type's constructor is skipped because
                    // that type is appended once at the end. Top types are skipped too, which
                    // leaves the final fallback to supply Any.
                    if (enhanced.typeConstructor() == implementedType?.typeConstructor() || TypeChecks.isTopType(enhanced)) {
                        continue
                    }
                    result.add(enhanced)
                }

                val extraClass = declaration.extraSupertypeClass
                val extraType: TypeRef? = if (extraClass != null) {
                    // The extra class's default type is substituted through a mapping from the
                    // extra class to this declaration.
                    TypeSubstitutor(Substitutions.createMapping(extraClass, declaration))
                        .substitute(1, extraClass.defaultType())
                } else {
                    null
                }
                if (extraType != null) {
                    result.add(extraType)
                }
                if (implementedType != null) {
                    result.add(implementedType)
                }
                if (missingTypes.isNotEmpty()) {
                    context.components.errorReporter.reportMissingSupertypes(
                        declaration,
                        missingTypes.map { it.reflectType.toString() }
                    )
                }
                // An empty result, for example Object with no extra or implemented type, becomes
                // the built-in Any type.
                if (result.isNotEmpty()) result.toList() else listOf(context.components.module.builtIns().anyType())
            }
        }
    }

    override fun supertypeProcessor(): SupertypeProcessor = when (kind) {
        0 -> SupertypeProcessor.DEFAULT
        else -> (source as JavaClassDeclaration).resolverContext.components.supertypeProcessor
    }

    /**
     * The parameters are computed on the first call through the lazy value created in the
     * constructor.
     */
    override fun getParameters(): List<TypeParameter> = lazyParameters.invoke()

    override fun classDeclaration(): ClassDeclaration = when (kind) {
        0 -> source as ProtoClassDeclaration
        else -> source as JavaClassDeclaration
    }

    override fun toString(): String = when (kind) {
        0 -> (source as ProtoClassDeclaration).name.identifier
        else -> (source as JavaClassDeclaration).name.asString()
    }

    /**
     * Every when above treats 0 as proto-backed and any other value as Java-backed.
     */
    val kind: Int
    val source: NamedDeclaration
    val lazyParameters: StoredLazyValue<List<TypeParameter>>

    /**
     * The base class and the lazy parameter value receive the same storage from the declaration's
     * components.
     */
    constructor(protoDeclaration: ProtoClassDeclaration) : super(protoDeclaration.context.components.storage) {
        kind = 0
        source = protoDeclaration
        lazyParameters = StoredLazyValue(
            protoDeclaration.context.components.storage,
            ProtoClassParametersFunction(protoDeclaration, 0)
        )
    }

    constructor(javaDeclaration: JavaClassDeclaration) : super(javaDeclaration.resolverContext.components.storage) {
        kind = 1
        source = javaDeclaration
        lazyParameters = StoredLazyValue(
            javaDeclaration.resolverContext.components.storage,
            JavaClassParametersFunction(javaDeclaration, 0)
        )
    }
}
