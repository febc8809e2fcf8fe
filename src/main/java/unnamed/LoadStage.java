/*
 * Three stages of a load, ordered Initial, Main, Final.
 */
package unnamed;

public enum LoadStage {
    Initial,
    Main,
    Final,
}
