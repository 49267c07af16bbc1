/*
 * Implements a download-state flow collector whose emit throws NullPointerException for every
 * value.
 */
package com.beldatra.petsjicwu.ui.detail

import com.beldatra.petsjicwu.util.FileDownloader

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadAssetCollector : FlowCollector<FileDownloader.DownloadState> {
    override suspend fun emit(value: FileDownloader.DownloadState) {
        throw NullPointerException()
    }
}
