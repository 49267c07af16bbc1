package unnamed

import com.beldatra.petsjicwu.SplashActivity

/** A splash dialog's button: 0 logs in again, 1 agrees to the privacy agreement, 2 (or any other) exits. */
class SplashActivityTask(val splash: SplashActivity, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> splash.startLogin()
            1 -> splash.agreePrivacy()
            else -> splash.finish()
        }
    }
}
