package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import com.beldatra.petsjicwu.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Shares to WeChat (a friend or the timeline) through WeChat's opensdk, and records shares. */
object PetShareHelper {
    /**
     * Sends a web page card (title, description, link, optional thumbnail) to a WeChat friend or,
     * with timeline, to the timeline. False when WeChat is missing or refuses the request.
     */
    @JvmStatic
    fun shareWebPage(
        context: Context,
        title: String,
        description: String,
        url: String,
        timeline: Boolean,
        thumb: Bitmap?,
        transaction: String,
    ): Boolean {
        val appId = context.getString(R.string.wechat_app_id)
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "未安装微信，请先安装微信", Toast.LENGTH_SHORT).show()
            return false
        }
        api.registerApp(appId)
        val message = WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            this.description = description
            if (thumb != null) setThumbImage(thumb)
        }
        val req = SendMessageToWX.Req().apply {
            this.transaction = transaction + System.currentTimeMillis()
            this.message = message
            scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        return api.sendReq(req)
    }

    /** Records that this content (an invite code, for one) was shared, and how often. */
    @JvmStatic
    fun markShared(context: Context, key: String) {
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        prefs.edit().putInt("kky_share_count_$key", prefs.getInt("kky_share_count_$key", 0) + 1).apply()
    }
}
