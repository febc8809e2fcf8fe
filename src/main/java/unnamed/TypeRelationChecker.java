/*
 * Comparator with order 1 that rates two callable descriptors, olager and lager, against a
 * receiver type and returns 3 or 4. An extra path runs only when olager is an
 * ArrangeableCollection and lager is a CallableDescriptor2 that is not built in. Its name must
 * also appear in SpecialNames.excludedNames or namesList. That path can force 3 early. Otherwise
 * the result is 4 when AppContextProvider2 finds the two not equivalent, and 3 when it finds them
 * equivalent.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.ArrayList;

public final class TypeRelationChecker implements ItemComparator {
    @Override
    public final int getOrder() {
        return 1;
    }

    @Override
    public final int compare(CallableDescriptor olager, CallableDescriptor lager, ClassDescriptor receiverType) {
        // getClass here throws NullPointerException when either descriptor is null; receiverType
        // is not checked.
        olager.getClass();
        lager.getClass();
        if (olager instanceof ArrangeableCollection && lager instanceof CallableDescriptor2 && !BuiltInsBase.isBuiltIn(lager)) {
            int state = TypeUtils.state;
            CallableDescriptor2 contractiveLager = (CallableDescriptor2) lager;
            NamedDescriptor namedLager = (NamedDescriptor) contractiveLager;
            boolean isExcluded = false;
            ArrayList allNames = SpecialNames.allNames;
            if (SpecialNames.excludedNames.contains(namedLager.getName()) || SpecialNames.namesList.contains(namedLager.getName())) {
                isExcluded = true;
            }

            if (isExcluded) {
                ArrangeableCollection functionLager = ComposeScope.unwrap((ArrangeableCollection) olager);
                boolean olagerIsCallable = olager instanceof CallableDescriptor2;
                CallableDescriptor2 descriptor;
                if (olagerIsCallable) {
                    descriptor = (CallableDescriptor2) olager;
                } else {
                    descriptor = null;
                }
                // Returns 3 when olager is not a CallableDescriptor2 or its isExpect differs from
                // lager's, and also when unwrapping gave nothing or lager is not expect. For
                // example, olager not callable and lager not expect gives 3.
                if ((descriptor == null || contractiveLager.isExpect() != descriptor.isExpect()) && (functionLager == null || !contractiveLager.isExpect())) {
                    return 3;
                }

                // This rule applies only to a receiver of type ReceiverDescriptor, when lager has
                // no base member and the unwrapped olager is not applicable to it. It still gives
                // 3 unless the unwrapped value is callable, olager is callable, its owner
                // resolves, and the type keys with mode 2 of lager and olager's original are
                // equal.
                if (receiverType instanceof ReceiverDescriptor && contractiveLager.getBaseMember() == null && functionLager != null && !ComposeScope.isApplicable(receiverType, functionLager)) {
                    if (!(functionLager instanceof CallableDescriptor2) || !olagerIsCallable || TypeUtils.resolveOwner((CallableDescriptor2) functionLager) == null || !ResultUtils.getTypeKey(contractiveLager, 2).equals(ResultUtils.getTypeKey(((CallableDescriptor2) olager).getOriginal2(), 2))) {
                        return 3;
                    }
                }
            }
        }

        // The fallback for every path that did not return early above.
        return !(AppContextProvider2.areEquivalent(olager, lager)) ? 4 : 3;
    }
}
