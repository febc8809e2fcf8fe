/*
 * Builds, on each invoke, either the constructor descriptors of the class held in classData
 * (caseIndex 0) or the set of names the parts provider generates for it (any other index). For
 * case 0, non-synthetic declared Java constructors are wrapped and turned into descriptors with
 * annotations, value parameters and type parameters. A record adds a constructor built from its
 * components unless one with an equal signature is already present, and the parts provider may
 * then append more. If the list is still empty and the class is an annotation, one default
 * constructor is built from the annotation's methods. The signature enhancer runs last over the
 * chosen list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader

import java.util.ArrayList
import java.util.Collections

import kotlin.Pair
import kotlin.Function0

/**
 * Supplies either the constructor descriptors of a reflected class (case 0)
 * or the names generated for it by the parts provider (any other case).
 */
class LazyConstructorsSupplier(
    val context: NewsWidgetManager,
    val classData: ClassDescriptorHolder,
    val caseIndex: Int = 1 // 0: constructors, otherwise: generated names
) : Function0<Any> {

    /**
     * The result type depends on caseIndex: a List of constructor descriptors for 0, a Set of
     * names otherwise, so callers must cast to match the index they constructed with.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val emptyAnnotations = AnnotationDefaults.empty
                val owner = classData
                val jClass = owner.jClass
                val ownerContext = owner.ownerContext
                val ownerDescriptor = owner.ownerDescriptor

                // Wrapped declared constructors of the reflected class
                val javaConstructors = jClass.klass.declaredConstructors.asSequence()
                    .filterNot { it.isSynthetic }
                    .map { ReflectedConstructor(it) }
                    .toList()

                // Sized for the wrapped Java constructors only; the record constructor and
                // provider-generated constructors can grow it past that.
                val result = ArrayList<LazyConstructorDescriptor>(javaConstructors.size)
                for (javaConstructor in javaConstructors) {
                    // Annotations are resolved against the owner's context, before the
                    // constructor-specific context below exists.
                    val annotations = AnnotationLoader.resolveAnnotations(ownerContext, javaConstructor)
                    val components = ownerContext.components
                    // Passes false here, while the record and annotation constructors built
                    // further down pass true.
                    val descriptor = LazyConstructorDescriptor.create(
                        ownerDescriptor, annotations, false, SourceElementFactory.sourceOf(javaConstructor)
                    )
                    // The owner's type-parameter count is handed to the per-constructor type
                    // context built next.
                    val typeParametersCount = ownerDescriptor.declaredTypeParameters().size
                    // A fresh context per constructor shares the owner's components and type
                    // qualifiers but scopes type lookup to this constructor, so its value and type
                    // parameters resolve against it.
                    val constructorContext = NewsWidgetManager(
                        components,
                        LazyTypeContext(ownerContext, descriptor, javaConstructor, typeParametersCount),
                        ownerContext.typeQualifiers
                    )

                    // Resolve value parameters of the constructor
                    val resolved = ValueParameterResolver.resolveValueParameters(
                        constructorContext, descriptor, javaConstructor.valueParameters()
                    )
                    val ownerTypeParameters = ownerDescriptor.declaredTypeParameters()
                    // The non-null assertion throws if the resolver returns null for any type
                    // parameter the constructor declares.
                    val constructorTypeParameters = javaConstructor.typeParameters.map { typeParameter ->
                        constructorContext.typeParameterResolver.resolveTypeParameter(typeParameter)!!
                    }

                    // Constructor type parameters come after the owner's. A constructor declaring
                    // T in a class declaring U gets the list [U, T].
                    descriptor.initialize(
                        resolved.valueParameters,
                        VisibilityUtils.toDescriptorVisibility(javaConstructor.visibility()),
                        ownerTypeParameters + constructorTypeParameters
                    )
                    // Every wrapped Java constructor is marked with unstable parameter names;
                    // whether names were synthesized comes from the resolver's result.
                    descriptor.setStableParameterNames(false)
                    descriptor.setSynthesizedParameterNames(resolved.hasSynthesizedNames)
                    descriptor.setReturnType(ownerDescriptor.defaultType())
                    result.add(descriptor)
                }

                val klass = jClass.klass

                // Constructor built from the record components
                if (jClass.isRecord()) {
                    val descriptor = LazyConstructorDescriptor.create(
                        ownerDescriptor, emptyAnnotations, true, SourceElementFactory.sourceOf(jClass)
                    )
                    val recordComponents = jClass.recordComponents()
                    val valueParameters = ArrayList<ValueParameterImpl>(recordComponents.size)
                    // The same attribute object is reused for every component type.
                    val attributes = TypeAttributeFactory.typeAttributes(2, false)
                    // Zero-based position of each component, used as the parameter's index in
                    // declaration order.
                    var index = 0
                    for (component in recordComponents) {
                        val type = ownerContext.typeResolver.transformType(component.type(), attributes)
                        val name = component.name()
                        val source = SourceElementFactory.sourceOf(component)
                        valueParameters.add(
                            ValueParameterImpl(
                                descriptor, null, index, emptyAnnotations, name, type,
                                false, false, false, null, source
                            )
                        )
                        index++
                    }
                    descriptor.setSynthesizedParameterNames(false)
                    var visibility = ownerDescriptor.visibility
                    // A package-only owner gives its record constructor packageOrProtected
                    // visibility; any other owner visibility is copied unchanged.
                    if (visibility == VisibilityConstants.packageOnly) {
                        visibility = VisibilityConstants.packageOrProtected
                    }
                    descriptor.initializeValueParameters(valueParameters, visibility)
                    descriptor.setStableParameterNames(false)
                    descriptor.setReturnType(ownerDescriptor.defaultType())

                    // Only add it when no constructor with the same signature exists yet
                    val signature = RuntimeUtils.signatureOf(descriptor, 2)
                    // Compares the synthesized constructor's signature against every constructor
                    // already collected, so an explicitly declared constructor with an equal
                    // signature is kept and this one is dropped.
                    if (result.none { RuntimeUtils.signatureOf(it, 2) == signature }) {
                        result.add(descriptor)
                    }
                }

                // The provider receives the mutable result and may add to it; this runs before the
                // emptiness check, so any generated constructor prevents the annotation fallback.
                context.components.partsProvider.generateConstructors(context, ownerDescriptor, result)
                val enhancer = context.components.signatureEnhancer

                // Fallback to a default constructor for annotation classes
                val constructors: List<LazyConstructorDescriptor> = if (result.isEmpty()) {
                    val isAnnotation = klass.isAnnotation
                    klass.isInterface
                    val defaultConstructor = if (!isAnnotation) {
                        null
                    } else {
                        val typeResolver = ownerContext.typeResolver
                        val descriptor = LazyConstructorDescriptor.create(
                            ownerDescriptor, emptyAnnotations, true, SourceElementFactory.sourceOf(jClass)
                        )
                        val valueParameters: List<ValueParameterImpl> = if (isAnnotation) {
                            val methods = jClass.methods()
                            val parameters = ArrayList<ValueParameterImpl>(methods.size)
                            val attributes = TypeAttributeFactory.typeAttributes(2, true)
                            // Splits the annotation's methods by the default parameter name; a
                            // method with that name becomes parameter 0.
                            val (defaultNamed, others) = methods.partition {
                                it.name() == AnnotationNames.defaultParameterName
                            }
                            defaultNamed.size
                            val defaultMethod = defaultNamed.firstOrNull()
                            if (defaultMethod != null) {
                                val returnType = defaultMethod.returnType()
                                // For an array return type, the parameter gets the transformed
                                // array type and its component type as the vararg element type;
                                // otherwise there is no vararg element type.
                                val (parameterType, varargElementType) = if (returnType is ArrayTypeRef) {
                                    Pair(
                                        typeResolver.transformArrayType(returnType, attributes, true),
                                        typeResolver.transformType(returnType.componentType(), attributes)
                                    )
                                } else {
                                    Pair(typeResolver.transformType(returnType, attributes), null)
                                }
                                classData.addAnnotationValueParameter(
                                    parameters, descriptor, 0, defaultMethod, parameterType, varargElementType
                                )
                            }

                            // Example: with a method named as the default parameter plus methods a
                            // and b, the indices are 0, 1 and 2; without it, a and b get 0 and 1,
                            // in the order methods() returns them.
                            val offset = if (defaultMethod != null) 1 else 0
                            var index = 0
                            for (method in others) {
                                classData.addAnnotationValueParameter(
                                    parameters, descriptor, index + offset, method,
                                    typeResolver.transformType(method.returnType(), attributes), null
                                )
                                index++
                            }
                            parameters
                        } else {
                            Collections.emptyList()
                        }
                        descriptor.setSynthesizedParameterNames(false)
                        var visibility = ownerDescriptor.visibility
                        if (visibility == VisibilityConstants.packageOnly) {
                            visibility = VisibilityConstants.packageOrProtected
                        }
                        descriptor.initializeValueParameters(valueParameters, visibility)
                        // Unlike the wrapped Java constructors, this one marks its parameter names
                        // as stable.
                        descriptor.setStableParameterNames(true)
                        descriptor.setReturnType(ownerDescriptor.defaultType())
                        descriptor
                    }
                    listOfNotNull(defaultConstructor)
                } else {
                    result
                }

                // The enhancer runs over whichever list was chosen, including an empty one.
                enhancer.enhanceSignatures(context, constructors).toList()
            }
            else -> {
                val partsProvider = context.components.partsProvider
                val ownerDescriptor = classData.ownerDescriptor
                // Converting to a set collapses duplicate generated names.
                partsProvider.generatedNames(context, ownerDescriptor).toSet()
            }
        }
    }
}
