/*
 * Refreshes the bound category's pets when a broadcast carries pay_result equal to success; null
 * intents and other results are ignored.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.content.Intent

// 收到支付成功广播后刷新当前分类
class HomeScreenPayResultReceiver(
    private val viewModel: HomeViewModel,
    private val context: Context, 
    private val category: PetCategory
) : android.content.BroadcastReceiver() {
    override fun onReceive(ctx: Context?, intent: Intent?) {
        if (intent == null) return
        val result = intent.getStringExtra("pay_result")
        if (result != null && result == "success") {
            val categoryId = category.id
            // Uses the Context given at construction, not the one passed to onReceive.
            viewModel.refreshPets(this.context, categoryId, true)
        }
    }
}
