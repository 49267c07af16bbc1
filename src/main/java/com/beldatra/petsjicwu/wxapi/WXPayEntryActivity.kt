package com.beldatra.petsjicwu.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat returns here (<package>.wxapi.WXPayEntryActivity) after a payment started with PayReq.
 * The result goes to the screens' receivers as the broadcast WX_PAY_RESULT, sent to this package
 * only, with pay_result success, cancel or fail; the activity shows nothing and closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app id comes with each order from the server; reading WeChat's reply needs none.
        api = WXAPIFactory.createWXAPI(this, null, false)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val result = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> "success"
                BaseResp.ErrCode.ERR_USER_CANCEL -> "cancel"
                else -> "fail"
            }
            sendBroadcast(Intent(ACTION_PAY_RESULT).setPackage(packageName).putExtra("pay_result", result))
        }
        finish()
    }

    companion object {
        const val ACTION_PAY_RESULT = "com.beldatra.petsjicwu.WX_PAY_RESULT"
    }
}
