package com.beldatra.petsjicwu.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

/**
 * Moves the pet sideways by stepSize every 32 ms. It stops when the scope is cancelled, the walk
 * is interrupted, the state leaves WALK or durationMs runs out.
 */
internal suspend fun PetFloatingService.runWalk(
    scope: CoroutineScope,
    pet: PetInstance,
    durationMs: Long,
    stepRef: Ref.IntRef,
    stepSize: Int,
    service: PetFloatingService,
    flipRef: Ref.BooleanRef
) {
    val params = pet.params()
    val startTime = System.currentTimeMillis()
    val size = pet.computeSize()

    while (scope.isActive &&
        !pet.walkInterrupted &&
        pet.state == PetState.WALK &&
        System.currentTimeMillis() - startTime < durationMs
    ) {
        val currentX = params.x
        val nextX = currentX + stepRef.element * stepSize
        val maxX = service.screenWidth - pet.adjustForStatsPanel(size)

        // Turn around at the screen edges or when another pet is in the way
        if (nextX < -20 ||
            nextX > maxX + 20 ||
            service.overlapsOtherPet(pet.petEntity.id, nextX, params.y, size, pet.labelHeight)
        ) {
            // The step sign and flipRef flip together, so the facing always matches the direction.
            stepRef.element *= -1
            flipRef.element = !flipRef.element
            pet.setFlip(if (flipRef.element) 1f else -1f)
            delay(500)
            continue
        }

        params.x = nextX
        service.windowManager.updateViewLayout(pet.rootView, params)
        delay(32)
    }

    // Only a walk that ran out its time hands back to the mood state and records lastWalkEndTime.
    if (scope.isActive && !pet.walkInterrupted && pet.state == PetState.WALK) {
        pet.setStateWithDefaults(pet.getMoodState())
        pet.lastWalkEndTime = System.currentTimeMillis()
    }
}
