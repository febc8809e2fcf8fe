/*
 * Handles a click on an insight by opening its menu options through TopicManager. The kind value
 * decides which handler type supplies the context and header data: 0 uses InsightHandlerA, and any
 * other value uses InsightHandlerB.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.myet.model.response.Insight;

public final class InsightMenuClickListener implements InsightClickCallback {
   public final int kind;
   public final BaseItemView listener;

   public InsightMenuClickListener(BaseItemView handler, int kind) {
      this.kind = kind;
      this.listener = handler;
   }

   @Override
   public final void onInsightClick(View clicked, Insight insight) {
      int kind = this.kind;
      String menuOption = null;
      BaseItemView listener = this.listener;
      switch(kind) {
      case 0: {
         // The cast throws ClassCastException if the stored handler is not an InsightHandlerA.
         ContextHolder holder = (InsightHandlerA) listener;
         // Calling getClass throws NullPointerException for a null view, so it acts as a null
         // check.
         clicked.getClass();
         if (insight != null) {
            menuOption = insight.getMenuOption();
         }

         // A null insight or an empty menu option means the click has no effect.
         if (menuOption != null && menuOption.length() != 0) {
            Context context = holder.context;
            context.getClass();
            TopicManager.showMenuOptions(context, insight, holder.headerData);
         }
         return;
      }
      default: {
         ContextHolder holder = (InsightHandlerB) listener;
         clicked.getClass();
         if (insight != null) {
            menuOption = insight.getMenuOption();
         }

         if (menuOption != null && menuOption.length() != 0) {
            Context context = holder.context;
            context.getClass();
            TopicManager.showMenuOptions(context, insight, holder.headerData);
         }
         return;
      }
      }

   }
}
