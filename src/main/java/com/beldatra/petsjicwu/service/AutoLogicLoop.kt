/*
 * Runs a pet's autonomous behaviour as an endless suspend loop that wakes every three seconds and
 * usually takes at most one action per pass. Each pass skips while the pet is busy, puts sick pets
 * to sleep, and wakes sleeping pets whose deadline has passed. It then tries, in order, a care
 * reminder bubble, the long-absence and idle prompts, idle-asset rotation, and finally a random
 * sleep, walk or phrase. Timestamps on the pet, such as lastAutoActionTime, lastBubbleTime and
 * lastInteractionTime, control how often each action can repeat. The loop ends only when its
 * coroutine is cancelled, either at the isActive check or when delay throws.
 */
package com.beldatra.petsjicwu.service

import android.content.Context
import com.beldatra.petsjicwu.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

suspend fun PetFloatingService.PetInstance.runAutoLogic() {
        val pet = this
        while (true) {
            if (!currentCoroutineContext().isActive) break
            delay(3000L)
            // While the pet is collapsed, dragged or playing an effect, nothing automatic happens,
            // and the next check comes three seconds later.
            if (pet.isCollapsed || pet.isDragging || pet.effectActive) continue
            if (pet.isSick()) {
                pet.enterSickSleep(false)
                continue
            }

            val now = System.currentTimeMillis()
            // Wake up once the scheduled sleep time has passed
            if (pet.state == PetState.SLEEP && pet.sleepStartTime > 0L && now >= pet.sleepStartTime) {
                // While asleep, sleepStartTime holds the wake-up deadline; resetting it to 0
                // stops this branch firing again.
                pet.sleepStartTime = 0L
                pet.setState(pet.defaultState())
                pet.lastAutoActionTime = now
                // After waking, a pet whose default mood is idle starts walking when the roll is
                // 0–34, a 35% chance.
                if (pet.defaultState() == PetState.IDLE && kotlin.random.Random.nextInt(100) < 35) {
                    pet.startWalk()
                }
                continue
            }
            val context: Context = service
            if (!pet.isCollapsed && !pet.isRoachPet() && pet.isBubbleTextEnabled()) {
                val bubbleCooldownMs = 2 * 60 * 1000L
                val careReminderCooldownMs = 20 * 60 * 1000L
                // A random care bubble needs four conditions: no bubble lock, 20 minutes since the
                // last care reminder, 2 minutes since any bubble, and 1 minute since the last
                // interaction. The bubble then fires on 2% of passes.
                val canShowRandomBubble =
                    now >= pet.bubbleLockUntil &&
                        now - pet.lastCareReminderAt >= careReminderCooldownMs &&
                        now - pet.lastBubbleTime >= bubbleCooldownMs &&
                        now - pet.lastInteractionTime >= 60_000L
                if (canShowRandomBubble && kotlin.random.Random.nextInt(100) < 2) {
                    val health = pet.health
                    val fullness = pet.fullness
                    val cleanliness = pet.flutterPrefs.getInt(pet.cleanlinessKey, 100).coerceIn(0, 100)
                    // Picks the need below 60 with the lowest value; on a tie, the earlier need in
                    // list order wins. For example, health 50, fullness 40 and cleanliness 70
                    // choose the food phrases. If every need is 60 or more, no reminder is shown.
                    val lowestResId = listOf(
                        health to R.array.pet_need_health,
                        fullness to R.array.pet_need_food,
                        cleanliness to R.array.pet_need_clean
                    ).filter { it.first < 60 }.minByOrNull { it.first }?.second
                    if (lowestResId != null) {
                        // If the string array cannot be loaded, the list is empty and the pass
                        // falls through to the checks below.
                        val phrases = runCatching { context.resources.getStringArray(lowestResId) }.getOrNull().orEmpty()
                        if (phrases.isNotEmpty()) {
                            pet.showBubble(phrases[kotlin.random.Random.nextInt(phrases.size)], 4300L)
                            pet.lastBubbleTime = now
                            pet.lastCareReminderAt = now
                            // The reminder time is kept both in memory and under careReminderKey
                            // in app_prefs.
                            context.getSharedPreferences("app_prefs", 0).edit()
                                .putLong(pet.careReminderKey, now)
                                .apply()
                            pet.lastAutoActionTime = now
                            continue
                        }
                    }
                }
            }
            // While unlockHandled or idleNotified is set, its prompt does not repeat on later passes.
            if (now - pet.lastUnlockTime > 2 * 3600 * 1000L && !pet.unlockHandled) {
                pet.unlockHandled = true
                pet.setState(PetState.TAP)
                pet.showRandomBubble(R.array.pet_phrases_long_absence, false)
                continue
            } else if (now - pet.lastInteractionTime > 20 * 60 * 1000L && !pet.idleNotified) {
                pet.idleNotified = true
                pet.setState(PetState.WELCOME)
                pet.showRandomBubble(R.array.pet_phrases_sleep_wakeup, false)
                continue
            }

            val mood = pet.defaultState()
            if (pet.state == mood) {
                // Here lastUpdateTime is the earliest time the idle animation may switch to
                // another asset.
                if (mood == PetState.IDLE && pet.state == PetState.IDLE && now >= pet.lastUpdateTime) {
                    val pool = pet.idleAssets()
                    if (pool.size >= 2) {
                        // Removing the current asset means the next choice differs from it.
                        val filtered = pool.filter { it.assetId != pet.currentIdleAssetId }
                        pet.currentIdleAssetId = filtered.random().assetId
                        // The next rotation comes 20 to 45 seconds later; both ends are inclusive
                        // because the upper bound is exclusive.
                        pet.lastUpdateTime = now + Random.nextLong(20_000L, 45_001L)
                        pet.currentImagePath = null
                        pet.refreshAnimation()
                    } else {
                        // With fewer than two idle assets, the pool is checked again in 45
                        // seconds.
                        pet.lastUpdateTime = now + 45_000L
                    }
                }

                // A roach pet in idle mood walks on every pass that reaches this point.
                if (pet.isRoachPet() && mood == PetState.IDLE) {
                    pet.startWalk()
                    continue
                }
                // Non-idle moods skip 75% of passes. The next two checks then require 5 s since
                // the last interaction and 15 s since the last automatic action.
                if (mood != PetState.IDLE && kotlin.random.Random.nextInt(100) < 75) continue
                if (now - pet.lastInteractionTime < 5000) continue
                if (now - pet.lastAutoActionTime < 15000) continue

                // One roll from 0 to 99 feeds every branch below, in order. For example, after 3
                // idle minutes a roll of 20 gives the exercise bubble, because that branch comes
                // before the walk branch. So once the pet has been idle for more than two minutes,
                // rolls below 30 never reach the walk branch.
                val prob = kotlin.random.Random.nextInt(100)
                val idleMs = now - pet.lastInteractionTime
                if (idleMs > 300_000L && prob < 5) {
                    pet.setState(PetState.SLEEP)
                    // The deadline is only set if setState actually entered SLEEP. It lands 1 to 3
                    // minutes ahead, and the wake branch reads it.
                    if (pet.state == PetState.SLEEP) {
                        pet.sleepStartTime = now + Random.nextLong(60_000L, 180_001L)
                    }
                    if (pet.state == PetState.SLEEP && kotlin.random.Random.nextFloat() < 0.45f) {
                        pet.showRandomBubble(R.array.pet_phrases_sleep, false)
                        pet.lastAutoActionTime = System.currentTimeMillis()
                    }
                } else if (idleMs > 120_000L && prob < 30) {
                    pet.showRandomBubble(R.array.pet_phrases_exercise, false)
                    pet.lastAutoActionTime = System.currentTimeMillis()
                } else if (prob < 25) {
                    val x = pet.layoutParams.x
                    // Near either edge (within 100 px of the left, or 250 px of the right), the
                    // pet says a walk phrase 30% of the time instead of walking.
                    if ((x < 100 || x > service.screenWidth - 250) && kotlin.random.Random.nextFloat() < 0.3f) {
                        pet.showRandomBubble(R.array.pet_phrases_walk, false)
                        pet.lastAutoActionTime = System.currentTimeMillis()
                    } else {
                        pet.startWalk()
                        if (kotlin.random.Random.nextFloat() < 0.25f) {
                            pet.showRandomBubble(R.array.pet_phrases_hungry, false)
                        }
                    }
                } else if (prob < 40) {
                    pet.showRandomBubble(R.array.pet_phrases_eat, false)
                    pet.lastAutoActionTime = System.currentTimeMillis()
                } else if (idleMs > 60_000L && kotlin.random.Random.nextFloat() < 0.1f) {
                    pet.showRandomBubble(R.array.pet_phrases_laugh, false)
                    pet.lastAutoActionTime = System.currentTimeMillis()
                }
            }
        }
    }
