package unnamed

/**
 * Name the hand-expanded Layout calls use for the compound-key-hash node update
 * (remember the hash, then apply it through the setter): the same helper as [CompositeKeyUpdater].
 */
typealias KeyHashUpdater = CompositeKeyUpdater
