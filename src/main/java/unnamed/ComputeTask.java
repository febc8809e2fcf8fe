/*
 * Wraps six unrelated deferred actions in one zero-argument function object, chosen by the kind
 * field and fed by the receiver and argument fields. invoke casts both fields to the types its
 * case expects. Kind 0 opens shared preferences, kind 1 computes a packed on-screen position next
 * to a text selection, kind 2 opens a link annotation's URL, and kind 3 builds a type-substituted
 * constructor descriptor for a type alias. Kind 4 and any other kind remove a listener or an
 * observer. The fields are final and set once by a constructor, so each invoke call repeats the
 * same action.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acts as a Function0, so invoke takes no arguments and reads everything from the three final
 * fields.
 */
public final class ComputeTask extends Lambda implements Function0 {
    /**
     * Values 0 to 4 each have their own case, and any other value falls to the default branch,
     * which removes a lifecycle observer.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Fixes kind 2: the receiver is the annotation range and the argument is the handler that
     * opens URLs.
     */
    public ComputeTask(LinkScope scope, AnnotationRange range, ColorScheme2 uriHandler) {
        super(0);
        this.kind = 2;
        this.receiver = range;
        this.argument = uriHandler;
    }

    /**
     * The caller must pair the kind with receiver and argument objects of the types that case
     * casts to, otherwise invoke throws ClassCastException.
     */
    public ComputeTask(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReceiverParameter dispatchReceiver = null;
        // Stays null unless a case assigns it, so kind 1's fail path and kind 3 without a
        // substitutor both return null.
        Object result = null;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    // The receiver is the Context and the argument is the preferences file name;
                    // MODE_PRIVATE limits the file to this app.
                    SharedPreferences sharedPreferences = ((Context) receiver).getSharedPreferences((String) argument, Context.MODE_PRIVATE);
                    return sharedPreferences;
                }
            case 1:
                {
                    ActionTarget actionTarget = (ActionTarget) receiver;
                    // The high 32 bits of this packed size are later read as an int and halved to
                    // give a horizontal tolerance.
                    long packedSize = ((ImageSize2) ((ValueHolder) argument).getValue()).packedSize;
                    TimeRange timeRange = actionTarget.latestTimestamp();
                    long position;
                    // Each check that fails falls out of this labelled block to the
                    // unspecified-position assignment, and only the fully computed path leaves by
                    // break.
                    found: {
                        if (timeRange != null) {
                            long packedValue = timeRange.packedValue;
                            FieldState textFieldState = actionTarget.textFieldState;
                            AnnotatedText annotatedText;
                            if (textFieldState != null) {
                                annotatedText = textFieldState.value.annotatedString;
                            } else {
                                annotatedText = null;
                            }
                            // A missing field state or empty text gives the unspecified position.
                            if (annotatedText != null && annotatedText.text.length() != 0) {
                                SelectionHandleType selectionHandleType = (SelectionHandleType) ((androidx.compose.runtime.MutableState) actionTarget.selectionMode).getValue();
                                int handleIndex;
                                // A null selection mode maps to -1, which also leads to the
                                // unspecified position.
                                if (selectionHandleType == null) {
                                    handleIndex = -1;
                                } else {
                                    handleIndex = SwitchMapHolder2.$SwitchMap$unnamed$SelectionHandleType[selectionHandleType.ordinal()];
                                }
                                if (handleIndex != -1) {
                                    long offset;
                                    // Indices 1 and 2 take the high 32 bits of the packed
                                    // selection and index 3 the low 32 bits; for example
                                    // 0x0000000500000009 gives 5 or 9. Any other index calls
                                    // ComputeTest.fail() and returns null.
                                    if (handleIndex != 1 && handleIndex != 2) {
                                        if (handleIndex != 3) {
                                            ComputeTest.fail();
                                            return result;
                                        }
                                        long packed = actionTarget.selection().packed;
                                        int rangeMarker = RangeDefaults.marker;
                                        offset = packed & 0xffffffffL;
                                    } else {
                                        long packed = actionTarget.selection().packed;
                                        int rangeMarker = RangeDefaults.marker;
                                        offset = packed >> 32;
                                    }
                                    int rawOffset = (int) offset;
                                    FieldState layoutState = actionTarget.textFieldState;
                                    if (layoutState != null) {
                                        LayoutResultProxy layoutResult = layoutState.layoutResult();
                                        if (layoutResult != null) {
                                            FieldState textState = actionTarget.textFieldState;
                                            if (textState != null) {
                                                AnnotatedText text = textState.value.annotatedString;
                                                if (text != null) {
                                                    // Maps the selection offset into transformed-text
                                                    // space, then clamps it to [0, length] so
                                                    // getLineForOffset gets a valid offset; with a
                                                    // length of 10, a mapped 12 becomes 10.
                                                    int clampInt = MathUtils2.clampInt(actionTarget.offsetMapping.originalToTransformed(rawOffset), 0, text.text.length());
                                                    float x = TimeRange.getX(layoutResult.toLayoutPosition(packedValue));
                                                    TextLayoutData textLayout = layoutResult.result;
                                                    int lineForOffset = textLayout.getLineForOffset(clampInt);
                                                    ParagraphLayout paragraphs = textLayout.paragraphs;
                                                    float lineLeft = textLayout.getLineLeft(lineForOffset);
                                                    float lineRight = textLayout.getLineRight(lineForOffset);
                                                    // Takes min and max because the code does not assume
                                                    // lineLeft is below lineRight. The pointer's x is
                                                    // then clamped into the line's horizontal span.
                                                    float clampedX = MathUtils2.clampFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                    // Accepts when the size is zero or x lies within
                                                    // half the width of the line span. For example, a
                                                    // width of 41 gives a tolerance of 20 by int
                                                    // division. With a line spanning 0 to 100 and x =
                                                    // 130, the clamped x is 100 and the distance 30
                                                    // exceeds 20, so the result is unspecified.
                                                    if (ImageSize2.sizesEqual(packedSize, 0L) || !(Math.abs(x - clampedX) > (int) (packedSize >> 32) / 2)) {
                                                        // The vertical midpoint is top + (bottom - top) / 2,
                                                        // so a line from 40 to 60 gives 50.
                                                        float lineTop = paragraphs.getLineTop(lineForOffset);
                                                        // horizontally clamped x, vertically centred on the line
                                                        position = AtomicHelperBase.pack(clampedX, (paragraphs.getLineBottom(lineForOffset) - lineTop) / 2.0F + lineTop);
                                                        break found;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // unspecified position
                        position = 9205357640488583168L;
                    }
                    // Case 1 always returns a TimeRange, either around the computed packed point
                    // or around the unspecified constant.
                    result = new TimeRange(position);
                    return result;
                }
            case 2:
                {
                    SourceProvider annotation = (SourceProvider) ((AnnotationRange) receiver).provider;
                    ColorScheme2 uriHandler = (ColorScheme2) argument;
                    if (annotation instanceof UrlLinkAnnotation) {
                        try {
                            // Only URL link annotations are opened, and an
                            // IllegalArgumentException from openUrl is swallowed. Case 2 returns
                            // Unit in every case.
                            uriHandler.openUrl(((UrlLinkAnnotation) annotation).url);
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Object companion = AliasedConstructor.companion;
                    AliasedConstructor aliasedConstructor = (AliasedConstructor) receiver;
                    AliasDescriptor typeAlias = aliasedConstructor.typeAlias;
                    StorageProvider storageManager = aliasedConstructor.storageManager;
                    AliasDescriptor originalTypeAlias = aliasedConstructor.typeAlias;
                    ClassConstructor classConstructor = (ClassConstructor) argument;
                    AnnotationSet annotations = classConstructor.getAnnotations();
                    int memberKind = classConstructor.getKind();
                    if (memberKind == 0) {
                        throw null;
                    }
                    SourceInfo source = ((DeclarationBase) typeAlias).getSource();
                    // Builds the new descriptor from the alias, its storage manager, the wrapped
                    // class constructor, its annotations and kind, and the alias's source.
                    FunctionDescriptorBase substituted = new AliasedConstructor(storageManager, originalTypeAlias, classConstructor, aliasedConstructor, annotations, memberKind, source);
                    AliasDescriptorBase aliasBase = (AliasDescriptorBase) typeAlias;
                    Substitutor substitutor;
                    // Without a class descriptor on the alias there is no substitutor, and the
                    // case returns null.
                    if (aliasBase.getClassDescriptor() == null) {
                        substitutor = null;
                    } else {
                        substitutor = Substitutor.create(aliasBase.getExpandedType());
                    }
                    if (substitutor != null) {
                        ReceiverParameter receiverParameter = classConstructor.dispatchReceiver;
                        if (receiverParameter != null) {
                            // The dispatch receiver stays null when the class constructor has
                            // none. Otherwise it is rewritten through the alias's expanded type.
                            dispatchReceiver = receiverParameter.substitute(substitutor);
                            result = dispatchReceiver;
                        }
                        Iterable contextReceivers = classConstructor.getContextReceivers();
                        // Pre-sizes the list from the iterable's size, or 10 when no size is
                        // known.
                        int capacity = CollectionUtils.sizeOrDefault(contextReceivers, 10);
                        ArrayList arrayList = new ArrayList<>(capacity);
                        for (ReceiverParameter contextReceiver : (Iterable<ReceiverParameter>) contextReceivers) {
                            arrayList.add(contextReceiver.substitute(substitutor));
                        }
                        List declaredTypeParameters = aliasBase.getDeclaredTypeParameters();
                        List valueParameters = aliasedConstructor.getValueParameters();
                        TypeRef returnType = aliasedConstructor.returnType;
                        // Initialises with the substituted receivers, the alias's declared type
                        // parameters, the aliased constructor's value parameters and return type,
                        // and the alias's visibility.
                        substituted.initialize(null, dispatchReceiver, arrayList, declaredTypeParameters, valueParameters, returnType, 1, aliasBase.visibility);
                        result = substituted;
                    }
                    return result;
                }
            case 4:
                ((Disposable) receiver).removeOnAttachStateChangeListener((AttachStateListener) argument);
                return Unit.INSTANCE;
            default:
                ((androidx.lifecycle.Lifecycle) receiver).removeObserver((LifecycleDispatcher) argument);
                return Unit.INSTANCE;
        }
    }
}
