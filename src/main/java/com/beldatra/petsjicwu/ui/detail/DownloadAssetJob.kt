/*
 * Defines an invocable job whose invoke throws NullPointerException.
 */
package com.beldatra.petsjicwu.ui.detail

import kotlinx.coroutines.CoroutineScope

internal class DownloadAssetJob {
    suspend operator fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
