/*
 * Callback that receives a single string through onText.
 */
package unnamed;

public interface StringCallback3 {
    void onText(String str);
}
