/*
 * Turns asset bill data into display text: error messages, formatted times, item names, record
 * titles, source labels and an income flag. sourceOptions is the shared table of source type codes
 * and labels. getRecordTitle and resolveSourceLabel fall back to this table when the server sends
 * no name. Each method picks the first non-blank value along a fixed fallback chain and ends in a
 * fixed default text, so none of them returns null.
 */
package com.beldatra.petsjicwu.data.remote

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object AssetBillDisplay {

    /**
     * The entry with a null value comes first, so a lookup with a null source type matches it and
     * returns its label.
     */
    val sourceOptions: List<AssetBillSourceOption> = listOf(
        AssetBillSourceOption(value = null, label = "全部来源"),
        AssetBillSourceOption(value = "ADMIN_GIFT", label = "系统赠送"),
        AssetBillSourceOption(value = "CHECKIN_REWARD", label = "签到奖励"),
        AssetBillSourceOption(value = "MEMBERSHIP_GIFT", label = "会员礼包赠送"),
        AssetBillSourceOption(value = "PURCHASE", label = "购买到账"),
        AssetBillSourceOption(value = "INVITE_REWARD", label = "邀请奖励"),
        AssetBillSourceOption(value = "NEW_USER_GIFT", label = "新用户礼包"),
        AssetBillSourceOption(value = "AD_REWARD", label = "广告补给"),
        AssetBillSourceOption(value = "PET_FEED", label = "宠物投喂"),
        AssetBillSourceOption(value = "PET_BATH", label = "宠物洗澡"),
        AssetBillSourceOption(value = "PET_HEAL", label = "宠物治疗"),
        AssetBillSourceOption(value = "SQUARE_FEED", label = "广场投喂"),
        AssetBillSourceOption(value = "SQUARE_BATH", label = "广场洗澡"),
        AssetBillSourceOption(value = "SQUARE_HEAL", label = "广场治疗"),
        AssetBillSourceOption(value = "LEGACY_CONSUME", label = "道具消耗"),
        AssetBillSourceOption(value = "ADMIN_ADJUST", label = "系统调整"),
        AssetBillSourceOption(value = "REDEEM_REWARD", label = "兑换奖励"),
        AssetBillSourceOption(value = "TASK_REWARD", label = "成长任务奖励"),
        AssetBillSourceOption(value = "CONSUME_RETURN", label = "消耗退回"),
        AssetBillSourceOption(value = "REFUND_RECLAIM", label = "退款扣回")
    )

    /**
     * A non-blank server message wins unless it equals "success" in any case. Otherwise the code
     * picks a fixed text: code 46002 with message "success" yields the expired-list text, and
     * unknown codes get the general failure text.
     */
    fun resolveErrorMessage(code: Int, message: String?): String {
        if (!message.isNullOrBlank() && !message.equals("success", ignoreCase = true)) {
            return message
        }
        return when (code) {
            AssetBillApiCodes.PARAM_ERROR -> "筛选条件不正确"
            AssetBillApiCodes.CURSOR_EXPIRED -> "列表已过期，请重新刷新"
            AssetBillApiCodes.BILL_NOT_FOUND -> "账单不存在"
            AssetBillApiCodes.SYSTEM_BUSY -> "系统繁忙，请稍后重试"
            AssetBillApiCodes.AUTH_INVALID, AssetBillApiCodes.AUTH_HTTP_401 -> "登录已失效，请重新登录"
            else -> "加载失败，请稍后重试"
        }
    }

    fun formatDateTime(value: String?): String {
        val raw = value?.trim().orEmpty()
        // Blank or null input is returned as given, with null turned into an empty string.
        if (raw.isEmpty()) return value ?: ""
        // The first server format that parses wins; unparseable input is returned unchanged
        val parsedDate = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd HH:mm:ss"
        ).firstNotNullOfOrNull { pattern ->
            try {
                SimpleDateFormat(pattern, Locale.US).apply {
                    // Patterns without an offset, like the last one, are read as GMT+08:00, while
                    // the others use the offset in the string. Non-lenient parsing rejects
                    // out-of-range fields such as month 13. Each attempt builds its own formatter,
                    // so no formatter state is shared between calls.
                    timeZone = TimeZone.getTimeZone("GMT+08:00")
                    isLenient = false
                }.parse(raw)
            } catch (e: ParseException) {
                null
            }
        } ?: return value ?: ""
        // Output uses the device's default zone, so 12:00 at GMT+08:00 prints as 04:00 on a device
        // set to UTC.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(parsedDate)
    }

    /**
     * A non-blank name wins; otherwise the item type picks a label, and null or unknown types get
     * the generic one.
     */
    fun resolveItemName(itemType: String?, name: String?): String {
        if (!name.isNullOrBlank()) return name
        return when (itemType) {
            "FOOD" -> "口粮"
            "BATH_TICKET" -> "洗澡券"
            "TREATMENT_CARD" -> "治疗卡"
            else -> "消耗品"
        }
    }

    /**
     * Fallback order is title, sourceName, the sourceOptions label for sourceType, then a fixed
     * text, skipping blanks at each step.
     */
    fun getRecordTitle(record: AssetBillRecord): String {
        return record.title?.takeIf { it.isNotBlank() }
            ?: record.sourceName?.takeIf { it.isNotBlank() }
            ?: sourceOptions.firstOrNull { it.value == record.sourceType }?.label
            ?: "资产变动"
    }

    fun isIncome(record: AssetBillRecord): Boolean {
        // "IN" in any case is always income and "OUT" never is. Any other or null direction counts
        // as income only when changeAmount is above zero, with null counted as 0, so amount -5
        // with no direction is not income.
        return record.direction.equals("IN", ignoreCase = true) || (!record.direction.equals("OUT", ignoreCase = true) && (record.changeAmount ?: 0) > 0)
    }

    /**
     * Same chain as getRecordTitle without the title step, ending in a fixed "other" label.
     */
    fun resolveSourceLabel(sourceType: String?, source: String?): String {
        return source?.takeIf { it.isNotBlank() } ?: sourceOptions.firstOrNull { it.value == sourceType }?.label ?: "其他"
    }
}
