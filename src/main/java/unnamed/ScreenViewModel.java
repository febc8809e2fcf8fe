/*
 * ViewModel that holds Counter2 objects plus "current" aliases, each pointing at the same object
 * as another field. It also keeps an event repository and can launch a search coroutine.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
public final class ScreenViewModel extends androidx.lifecycle.ViewModel {
   public Counter2 primaryState = new Counter2(1);
   public Counter2 secondaryState = new Counter2(1);
   public Counter2 tertiaryState = new Counter2(1);
   public Counter2 quaternaryState = new Counter2(1);
   public final com.et.reader.primehome.TabbedSectionItemRepository eventChannel = new com.et.reader.primehome.TabbedSectionItemRepository();
   public Counter2 currentPrimary = new Counter2(1);
   /**
    * Aliases hold references, not copies: currentSecondary through currentQuinary follow primary
    * through quaternary, and currentSenary follows currentPrimary.
    */
   public Counter2 currentSecondary = this.primaryState;
   public Counter2 currentTertiary = this.secondaryState;
   public Counter2 currentQuaternary = this.tertiaryState;
   public Counter2 currentQuinary = this.quaternaryState;
   public Counter2 currentSenary = this.currentPrimary;

   public final void launchSearch(String query) {
      // Runs in viewModelScope, so the search is cancelled when this ViewModel is cleared.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SearchCoroutine(this, query, null, 2), 3);
   }

   public final void resetStates() {
      this.secondaryState = new Counter2(1);
      this.tertiaryState = new Counter2(1);
      this.quaternaryState = new Counter2(1);
      this.currentPrimary = new Counter2(1);
      this.primaryState = new Counter2(1);
      // Aliases are reassigned only after the new objects exist so they share the fresh instances;
      // doing this first would leave them on the old ones. The eventChannel repository is not
      // replaced.
      this.currentTertiary = this.secondaryState;
      this.currentQuaternary = this.tertiaryState;
      this.currentQuinary = this.quaternaryState;
      this.currentSenary = this.currentPrimary;
      this.currentSecondary = this.primaryState;
   }
}
