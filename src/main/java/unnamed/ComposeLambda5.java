/*
 * Implements three composable bodies behind one Function3, chosen by the variant given at
 * construction; target holds the object that variant needs. Each call takes the Composer from the
 * second argument and an int of flags from the third. The flags' low bit, and whether the 17-mask
 * leaves exactly 16, go to composerImpl.S. When S returns true the variant emits its content;
 * otherwise composerImpl.V is called instead. Variant 0 renders through sx0.d, variant 1 draws an
 * edit-number icon wired to the OTP callbacks, and every other variant draws the resend-OTP label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.et.reader.activities.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda5 implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final Object target;

    public ComposeLambda5(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.variant;
        Object obj4 = this.target;
        switch (i2) {
            case 0: {
                Function0 function0 = (Function0) obj4;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Example: flags 16 give (16 & 17) == 16, so changed is false; flags 17 or 0 make
                // it true.
                boolean changed = (intValue & 17) != 16;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.S(i, changed)) {
                    sx0.d(function0, null, false, TypeUtils.iconContent, composerImpl, 24576, 14);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OtpScreenCallbacks otpScreenCallbacks = (OtpScreenCallbacks) obj4;
                Composer composer3 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boolean changed = (intValue2 & 17) != 16;
                int i = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.S(i, changed)) {
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_edit_number, composerImpl, 0);
                    // The icon is given a size of 20 through c.g, and e then adds the click action
                    // to it.
                    Modifier g = androidx.compose.foundation.layout.c.g(y88.a, 20.0f);
                    boolean f = composerImpl.f(otpScreenCallbacks);
                    Object P = composerImpl.P();
                    // The click action is reused from P unless f reports true for the callbacks or
                    // the stored value is the gw1.a marker; only then is a DeferredFactory with
                    // tag 14 built and handed to m0, so the next call finds it.
                    if (f || P == gw1.a) {
                        P = new DeferredFactory(otpScreenCallbacks, 14);
                        composerImpl.m0(P);
                    }
                    xv5.b(icon, "Edit Number", androidx.compose.foundation.a.e(g, false, null, (Function0) P, 7), ColorResolver.colorOf(composerImpl, R.color.color_ed1935_b0162f), composerImpl, 48, 0);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The resend timer is read once per call; every visual choice below depends only
                // on whether it is above zero.
                int i3 = ((OtpScreenParams) obj4).resendTimer;
                Composer composer4 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                boolean changed = (intValue3 & 17) != 16;
                int i = intValue3 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.S(i, changed)) {
                    // With a timer of 30 the label is built by concatIntStrings from 30 and the
                    // two text pieces; at 0 or below it is the fixed "Resend OTP" text.
                    String label = i3 > 0 ? StringConcatUtils.concatIntStrings(i3, "Resend in ", " sec") : "Resend OTP";
                    te4 fontFamily = ComposeScope.fontFamily(composerImpl);
                    uf4 fontWeight = uf4.g;
                    long fontSize = a6g.y(12);
                    gpc decoration = i3 > 0 ? gpc.b : gpc.c;
                    long color;
                    // Each colour branch calls b0 with its own key before the lookup and q(false)
                    // after it, so the two branches pass the composer different keys.
                    if (i3 > 0) {
                        composerImpl.b0(-1371691271);
                        color = ColorResolver.colorOf(composerImpl, R.color.color_b0b0b0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.b0(-1371689024);
                        color = ColorResolver.colorOf(composerImpl, R.color.color_000000_e4e4e4);
                        composerImpl.q(false);
                    }

                    orc.b(label, null, color, fontSize, fontWeight, fontFamily, 0L, decoration, null, 0L, 0, false, 0, 0, null, composerImpl, 199680, 0, 130706);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
