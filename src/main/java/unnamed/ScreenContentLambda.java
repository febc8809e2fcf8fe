/*
 * Holds every argument of one CommonUtils.ActionButton call so that the Compose runtime can call
 * this Function2 again with a Composer. Each call re-runs ActionButton with the same stored values
 * and returns Unit. The fields are set once in the constructor and never change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final /* synthetic */ long amount;
    public final /* synthetic */ BillingInfo billingInfo;
    public final /* synthetic */ CouponInfo couponInfo;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ PaymentMethod paymentMethod;
    public final /* synthetic */ PlanInfo planInfo;
    public final /* synthetic */ Integer resultCode;
    public final /* synthetic */ TagModifier tag;
    public final /* synthetic */ String title;
    /**
     * Change-flag words from the original call. Only $$changed is adjusted before reuse;
     * $$changed1 is passed on unchanged.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;

    public ScreenContentLambda(TagModifier tagModifier, String str, long amount, PlanInfo planInfo, Integer num, BillingInfo billingInfo, PaymentMethod paymentMethod, CouponInfo couponInfo, Function0 function0, int changed, int changed1) {
        this.tag = tagModifier;
        this.title = str;
        this.amount = amount;
        this.planInfo = planInfo;
        this.resultCode = num;
        this.billingInfo = billingInfo;
        this.paymentMethod = paymentMethod;
        this.couponInfo = couponInfo;
        this.onDismiss = function0;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags. For example, 6 becomes 7.
        int flags = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        // Argument order mirrors the constructor, with the composer and both flag words appended
        // at the end.
        CommonUtils.ActionButton((TagModifier) this.tag, this.title, this.amount, (PlanInfo) this.planInfo, (Integer) this.resultCode, (BillingInfo) this.billingInfo, (PaymentMethod) this.paymentMethod, (CouponInfo) this.couponInfo, (Function0) this.onDismiss, composer, flags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
