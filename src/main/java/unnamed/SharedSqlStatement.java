/*
 * Hands out compiled statements for a subclass's query, reusing one lazily compiled shared
 * statement while an atomic flag marks it free and compiling a new one while it is taken. Callers
 * must acquire off the main thread and return each statement through release.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public abstract class SharedSqlStatement {
   @NotNull
   private final RoomDatabase database;
   @NotNull
   private final AtomicBoolean lock;
   @NotNull
   private final LazyValue2 stmt;

   public SharedSqlStatement(RoomDatabase database) {
       database.getClass();
      this.database = database;
      this.lock = new AtomicBoolean(false);
      this.stmt = LazyFactory3.lazy(new MultiTaskFunction(this, 24));
   }

   public final BindingSlot createStatement() {
      String sql = this.createQuery();
      return this.database.compileStatement(sql);
   }

   @NotNull
   public BindingSlot acquire() {
      this.assertNotMainThread();
      return this.lock.compareAndSet(false, true) ? (BindingSlot)this.stmt.getValue() : this.createStatement();
   }

   public abstract String createQuery();

   public void assertNotMainThread() {
      this.database.assertNotMainThread();
   }

   public void release(BindingSlot statement) {
       statement.getClass();
      // Only the shared statement clears the flag; any other statement passed here leaves it
      // unchanged.
      if (statement == this.stmt.getValue()) {
         this.lock.set(false);
      }

   }
}
