/*
 * Wraps a StateViewModel in a StateHolderBase subclass, keeping it final.
 */
package unnamed;

public final class StateHolder extends StateHolderBase {
   public final StateViewModel viewModel;

   public StateHolder(StateViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
