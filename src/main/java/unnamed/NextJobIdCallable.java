package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
   public final CampaignHolder owner;
   public final int maxId;

   public NextJobIdCallable(CampaignHolder owner, int maxId) {
      this.owner = owner;
      this.maxId = maxId;
   }

   @Override
   public final Object call() {
      WorkDatabase database = (WorkDatabase)this.owner.database;
      Long stored = database.c().queryLong("next_job_scheduler_id");
      int result = 0;
      int current;
      if (stored != null) {
         current = (int)stored.longValue();
      } else {
         current = 0;
      }

      int next;
      if (current == Integer.MAX_VALUE) {
         next = 0;
      } else {
         next = current + 1;
      }

      ValueLookup lookup = database.c();
      KeyLongValue entry = new KeyLongValue("next_job_scheduler_id", (long)next);
      BaseHelper.performTransaction(lookup.database, false, true, new MultiCaseLambda(5, lookup, entry));
      if (current >= 0 && current <= this.maxId) {
         result = current;
      } else {
         // Out of range: restart the sequence at 1 and hand out 0
         ValueLookup resetLookup = database.c();
         KeyLongValue resetEntry = new KeyLongValue("next_job_scheduler_id", 1L);
         BaseHelper.performTransaction(resetLookup.database, false, true, new MultiCaseLambda(5, resetLookup, resetEntry));
      }

      return result;
   }
}
