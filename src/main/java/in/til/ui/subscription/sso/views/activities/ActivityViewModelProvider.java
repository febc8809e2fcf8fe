/*
 * Hands out one of an activity's view-model parts on demand, as a no-argument Kotlin function
 * whose result is picked by kind.
 */
package in.til.ui.subscription.sso.views.activities;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends kotlin.jvm.internal.Lambda implements Function0 {
  public final int kind;

  public final MobileCaptureFlowActivity activity;

  public ActivityViewModelProvider(MobileCaptureFlowActivity mobileCaptureFlowActivity, int i2) {
    // Arity 0 matches Function0, so invoke takes no arguments.
    super(0);
    this.kind = i2;
    this.activity = mobileCaptureFlowActivity;
  }

  @Override
  public final Object invoke() {
    int i2 = this.kind;
    MobileCaptureFlowActivity mobileCaptureFlowActivity = this.activity;
    // kind 0 returns the default ViewModelProvider factory and 1 the ViewModelStore. Any other
    // value, such as 2, falls to the default CreationExtras.
    switch (i2) {
      case 0:
        return mobileCaptureFlowActivity.getDefaultViewModelProviderFactory();
      case 1:
        return mobileCaptureFlowActivity.getViewModelStore();
      default:
        return mobileCaptureFlowActivity.getDefaultViewModelCreationExtras();
    }
  }
}
