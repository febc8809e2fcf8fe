/*
 * Factory for placeholder error types, scopes and descriptors in Kotlin reflection's type model.
 * createErrorType builds an ErrorConstructor for the kind. It then wraps that constructor in a
 * FormattedSource with an empty argument list and an error scope built from the constructor's
 * text. The shared constants are ready-made instances built the same way. isErrorDescriptor
 * reports whether a descriptor is an error class, sits directly inside one, or is the empty error
 * scope.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScope;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final EmptyErrorScope EMPTY_SCOPE = EmptyErrorScope.INSTANCE;
    /**
     * String.format makes the name "<Error class: unknown class>".
     */
    public static final ErrorClassDescriptor ERROR_CLASS = new ErrorClassDescriptor(Name.fromString(String.format("<Error class: %s>", Arrays.copyOf(new Object[]{"unknown class"}, 1))));
    public static final FormattedSource CYCLIC_SUPERTYPES_ERROR = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES, new String[0]);
    public static final FormattedSource ERROR_PROPERTY_TYPE = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE, new String[0]);
    public static final Set ERROR_TYPE_SET = CommonUtils.singletonSet(new ErrorDescriptor());

    /**
     * checkKind runs first. formatParams true picks DebugErrorScope and false a plain ErrorScope;
     * each gets a copy of the arguments, so later changes to the caller's array do not reach it.
     */
    public static final ErrorScope createErrorScope(int debugMessage, boolean formatParams, String... formatArgs) {
        StringUtils.checkKind(debugMessage);
        ErrorScope errorUtils;
        if (formatParams) {
            errorUtils = new DebugErrorScope(Arrays.copyOf(formatArgs, formatArgs.length), debugMessage);
        } else {
            errorUtils = new ErrorScope(Arrays.copyOf(formatArgs, formatArgs.length), debugMessage);
        }
        return errorUtils;
    }

    public static final ErrorScope createErrorScopeDefault(String[] formatParams, int id) {
        StringUtils.checkKind(id);
        return createErrorScope(id, false, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final FormattedSource createErrorType(ErrorTypeKind kind, String... formatArgs) {
        EmptyList emptyList3 = EmptyList.INSTANCE;
        String[] formatArgs2 = Arrays.copyOf(formatArgs, formatArgs.length);
        return createErrorTypeWithArgs(kind, emptyList3, createErrorConstructor(kind, Arrays.copyOf(formatArgs2, formatArgs2.length)), Arrays.copyOf(formatArgs2, formatArgs2.length));
    }

    public static ErrorConstructor createErrorConstructor(ErrorTypeKind kind, String... formatParams) {
        final ErrorConstructor itemWithErrorCtor = new ErrorConstructor(kind, Arrays.copyOf(formatParams, formatParams.length));
        return itemWithErrorCtor;
    }

    public static FormattedSource createErrorTypeWithArgs(ErrorTypeKind kind, List arguments, TypeConstructor itemWithErrorCtor, String... formatArgs) {
        // The constructor's toString becomes the scope's single argument. Called from
        // createErrorType, arguments is the empty list.
        return new FormattedSource(itemWithErrorCtor, createErrorScopeDefault(new String[]{itemWithErrorCtor.toString()}, 7), kind, arguments, false, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    /**
     * Returns false for null. Otherwise it matches error classes, descriptors whose direct
     * container is an error class, and EMPTY_SCOPE by identity.
     */
    public static final boolean isErrorDescriptor(DeclarationDescriptor descriptor) {
        return descriptor != null && (descriptor instanceof ErrorClassDescriptor || descriptor.getContainingDeclaration() instanceof ErrorClassDescriptor || descriptor == EMPTY_SCOPE);
    }
}
