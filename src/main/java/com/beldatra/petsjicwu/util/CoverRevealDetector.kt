/*
 * Detects a cover-then-uncover gesture over the proximity or light sensor and posts a callback to
 * the main thread. Each sensor event is reduced to a covered flag: proximity by comparing distance
 * to the sensor's maximum range, and light by comparing lux to a smoothed baseline. Both sensors
 * feed one shared state machine. The callback fires on uncover only after a minimum covered time
 * and a cooldown since the last reveal.
 */
package com.beldatra.petsjicwu.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.beldatra.petsjicwu.service.PetFloatingService
import kotlin.math.min

/** 通过距离/光线传感器检测遮挡后移开的动作，并在主线程回调 */
class CoverRevealDetector(
    service: PetFloatingService,
    private val callback: () -> Unit
) : SensorEventListener {

    private val handler = Handler(Looper.getMainLooper())
  /**
   * Either sensor may be null on devices without it.
   */
  val sensorManager = service.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
  val proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
  val lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)

    /** Registered with the sensor manager (the service registers and unregisters it). */
    var isListening = false
    var coveredSince = 0L
    private var lastRevealTime = 0L
    var isCovered = false
    var lastValue = 0f
    private var hasLightSample = false

    override fun onSensorChanged(event: SensorEvent) {
      val now = SystemClock.elapsedRealtime()
        when (event.sensor.type) {
            Sensor.TYPE_PROXIMITY -> {
                val distance = event.values.firstOrNull() ?: return
                val max = event.sensor.maximumRange
                // A zero or negative maximum range counts as never covered.
                val covered = max > 0f && distance < max
                onCoverStateChanged(now, covered)
            }
            Sensor.TYPE_LIGHT -> {
                val rawLux = event.values.firstOrNull() ?: return
                val lux = if (rawLux < 0f) 0f else rawLux
                // Only readings of at least 10 lux update the baseline, so dark readings while
                // covered don't drag it down; the first such reading seeds it directly.
                if (lux >= 10f) {
                    lastValue = if (hasLightSample) {
                        lastValue * (1f - ALT_LIGHT_SMOOTH_FACTOR) + lux * ALT_LIGHT_SMOOTH_FACTOR
                    } else {
                        lux
                    }
                    hasLightSample = true
                }
                val baseline = lastValue
                // Until a bright sample has seeded the baseline, light events are ignored.
                if (!hasLightSample) return
                // Example: a baseline of 20 lux gives min(3.6, 5) = 3.6, and a baseline of 100
                // gives min(18, 5) = 5.
                val coverThreshold = min(baseline * ALT_LIGHT_COVER_RATIO, ALT_LIGHT_MAX_COVER_LUX)
                val covered = lux <= coverThreshold
                onCoverStateChanged(now, covered)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun onCoverStateChanged(now: Long, covered: Boolean) {
        isCovered = covered
        if (covered) {
            if (coveredSince == 0L) {
                coveredSince = now
            }
        } else {
            // Fires only on uncover after at least 300 ms covered and 3 s since the last reveal; a
            // coveredSince of 0 means not covered.
            val heldLong = coveredSince > 0L && now - coveredSince >= ALT_MIN_COVER_MS
            if (heldLong && now - lastRevealTime >= ALT_COOLDOWN_MS) {
                lastRevealTime = now
                // Posting keeps the callback on the main thread whatever thread delivers sensor
                // events.
                handler.post { callback() }
            }
            coveredSince = 0L
        }
    }

    companion object {
        /** 遮挡持续至少 300ms 再离开才触发 */
        private const val ALT_MIN_COVER_MS = 300L
        private const val ALT_COOLDOWN_MS = 3_000L
        /** 光线不高于平滑基线的 18% 视为遮挡 */
        private const val ALT_LIGHT_COVER_RATIO = 0.18f
        private const val ALT_LIGHT_SMOOTH_FACTOR = 0.15f
        private const val ALT_LIGHT_MAX_COVER_LUX = 5f
    }
}
