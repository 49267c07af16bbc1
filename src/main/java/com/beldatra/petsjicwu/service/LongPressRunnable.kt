package com.beldatra.petsjicwu.service

import com.beldatra.petsjicwu.util.CrossDimensionPosition
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The cross-dimension long press, posted by the effect overlay's touch listener 180 ms after a
 * press beside the pet: the pet runs to the finger (in its walk pose when it has one), then plays
 * its cross-dimension action holding the finger (at the anchor stored for its sprite, if any) and
 * follows it. The listener cancels effectJob when the finger lifts.
 */
class LongPressRunnable(private val instance: PetFloatingService.PetInstance) : Runnable {

    override fun run() {
        val pet = instance
        if (!pet.effectActive || !pet.isDragging || pet.isPaused || pet.isCollapsed) return
        pet.isCrossDimension = true
        pet.effectJob?.cancel()
        pet.effectJob = pet.service.scope.launch { runToFinger(pet) }
    }

    private suspend fun runToFinger(pet: PetFloatingService.PetInstance) {
        val params = pet.layoutParams
        val step = pet.service.dp(12).toFloat()
        if (pet.assetForState(PetState.WALK) != null) pet.setState(PetState.WALK, true)
        while (currentCoroutineContext().isActive) {
            val (x, y) = pet.crossDimensionPosition(pet.bodyBounds(pet.pathForState(PetState.WALK)), null)
            val dx = (x - params.x).toFloat()
            val dy = (y - params.y).toFloat()
            val distance = sqrt(dx * dx + dy * dy)
            if (distance <= step) {
                params.x = x
                params.y = y
            } else {
                pet.setFacing(if (dx > 0f) 1f else -1f)
                params.x += (dx / distance * step).roundToInt()
                params.y += (dy / distance * step).roundToInt()
            }
            if (!move(pet)) return
            if (distance <= step) break
            delay(16L)
        }
        pet.setFacing(1f)
        pet.setState(PetState.CROSS_DIMENSION, true)
        val anchor = CrossDimensionPosition.loadAnchor(pet.flutterPrefs, pet.pet.id, pet.pet.companionDaysLevel)
        while (currentCoroutineContext().isActive) {
            val (x, y) = pet.crossDimensionPosition(pet.bodyBounds(pet.pathForState(PetState.CROSS_DIMENSION)), anchor)
            if (x != params.x || y != params.y) {
                params.x = x
                params.y = y
                if (!move(pet)) return
            }
            delay(16L)
        }
    }

    private fun move(pet: PetFloatingService.PetInstance): Boolean = try {
        pet.attachedWindowManager.updateViewLayout(pet.rootView, pet.layoutParams)
        true
    } catch (e: Exception) {
        false
    }
}
