/*
 * Checked exception for survey failures that carries only a message.
 */
package unnamed;

public final class SurveyException extends Exception {
    public SurveyException(String message) {
        super(message);
    }
}
