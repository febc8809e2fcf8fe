/*
 * Empties each list with clear on release, so a reused list starts empty.
 */
package com.bumptech.glide.util.pool;

import java.util.List;

class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(List<T> object) {
        object.clear();
    }
}
