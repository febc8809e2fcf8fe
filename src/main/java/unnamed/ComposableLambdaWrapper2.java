/*
 * One two-argument Compose lambda class serves three different composable calls, chosen by
 * $classId, which each constructor fixes at 0, 1 or 2. The six captured fields carry different
 * things in each case. invoke casts the first argument to Composer and reads the second as a
 * Number. It then casts the shared fields back to the types the matching constructor stored and
 * forwards them, with a recomputed changed mask, to the selected call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 extends Lambda implements Function2 {
   public final Object $target;
   public final Object $content;
   /**
    * Selects the branch in invoke: 0 comes from the Function1/Modifier constructor, 1 from the
    * LayoutContext constructor, and 2 from the ListIndex constructor, which is handled by the
    * default branch.
    */
   public final int $classId;
   public final Object $state;
   public final int $flags;
   public final int $argument;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int classId = this.$classId;
      Object target = this.$target;
      int flags = this.$flags;
      Object content = this.$content;
      Object state = this.$state;
      // Each case must cast the fields to exactly the types its constructor stored, since the same
      // field holds a Function1 in one case and a ListIndex or other object in another.
      switch (classId) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // In this case $argument, not $flags, is ORed with 1 before updateChangedFlags, and
            // $flags goes unchanged as the last argument, matching how the first constructor
            // assigned them.
            androidx.compose.ui.viewinterop.a.a((Function1)target, (androidx.compose.ui.Modifier)content, (Function1)state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$argument | 1), this.$flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            LayoutContext layoutContext = (LayoutContext)target;
            // Setting the lowest bit before updateChangedFlags produces the changed mask passed to
            // the composable on this re-invocation.
            int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            LayoutComposables.Content(layoutContext, this.$state, this.$argument, this.$content, composer, changed);
            return Unit.INSTANCE;
         }
         // Reached for $classId 2, which only the ListIndex constructor sets.
         default: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ListIndex listIndex = (ListIndex)state;
            ComposableLambda lambda = (ComposableLambda)content;
            int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ListUtils3.render(this.$target, this.$argument, listIndex, lambda, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   public ComposableLambdaWrapper2(Object target, int argument, ListIndex state, ComposableLambda content, int flags) {
      // Lambda arity 2 matches Function2's composer and changed-flags arguments.
      super(2);
      this.$classId = 2;
      this.$target = target;
      this.$argument = argument;
      this.$state = state;
      this.$content = content;
      this.$flags = flags;
   }

   public ComposableLambdaWrapper2(Function1 target, androidx.compose.ui.Modifier content, Function1 state, int argument, int flags) {
      super(2);
      this.$classId = 0;
      this.$target = target;
      this.$content = content;
      this.$state = state;
      this.$argument = argument;
      this.$flags = flags;
   }

   public ComposableLambdaWrapper2(LayoutContext target, Object state, int argument, Object content, int flags) {
      super(2);
      this.$classId = 1;
      this.$target = target;
      this.$state = state;
      this.$argument = argument;
      this.$content = content;
      this.$flags = flags;
   }
}
