/*
 * Fetches the user's action orders for the current page into shared state. It raises the loading
 * flag around the request, and on any exception it clears the list and shows a toast.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService

class ActionOrdersLoader(
    private val token: String,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val pageState: MutableState<Int?>,
    private val ordersState: MutableState<List<ApiService.ActionCustomOrderData>>
) {
    suspend fun load() {
        // A blank token returns before touching the loading flag and leaves the current orders as
        // they are.
        if (token.isBlank()) {
            return
        }
        // Only a non-blank token gets here. From this point, finally guarantees the flag is reset
        // to false.
        loadingState.value = true
        try {
            // pageState.value is passed as is, including null.
            ordersState.value = ApiService.getActionCustomOrderList(token, pageState.value)
        } catch (exception: Exception) {
            // After a failure the list is cleared instead of keeping the previous page.
            ordersState.value = emptyList()
            Toast.makeText(context, exception.message ?: "获取动作订单失败", Toast.LENGTH_SHORT).show()
        } finally {
            loadingState.value = false
        }
    }
}
