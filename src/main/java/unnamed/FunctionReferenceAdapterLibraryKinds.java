/*
 * FunctionReferenceAdapterLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 10 of FunctionReferenceAdapter, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from FunctionReferenceAdapter; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.FunctionReference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.et.reader.masterClass.views.MasterClassLandingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches a two-argument call by callbackKind; the receiver given to the constructor must match
 * the type that the chosen case casts it to, or invoke throws ClassCastException.
 */
public final class FunctionReferenceAdapterLibraryKinds extends FunctionReference implements Function2 {
    // Selects which bound function invoke dispatches to.
    public final int callbackKind;

    /**
     * The reference name and signature always describe compatTransactionCoroutineExecute with
     * arity 2 and flags 1. Only kinds 10 and above, or negative kinds, match a RoomDatabase
     * receiver.
     */
    public FunctionReferenceAdapterLibraryKinds(RoomDatabase helper, int kind) {
        super(2, helper, androidx.room.RoomDatabaseKt.class, "compatTransactionCoroutineExecute",
                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        // callbackKind is final, so a reference keeps the same behaviour for its whole life.
        this.callbackKind = kind;
    }

    /**
     * Each case casts the untyped arguments to its own types; cases with no natural result return
     * Unit.INSTANCE so the call still yields an Object.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.callbackKind) {
            case 0:
                {
                    // Unboxing throws NullPointerException on a null argument, and the cast throws
                    // on a non-Boolean one.
                    boolean booleanValue = (Boolean) first;
                    boolean booleanValue1 = (Boolean) second;
                    ((ViewabilityListener) this.receiver).notifyViewabilityAndSetIsVisible(booleanValue, booleanValue1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.paging.LoadType loadMode = (androidx.paging.LoadType) first;
                    androidx.paging.LoadState setting = (androidx.paging.LoadState) second;
                    // getClass() throws on null, so a missing load type or state fails here,
                    // before setState is reached.
                    loadMode.getClass();
                    setting.getClass();
                    ((androidx.paging.PagedList.LoadStateManager) this.receiver).setState(loadMode, setting);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String text = (String) first;
                    String text1 = (String) second;
                    ((StringPairFunctions) this.receiver).getClass();
                    // combine and combineAlternate are static; the receiver is only null-checked,
                    // so its state has no effect. Kinds 2 and 4 use combine; kinds 3, 5 and 6 use
                    // combineAlternate.
                    return StringPairFunctions.combine(text, text1);
                }
            case 3:
                {
                    String text = (String) first;
                    String text1 = (String) second;
                    ((StringPairFunctions) this.receiver).getClass();
                    return StringPairFunctions.combineAlternate(text, text1);
                }
            case 4:
                {
                    String text = (String) first;
                    String text1 = (String) second;
                    ((StringPairFunctions) this.receiver).getClass();
                    return StringPairFunctions.combine(text, text1);
                }
            case 5:
                {
                    String text = (String) first;
                    String text1 = (String) second;
                    ((StringPairFunctions) this.receiver).getClass();
                    return StringPairFunctions.combineAlternate(text, text1);
                }
            case 6:
                {
                    String text = (String) first;
                    String text1 = (String) second;
                    ((StringPairFunctions) this.receiver).getClass();
                    return StringPairFunctions.combineAlternate(text, text1);
                }
            case 7:
                {
                    ElementDescriptor descriptor = (ElementDescriptor) first;
                    int intValue = ((Number) second).intValue();
                    descriptor.getClass();
                    DescriptorReader receiver = (DescriptorReader) this.receiver;
                    receiver.getClass();
                    boolean skip;
                    // Skip only when the element is required and nullable: for an index whose
                    // element is not optional and whose descriptor is nullable, skip is true; an
                    // optional element or a non-nullable one gives false.
                    if (!descriptor.isOptional(intValue) && descriptor.elementAt(intValue).isNullable()) {
                        skip = true;
                    } else {
                        skip = false;
                    }
                    // The flag is stored on the reader as well as returned, boxed as a Boolean.
                    receiver.skipMissing = skip;
                    return skip;
                }
            case 10:
                {
                    Function1 function = (Function1) first;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
                    // Passes the block and continuation straight to withTransaction, whose result,
                    // possibly the coroutine suspension marker, is returned unchanged.
                    return androidx.room.RoomDatabaseKt.withTransaction((RoomDatabase) this.receiver, function, continuation);
                }
            // Every kind without its own case, such as 9 or a negative kind, ends here and acts
            // like kind 10; placing default before case 8 does not stop kind 8 matching its own
            // case.
            default:
                {
                    Function1 function = (Function1) first;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
                    return androidx.room.RoomDatabaseKt.withTransaction((RoomDatabase) this.receiver, function, continuation);
                }
            case 8:
                {
                    String text = (String) first;
                    String text1 = (String) second;
                    text.getClass();
                    text1.getClass();
                    // The receiver must be a MasterClassLandingFragment attached to a context, and
                    // that context must be a HostActivity, or the casts and null check throw.
                    Fragment receiver = (MasterClassLandingFragment) this.receiver;
                    receiver.getClass();
                    SharedPreferences prefs = AppPreferences.prefs;
                    Context context = receiver.getContext();
                    context.getClass();
                    // The second argument is passed before the first.
                    NavigationHelper.open((HostActivity) context, text1, text);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Lets a caller give its own reference metadata; the metadata plays no part in which case
     * invoke runs, only kind does.
     */
    public FunctionReferenceAdapterLibraryKinds(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.callbackKind = kind;
    }
}
