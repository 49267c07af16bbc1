package unnamed

/** Message building for the callbacks. */
object HashAndConcatHelper {
    @JvmStatic
    fun appendInt(value: Int, prefix: String): String = prefix + value
}
