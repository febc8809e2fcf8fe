/*
 * Kotlin two-argument function object whose invoke behaviour is chosen by callbackKind. Kind 9
 * treats its two strings as the subject and body of a plain-text share, started through a system
 * chooser from the bound MasterClassLandingFragment. Every other kind runs a Room transaction on
 * the bound RoomDatabase with the given block and continuation. Both paths cast the receiver held
 * by FunctionReference, so the receiver type must match the kind.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.FunctionReference;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.et.reader.masterClass.views.MasterClassLandingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionReferenceAdapter extends FunctionReference implements Function2 {
    // Selects which bound function invoke dispatches to.
    public final int callbackKind;

    /**
     * The reference name and signature always describe compatTransactionCoroutineExecute with
     * arity 2 and flags 1. Only kinds 10 and above, or negative kinds, match a RoomDatabase
     * receiver.
     */
    public FunctionReferenceAdapter(RoomDatabase helper, int kind) {
        super(2, helper, androidx.room.RoomDatabaseKt.class, "compatTransactionCoroutineExecute",
                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        this.callbackKind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 9 needs a MasterClassLandingFragment receiver and two String arguments; otherwise a
        // cast throws ClassCastException. Any other kind needs a RoomDatabase receiver.
        switch (this.callbackKind) {
            case 9:
                {
                    String text = (String) first;
                    String text1 = (String) second;
                    text.getClass();
                    text1.getClass();
                    Fragment receiver = (MasterClassLandingFragment) this.receiver;
                    receiver.getClass();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", text);
                    intent.putExtra("android.intent.extra.TEXT", text1);
                    Context context = receiver.getContext();
                    // A fragment with no context shows no chooser, but invoke still returns Unit.
                    if (context != null) {
                        context.startActivity(Intent.createChooser(intent, null));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Returns whatever withTransaction returns for this continuation, which may be
                    // the coroutine suspension marker rather than the block's value.
                    Function1 function = (Function1) first;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
                    return androidx.room.RoomDatabaseKt.withTransaction((RoomDatabase) this.receiver, function, continuation);
                }
        }
    }

    /**
     * Lets callers describe any reference by arity, receiver, owner, name, signature and flags.
     * invoke still dispatches only on kind.
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.callbackKind = kind;
    }
}
