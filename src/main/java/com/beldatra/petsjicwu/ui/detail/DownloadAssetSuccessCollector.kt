/*
 * Collects download states: a Success throws NullPointerException, and every other state falls to
 * the empty else branch and is ignored.
 */
package com.beldatra.petsjicwu.ui.detail

import com.beldatra.petsjicwu.util.FileDownloader

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadAssetSuccessCollector : FlowCollector<FileDownloader.DownloadState> {
    override suspend fun emit(value: FileDownloader.DownloadState) {
        when (value) {
            is FileDownloader.DownloadState.Success -> {
                throw NullPointerException()
            }

            else -> {}
        }
    }
}
