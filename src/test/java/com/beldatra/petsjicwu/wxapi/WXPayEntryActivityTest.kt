/*
 * Tests that WXPayEntryActivity, started with an intent shaped as WeChat's payment reply, finishes
 * itself and broadcasts the outcome to the app. payResult registers a receiver for
 * ACTION_PAY_RESULT and builds the reply bundle from a PayResp carrying the given error code. It
 * then creates the activity through Robolectric, runs the main looper so the broadcast is
 * delivered, unregisters the receiver and returns what arrived. The tests check that ERR_OK,
 * ERR_USER_CANCEL and ERR_COMM come out as "success", "cancel" and "fail".
 */
package com.beldatra.petsjicwu.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WXPayEntryActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val WECHAT = "com.tencent.mm"

    /** WeChat's reply to a payment, sent to the entry activity as WeChat sends it; returns what the receiver got. */
    private fun payResult(errCode: Int): List<String?> {
        // A list rather than a single value, so the assertions also prove that exactly one
        // broadcast arrived per reply.
        val received = mutableListOf<String?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { received += intent.getStringExtra("pay_result") }
        }
        // Registered before the activity is created, so a broadcast sent while it handles the
        // reply in create is not missed.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(WXPayEntryActivity.ACTION_PAY_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED)
        val bundle = Bundle()
        // toBundle writes the response's fields, errCode included, into the bundle the entry
        // activity reads as WeChat's reply.
        PayResp().apply { this.errCode = errCode; prepayId = "wxPN1" }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // WeChat's message fields, with the SDK's own checksum of them.
        val content = "weixin://sendresp"
        val sent = Intent().setClassName(context, WXPayEntryActivity::class.java.name).putExtras(bundle)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", WECHAT)
            .putExtra("_mmessage_checksum", b.a(content, Build.SDK_INT, WECHAT))
        // Only create is run; the looper idle that follows delivers what the activity posted
        // before the receiver is removed.
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, sent).create().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Unregistering after each call lets one test call payResult twice without the first
        // receiver also counting the second reply.
        context.unregisterReceiver(receiver)
        assertTrue(activity.isFinishing)
        return received
    }

    @Test fun aPaymentWeChatReportsIsBroadcastToTheApp() {
        assertEquals(listOf("success"), payResult(BaseResp.ErrCode.ERR_OK))
    }

    @Test fun cancelAndFailureAreToldApart() {
        // Each call builds its own activity and receiver, so the two codes are checked
        // independently.
        assertEquals(listOf("cancel"), payResult(BaseResp.ErrCode.ERR_USER_CANCEL))
        assertEquals(listOf("fail"), payResult(BaseResp.ErrCode.ERR_COMM))
    }
}
