package unnamed;

/**
 * Marker interface that adds no members to ResultHolder.
 */
public interface ResultHolder2 extends ResultHolder {

  }
