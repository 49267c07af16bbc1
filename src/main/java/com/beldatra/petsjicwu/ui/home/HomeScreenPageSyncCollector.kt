/*
 * Copies each emitted pair into the view model: the first number becomes currentPageIndex and the
 * second becomes pageSize.
 */
package com.beldatra.petsjicwu.ui.home

internal class HomeScreenPageSyncCollector(private val viewModel: HomeViewModel) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be pairs of numbers; any other type throws a ClassCastException.
        val pair = value as Pair<*, *>
        
        val firstNumber = pair.first as Number
        val first = firstNumber.toInt()
        
        val secondNumber = pair.second as Number
        val second = secondNumber.toInt()
        
        viewModel.currentPageIndex = first
        viewModel.pageSize = second
    }
}
