/*
 * Shares one coroutine Symbol, named RESUME_TOKEN, as a marker value for code that compares
 * against it.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ResumeTokens {
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
