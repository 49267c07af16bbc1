package unnamed

/** What an effect's spawn runnable calls when it has finished (the service resets its effects). */
typealias EffectCallback = () -> Unit
