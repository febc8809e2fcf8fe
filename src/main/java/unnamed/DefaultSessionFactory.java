/*
 * Session factory that hands config and callbacks to BaseSessionFactory and reports
 * ScopeMemberSets.DEFAULT as its scope members.
 */
package unnamed;

import android.hardware.power.SessionConfig;

public final class DefaultSessionFactory extends BaseSessionFactory {
   @Override
   public final ScopeMembers getScopeMembers() {
      return ScopeMemberSets.DEFAULT;
   }

   public DefaultSessionFactory(SessionConfig config, SessionCallbacks callbacks) {
      super(config, callbacks);
   }
}
