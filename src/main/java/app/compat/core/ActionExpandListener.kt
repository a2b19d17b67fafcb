package app.compat.core

/** What a screen does when its search action opens (onStart) and closes (onEnd). */
abstract class ActionExpandListener {
    abstract fun onStart()

    abstract fun onEnd()
}
