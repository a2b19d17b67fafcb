package listeners

/**
 * The click listener the older group activation screen imports under this name: the shared dispatch
 * class app.listeners.FragmentClickListener2, whose kind 3 is that screen's activate button.
 */
typealias FragmentClickListener = app.listeners.FragmentClickListener2
