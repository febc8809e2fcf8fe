/*
 * Combines two loading results for a SplashViewModel. callbackId 0 records whether the splash
 * result is a SingleValueState, and any other id does the same for navigation. After either
 * update, navigationState is posted true only when both flags are set. The second success
 * therefore triggers it, and any other result clears its own flag and posts false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InstanceCheckCallback implements Function1 {
    public final int callbackId;
    public final SplashViewModel viewModel;

    public InstanceCheckCallback(SplashViewModel splashViewModel, int i) {
        this.callbackId = i;
        this.viewModel = splashViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean ready = false;
        Unit unit = Unit.INSTANCE;
        ResourceState resourceState = (ResourceState) obj;
        SplashViewModel splashViewModel = this.viewModel;
        // Both branches return Unit because Function1 must yield a value.
        switch (this.callbackId) {
            case 0:
                boolean splashLoaded = resourceState instanceof SingleValueState;
                splashViewModel.splashShown = splashLoaded;
                boolean navigating = splashViewModel.navigating;
                if (splashLoaded && navigating) {
                    ready = true;
                }
                splashViewModel.navigationState.setValue(Boolean.valueOf(ready));
                return unit;
            default:
                boolean navigationLoaded = resourceState instanceof SingleValueState;
                splashViewModel.navigating = navigationLoaded;
                boolean splashShown = splashViewModel.splashShown;
                if (navigationLoaded && splashShown) {
                    ready = true;
                }
                splashViewModel.navigationState.setValue(Boolean.valueOf(ready));
                return unit;
        }
    }
}
