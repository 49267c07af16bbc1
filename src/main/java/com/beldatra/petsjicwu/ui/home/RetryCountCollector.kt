/*
 * Overwrites viewModel.retryCount with each pair's first value and maxRetries with its second.
 * When fed by ListStateEffect, these are the total item count and the last visible index.
 */
package com.beldatra.petsjicwu.ui.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集器，接收 Pair 并将两个值写入 ViewModel
 */
internal class RetryCountCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        viewModel.retryCount = value.first
        viewModel.maxRetries = value.second
    }
}
