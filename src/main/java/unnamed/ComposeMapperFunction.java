/*
 * Bundles thirty one-argument functions into a single Lambda class. Each static instance carries a
 * case id from 0 to 29, and invoke switches on that id to choose its behaviour. The cases cover
 * packing and unpacking offsets, checks on callable members and their overrides, setting a
 * semantics flag, formatting survey answer text, reading the night bit of uiMode, and building
 * text-deletion commands from a selection. Others restore scroll state, run a callback, or take an
 * argument and return Unit. Besides its arity, an instance holds only its id, so the shared
 * statics can be reused by any caller.
 */
package unnamed;

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.TextLayoutResult;

import android.content.res.Resources;

import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeMapperFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final ComposeMapperFunction offsetFromPacked;
    public static final ComposeMapperFunction packedFromOffset;
    public static final ComposeMapperFunction typeFromEntity;
    public static final ComposeMapperFunction isPrimitiveEntity;
    public static final ComposeMapperFunction isActionFlag;
    public static final ComposeMapperFunction isNullEntity;
    public static final ComposeMapperFunction hasBuiltinOverride;
    public static final ComposeMapperFunction hasSpecialSignature;
    public static final ComposeMapperFunction setFlag;
    public static final ComposeMapperFunction setFlagUnchecked;
    public static final ComposeMapperFunction describeAnswer;
    public static final ComposeMapperFunction ignorePayload;
    public static final ComposeMapperFunction isNightMode;
    public static final ComposeMapperFunction ignoreFloat;
    public static final ComposeMapperFunction deleteBackward;
    public static final ComposeMapperFunction deleteForward;
    public static final ComposeMapperFunction deleteToPreviousWord;
    public static final ComposeMapperFunction deleteToNextWord;
    public static final ComposeMapperFunction deleteToLineStart;
    public static final ComposeMapperFunction deleteToLineEnd;
    public static final ComposeMapperFunction restoreScrollState;
    public static final ComposeMapperFunction ignoreTextFieldValue;
    public static final ComposeMapperFunction ignoreList;
    public static final ComposeMapperFunction ignoreImeAction;
    public static final ComposeMapperFunction ignoreOtherList;
    public static final ComposeMapperFunction ignoreOtherImeAction;
    public static final ComposeMapperFunction checkLayoutResult;
    public static final ComposeMapperFunction ignoreLayoutResult;
    public static final ComposeMapperFunction invokeCallback;
    public static final ComposeMapperFunction countItems;
    /**
     * Selects the branch in invoke. Any id outside 0 to 28 reaches the default branch, and id 29
     * is the only constructed id that does.
     */
    public final int caseId;

    static {
        // Every instance passes arity 1, matching Function1; the second argument is its case id.
        offsetFromPacked = new ComposeMapperFunction(1, 0);
        packedFromOffset = new ComposeMapperFunction(1, 1);
        typeFromEntity = new ComposeMapperFunction(1, 2);
        isPrimitiveEntity = new ComposeMapperFunction(1, 3);
        isActionFlag = new ComposeMapperFunction(1, 4);
        isNullEntity = new ComposeMapperFunction(1, 5);
        hasBuiltinOverride = new ComposeMapperFunction(1, 6);
        hasSpecialSignature = new ComposeMapperFunction(1, 7);
        setFlag = new ComposeMapperFunction(1, 8);
        setFlagUnchecked = new ComposeMapperFunction(1, 9);
        describeAnswer = new ComposeMapperFunction(1, 10);
        ignorePayload = new ComposeMapperFunction(1, 11);
        isNightMode = new ComposeMapperFunction(1, 12);
        ignoreFloat = new ComposeMapperFunction(1, 13);
        deleteBackward = new ComposeMapperFunction(1, 14);
        deleteForward = new ComposeMapperFunction(1, 15);
        deleteToPreviousWord = new ComposeMapperFunction(1, 16);
        deleteToNextWord = new ComposeMapperFunction(1, 17);
        deleteToLineStart = new ComposeMapperFunction(1, 18);
        deleteToLineEnd = new ComposeMapperFunction(1, 19);
        restoreScrollState = new ComposeMapperFunction(1, 20);
        ignoreTextFieldValue = new ComposeMapperFunction(1, 21);
        ignoreList = new ComposeMapperFunction(1, 22);
        ignoreImeAction = new ComposeMapperFunction(1, 23);
        ignoreOtherList = new ComposeMapperFunction(1, 24);
        ignoreOtherImeAction = new ComposeMapperFunction(1, 25);
        checkLayoutResult = new ComposeMapperFunction(1, 26);
        ignoreLayoutResult = new ComposeMapperFunction(1, 27);
        invokeCallback = new ComposeMapperFunction(1, 28);
        countItems = new ComposeMapperFunction(1, 29);
    }

    public ComposeMapperFunction(int arity, int id) {
        super(arity);
        this.caseId = id;
    }

    /**
     * Casts obj to the type its case expects, so a different type throws ClassCastException.
     * Several cases return null or Unit rather than a computed value.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Unpacks a PackedOffset into a Vector2 from its x and y.
                long packed = ((PackedOffset) obj).packedValue;
                Vector2 vector;
                // An unspecified packed value maps to VectorConstants.UNSPECIFIED instead of
                // having its coordinates read.
                if (OffsetUtils.isSpecified(packed)) {
                    vector = new Vector2(PackedOffset.getX(packed), PackedOffset.getY(packed));
                } else {
                    vector = VectorConstants.UNSPECIFIED;
                }
                return vector;
            }
            case 1: {
                Vector2 vector = (Vector2) obj;
                // The inverse of case 0: packs the vector's two components back into a
                // PackedOffset.
                return new PackedOffset(OffsetUtils.pack(vector.v1, vector.v2));
            }
            case 2:
                // If getReceiverParameter returns null, the chained getType throws
                // NullPointerException.
                return ((CallableMember) obj).getReceiverParameter().getType();
            case 3: {
                TypeValue value = (TypeValue) obj;
                // Returns a boxed true only when the value is a LiteralTypeValue.
                return value instanceof LiteralTypeValue;
            }
            case 4: {
                // Takes the placement scope, places nothing and returns Unit.
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 5:
                // Unwraps the member through MemberLookup and returns the MemberFlags test on the
                // result.
                return MemberFlags.test(MemberLookup.unwrap((CallableMember) obj));
            case 6: {
                FunctionMember function = (FunctionMember) obj;
                // True only for a builtin member whose first overridden member matches an
                // OverridePredicate built from this function and 11. The && skips the override
                // search for non-builtins.
                return BuiltinChecks.isBuiltinMember(function)
                        && MemberLookup.firstOverridden(function, new OverridePredicate(function, 11)) != null;
            }
            case 7: {
                CallableMember member = (CallableMember) obj;
                // Returns false early unless the member is builtin and its name is in
                // SpecialSignatures.names. Later checks also need a builtin override and a
                // signature that can be computed.
                if (!BuiltinChecks.isBuiltinMember(member)
                        || !SpecialSignatures.names.contains(member.getName())) {
                    return false;
                }
                CallableMember overridden = MemberLookup.firstOverridden(member, MemberFilters.BUILTIN_OVERRIDE);
                if (overridden == null) {
                    return false;
                }
                String signature = SignatureComputer.compute(overridden);
                if (signature == null) {
                    return false;
                }
                if (!SpecialSignatures.signatures.contains(signature)) {
                    SignatureKind kind = (SignatureKind) MapLookup.getValue(SpecialSignatures.signatureKinds, signature);
                }
                // Reaching this line means every earlier check passed.
                return true;
            }
            // Cases 8 and 9 behave the same: each sets SemanticsKeys.flag to true on the receiver
            // and returns Unit.
            case 8:
                ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj).set(SemanticsKeys.flag, Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj).set(SemanticsKeys.flag, Boolean.TRUE);
                return Unit.INSTANCE;
            case 10: {
                SurveyAnswer answer = (SurveyAnswer) obj;
                // Passes answerType, the separator ": " and content to Texts.concat, in that
                // order.
                return Texts.concat(answer.answerType, ": ", answer.content);
            }
            case 11: {
                Object payload = (Object) obj;
                return Unit.INSTANCE;
            }
            case 12:
                // Keeps the uiMode bits under mask 48 and returns true only when they equal 32.
                // For example, 33 & 48 = 32 gives true, and 17 & 48 = 16 gives false.
                if ((((Resources) obj).getConfiguration().uiMode & 48) == 32) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 13:
                ((Number) obj).floatValue();
                return Unit.INSTANCE;
            case 14: {
                TextEditBuffer buffer = (TextEditBuffer) obj;
                // The low 32 bits of selection, cast to int, are the cursor offset used by cases
                // 14 to 19.
                long selection = buffer.selection;
                // The backward length is the cursor minus the preceding break. For example, cursor
                // 10 with a break at 9 deletes 1 character before the cursor.
                int length = (int) (selection & 4294967295L)
                        - androidx.compose.foundation.text.StringHelpers_androidKt.findPrecedingBreak(buffer.value.text, (int) (selection & 4294967295L));
                return new DeleteSurroundingTextCommand(length, 0);
            }
            case 15: {
                TextEditBuffer buffer = (TextEditBuffer) obj;
                String text = buffer.value.text;
                long selection = buffer.selection;
                // Looks for the next break after the cursor.
                int next = androidx.compose.foundation.text.StringHelpers_androidKt.findFollowingBreak(text, (int) (selection & 4294967295L));
                // A result of -1 yields null instead of a command. Otherwise it deletes next minus
                // the cursor after the cursor, for example 12 - 10 = 2.
                if (next != -1) {
                    return new DeleteSurroundingTextCommand(0, next - (int) (buffer.selection & 4294967295L));
                }
                return null;
            }
            case 16: {
                TextEditBuffer buffer = (TextEditBuffer) obj;
                Number previous = buffer.previousWordOffset();
                // A null previous-word offset yields null. Otherwise it deletes the cursor minus
                // that offset before the cursor, for example 10 - 4 = 6.
                if (previous != null) {
                    return new DeleteSurroundingTextCommand((int) (buffer.selection & 4294967295L) - previous.intValue(), 0);
                }
                return null;
            }
            case 17: {
                TextEditBuffer buffer = (TextEditBuffer) obj;
                Number next = buffer.nextWordOffset();
                // A null next-word offset yields null. Otherwise it deletes that offset minus the
                // cursor after the cursor, for example 15 - 10 = 5.
                if (next != null) {
                    return new DeleteSurroundingTextCommand(0, next.intValue() - (int) (buffer.selection & 4294967295L));
                }
                return null;
            }
            case 18: {
                TextEditBuffer buffer = (TextEditBuffer) obj;
                // offsetMapping converts between text offsets and layout offsets in both
                // directions.
                RangeClamp rangeClamp = buffer.offsetMapping;
                TextLayoutResult layout = buffer.layoutResult;
                Number lineStart;
                // Maps the selection start forward into layout space, finds that line's start in
                // the layout, and maps it back. Without a layout result there is no line start,
                // and null is returned.
                if (layout != null) {
                    lineStart = rangeClamp.mapBack(layout.getLineStart(
                            layout.getLineForOffset(rangeClamp.mapForward(TextRange.start(buffer.selection)))));
                } else {
                    lineStart = null;
                }
                if (lineStart != null) {
                    // Deletes backward from the cursor to the line start; for example, cursor 25
                    // on a line starting at 20 removes 5 characters.
                    return new DeleteSurroundingTextCommand((int) (buffer.selection & 4294967295L) - lineStart.intValue(), 0);
                }
                return null;
            }
            case 19: {
                TextEditBuffer buffer = (TextEditBuffer) obj;
                Number lineEnd = buffer.lineEndOffset();
                // A null line end yields null. Otherwise it deletes forward from the cursor to the
                // line end, for example 30 - 25 = 5.
                if (lineEnd != null) {
                    return new DeleteSurroundingTextCommand(0, lineEnd.intValue() - (int) (buffer.selection & 4294967295L));
                }
                return null;
            }
            case 20: {
                // Expects a list with at least two elements: index 0 a Float position, and index 1
                // a Boolean that picks Vertical when true and Horizontal when false. A shorter
                // list throws IndexOutOfBoundsException.
                List list = (List) obj;
                Object vertical = list.get(1);
                Orientation2 orientation = ((Boolean) vertical).booleanValue() ? Orientation2.Vertical : Orientation2.Horizontal;
                Object position = list.get(0);
                float floatValue = (Float) position;
                return new ScrollAxisState(orientation, floatValue);
            }
            // Cases 21 to 27 only cast their argument (23 and 25 also read its hashCode) and
            // return Unit.
            case 21: {
                TextFieldValue newValue = (TextFieldValue) obj;
                return Unit.INSTANCE;
            }
            case 22: {
                List it = (List) obj;
                return Unit.INSTANCE;
            }
            case 23: {
                int action = ((ImeAction) obj).hashCode();
                return Unit.INSTANCE;
            }
            case 24: {
                List it = (List) obj;
                return Unit.INSTANCE;
            }
            case 25: {
                int action = ((ImeAction) obj).hashCode();
                return Unit.INSTANCE;
            }
            case 26: {
                TextLayoutResult it = (TextLayoutResult) obj;
                return Unit.INSTANCE;
            }
            case 27: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                return Unit.INSTANCE;
            }
            // Runs the given zero-argument function, discards its result and returns Unit.
            case 28:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default: {
                // Every id without its own case ends up here, treating the argument as a
                // ProtoBuf.Type (a kotlin metadata type).
                kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type proto = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type) obj;
                // The argument count is returned as a boxed Integer.
                return proto.getArgumentCount();
            }
        }
    }
}
