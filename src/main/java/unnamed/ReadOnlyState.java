/*
 * Declares no members beyond those inherited from DataSource.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

public interface ReadOnlyState extends DataSource {

}
