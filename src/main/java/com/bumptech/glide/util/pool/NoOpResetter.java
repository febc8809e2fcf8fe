/*
 * Leaves released objects unchanged, for pools whose objects need no cleanup at all.
 */
package com.bumptech.glide.util.pool;

class NoOpResetter implements FactoryPools.Resetter<Object> {
    @Override
    public void reset(Object object) {
        // Do nothing.
    }
}
