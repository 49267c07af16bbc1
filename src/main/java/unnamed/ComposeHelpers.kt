package unnamed

/** Message building for the callbacks and handlers. */
object ComposeHelpers {
    @JvmStatic
    fun concat(vararg parts: Any?): String = ComposeUpdater.concat(*parts)
}
