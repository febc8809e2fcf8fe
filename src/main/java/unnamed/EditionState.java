/*
 * Holder pairing the current edition with an event counter and a repository created per instance.
 */
package unnamed;

import com.et.reader.edition.model.Pn;

public final class EditionState extends BaseSampleHolder {
    public Pn edition;
    public final Counter2 viewModelEvents = new Counter2(1);
    public final com.et.reader.edition.repo.WealthEdRepo sessionStore = new com.et.reader.edition.repo.WealthEdRepo();
}
