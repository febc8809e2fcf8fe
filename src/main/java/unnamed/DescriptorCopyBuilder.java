package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import androidx.transition.Visibility;

/**
 * Copy builder of an error function descriptor, in the with* form TypedWrapper2 implements: every
 * setter returns the builder for chaining and build() yields the descriptor copy.
 */
public interface DescriptorCopyBuilder {
    Object build();

    DescriptorCopyBuilder withDefaults();

    DescriptorCopyBuilder withFlag();

    DescriptorCopyBuilder withEmpty();

    DescriptorCopyBuilder withCallback(KotlinType type);

    DescriptorCopyBuilder withSource(AbstractAnnotatedType source);

    DescriptorCopyBuilder withTag(Name name);

    DescriptorCopyBuilder withRequest(EmptyList list);

    DescriptorCopyBuilder withList(List list);

    DescriptorCopyBuilder withTimeout(int n);

    DescriptorCopyBuilder withNoop();

    DescriptorCopyBuilder withFilter(TopicList callbackOrNull);

    DescriptorCopyBuilder withCount(int n);

    DescriptorCopyBuilder withNone();

    DescriptorCopyBuilder withOptions(Visibility visibility);

    DescriptorCopyBuilder withAll();

    DescriptorCopyBuilder withSettings(DeclarationDescriptor owner);
}
