/*
 * Four member kinds, each carrying a fixed number from 0 to 3 that getNumber exposes through
 * NumberedEnum.
 */
package unnamed;

import com.google.firebase.encoders.json.NumberedEnum;

public enum MemberKind implements NumberedEnum {
   DECLARATION(0),
   FAKE_OVERRIDE(1),
   DELEGATION(2),
   SYNTHESIZED(3);

   public final int number;

   private MemberKind(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
