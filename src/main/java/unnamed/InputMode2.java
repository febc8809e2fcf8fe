/*
 * Enum of three input-handling modes; its constants carry no data or behaviour.
 */
package unnamed;

public enum InputMode2
{
    Default, 
    UserInput, 
    PreventUserInput;
}
