/*
 * Override comparator with order 2 for a Java function that overrides a super member. It applies
 * only when the sub function has no type parameters and the basic overridability check yields 0 or
 * no info. If any parameter, return or extension receiver type has type arguments and is not raw,
 * it gives 4. Otherwise it substitutes the super descriptor through a FlexibleTypeApproximator,
 * drops its type parameters, and returns 1 only when the full check maps to 1; every other path
 * returns 4.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.sequences.FlatteningSequence;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import java.util.List;

import kotlin.sequences.Sequence;

public final class TypeSubtypingChecker2 implements ItemComparator {
    @Override
    public final int getOrder() {
        return 2;
    }

    @Override
    public final int compare(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor, ClassDescriptor classDescriptor) {
        if (subDescriptor instanceof JavaFunctionDescriptor) {
            FunctionDescriptorBase function = (JavaFunctionDescriptor) subDescriptor;
            // Generic Java functions get 4 directly.
            if (function.getTypeParameters().isEmpty()) {
                OverridabilityInfo basicInfo = OverridingChecker.checkBasicOverridability(superDescriptor, subDescriptor);
                // A null info counts as result 0 here, so the checks continue.
                if ((basicInfo != null ? basicInfo.getResult() : 0) == 0) {
                    List valueParameters = function.getValueParameters();
                    MappingSequence parameterTypes = SequenceMapper.map(new ListView2(valueParameters, 1), ValidationRule.PARAMETER_TYPE);
                    AbstractAnnotatedType returnType = function.returnType;
                    // Builds one lazy sequence of signature types: parameter types first, then the
                    // return type, then the receiver type if there is one, since listOfNotNull
                    // drops a missing receiver.
                    FlatteningSequence withReturnType = SequenceFlattener.flatten(kotlin.collections.ArraysKt.asSequence(new Sequence[]{parameterTypes, new SwitchableSequence(returnType, 1)}));
                    PlatformType receiver = function.extensionReceiverParameter;
                    List receiverTypes = CollectionUtils.listOfNotNull(receiver != null ? receiver.getType() : null);
                    FlatteningSequence signatureTypes = SequenceFlattener.flatten(kotlin.collections.ArraysKt.asSequence(new Sequence[]{withReturnType, new ListView2(receiverTypes, 1)}));
                    FlatteningIterator iterator = new FlatteningIterator(signatureTypes);
                    AbstractAnnotatedType type;
                    // Scanning stops at the first type that has arguments and is not raw, which
                    // leaves the loop and returns 4; the substitution check runs only when the
                    // sequence runs out.
                    do {
                        if (!iterator.hasNext()) {
                            FlexibleTypeApproximator approximator = new FlexibleTypeApproximator();
                            CallableDescriptor substituted = (CallableDescriptor) superDescriptor.substitute(new SubstitutionWrapper(approximator));
                            if (substituted == null) {
                                // A failed substitution gives 4.
                                return 4;
                            }
                            if (substituted instanceof FunctionDescriptor) {
                                FunctionDescriptor functionDescriptor = (FunctionDescriptor) substituted;
                                // Type parameters are removed from the substituted super function
                                // so that it is checked against the sub function without any.
                                if (!functionDescriptor.getTypeParameters().isEmpty()) {
                                    substituted = functionDescriptor.newCopyBuilder().setTypeParameters(EmptyList.INSTANCE).build();
                                }
                            }
                            int result = OverridingChecker.DEFAULT.checkOverridability(substituted, subDescriptor, false).getResult();
                            // requireValid is called on the raw result before it is mapped through
                            // switchIndices.
                            StringUtils.requireValid(result);
                            switch (SwitchIndexMap.switchIndices[StringUtils.ordinal(result)]) {
                                case 1:
                                    return 1;
                                default:
                                    return 4;
                            }
                        }
                        type = (AbstractAnnotatedType) iterator.next();
                    } while (type.getParameters().isEmpty() || type.getKotlinType() instanceof RawKotlinType);
                }
            }
        }

        return 4;
    }
}
