package com.et.reader.primehome.view

/**
 * Which home page a user sees: the regular one, or the new subscriber home page.
 */
enum class HomePageUI {
    DEFAULT,
    NEW_UI
}
