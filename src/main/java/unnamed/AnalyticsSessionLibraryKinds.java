/*
 * AnalyticsSessionLibraryKinds: members of AnalyticsSession that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from AnalyticsSession; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import android.content.pm.ModuleInfo;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DtbDeviceDataRetriever;
import com.et.reader.application.ETApplication;
import com.et.reader.models.NavigationControl;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Static helpers of unrelated kinds: ad-slot sizes and formats, pooled query objects, constraint
 * pinning for one child widget, descriptor factories, and a future linked to its completer.
 */
public final class AnalyticsSessionLibraryKinds {
    /**
     * Maps the format's ordinal to a width: 0 gives 320, 1 gives 300, 2 gives 728, 3 gives 728 on
     * a tablet and 320 otherwise, and 5 gives 320. Ordinal 4 or any other value gives 9999. A null
     * format throws NullPointerException, which is caught as a RuntimeException, logged, and also
     * answered with 9999.
     */
    public static int getWidthForFormat(SlotFormat adFormat) {
        try {
            switch (adFormat.ordinal()) {
                case 0:
                    return 320;
                case 1:
                    return 300;
                case 2:
                    return 728;
                case 3:
                    // The tablet check runs on every call, so its answer can differ from one call
                    // to the next.
                    return DtbDeviceDataRetriever.isTablet()
                            ? 728
                            : 320;
                case 5:
                    return 320;
                default:
                    return 9999;
            }
        } catch (RuntimeException exception) {
            ConnectionFactory2.log(1, 1, "Error on getting width dimension from ApsAdFormat", exception);
        }
        return 9999;
    }

    /**
     * Both conditions must hold: the descriptor's kind must be 4 and its container must be of kind
     * 3.
     */
    public static boolean isSpecialSlot(CallableDescriptor2 callableDescriptor) {
        return callableDescriptor.getKind() == 4
                && ContainingModule.isOfKind(callableDescriptor.getContainer(), 3);
    }

    /**
     * Looks through exactly one level of FlexibleTypeBounds wrapping; a FormattedSource nested any
     * deeper is not recognised.
     */
    public static final boolean isFormattedSourceType(AbstractAnnotatedType abstractAnnotatedType) {
        UnwrappedValue unwrap = abstractAnnotatedType.unwrap();
        return unwrap instanceof FormattedSource
                || (unwrap instanceof FlexibleTypeBounds
                && ((FlexibleTypeBounds) unwrap).getWrapped() instanceof FormattedSource);
    }

    /**
     * Takes the pooled SupportQuery whose key is the smallest one at or above the requested
     * capacity. For example, with keys 5 and 10 in the pool and capacity 7, entry 10 is removed
     * and returned, and its capacity field is reset to 7. If no such entry exists, a new object is
     * built.
     */
    public static SupportQuery obtain(int capacity, final String query) {
        // Calling getClass on a null query throws NullPointerException before the pool is touched.
        query.getClass();
        final TreeMap<Integer, SupportQuery> queries = SupportQuery.pool;
        // The pool's lock is held only for the lookup and removal; a new object is constructed
        // outside it.
        synchronized (queries) {
            final var entry = queries.ceilingEntry(capacity);
            if (entry != null) {
                // Removing the entry before returning it ensures two callers never receive the
                // same pooled object.
                queries.remove(entry.getKey());
                final var sqLiteQuery = entry.getValue();
                sqLiteQuery.getClass();
                sqLiteQuery.query = query;
                sqLiteQuery.capacity = capacity;
                return sqLiteQuery;
            }
        }
        final var sqLiteQuery = new SupportQuery(capacity);
        sqLiteQuery.query = query;
        sqLiteQuery.capacity = capacity;
        return sqLiteQuery;
    }

    /**
     * Pins the child to the container's edges on each axis where the child's
     * dimension behaviour is 4 and the container's is not 2.
     *
     * @param system is the ConstraintSolver
     * @param child  is the widget to resolve
     */
    public static void applyWrapConstraints(ConstraintLayoutWidget layout, ConstraintSolver system, LayoutWidget child) {
        // Both resolutions are reset to -1 first, so an axis that is not pinned below reports -1.
        child.horizontalResolution = -1;
        WidgetAnchor baseline = child.baselineAnchor;
        int[] childBehaviours = child.dimensionBehaviors;
        WidgetAnchor bottom = child.bottomAnchor;
        WidgetAnchor top = child.topAnchor;
        WidgetAnchor right = child.rightAnchor;
        WidgetAnchor left = child.leftAnchor;
        child.verticalResolution = -1;
        int[] constraintBehaviour = layout.dimensionBehaviors;
        // For example, a container width of 400 with a left margin of 10 and a right margin of 20
        // fixes left at 10 and right at 380, setting x to 10 and width to 370; the width is raised
        // to minWidth if it comes out smaller.
        if (constraintBehaviour[0] != 2 && childBehaviours[0] == 4) {
            int leftMargin = left.margin;
            int width = layout.getWidth() - right.margin;
            left.solverVariable = system.createVariable(left);
            right.solverVariable = system.createVariable(right);
            system.addEquality(left.solverVariable, leftMargin);
            system.addEquality(right.solverVariable, width);
            child.horizontalResolution = 2;
            child.x = leftMargin;
            child.width = width - leftMargin;
            if (child.width < child.minWidth) {
                child.width = child.minWidth;
            }
        }
        // Vertical counterpart of the horizontal step, using the top and bottom margins against
        // the container's height and clamping to minHeight.
        if (constraintBehaviour[1] != 2 && childBehaviours[1] == 4) {
            int topMargin = top.margin;
            int height = layout.getHeight() - bottom.margin;
            top.solverVariable = system.createVariable(top);
            bottom.solverVariable = system.createVariable(bottom);
            system.addEquality(top.solverVariable, topMargin);
            system.addEquality(bottom.solverVariable, height);
            // The baseline is pinned to the top margin plus baselineDistance only when that
            // distance is positive or the child's visibility is 8.
            if (child.baselineDistance > 0 || child.visibility == 8) {
                baseline.solverVariable = system.createVariable(baseline);
                system.addEquality(baseline.solverVariable, topMargin + child.baselineDistance);
            }
            child.verticalResolution = 2;
            child.y = topMargin;
            child.height = height - topMargin;
            if (child.height < child.minHeight) {
                child.height = child.minHeight;
            }
        }
    }

    /**
     * A null TopicList fails through throwNotNullViolation(33), while a null type yields null
     * without building any descriptor. The receiver's label comes from i.
     */
    public static ReceiverDescriptor createType(CallableOwner owner, AbstractAnnotatedType abstractAnnotatedType, final DeclarationName name, TopicList TopicList, int i) {
        if (TopicList == null) {
            throwNotNullViolation(33);
            throw null;
        }
        if (abstractAnnotatedType == null) {
            return null;
        }
        return new ReceiverDescriptor(owner, new ContextReceiverValue(owner, abstractAnnotatedType, name), TopicList, ReceiverLabel.of(i));
    }

    /**
     * Delegates to createEntry with the flag set to true and the descriptor's own source.
     */
    public static ClassLoaderHolder createDefaultEntry(ProtoDescriptor protoDescriptor, TopicList TopicList) {
        if (protoDescriptor == null) {
            throwNotNullViolation(13);
            throw null;
        }
        return createEntry(protoDescriptor, TopicList, true, protoDescriptor.getSource());
    }

    /**
     * Parameter annotations are always the EMPTY list; a null descriptor or a null source each
     * fail with their own violation code.
     */
    public static SetterHolder createEntryWithType(ProtoDescriptor protoDescriptor, TopicList TopicList) {
        EmptyTopicList TopicList2 = CoroutineContextKey.EMPTY;
        if (protoDescriptor == null) {
            throwNotNullViolation(0);
            throw null;
        }
        ModuleInfo source = protoDescriptor.getSource();
        if (source == null) {
            throwNotNullViolation(6);
            throw null;
        }
        return createEntryFull(protoDescriptor, TopicList, TopicList2, true, protoDescriptor.getVisibility(), source);
    }

    /**
     * Returns null when the module has no classifier for ENUM_ENTRIES. Otherwise builds a property
     * whose type is that classifier's constructor applied to one argument, the class's default
     * type, together with its getter.
     */
    public static PropertyHolder createDefaultConstructor(ClassDeclaration j) {
        if (j == null) {
            throwNotNullViolation(26);
            throw null;
        }
        final ModuleHolder module = ContainingModule.getModule(j);
        ClassifierDescriptor classifierDescriptor = DescriptorLookup.findClassifier(module, KnownNames.ENUM_ENTRIES);
        if (classifierDescriptor == null) {
            return null;
        }
        EmptyTopicList TopicList = CoroutineContextKey.EMPTY;
        CallableKind visibility = CallableKinds.DEFAULT;
        final PropertyHolder property = PropertyHolder.create(j, 1, visibility, false, KotlinPackages.ENTRIES, 4, j.getSource());
        final ClassLoaderHolder createdEntry = new ClassLoaderHolder(property, TopicList, 1, visibility, false, false, false, 4, null, j.getSource());
        // The getter must be attached to the property before the property's type is set; its
        // return type is then copied from the property further down.
        property.initialize(createdEntry, null, null, null);
        // These getClass calls throw NullPointerException on a null value and serve only as
        // non-null checks.
        IndexedHolder.Companion.getClass();
        final IndexedHolder attributes = IndexedHolder.EMPTY;
        TypeConstructor constructor = classifierDescriptor.getConstructor();
        List<PairItem> list = Collections.singletonList(new PairItem(j.getDefaultType()));
        attributes.getClass();
        constructor.getClass();
        list.getClass();
        List emptyList = Collections.EMPTY_LIST;
        property.setType(DescriptorLookup.createSimpleType(attributes, constructor, list, false), emptyList, null, null, emptyList);
        // Runs after setType so that the getter receives the property's final return type.
        createdEntry.initializeReturnType(property.getReturnType());
        return property;
    }

    /**
     * Builds a valueOf function with a single parameter named value, typed as the module's
     * built-in String, that returns the enum's default type.
     */
    public static FunctionHolder createValueOfMethod(ClassDeclaration enumClass) {
        if (enumClass == null) {
            throwNotNullViolation(24);
            throw null;
        }
        EmptyTopicList TopicList = CoroutineContextKey.EMPTY;
        final FunctionHolder function = FunctionHolder.create(enumClass, KotlinPackages.VALUE_OF, 4, enumClass.getSource());
        final DeclarationName valueName = DeclarationName.identifier("value");
        // reading the field makes sure its class is initialized
        int marker = ModuleDefaults.marker;
        final ModuleHolder module = ContainingModule.getModule(enumClass);
        final AbstractSimpleType stringType = module.getBuiltIns().getStringType();
        final ModuleInfo source = enumClass.getSource();
        final ValueParameterImpl valueParameter = new ValueParameterImpl(function, null, 0, TopicList, valueName, stringType, false, false, false, null, source);
        List TypeParameterDescriptors = Collections.EMPTY_LIST;
        return function.initialize(null, null, TypeParameterDescriptors, TypeParameterDescriptors, Collections.singletonList(valueParameter), enumClass.getDefaultType(), 1, CallableKinds.DEFAULT);
    }

    /**
     * Builds a values function with no parameters that returns an array of the class's default
     * type.
     */
    public static FunctionHolder createValuesMethod(ClassDeclaration j) {
        if (j == null) {
            throwNotNullViolation(22);
            throw null;
        }
        FunctionHolder function = FunctionHolder.create(j, KotlinPackages.VALUES, 4, j.getSource());
        List TypeParameterDescriptors = Collections.EMPTY_LIST;
        // reading the field makes sure its class is initialized
        int marker = ModuleDefaults.marker;
        final ModuleHolder module = ContainingModule.getModule(j);
        return function.initialize(null, null, TypeParameterDescriptors, TypeParameterDescriptors, TypeParameterDescriptors, module.getBuiltIns().getArrayType(j.getDefaultType()), 1, CallableKinds.DEFAULT);
    }

    /**
     * A null type yields null; otherwise the result is an extension receiver for the owner.
     */
    public static ReceiverDescriptor createWithDefault(CallableOwner owner, AbstractAnnotatedType abstractAnnotatedType, TopicList TopicList) {
        if (abstractAnnotatedType == null) {
            return null;
        }
        return new ReceiverDescriptor(owner, new ExtensionReceiverValue(owner, abstractAnnotatedType), TopicList);
    }

    /**
     * Each null argument fails with its own code from 17 to 19; otherwise the descriptor's own
     * modality and visibility are used, and the flag is passed through.
     */
    public static ClassLoaderHolder createEntry(ProtoDescriptor protoDescriptor, TopicList TopicList, boolean z, ModuleInfo moduleInfo) {
        if (protoDescriptor == null) {
            throwNotNullViolation(17);
            throw null;
        }
        if (TopicList == null) {
            throwNotNullViolation(18);
            throw null;
        }
        if (moduleInfo == null) {
            throwNotNullViolation(19);
            throw null;
        }
        return new ClassLoaderHolder(protoDescriptor, TopicList, protoDescriptor.getModality(), protoDescriptor.getVisibility(), z, false, false, 1, null, moduleInfo);
    }

    /**
     * Like createEntry, but the visibility is supplied by the caller rather than taken from the
     * descriptor, and the result also receives a setter parameter.
     */
    public static SetterHolder createEntryFull(ProtoDescriptor protoDescriptor, TopicList TopicList, TopicList TopicList2, boolean z, CallableKind visibility, ModuleInfo moduleInfo) {
        if (protoDescriptor == null) {
            throwNotNullViolation(7);
            throw null;
        }
        if (TopicList == null) {
            throwNotNullViolation(8);
            throw null;
        }
        if (TopicList2 == null) {
            throwNotNullViolation(9);
            throw null;
        }
        if (visibility == null) {
            throwNotNullViolation(10);
            throw null;
        }
        if (moduleInfo == null) {
            throwNotNullViolation(11);
            throw null;
        }
        final var classLoaderHolder = new SetterHolder(protoDescriptor, TopicList, protoDescriptor.getModality(), visibility, z, false, false, 1, null, moduleInfo);
        // The parameter is created after the holder because it is built from that holder, using
        // the descriptor's type and TopicList2.
        classLoaderHolder.parameter = SetterHolder.createParameter(classLoaderHolder, protoDescriptor.getType(), TopicList2);
        return classLoaderHolder;
    }


    /**
     * Returns the actual ad height from ApsAdFormat
     */
    public static int getAdHeight(SlotFormat adFormat) {
        // Pairs with getWidthForFormat ordinal for ordinal; for example, ordinal 0 gives 320 by 50
        // and ordinal 3 on a tablet gives 728 by 90. Failures, including a null format, give 9999.
        try {
            switch (adFormat.ordinal()) {
                case 0:
                    return 50;
                case 1:
                    return 250;
                case 2:
                    return 90;
                case 3:
                    return DtbDeviceDataRetriever.isTablet()
                            ? 90
                            : 50;
                case 5:
                    return 480;
                default:
                    return 9999;
            }
        } catch (RuntimeException exception) {
            ConnectionFactory2.log(1, 1, "Error on getting height from ApsAdFormat", exception);
        }
        return 9999;
    }


    //Return the ad format matching the given height, width and ad type
    public static SlotFormat getAdFormat(int height, int width, final AdType adType) {
        // A null adType returns null. DISPLAY matches only the exact sizes 320x50, 300x250 and
        // 728x90, so a 320x480 request, for example, gives null. INTERSTITIAL and VIDEO ignore
        // size, and any other type falls out of the switch to null.
        if (adType != null) {
            try {
                switch (adType) {
                    case DISPLAY:
                        if (height == 50 && width == 320) {
                            return SlotFormat.BANNER;
                        } else if (height == 250 && width == 300) {
                            return SlotFormat.MREC;
                        } else if (height == 90 && width == 728) {
                            return SlotFormat.LEADERBOARD;
                        }
                        return null;
                    case INTERSTITIAL:
                    case VIDEO:
                        return SlotFormat.INTERSTITIAL;
                }
            } catch (RuntimeException exception) {
                ConnectionFactory2.log(1, 1, "Error on getting AdFormat", exception);
            }
        }
        return null;
    }

    /**
     * Links the completer and future to each other before the task runs. The tag defaults to the
     * task's class and is replaced by any non-null value that attachCompleter returns.
     */
    public static WeakOwnerFuture createFuture(FutureResolver task) {
        final FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        final WeakOwnerFuture weakOwnerFuture = new WeakOwnerFuture(completer);
        completer.future = weakOwnerFuture;
        completer.tag = task.getClass();
        try {
            final Object call = task.attachCompleter(completer);
            if (call != null)
                completer.tag = call;
        } catch (Exception ex) {
            // An exception thrown by attachCompleter is not propagated; it is instead stored as
            // the failure of the returned future.
            weakOwnerFuture.delegate.setException(ex);
        }
        return weakOwnerFuture;
    }

}
