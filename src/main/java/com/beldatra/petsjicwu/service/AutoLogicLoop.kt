package com.beldatra.petsjicwu.service

import android.content.Context
import com.beldatra.petsjicwu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

/**
 * Runs a pass every 3 s until the scope is cancelled; each `continue` ends the pass, so a pass
 * performs at most one action.
 */
suspend fun CoroutineScope.autoLogicLoop(pet: PetFloatingService.PetInstance, service: PetFloatingService) {
        while (true) {
            if (!this.isActive) break
            delay(3000L)
            // A collapsed pet, an interrupted walk or a running effect pauses all behaviour; a
            // critically ill pet is put back to sleep on every pass.
            if (pet.collapsed || pet.walkInterrupted || pet.effectActive) continue
            if (pet.isCriticallyIll()) {
                pet.enterSleep(false)
                continue
            }

            val now = System.currentTimeMillis()
            // Wake up once the scheduled sleep time has passed
            if (pet.state == PetState.SLEEP && pet.lastStateChangeTime > 0L && now >= pet.lastStateChangeTime) {
                // While asleep, lastStateChangeTime holds the wake-up deadline; resetting it to 0
                // stops this branch firing again.
                pet.lastStateChangeTime = 0L
                pet.setState(pet.getMoodState(), null)
                pet.lastActionTime = now
                if (pet.getMoodState() == PetState.IDLE && kotlin.random.Random.nextInt(100) < 35) {
                    pet.startMovement()
                }
                continue
            }
            val context: Context = service
            if (!pet.collapsed && !pet.isRoachPet() && pet.bubblesEnabled()) {
                val bubbleCooldownMs = 2 * 60 * 1000L
                val careReminderCooldownMs = 20 * 60 * 1000L
                // A random bubble needs: suppression over, 20 min since the last care reminder, 2
                // min since the last bubble and 1 min since the last interaction. It then has a 2%
                // chance per pass.
                val canShowRandomBubble =
                    now >= pet.bubbleSuppressUntil &&
                        now - pet.lastCareReminderAt >= careReminderCooldownMs &&
                        now - pet.lastBubbleTime >= bubbleCooldownMs &&
                        now - pet.lastInteractionTime >= 60_000L
                if (canShowRandomBubble && kotlin.random.Random.nextInt(100) < 2) {
                    val health = pet.health
                    val fullness = pet.fullness
                    val cleanliness = pet.prefs.getInt(pet.cleanlinessKey, 100).coerceIn(0, 100)
                    // Chooses the lowest need below 60; ties go to the earlier entry (health, then
                    // food, then clean). With health 70, fullness 40 and cleanliness 30 it picks
                    // clean. If nothing is below 60, no bubble is shown.
                    val lowestResId = listOf(
                        health to R.array.pet_need_health,
                        fullness to R.array.pet_need_food,
                        cleanliness to R.array.pet_need_clean
                    ).filter { it.first < 60 }.minByOrNull { it.first }?.second
                    if (lowestResId != null) {
                        // A missing or empty array skips the reminder, and the pass goes on to the
                        // checks below.
                        val phrases = runCatching { context.resources.getStringArray(lowestResId) }.getOrNull().orEmpty()
                        if (phrases.isNotEmpty()) {
                            pet.showBubble(phrases[kotlin.random.Random.nextInt(phrases.size)], 4300L)
                            pet.lastBubbleTime = now
                            pet.lastCareReminderAt = now
                            context.getSharedPreferences("app_prefs", 0).edit()
                                .putLong(pet.careReminderKey, now)
                                .apply()
                            pet.lastActionTime = now
                            continue
                        }
                    }
                }
            }
            // While screenOff or tapPending is set, its prompt does not repeat on later passes.
            if (now - pet.lastWakeTime > 2 * 3600 * 1000L && !pet.screenOff) {
                pet.screenOff = true
                pet.setState(PetState.TAP)
                pet.showPhraseForResource(R.array.pet_phrases_long_absence, save = false)
                continue
            } else if (now - pet.lastInteractionTime > 20 * 60 * 1000L && !pet.tapPending) {
                pet.tapPending = true
                pet.setState(PetState.WELCOME)
                pet.showPhraseForResource(R.array.pet_phrases_sleep_wakeup, save = false)
                continue
            }

            val mood = pet.getMoodState()
            if (pet.state == mood) {
                // lastUpdateTime is the next idle-image swap time: 20–45 s after a swap, or 45 s
                // later when there are fewer than two idle assets.
                if (mood == PetState.IDLE && pet.state == PetState.IDLE && now >= pet.lastUpdateTime) {
                    val pool = pet.getIdleAssets()
                    if (pool.size >= 2) {
                        val filtered = pool.filter { it.assetId != pet.selectedAssetId }
                        pet.selectedAssetId = filtered.random().assetId
                        pet.lastUpdateTime = now + Random.nextLong(20_000L, 45_001L)
                        pet.lastImageKey = null
                        pet.refreshAnimation()
                    } else {
                        pet.lastUpdateTime = now + 45_000L
                    }
                }

                // A roach pet in its idle mood starts moving on every qualifying pass.
                if (pet.isRoachPet() && mood == PetState.IDLE) {
                    pet.startMovement()
                    continue
                }
                // Moods other than idle act on only a quarter of passes.
                if (mood != PetState.IDLE && kotlin.random.Random.nextInt(100) < 75) continue
                if (now - pet.lastInteractionTime < 5000) continue
                if (now - pet.lastActionTime < 15000) continue

                // A single roll feeds every branch. Sleep needs more than 5 min idle and a roll
                // below 5. Exercise needs more than 2 min idle and a roll below 30, which covers
                // the walk range, so walking only happens after 2 min idle or less.
                val prob = kotlin.random.Random.nextInt(100)
                val idleMs = now - pet.lastInteractionTime
                if (idleMs > 300_000L && prob < 5) {
                    pet.setState(PetState.SLEEP, null)
                    // setState may leave the state unchanged, so the wake deadline is set only if
                    // the pet is really asleep (60–180 s ahead).
                    if (pet.state == PetState.SLEEP) {
                        pet.lastStateChangeTime = now + Random.nextLong(60_000L, 180_001L)
                    }
                    if (pet.state == PetState.SLEEP && kotlin.random.Random.nextFloat() < 0.45f) {
                        pet.showPhraseForResource(R.array.pet_phrases_sleep, save = false)
                        pet.lastActionTime = System.currentTimeMillis()
                    }
                } else if (idleMs > 120_000L && prob < 30) {
                    pet.showPhraseForResource(R.array.pet_phrases_exercise, save = false)
                    pet.lastActionTime = System.currentTimeMillis()
                } else if (prob < 25) {
                    val x = pet.layoutParams.x
                    // Near either edge (x < 100, or within 250 px of the right), there is a 30%
                    // chance to speak instead of walking.
                    if ((x < 100 || x > service.screenWidth - 250) && kotlin.random.Random.nextFloat() < 0.3f) {
                        pet.showPhraseForResource(R.array.pet_phrases_walk, save = false)
                        pet.lastActionTime = System.currentTimeMillis()
                    } else {
                        pet.startMovement()
                        if (kotlin.random.Random.nextFloat() < 0.25f) {
                            pet.showPhraseForResource(R.array.pet_phrases_hungry, save = false)
                        }
                    }
                } else if (prob < 40) {
                    pet.showPhraseForResource(R.array.pet_phrases_eat, save = false)
                    pet.lastActionTime = System.currentTimeMillis()
                } else if (idleMs > 60_000L && kotlin.random.Random.nextFloat() < 0.1f) {
                    pet.showPhraseForResource(R.array.pet_phrases_laugh, save = false)
                    pet.lastActionTime = System.currentTimeMillis()
                }
            }
        }
    }
