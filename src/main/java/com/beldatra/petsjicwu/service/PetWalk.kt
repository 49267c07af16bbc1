package com.beldatra.petsjicwu.service

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Moves the pet sideways by stepSize (2 dp) every 32 ms, turning `turns` times at even intervals
 * and at obstacles. It stops when the scope is cancelled, the walk is interrupted, the state
 * leaves WALK or durationMs runs out.
 */
internal suspend fun PetFloatingService.PetInstance.runWalk(
    durationMs: Long,
    direction: Int,
    turns: Int,
    facingRight: Boolean
) {
    val pet = this
    val stepRef = Ref.IntRef().apply { element = direction }
    val flipRef = Ref.BooleanRef().apply { element = facingRight }
    val stepSize = service.dp(2)
    val params = pet.layoutParams
    val startTime = System.currentTimeMillis()
    val size = pet.computeSize()
    val turnEveryMs = durationMs / (turns + 1)
    var nextTurnAt = startTime + turnEveryMs

    while (currentCoroutineContext().isActive &&
        !pet.isDragging &&
        pet.state == PetState.WALK &&
        System.currentTimeMillis() - startTime < durationMs
    ) {
        if (System.currentTimeMillis() >= nextTurnAt) {
            nextTurnAt += turnEveryMs
            stepRef.element *= -1
            flipRef.element = !flipRef.element
            pet.setFacing(if (flipRef.element) 1f else -1f)
        }
        val currentX = params.x
        val nextX = currentX + stepRef.element * stepSize
        val maxX = service.screenWidth - pet.totalWidth(size)

        // Turn around at the screen edges or when another pet is in the way
        if (nextX < -20 ||
            nextX > maxX + 20 ||
            service.overlapsOtherPet(pet.pet.id, nextX, params.y, size, pet.headerHeight())
        ) {
            // The step sign and flipRef flip together, so the facing always matches the direction.
            stepRef.element *= -1
            flipRef.element = !flipRef.element
            pet.setFacing(if (flipRef.element) 1f else -1f)
            delay(500)
            continue
        }

        params.x = nextX
        service.windowManager.updateViewLayout(pet.rootView, params)
        delay(32)
    }

    // Only a walk that ran out its time hands back to the mood state and records when
    // (lastAutoActionTime, so the auto logic rests before its next action).
    if (currentCoroutineContext().isActive && !pet.isDragging && pet.state == PetState.WALK) {
        pet.setState(pet.defaultState())
        pet.lastAutoActionTime = System.currentTimeMillis()
    }
}

/**
 * A roach pet's run while in WALK: a peekaboo from a side edge (one run in three), else two or
 * three dashes to random spots; then back to its default state.
 */
internal suspend fun PetFloatingService.PetInstance.runRoachScurry() {
    val size = computeSize()
    val maxX = (service.screenWidth - totalWidth(size)).coerceAtLeast(0)
    val maxY = (service.screenHeight - totalHeight(size)).coerceAtLeast(1)
    if (Random.nextInt(3) == 0) {
        runRoachPeekaboo(size, 0, maxY)
    } else {
        repeat(Random.nextInt(2, 4)) {
            runRoachSegment(Random.nextInt(0, maxX + 1), Random.nextInt(0, maxY + 1), 0, maxX, 0, maxY, Random.nextInt(14, 24))
            delay(Random.nextLong(220L, 520L))
        }
    }
    if (currentCoroutineContext().isActive && !isDragging && state == PetState.WALK) {
        setState(defaultState(), true)
    }
}
