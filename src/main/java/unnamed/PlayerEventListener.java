/*
 * Callbacks through which a player reports cancellation, completion, or an error with a message.
 */
package unnamed;

public interface PlayerEventListener
{
    void onCancel();
    
    void onComplete();
    
    void onError(final String message);
}
