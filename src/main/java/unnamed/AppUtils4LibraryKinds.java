/*
 * AppUtils4LibraryKinds: members of AppUtils4 that hold a served library's own logic and that no code of
 * the project calls (they share this utility class). Moved here unchanged from
 * AppUtils4; not built.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import com.facebook.FacebookException;

import com.et.reader.seldelix.SeldeLixHelper;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.coroutines.Continuation;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import org.apache.http.HttpStatus;
import androidx.lifecycle.LifecycleOwner;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.appsflyer.AppsFlyerLib;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.CheckFeedItems;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Abstract, holding only static helpers called through the class name.
 */
public abstract class AppUtils4LibraryKinds {
    /**
     * An empty name or one over 40 characters is reported through FailureHandler.report; a name
     * already in Payload.eventNames returns at once; otherwise the pattern is checked and a
     * passing name is cached. Examples: "add_to_cart" passes, while " cart" and "-cart" fail
     * because the first character must be a letter, digit or underscore.
     */
    public static void validateEventName(String name) {
        Object[] formatArgs;
        if (name.length() == 0 || name.length() > 40) {
            formatArgs = new Object[]{name, 40};
        } else {
            HashSet eventNames = Payload.eventNames;
            boolean known;
            // The shared set is locked for the lookup and again for the add, so two threads
            // checking the same new name may both run the pattern, and the second add leaves the
            // set unchanged.
            synchronized (eventNames) {
                known = eventNames.contains(name);
            }
            if (known) {
                return;
            }
            Object[] nameArgs = {name};
            // Spaces and hyphens are allowed only after the first character; a failing name throws
            // instead of being reported.
            if (!StringConcatUtils.matchesRegex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$", name)) {
                throw new FacebookException(String.format("Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.", Arrays.copyOf(nameArgs, nameArgs.length)));
            }
            synchronized (eventNames) {
                eventNames.add(name);
            }
            return;
        }
        // Reached only from the length branch, with formatArgs holding the name and the limit 40.
        FailureHandler.report(String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", Arrays.copyOf(formatArgs, formatArgs.length)));
    }

    public static Context createThemeOverlayContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Same as wrapWithThemeOverlay with no extra overlay attributes.
        return wrapWithThemeOverlay(context, attributeSet, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] additionalOverlays) {
        int i = 0;
        int[] styleId = {0};
        // The overlay style is the first attribute of materialOverlayAttrs, 0 when unset.
        TypedArray a = context.obtainStyledAttributes(attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);
        styleId[0] = a.getResourceId(0, 0);
        a.recycle();
        int style = styleId[0];
        // Returns context unchanged when no overlay style is set or when context is already an
        // OverlayContext for that same style, so the same overlay is not stacked twice.
        if (!(style == 0 || (context instanceof OverlayContext) && ((OverlayContext) context).themeResId == style)) {
            Context overlayContext = new OverlayContext(context, style);
            int[] additionalStyles = new int[additionalOverlays.length];
            if (additionalOverlays.length > 0) {
                // Extra overlay attributes are read from the original context and attrs, then
                // applied in array order with force true, so later styles override earlier ones;
                // zero ids are skipped.
                TypedArray a2 = context.obtainStyledAttributes(attrs, additionalOverlays, defStyleAttr, defStyleRes);
                for (int index = 0; index < additionalOverlays.length; index++) {
                    additionalStyles[index] = a2.getResourceId(index, 0);
                }
                a2.recycle();
            }
            for (int additionalStyle : additionalStyles) {
                if (additionalStyle != 0) {
                    overlayContext.getTheme().applyStyle(additionalStyle, true);
                }
            }
            // The first attribute of themeOverlayAttrs wins over the second, e.g. 0 and X applies
            // X; it is applied last, so it overrides the styles applied above.
            TypedArray themeOverlayTa = context.obtainStyledAttributes(attrs, themeOverlayAttrs);
            int themeOverlay = themeOverlayTa.getResourceId(0, 0);
            int appCompatThemeOverlay = themeOverlayTa.getResourceId(1, 0);
            themeOverlayTa.recycle();
            if (themeOverlay != 0) {
                i = themeOverlay;
            } else if (appCompatThemeOverlay != 0) {
                i = appCompatThemeOverlay;
            }
            if (i != 0) {
                overlayContext.getTheme().applyStyle(i, true);
            }
            return overlayContext;
        }
        return context;
    }

    public static final ConstantValue substituteType(ConstantValue type, AbstractAnnotatedType replacement) {
        // Flexible types are reduced to their lower bound and substituted again.
        if (type instanceof FlexibleType) {
            return substituteType(((FlexibleType) type).getLowerBound(), replacement);
        }
        // A null replacement, or one equal to type, leaves type unchanged.
        if (replacement == null || replacement.equals(type)) {
            return type;
        }
        if (type instanceof AbstractSimpleType) {
            return new EnhancedForWarningsType((AbstractSimpleType) type, replacement);
        }
        if (type instanceof WrappedContent) {
            return new SubstitutedContent((WrappedContent) type, replacement);
        }
        // Any other kind of type goes to Assertions.fail; null is returned if that call returns.
        Assertions.fail();
        return null;
    }

    public static EmojiConfig findEmojiFontProvider(Context context) {
        FontRequestEntry requestEntry;
        // The API 28 helper is picked from Android P on to read the provider package's signing
        // signatures.
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper packageChecker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper();
        PackageManager packageManager = context.getPackageManager();
        AnalyticsSession.require(packageManager, "Package manager required to locate emoji font provider");
        ProviderInfo providerInfo = null;
        // The first provider that passes the check below is used and the loop stops; later matches
        // are ignored.
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ResolveInfo next = iterator.next();
            // only a provider shipped in a system app is trusted
            if (next.providerInfo != null && next.providerInfo.applicationInfo != null && (next.providerInfo.applicationInfo.flags & 1) == 1) {
                providerInfo = next.providerInfo;
                break;
            }
        }
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // Each signature becomes a byte array, and all of them form one certificate set
                // inside a singleton list for the font request.
                Signature[] packageSignatures = packageChecker.getSigningSignatures(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                for (Signature signature : packageSignatures) {
                    arrayList.add(signature.toByteArray());
                }
                requestEntry = new FontRequestEntry(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                requestEntry = null;
            }
        } else {
            requestEntry = null;
        }
        // Null when no request could be built, otherwise an EmojiConfig built around an
        // EmojiFontRequester for the context and request.
        return requestEntry != null ? new EmojiConfig(new EmojiFontRequester(context, requestEntry)) : null;
    }

    public static final ClassFileRef findContributionType(MultiHandler handler, ClassId contributorClass, SemVersion kind) {
        // Returns the data of the instance found for contributorClass and kind, cast to
        // ClassFileRef, or null when none is found.
        MultiHandler found = handler.newInstanceFromClass(contributorClass, kind);
        if (found != null) {
            return (ClassFileRef) found.data;
        }
        return null;
    }

    public static final AbstractAnnotatedType unwrapCapturedType(AbstractAnnotatedType type) {
        // Only flexible types have an upper bound to return; any other type gives null.
        FlexibleType flexibleType = type instanceof FlexibleType ? (FlexibleType) type : null;
        if (flexibleType != null) {
            return flexibleType.getUpperBound();
        }
        return null;
    }

    public static final ConstantValue replaceTypeArgument(ConstantValue type, AbstractAnnotatedType newArgument) {
        // A non-flexible newArgument becomes null here, which substituteType answers by returning
        // type unchanged.
        return substituteType(type, unwrapCapturedType(newArgument));
    }

    public static final String buildQualifiedName(ClassDescriptor descriptor, String topLevelClassFQName) {
        String qualifiedName = StandardNames.rootName;
        FqNameUnsafe fqName = ClassResolver.resolveDescriptor(descriptor).getFqName();
        ClassId classId = StandardNames.getClassId(fqName);
        // Uses the name mapped from the ClassId when one exists, else the descriptor's qualified
        // name, then appends a dot and topLevelClassFQName; e.g. "a.B" and "C" give "a.B.C".
        return (classId != null ? ClassIdMapping.toFqName(classId).asString() : DescriptorUtils.getQualifiedName(descriptor, Logger2.defaultName)) + "." + topLevelClassFQName;
    }

    public static final AbstractAnnotatedType createStarProjection(TypeParameter typeParameter) {
        // Both branches below do the same work and differ only in where the parameters come from:
        // a class takes them from its type constructor, a callable from its own type parameters.
        DeclarationDescriptor declarationDescriptor = typeParameter.getContainingDeclaration();
        if (declarationDescriptor instanceof ClassDeclaration) {
            Iterable parameters = ((ClassDeclaration) declarationDescriptor).getTypeConstructor().getParameters();
            ArrayList arguments = new ArrayList<>(IterablesKt.sizeOrDefault(parameters, 10));
            for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
                TypeConstructor typeConstructor = parameter.getTypeConstructor();
                // Each parameter's type constructor feeds the MapWrapper behind the substitutor.
                arguments.add(typeConstructor);
            }
            List upperBounds = typeParameter.getUpperBounds();
            int flags = ClassResolver.flags;
            ModuleDescriptorRef moduleOf = ContainingModule.moduleOf(typeParameter);
            BuiltInsBase builtInsBase = moduleOf.getDefaultType();
            TypeSubstitutor substitutor = new TypeSubstitutor(new MapWrapper(arguments, 0));
            // Substitutes the first upper bound; CollectionsKt.first throws NoSuchElementException
            // on an empty list, and a null result falls back to the nullable Any type of the
            // module's built-ins.
            AbstractAnnotatedType typeProjection = substitutor.substitute(3, (AbstractAnnotatedType) CollectionsKt.first(upperBounds));
            return typeProjection == null ? builtInsBase.getNullableAnyType() : typeProjection;
        } else if (declarationDescriptor instanceof CallableDescriptor2) {
            Iterable typeParameters = ((CallableDescriptor2) declarationDescriptor).getTypeParameters();
            ArrayList arguments2 = new ArrayList<>(IterablesKt.sizeOrDefault(typeParameters, 10));
            for (TypeParameter parameter : (Iterable<TypeParameter>) typeParameters) {
                TypeConstructor typeConstructor2 = parameter.getTypeConstructor();
                arguments2.add(typeConstructor2);
            }
            List upperBounds2 = typeParameter.getUpperBounds();
            int flags2 = ClassResolver.flags;
            ModuleDescriptorRef moduleOf2 = ContainingModule.moduleOf(typeParameter);
            BuiltInsBase builtInsBase2 = moduleOf2.getDefaultType();
            TypeSubstitutor substitutor2 = new TypeSubstitutor(new MapWrapper(arguments2, 0));
            AbstractAnnotatedType approximatedType = substitutor2.substitute(3, (AbstractAnnotatedType) CollectionsKt.first(upperBounds2));
            return approximatedType == null ? builtInsBase2.getNullableAnyType() : approximatedType;
        } else {
            // Any other containing declaration goes to ThrowHelper.throwIllegalArgument; null is
            // returned if that call returns.
            ThrowHelper.throwIllegalArgument("Unsupported descriptor type to build star projection type based on type parameters of it");
            return null;
        }
    }


    // Moved from AppUtils4: the HTTP status range check, which no code of the project calls.
    public static final boolean isSuccessful(HttpStatus status) {
        int code = status.code;
        // Only 2xx codes pass: 200 and 204 give true, 199 and 300 give false.
        return 200 <= code && code < 300;
    }

}
