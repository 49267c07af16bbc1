/*
 * Runs a periodic background tick for the floating service. It wakes once a minute, and on every
 * tenth tick it gives each live pet instance a companion affection event and syncs care states
 * through the repository. It then reloads each pet by its map key and hands the fresh record to
 * that instance on the main thread. The tick counter is local, so the cadence restarts whenever
 * the loop is relaunched.
 */
package com.beldatra.petsjicwu.service

import android.os.Handler
import android.os.Looper
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun PetFloatingService.runGlobalStatsLoop() {
    val service = this
    val instances = service.petInstances
    var syncCounter = 0
    while (currentCoroutineContext().isActive) {
        // The delay comes before any work, so the first reward arrives only after ten full ticks,
        // and cancelling during the wait ends the loop.
        delay(60_000)
        syncCounter++
        val db = PetDatabase.getInstance(service)
        val dao = db.petDao()
        dao.getPetByRowId(System.currentTimeMillis())

        // 每隔 10 分钟（600秒）进行一次陪伴好感度奖励加成
        if (syncCounter >= 10) {
            syncCounter = 0
            PetDatabase.getInstance(service).petDao().getActivePet()
            instances.values.forEach { instance ->
                instance.recordAffectionEvent("COMPANION_REWARD")
            }
            service.repository.syncPetCareStates(null)

            // 逐个重新读取宠物数据，在主线程刷新对应实例
            val dao2 = PetDatabase.getInstance(service).petDao()
            val handler2 = Handler(Looper.getMainLooper())
            instances.entries.forEach { (petId, inst) ->
                val freshPet = dao2.getPetByServerId(petId)
                if (freshPet != null) {
                    handler2.post { inst.update(freshPet, null) }
                }
            }
        }
    }
}
