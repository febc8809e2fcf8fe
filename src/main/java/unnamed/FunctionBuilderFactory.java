package unnamed;

import java.util.List;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/**
 * Copy builder of a function descriptor: each setter returns the builder for chaining and build()
 * produces the copy. Kind and modality are passed as their ordinals.
 */
public interface FunctionBuilderFactory {
    FunctionBuilderFactory setOwner(DeclarationOwner owner);

    FunctionBuilderFactory setModality(int modality);

    FunctionBuilderFactory setVisibility(VisibilityRef visibility);

    FunctionBuilderFactory setKind(int kind);

    FunctionBuilderFactory setName(Name name);

    FunctionBuilderFactory setParameters(List list);

    FunctionBuilderFactory setReturnType(TypeReference value);

    FunctionBuilderFactory setStrings(EmptyStrings emptyStrings);

    FunctionBuilderFactory setAnnotations(AnnotationSet annotations);

    FunctionBuilderFactory setSubstitution(TypeSubstitutor typeSubst);

    FunctionBuilderFactory markSignatureChanged();

    FunctionBuilderFactory keepSourceElement();

    FunctionBuilderFactory dropOriginal();

    FunctionBuilderFactory hideForSignatureClash();

    FunctionBuilderFactory hideForResolution();

    FunctionBuilderFactory markSynthesized();

    ContainingScope build();
}
