/*
 * Three rendering choices: automatic, hardware and software.
 */
package unnamed;

public enum RenderMode2 {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
