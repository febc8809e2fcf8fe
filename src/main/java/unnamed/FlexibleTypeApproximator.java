/*
 * Converts Kotlin types into flexible types with separate lower and upper bounds. Type parameters
 * are erased to their upper bounds, and generic class types are turned into raw forms.
 * approximateType dispatches on the declaration: a type parameter is replaced by its erased bound
 * and retried, while a class type has each bound run through approximateClassType with its own
 * attribute set. The Boolean in the returned Pair says whether a raw type was built, and it
 * decides how the bounds are combined.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class FlexibleTypeApproximator extends Transformer4 {
    /**
     * Attribute set passed when approximating the lower bound; the next one is used for the upper
     * bound, and they differ only in the second argument to copy (3 versus 2).
     */
    public static final TypeAttr upperBoundFlags;
    public static final TypeAttr lowerBoundFlags;
    public final AdLoader4 substitutor;

    static {
        upperBoundFlags = TypeAttr.copy(CoroutineScopeFactory.createAttributes(2, false, null, 5), 3, false, null, null, 61);
        lowerBoundFlags = TypeAttr.copy(CoroutineScopeFactory.createAttributes(2, false, null, 5), 2, false, null, null, 61);
    }

    public FlexibleTypeApproximator() {
        ProjectionComputer computer = new ProjectionComputer(26);
        this.substitutor = new AdLoader4(computer);
    }

    @Override
    public final AbstractTypeNode createHandler(AbstractAnnotatedType type) {
        // Each handler wraps the approximated type in a projection item, starting from a fresh
        // attribute set.
        return new PairItem(this.approximateType(type, new TypeAttr(2, false, false, null, 62)));
    }

    public final Pair approximateClassType(AbstractSimpleType type, ClassDescriptor declaration, TypeAttr attr) {
        // A class with no type parameters is returned as it is and flagged as not raw.
        if (type.getOwner().getParameters().isEmpty()) {
            return new Pair<>(type, Boolean.FALSE);
        }

        // An array keeps its projection kind, but its single element argument is approximated
        // recursively.
        if (BuiltInsBase.isArray(type)) {
            AbstractTypeNode projection = (AbstractTypeNode) type.getParameters().get(0);
            int projectionKind = projection.getProjectionKind();
            AbstractAnnotatedType argumentType = projection.getType();
            AbstractAnnotatedType approximated = this.approximateType(argumentType, attr);
            List arguments = java.util.Collections.singletonList(new PairItem(projectionKind, approximated));
            AbstractSimpleType arrayType = TypeBuilders.simpleType(type.getAnnotationData(), type.getOwner(), arguments, type.isMarkedNullable());
            return new Pair<>(arrayType, Boolean.FALSE);
        }

        if (AnalyticsSession.isError(type)) {
            FormattedSource result = ErrorTypes.createErrorType(ErrorTypeKind.ERROR_RAW_TYPE, new String[]{type.getOwner().toString()});
            return new Pair<>(result, Boolean.FALSE);
        }

        TypeMemberScope memberScope = declaration.getMemberScope(this);
        AnnotationData annotations = type.getAnnotationData();
        TypeOwner typeConstructor = declaration.getTypeConstructor();
        Iterable parameters = declaration.getTypeConstructor().getParameters();
        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10);
        ArrayList arguments = new ArrayList<>(size);
        // Each declared parameter gets a projection computed from its erased upper bound, giving
        // one argument per parameter.
        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
            AdLoader4 eraser = this.substitutor;
            arguments.add(ProjectionComputer.computeProjection(parameter, attr, eraser, eraser.getErasedUpperBound(parameter, attr)));
        }
        // The raw type carries the declaration's member scope and a refinement lambda; TRUE marks
        // it as raw.
        AbstractSimpleType rawType = TypeBuilders.simpleTypeWithScope(annotations, typeConstructor, arguments, type.isMarkedNullable(), memberScope, new MultiCaseLambda2(declaration, this, type, attr));
        return new Pair<>(rawType, Boolean.TRUE);
    }

    public final AbstractAnnotatedType approximateType(AbstractAnnotatedType type, TypeAttr attr) {
        DeclarationDescriptor declaration = type.getOwner().getDeclaration();
        if (declaration instanceof TypeParameter) {
            // Attributes are copied with the flag set to true before erasing, and the recursion
            // continues until the bound resolves to a class or fails.
            TypeAttr lowerAttr = TypeAttr.copy(attr, 0, true, null, null, 59);
            return this.approximateType(this.substitutor.getErasedUpperBound((TypeParameter) declaration, lowerAttr), attr);
        }

        if (declaration instanceof ClassDescriptor) {
            DeclarationDescriptor upperDeclaration = UiHelpers.unwrapPrimary(type).getOwner().getDeclaration();
            if (!(upperDeclaration instanceof ClassDescriptor)) {
                throw new IllegalStateException(("For some reason declaration for upper bound is not a class but \"" + upperDeclaration + "\" while for lower it's \"" + declaration + "\"").toString());
            }

            Pair lowerPair = this.approximateClassType(UiHelpers.unwrapSecondary(type), (ClassDescriptor) declaration, upperBoundFlags);
            AbstractSimpleType lower = (AbstractSimpleType) lowerPair.getFirst();
            boolean lowerIsRaw = (Boolean) lowerPair.getSecond();
            Pair upperPair = this.approximateClassType(UiHelpers.unwrapPrimary(type), (ClassDescriptor) upperDeclaration, lowerBoundFlags);
            AbstractSimpleType upper = (AbstractSimpleType) upperPair.getFirst();
            boolean upperIsRaw = (Boolean) upperPair.getSecond();
            // The general flexible-type builder is used only when neither bound became raw;
            // otherwise the FlexibleType constructor is called directly.
            if (!lowerIsRaw && !upperIsRaw) {
                return TypeBuilders.flexibleType(lower, upper);
            }
            return new FlexibleType(lower, upper);
        }

        // A declaration that is neither a type parameter nor a class ends here with an exception.
        ThrowSupport.throwIllegalStateWithValue(declaration, "Unexpected declaration kind: ");
        return null;
    }
}
