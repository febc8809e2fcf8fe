/*
 * Single-method callback interface that is handed a text String.
 */
package unnamed;

public interface CodeChangeListener {
  void onTextChanged(String text);
}
