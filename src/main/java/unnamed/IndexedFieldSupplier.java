/*
 * Lets one provider class stand for fourteen different PolicySets id collections, chosen by an
 * index fixed at construction. get reads the owner's field on every call rather than once at
 * construction, so it returns whatever that field holds at that moment.
 */
package unnamed;

public final class IndexedFieldSupplier implements Provider2 {
   public final int index;
   public final PolicySets owner;

   public IndexedFieldSupplier(PolicySets owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      switch(this.index) {
      case 0:
         return this.owner.skippedIds;
      case 1:
         return this.owner.allowedIds;
      case 2:
         return this.owner.selectedIds;
      case 3:
         return this.owner.focusedIds;
      case 4:
         return this.owner.pendingIds;
      case 5:
         return this.owner.cachedIds;
      case 6:
         return this.owner.visibleIds;
      case 7:
         return this.owner.hiddenIds;
      case 8:
         return this.owner.loadedIds;
      case 9:
         return this.owner.failedIds;
      case 10:
         return this.owner.shownIds;
      case 11:
         return this.owner.seenIds;
      case 12:
         return this.owner.readyIds;
      case 13:
         return this.owner.blockedIds;
      // Any index outside 0 to 13, negatives included, yields the PolicySets owner itself instead
      // of one of its fields.
      default:
         return this.owner;
      }
   }
}
