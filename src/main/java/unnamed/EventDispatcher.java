/*
 * A gog subclass built from eleven collaborators, all passed to the superclass. The last one is
 * also kept here so that dispatchEvent can hand it a new nsb(15) through g1.
 */
package unnamed;

public final class EventDispatcher extends gog
{
    public final m9g delegate;
    
    public EventDispatcher(final r6g first, final qag second, final g7g third, final m7g fourth, final o7g fifth, final y6g sixth, final o9g seventh, final yag eighth, final y7g ninth, final uag tenth, final m9g delegate) {
        super(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, delegate);
        this.delegate = delegate;
    }
    
    @Override
    public final void dispatchEvent() {
        this.delegate.g1(new nsb(15));
    }
}
