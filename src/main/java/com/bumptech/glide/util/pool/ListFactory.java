/*
 * Supplies a fresh empty ArrayList whenever a list pool has none to hand out.
 */
package com.bumptech.glide.util.pool;

import java.util.ArrayList;
import java.util.List;

class ListFactory<T> implements FactoryPools.Factory<List<T>> {
    @Override
    public List<T> create() {
        return new ArrayList<>();
    }
}
