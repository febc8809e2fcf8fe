/*
 * Holds one signal graph component in a final field.
 */
package unnamed;

final class SignalGraphComponentWrapper {


    public final SignalGraphComponent component;
    public SignalGraphComponentWrapper(SignalGraphComponent pwf) {super();component = pwf; }


}
