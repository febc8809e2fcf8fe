package com.et.markets.traderecos.container

import android.view.ViewGroup
import `in`.slike.player.v3core.ui.RenderingObjects

/**
 * Where the player renders: the player view, the id of the container it plays in and that
 * container (usually the player view's layout container). Passed to playMedia as its
 * rendering objects.
 */
open class PlayerContainerConfig : RenderingObjects {

    /** topLayout is an optional overlay root; callers pass null and it is not used for rendering. */
    constructor(playerView: ViewGroup?, rootViewId: Int, topLayout: ViewGroup?, container: ViewGroup?) :
        super(playerView, rootViewId, container)

    /** Container only: it also serves as parent, so the fragment manager comes from its context. */
    constructor(containerId: Int, container: ViewGroup?) : super(container, containerId, container)
}
