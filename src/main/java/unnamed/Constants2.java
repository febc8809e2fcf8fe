/*
 * Builds one shared holder around the default value factory once, when the class loads.
 */
package unnamed;

public abstract class Constants2 {

  public static final Function0Holder defaultValue;

  static {
    DefaultValueFactory factory = DefaultValueFactory.DEFAULT;
    defaultValue = new Function0Holder(factory);
  }
}
