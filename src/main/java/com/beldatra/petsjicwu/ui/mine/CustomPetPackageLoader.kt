/*
 * Fills the package list, the selected package key and the price text. With a stored token it
 * tries the remote package list, dropping packages whose enabled is false, and a non-empty result
 * returns early. Otherwise, or after a failure, it fetches a single price and builds default
 * packages from it. Cancellation is rethrown in both stages so the coroutine stops.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.SharedPreferences

import androidx.compose.runtime.MutableState

import com.beldatra.petsjicwu.data.remote.ApiService
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadCustomPetPackages(
    preferences: SharedPreferences,
    packagesState: MutableState<List<CustomPetPackage>>,
    selectedPackageKeyState: MutableState<String>,
    priceTextState: MutableState<String>
) {
    val token = preferences.getString("kky_token", "").orEmpty()
    if (token.isNotEmpty()) {
        try {
            val remotePackages = ApiService.getCustomPetPackageList(token)
                .filter { it.enabled != false }
                .map(::toUiPackage)
            if (remotePackages.isNotEmpty()) {
                packagesState.value = remotePackages
                // Selection prefers a recommended package, then the first Full one, then the first
                // in the list.
                val selected =
                    remotePackages.firstOrNull { it.recommended }
                        ?: remotePackages.firstOrNull {
                            it.kind == CustomPetPackageKind.Full
                        } ?: remotePackages.first()
                selectedPackageKeyState.value = packageKey(selected)
                // Price text comes from the first Full package, falling back to the last package.
                priceTextState.value =
                    remotePackages.firstOrNull {
                        it.kind == CustomPetPackageKind.Full
                    }?.priceText
                        ?: remotePackages.last().priceText
                return
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    try {
        val price = ApiService.getCustomPetPriceSuspend()
        priceTextState.value = price
        packagesState.value = buildDefaultPackages(price)
        val selected =
            packagesState.value.firstOrNull { it.recommended }
                ?: packagesState.value.firstOrNull {
                    it.kind == CustomPetPackageKind.Full
                } ?: packagesState.value.last()
        selectedPackageKeyState.value = packageKey(selected)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
    }
}
