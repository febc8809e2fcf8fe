/*
 * Extends ResultHolder without adding any members of its own.
 */
package unnamed;

public interface ResultHolder4 extends ResultHolder {

  }
