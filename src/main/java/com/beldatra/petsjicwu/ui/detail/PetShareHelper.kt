package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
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

    /** The invite page (the app's download and the code to fill in) for the user's invite code. */
    @JvmStatic
    fun inviteLink(inviteCode: String): String = "https://www.pet-app.example/pet-invite/?code=" + Uri.encode(inviteCode)

    /** A link (the invite page) that also opens the pet, on the action friends see first. */
    private fun withPet(link: String, petId: String, action: PetShareAction?): String =
        Uri.parse(link).buildUpon().appendQueryParameter("petId", petId)
            .apply { if (action != null) appendQueryParameter("actionId", action.actionId) }.build().toString()

    /** The pet's share link: the invite page of the code, opening the pet on the action. */
    @JvmStatic
    fun buildShareLink(petId: String, inviteCode: String, action: PetShareAction?): String = withPet(inviteLink(inviteCode), petId, action)

    /** The share's title: the pet and its action. */
    @JvmStatic
    fun buildShareSubject(petName: String, action: PetShareAction?): String =
        if (action != null) "快来看看「$petName」的「${action.actionName}」动作" else "快来看看我的爱宠「$petName」"

    /** The invite line of a share: the code and what both get for it. */
    @JvmStatic
    fun inviteLine(inviteCode: String): String = "填写邀请码 $inviteCode，双方各得 100口粮、5张洗澡券、1个治疗卡。"

    /**
     * Shares the pet to a WeChat friend or, with timeline, the timeline: a web page card whose link
     * is shareUrl (the invite page of the user's code, see resolveShareUrl) opening the pet on the
     * action, titled with the pet and its action and telling the invite code. source tags the
     * request. A share that WeChat takes records the invite code (markShared).
     */
    @JvmStatic
    fun sharePet(context: Context, petName: String, petId: String, shareUrl: String, action: PetShareAction?, timeline: Boolean, source: String): Boolean {
        val inviteCode = Uri.parse(shareUrl).getQueryParameter("code").orEmpty()
        val shared = shareWebPage(context, buildShareSubject(petName, action), inviteLine(inviteCode), withPet(shareUrl, petId, action), timeline, null, source)
        if (shared) markShared(context, inviteCode)
        return shared
    }

    /** Records that this content (an invite code, for one) was shared, and how often. */
    @JvmStatic
    fun markShared(context: Context, key: String) {
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        prefs.edit().putInt("kky_share_count_$key", prefs.getInt("kky_share_count_$key", 0) + 1).apply()
    }
}
