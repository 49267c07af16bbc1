/*
 * Fills shared Compose state with the custom-pet package list, a selected package and a price
 * label. With a stored token it first tries the server list, keeping entries whose enabled flag
 * isn't false, and returns once that list is non-empty. Otherwise, or after a non-cancellation
 * failure, it fetches one full price and builds local default packages from it.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.SharedPreferences
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService

internal class CustomPetScreenLoader(
    private val prefs: SharedPreferences,
    private val packages: MutableState<List<CustomPetPackage>>,
    private val selectedPackage: MutableState<CustomPetPackage?>,
    private val priceLabel: MutableState<String>
) {
    suspend fun load() {
        // A null or absent token becomes empty, which skips the remote fetch.
        val token = prefs.getString("kky_token", "") ?: ""
        try {
            if (token.isNotEmpty()) {
                val remotePackages = ApiService.getCustomPetPackageList(token)
                    .filter { it.enabled != false }
                    .map { it.toCustomPetPackage() }
                Log.i(
                    "CustomPetScreen",
                    "定制套餐接口返回: count=${remotePackages.size}, packages=${remotePackages.map { "${it.title}(id=${it.id}, price=${it.price}, recommended=${it.isRecommended})" }}"
                )
                if (remotePackages.isNotEmpty()) {
                    packages.value = remotePackages
                    // Selection priority: first recommended, else first Full, else first in list.
                    val initialPkg = remotePackages.firstOrNull { it.isRecommended }
                        ?: remotePackages.firstOrNull { it.type == CustomPetPackageKind.Full }
                        ?: remotePackages.first()
                    selectedPackage.value = selectionOf(initialPkg)
                    // The label comes from the first Full package, else the last package, even
                    // when the selection picked a different one.
                    priceLabel.value = remotePackages.firstOrNull { it.type == CustomPetPackageKind.Full }?.priceLabel
                        ?: remotePackages.last().priceLabel
                    return
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of running the fallback.
            if (e is CancellationException) throw e
            Log.e("CustomPetScreen", "获取定制套餐列表失败，使用本地兜底", e)
        }
        // Fall back to packages built locally from the full price
        try {
            val fullPrice = ApiService.getCustomPetPriceSuspend()
            priceLabel.value = fullPrice
            packages.value = buildDefaultPackages(fullPrice)
            val initialPkg = packages.value.firstOrNull { it.isRecommended }
                ?: packages.value.firstOrNull { it.type == CustomPetPackageKind.Full }
                ?: packages.value.last()
            selectedPackage.value = selectionOf(initialPkg)
            Log.i("CustomPetScreen", "使用本地兜底定制套餐: fullPrice=$fullPrice")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("CustomPetScreen", "获取定制价格失败", e)
        }
    }
}
