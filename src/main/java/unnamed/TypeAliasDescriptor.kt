/*
 * Describes a deserialized type alias. It is built from its metadata tables, but its lateinit
 * fields stay unset until initialize is called. initialize stores the declared parameters and the
 * underlying and expanded types. It then derives the default type and wraps each substitutable
 * constructor of the expanded class as an alias constructor. substitute builds a fresh descriptor
 * from the same metadata and re-runs initialize on substituted types. accept renders the
 * declaration as text.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextReceiver
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import android.content.pm.ModuleInfo
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import androidx.media3.exoplayer.text.TextRenderer
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import androidx.transition.Visibility

import java.util.Objects

class TypeAliasDescriptor constructor(
    private val storageManager: StorageManager,
    containingDeclaration: DeclarationDescriptor,
    annotations: TopicList,
    name: Name,
    private val visibility: Visibility,
    private val proto: AliasProto,
    private val nameTable: NameTable,
    private val typeTable: TypeTable,
    private val versionRequirementTable: ListHolder2,
    private val containerSource: KotlinMetadataSource?
) : AbstractDeclaration(containingDeclaration, annotations, name, ModuleInfo.NONE), RendererHost, DeserializedMember {

    private val typeConstructor = AliasTypeConstructor(this)

    /**
     * Reading any of these before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var declaredTypeParametersImpl: List<*>
    lateinit var constructors: Collection<*>
    lateinit var underlyingType: AbstractSimpleType
    lateinit var expandedType: AbstractSimpleType
    lateinit var allTypeParameters: List<*>
    lateinit var defaultTypeImpl: AbstractSimpleType

    override fun getContainingRef(): KotlinMetadataSource? {
        return containerSource
    }

    /**
     * The order is required: expandedType must be set before getExpandedClassDescriptor is used,
     * and defaultTypeImpl must be set before constructors are built, because their return types
     * read getDefaultType.
     */
    fun initialize(
        declaredTypeParameters: List<*>,
        underlyingType: AbstractSimpleType,
        expandedType: AbstractSimpleType
    ) {
        declaredTypeParametersImpl = declaredTypeParameters
        this.underlyingType = underlyingType
        this.expandedType = expandedType
        allTypeParameters = TypeParameterLists.forConstructor(this)
        // Without an expanded class, for example when the expanded type is an error type, the
        // default type gets the empty member scope.
        val memberScope = getExpandedClassDescriptor()?.getMemberScope() ?: EmptyMemberScope.INSTANCE
        val refiner = MappingFunction(this, 26)
        // An error descriptor gets an error type labelled with toString, such as "typealias Foo".
        defaultTypeImpl = if (ErrorTypes.isErrorDescriptor(this)) {
            ErrorTypes.createErrorType(ErrorKind.UNABLE_TO_SUBSTITUTE_TYPE, toString())
        } else {
            val typeConstructor = getTypeConstructor()
            // The default type applies the alias's own parameters as default projections to its
            // type constructor.
            val arguments = TypeHelpers.defaultProjections((typeConstructor as AliasTypeConstructor).getParameters())
            SimpleTypes.create(TypeAttributeSet.EMPTY, typeConstructor, arguments, false, memberScope, refiner)
        }
        val expandedClass = getExpandedClassDescriptor()
        // With no expanded class the alias has no constructors.
        constructors = if (expandedClass == null) {
            emptyList<Any?>()
        } else {
            val result = ArrayList<FunctionDescriptorBase>()
            for (constructor in expandedClass.getConstructors()) {
                val noAnnotations = AnnotationGroups.EMPTY
                // The substitutor is built from expandedType, so constructor signatures use the
                // alias's expanded arguments.
                val substitutor = if (getExpandedClassDescriptor() == null) null else Substitutor.create(expandedType)
                var aliasConstructor: FunctionDescriptorBase? = null
                if (substitutor != null) {
                    // A constructor that cannot be substituted, or whose value parameters cannot,
                    // is skipped without error.
                    val substituted = constructor.substitute(substitutor)
                    if (substituted != null) {
                        val created = AliasConstructor(
                            storageManager, this, substituted, null,
                            constructor.getAnnotations(), constructor.getKind(), getSource()
                        )
                        val valueParameters = FunctionDescriptorBase.substituteValueParameters(
                            created, constructor.getValueParameters(), substitutor, false, false, null
                        )
                        if (valueParameters != null) {
                            // The return type is the substituted constructor's type, abbreviated
                            // by the alias's default type.
                            val returnType = Abbreviations.withAbbreviation(
                                TypeUnwrapping.asSimple(substituted.returnTypeRef.unwrap()), getDefaultType()
                            )
                            val receiver = constructor.dispatchReceiver
                            val receiverParameter = if (receiver != null) {
                                Descriptors.createReceiver(created, substitutor.substitute(1, receiver.getType()), noAnnotations)
                            } else null
                            val classDescriptor = getExpandedClassDescriptor()
                            val contextReceivers = if (classDescriptor != null) {
                                // Context receivers are rebuilt on the expanded class with
                                // substituted types, keeping each label and naming each by its
                                // index.
                                constructor.getContextReceivers().mapIndexed { index, item ->
                                    val parameter = item as ReceiverParameter
                                    val type = substitutor.substitute(1, parameter.getType())
                                    val label = (parameter.getValue() as ContextReceiver).getLabel()
                                    ReceiverParameter(
                                        classDescriptor,
                                        ContextReceiver(classDescriptor, type, label),
                                        noAnnotations,
                                        NameFactory.contextReceiver(index)
                                    )
                                }
                            } else {
                                emptyList()
                            }
                            // The wrapper takes the alias's declared type parameters and the
                            // alias's visibility, not the constructor's.
                            created.initialize(
                                receiverParameter, null, contextReceivers, getDeclaredTypeParameters(),
                                valueParameters, returnType, 1, visibility
                            )
                            aliasConstructor = created
                        }
                    }
                }
                // Only fully built wrappers are kept, so the list can be shorter than the expanded
                // class's constructors.
                if (aliasConstructor != null) {
                    result.add(aliasConstructor)
                }
            }
            result
        }
    }

    override fun getDefaultType(): AbstractSimpleType {
        return defaultTypeImpl
    }

    override fun isInner(): Boolean {
        return false
    }

    override fun getDeclaredTypeParameters(): List<*> {
        return declaredTypeParametersImpl
    }

    override fun isActual(): Boolean {
        return false
    }

    override fun getOriginal(): ContainerNode {
        return this
    }

    /**
     * An empty substitution returns this instance. Otherwise the copy keeps the declared type
     * parameters and converts the substituted types to simple types before initializing.
     */
    override fun substitute(substitutor: Substitutor): ClassDescriptorBase {
        if (substitutor.substitution.isEmpty()) {
            return this
        }
        // A null parent, annotation set or name throws NullPointerException here.
        val containingDeclaration = Objects.requireNonNull(getParentDeclaration())
        val annotations = Objects.requireNonNull(getAnnotations())
        val name = Objects.requireNonNull(getName())
        val descriptor = TypeAliasDescriptor(
            storageManager, containingDeclaration, annotations, name, visibility,
            proto, nameTable, typeTable, versionRequirementTable, containerSource
        )
        descriptor.initialize(
            getDeclaredTypeParameters(),
            TypeCasts.asSimpleType(substitutor.substitute(1, underlyingType)),
            TypeCasts.asSimpleType(substitutor.substitute(1, expandedType))
        )
        return descriptor
    }

    /**
     * Checks underlyingType for a type matched by a DescriptorPredicate built on this descriptor.
     */
    override fun isRecursive(): Boolean {
        return TypeHelpers.contains(underlyingType, DescriptorPredicate(this, 0), null)
    }

    override fun getVisibility(): Visibility {
        return visibility
    }

    override fun isExternal(): Boolean {
        return false
    }

    override fun getContainingDeclaration(): DeclarationDescriptor {
        return Objects.requireNonNull(getParentDeclaration())
    }

    /**
     * Writes into the StringBuilder passed as o, and pm.renderer must be a TextRenderer.
     * Annotations, visibility, modifiers, the keyword, name, type and captured parameters come
     * first, then " = " and the underlying type. The return value is always Unit.
     */
    override fun accept(pm: ThemeHolder, o: Any?): Any? {
        val builder = o as StringBuilder
        val renderer = pm.renderer as TextRenderer
        renderer.renderAnnotations(builder, this, null)
        val visibility = getVisibility()
        renderer.renderVisibility(visibility, builder)
        renderer.renderModifiers(this, builder)
        builder.append(renderer.keyword("typealias"))
        builder.append(" ")
        renderer.renderName(this, builder, true)
        renderer.renderTypeParameters(builder, getDeclaredTypeParameters(), false)
        renderer.renderCapturedParameters(this, builder)
        builder.append(" = ").append(renderer.renderType(underlyingType))
        return Unit
    }

    override fun getTypeConstructor(): ClassifierConstructor {
        return typeConstructor
    }

    override fun toString(): String {
        return "typealias " + getName().asString()
    }

    override fun getTypeAliasDescriptor(): ClassDescriptorBase {
        return this
    }

    /**
     * Returns null when the expanded type is an error type or its constructor's descriptor is not
     * a ClassDescriptor.
     */
    fun getExpandedClassDescriptor(): ClassDescriptor? {
        if (!Descriptors.isErrorType(expandedType)) {
            val descriptor = expandedType.getConstructor().getDescriptor()
            if (descriptor is ClassDescriptor) {
                return descriptor
            }
        }
        return null
    }

    override fun getRendererHostA(): NameTable {
        throw NullPointerException()
    }

    override fun getLayoutState(): TypeTable {
        throw NullPointerException()
    }
}
