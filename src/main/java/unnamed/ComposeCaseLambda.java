/*
 * Packs several Compose lambdas into one class: each static instance carries a caseIndex, and o
 * picks the body for that index from its three arguments. Cases 0, 7 and the default take a
 * modifier and a Composer, then return a modifier or value built inside a group with a fixed key.
 * Cases 1 to 3 apply Compose's changed-flag skipping before calling content. Cases 4 to 6 forward
 * an int to rs7, and case 8 picks an animation spec from a focus transition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeCaseLambda extends kx6 implements au4 {
    public static final ComposeCaseLambda DrawBackgroundLambda = new ComposeCaseLambda(3, 0);
    public static final ComposeCaseLambda ContentSlotLambda = new ComposeCaseLambda(3, 1);
    public static final ComposeCaseLambda ContentSlotLambdaTwo = new ComposeCaseLambda(3, 2);
    public static final ComposeCaseLambda ColumnDrawLambda = new ComposeCaseLambda(3, 3);
    public static final ComposeCaseLambda PlaceholderSlotLambda = new ComposeCaseLambda(3, 4);
    public static final ComposeCaseLambda RowLayoutLambda = new ComposeCaseLambda(3, 5);
    public static final ComposeCaseLambda TextStyleLambda = new ComposeCaseLambda(3, 6);
    public static final ComposeCaseLambda FocusStateLambda = new ComposeCaseLambda(3, 7);
    public static final ComposeCaseLambda FocusBorderLambda = new ComposeCaseLambda(3, 8);
    /**
     * Selects the branch of o; the constants use 0 to 8, and any other value falls to default.
     */
    public final int caseIndex;

    public ComposeCaseLambda(int i, int i2) {
        // Every constant passes 3 to the kx6 constructor.
        super(i);
        this.caseIndex = i2;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                b98 modifier = (b98) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-2126899193);
                long j = ((hsc) composerImpl.consume(isc.a)).a;
                y88 modifierCompanion = y88.a;
                boolean e = composerImpl.changed(j);
                Object objP = composerImpl.rememberedValue();
                // The ri built from j is reused across recompositions and rebuilt only when
                // changed(j) reports a new value or the remembered slot holds gw1.a.
                if (e || objP == gw1.a) {
                    objP = new ri(j, 0);
                    composerImpl.updateRememberedValue(objP);
                }
                // Chains the new draw modifier after the incoming one, so modifiers already on the
                // chain are kept.
                b98 modifierI = modifier.i(androidx.compose.ui.draw.a.b(modifierCompanion, (Function1) objP));
                composerImpl.endReplaceableGroup();
                return modifierI;
            case 1:
                yvb slotState = (yvb) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // When the caller left the low flag bits unset, 4 is recorded if slotState changed
                // and 2 otherwise. Content is skipped only when (flags & 19) equals 18 and the
                // composer is skipping; for example, flags 0 with an unchanged state become 2,
                // 2&19 is 2, so wc3.d still runs.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((Composer) composer2).changed(slotState) ? 4 : 2;
                }
                if ((iIntValue & 19) != 18 || !((Composer) composer2).getSkipping()) {
                    wc3.d(slotState, null, null, composer2, iIntValue & 14);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                yvb slotState2 = (yvb) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // Same flag handling as case 1, so the two cases behave identically.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((Composer) composer3).changed(slotState2) ? 4 : 2;
                }
                if ((iIntValue2 & 19) != 18 || !((Composer) composer3).getSkipping()) {
                    wc3.d(slotState2, null, null, composer3, iIntValue2 & 14);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Only a null first argument is composed; any other value calls uq8.a() and
                // returns null.
                if (obj == null) {
                    Composer composer4 = (Composer) obj2;
                    int iIntValue3 = ((Number) obj3).intValue();
                    if ((iIntValue3 & 6) == 0) {
                        // Bit 8 in the flags selects changedInstance instead of changed for the
                        // null argument, before 4 or 2 is recorded.
                        iIntValue3 |= ((iIntValue3 & 8) == 0 ? ((Composer) composer4).changed(null) : ((Composer) composer4).changedInstance(null)) ? 4 : 2;
                    }
                    if ((iIntValue3 & 19) != 18 || !((Composer) composer4).getSkipping()) {
                        m05.j(null, null, 0L, 0L, 0L, 0.0f, composer4, iIntValue3 & 14);
                        return Unit.INSTANCE;
                    }
                    ((Composer) composer4).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                uq8.a();
                return null;
            case 4:
                rs7 indexMapper = (rs7) obj;
                ((Number) obj2).intValue();
                return indexMapper.B(((Number) obj3).intValue());
            case 5:
                rs7 indexMapper2 = (rs7) obj;
                ((Number) obj2).intValue();
                return indexMapper2.v(((Number) obj3).intValue());
            case 6:
                rs7 indexMapper3 = (rs7) obj;
                ((Number) obj2).intValue();
                return indexMapper3.A(((Number) obj3).intValue());
            case 7:
                b98 modifier2 = (b98) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                modifier2.getClass();
                Composer composerImpl2 = (Composer) composer5;
                composerImpl2.startReplaceableGroup(279503903);
                // The incoming modifier is only null-checked, not chained: a true f76.a yields a
                // b88 built from f76.b, otherwise y88.a.
                Object minSizeModifier = ((Boolean) composerImpl2.consume(f76.a)).booleanValue() ? new b88(f76.b) : y88.a;
                composerImpl2.endReplaceableGroup();
                return minSizeModifier;
            case 8:
                p3d segment = (p3d) obj;
                Composer composer6 = (Composer) obj2;
                ((Number) obj3).intValue();
                Composer composerImpl3 = (Composer) composer6;
                composerImpl3.startReplaceGroup(-1079955085);
                o46 focused = o46.Focused;
                o46 unfocusedEmpty = o46.UnfocusedEmpty;
                Object c;
                // A transition from focused to unfocusedEmpty gets j1i.G(67, 2, kk3.b);
                // unfocusedEmpty to focused, or unfocusedNotEmpty to unfocusedEmpty, gets l6d(83,
                // 67, kk3.b); every other transition gets j1i.C(7, null).
                if (segment.b(focused, unfocusedEmpty)) {
                    c = j1i.G(67, 2, kk3.b);
                } else if (!segment.b(unfocusedEmpty, focused) && !segment.b(o46.UnfocusedNotEmpty, unfocusedEmpty)) {
                    c = j1i.C(7, null);
                } else {
                    c = new l6d(83, 67, kk3.b);
                }
                composerImpl3.endReplaceableGroup();
                return c;
            default:
                b98 modifier3 = (b98) obj;
                Composer composer7 = (Composer) obj2;
                ((Number) obj3).intValue();
                Composer composerImpl4 = (Composer) composer7;
                composerImpl4.startReplaceGroup(359872873);
                WeakHashMap weakHashMap = sbe.u;
                View view = (View) composerImpl4.consume(hi.f);
                WeakHashMap weakHashMap2 = sbe.u;
                sbe insetsHolder;
                // One holder per view, shared across compositions
                synchronized (weakHashMap2) {
                    // Lookup and insert run under the map's lock, so two callers for the same view
                    // cannot create two holders.
                    Object holder = weakHashMap2.get(view);
                    if (holder == null) {
                        holder = new sbe(view);
                        weakHashMap2.put(view, holder);
                    }
                    insetsHolder = (sbe) holder;
                }
                // The r68 callback is rebuilt when either the holder or the view instance changes,
                // then handed with the holder to cwh.d.
                boolean zH = composerImpl4.changedInstance(insetsHolder) | composerImpl4.changedInstance(view);
                Object objP2 = composerImpl4.rememberedValue();
                if (zH || objP2 == gw1.a) {
                    objP2 = new r68(21, insetsHolder, view);
                    composerImpl4.updateRememberedValue(objP2);
                }
                cwh.d(insetsHolder, (Function1) objP2, composerImpl4);
                boolean zF = composerImpl4.changed(insetsHolder);
                Object objP3 = composerImpl4.rememberedValue();
                // x46 takes the holder's c at the time it is remembered, and is rebuilt only when
                // the holder changes or the slot holds gw1.a.
                if (zF || objP3 == gw1.a) {
                    objP3 = new x46(insetsHolder.c);
                    composerImpl4.updateRememberedValue(objP3);
                }
                x46 x46Var = (x46) objP3;
                composerImpl4.endReplaceableGroup();
                return x46Var;
        }
    }
}
