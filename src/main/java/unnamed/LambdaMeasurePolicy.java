/*
 * Measures by running a stored two-argument block against per-owner state, first copying layout
 * direction, density and font scale from the incoming scope into the owner's shared scope state.
 * The owner keeps separate index counters for the normal and post-lookahead passes. Each counter
 * is reset before the block runs and read after it, and the value is wrapped with the block's
 * result and a pass flag (0 post-lookahead, 1 normal).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LambdaMeasurePolicy extends UnsupportedMeasurePolicy {
   public final CacheOwner scope;
   public final Function2 block;

   public LambdaMeasurePolicy(CacheOwner scope, Function2 block, String error) {
      super(error);
      this.scope = scope;
      this.block = block;
   }

   @Override
   public final Measurable measure(KeyedFetcher measureScope, List measurables, long constraints) {
      CacheOwner owner = this.scope;
      MeasureScopeState state = owner.scopeState;
      state.layoutDirection = measureScope.getLayoutDirection();
      state.density = measureScope.getDensity();
      state.fontScale = measureScope.getFontScale();
      boolean lookingAhead = measureScope.isLookingAhead();
      Function2 block = this.block;
      // The post-lookahead scope is used only outside a lookahead pass and only when the owner's
      // root has a lookahead root. Otherwise the normal scope state is used.
      if (!lookingAhead && owner.root.lookaheadRoot != null) {
         owner.postLookaheadIndex = 0;
         Measurable result = (Measurable) block.invoke(owner.postLookaheadScope, new SpecUtils(constraints));
         int index = owner.postLookaheadIndex;
         return new DelegatingMeasureResult(result, owner, index, result, 0);
      }
      owner.currentIndex = 0;
      // The block may advance currentIndex while it runs, so the counter must be read after the
      // call, not before.
      Measurable result = (Measurable) block.invoke(state, new SpecUtils(constraints));
      int index = owner.currentIndex;
      return new DelegatingMeasureResult(result, owner, index, result, 1);
   }
}
