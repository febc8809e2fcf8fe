/*
 * A deferred call that passes its stored float to one of three setters on an ActionTarget2, chosen
 * by kind: 0 goes to primary, 1 to secondary, and any other value to tertiary.
 */
package unnamed;

public final class ActionTask implements Task2 {
   public final int kind;
   public final ActionTarget2 target;
   public final float value;

   public ActionTask(ActionTarget2 target, float value, final int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      float value = this.value;
      ActionTarget2 target = this.target;
      switch(kind) {
      case 0:
         target.setPrimaryValue(value);
         break;
      case 1:
         target.setSecondaryValue(value);
         break;
      default:
         target.setTertiaryValue(value);
      }

   }
}
