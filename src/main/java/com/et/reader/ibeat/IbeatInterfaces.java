/*
 * Nests one callback that hands a fetched Ibeat model to its listener.
 */
package com.et.reader.ibeat;

import com.et.reader.models.Ibeat;

public interface IbeatInterfaces {
    public interface OnIbeatDataFetched {
        void onDataFetched(Ibeat ibeat);
    }
}
