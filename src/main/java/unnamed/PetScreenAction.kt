/*
 * Bundles four separate no-argument screen actions behind one function type. Each secondary
 * constructor fixes a case number and packs its own arguments into three untyped payload slots,
 * and invoke casts them back according to that case. All cases share four MutableState slots whose
 * meaning changes per case. Case 0 reads them to submit a pet form, case 1 treats the first as a
 * route to step back from, and cases 2 and 3 write results into them. Payloads are cast without
 * checks, so a constructor and its branch must keep the same slot order.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.detail.SharePetCallback
import com.beldatra.petsjicwu.ui.detail.saveIdleAssets
import com.beldatra.petsjicwu.ui.home.HomeViewModel

/**
 * The primary constructor is private, so the case number and payload order come only from the four
 * secondary constructors below.
 */
class PetScreenAction private constructor(
    val caseId: Int,
    val context: Context,
    val payload1: Any?,
    val payload2: Any?,
    val payload3: Any?,
    val route: MutableState<Any?>,
    val petName: MutableState<Any?>,
    val description: MutableState<Any?>,
    val tagline: MutableState<Any?>,
) : () -> Unit {
    // case 0
    @Suppress("UNCHECKED_CAST")
    constructor(
        manager: FocusManager,
        controller: SoftwareKeyboardController?,
        context: Context,
        function: (String, String, String?, String, Boolean, String, String) -> Unit,
        route: MutableState<Any?>,
        petName: MutableState<Any?>,
        description: MutableState<Any?>,
        tagline: MutableState<Any?>,
    ) : this(0, context, manager, controller, function, route, petName, description, tagline)

    // case 1
    constructor(
        model: HomeViewModel,
        context: Context,
        route: MutableState<Any?>,
        petName: MutableState<Any?>,
        description: MutableState<Any?>,
        tagline: MutableState<Any?>,
        detailReturnRoute: MutableState<Any?>,
        ordersReturnRoute: MutableState<Any?>,
    ) : this(1, context, model, detailReturnRoute, ordersReturnRoute, route, petName, description, tagline)

    // case 2
    constructor(
        entity: AssetEntity?,
        preferences: SharedPreferences,
        idleKey: String,
        route: MutableState<Any?>,
        petName: MutableState<Any?>,
        context: Context,
        description: MutableState<Any?>,
        tagline: MutableState<Any?>,
    ) : this(2, context, entity, preferences, idleKey, route, petName, description, tagline)

    // case 3
    constructor(
        context: Context,
        preferences: SharedPreferences,
        route: MutableState<Any?>,
        petName: MutableState<Any?>,
        description: MutableState<Any?>,
        tagline: MutableState<Any?>,
        payload1: String,
        payload2: String,
    ) : this(3, context, payload1, payload2, preferences, route, petName, description, tagline)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Constructors produce only cases 0 to 3. Any number other than 0, 1 or 2 runs the sharing
        // branch.
        when (caseId) {
            // --- case 0 ---
            0 -> {
                val manager = payload1 as FocusManager
                val controller = payload2 as SoftwareKeyboardController?
                val function = payload3 as (String, String, String?, String, Boolean, String, String) -> Unit
                // Focus is cleared before validation, so the field loses focus even when a toast
                // rejects the input.
                manager.clearFocus(false)
                controller?.b()
                // In this case the route state holds the selected PetEntity or null, not a route
                // string. A null pet stops submission with a toast asking the user to download the
                // pet's resources on the pets page first.
                val pet = route.value as PetEntity?
                if (pet == null) {
                    Toast.makeText(context, "请先在【我的宠物】页面下载资源并接Ta回家哦！", 0).show()
                } else if ((petName.value as String).isBlank()) {
                    Toast.makeText(context, "请输入爱宠萌名", 0).show()
                } else {
                    val remoteImageUrl = pet.remoteImageUrl
                    // An empty remote image URL is replaced by a fixed default, for the thumbnail
                    // here and the preview below. A URL that is blank but not empty is kept as it
                    // is.
                    val thumbUrl = if (remoteImageUrl.length == 0) "https://media.example/thumb_cat.jpg" else remoteImageUrl
                    val previewRemoteUrl = pet.remoteImageUrl
                    val previewUrl = if (previewRemoteUrl.length == 0) "https://media.example/preview_cat_wait.gif" else previewRemoteUrl
                    val descriptionText = (description.value as String).trim()
                    // The description is trimmed first, so "   " becomes empty and the default
                    // caption is used. The name passed below is not trimmed.
                    val shownDescription = if (descriptionText.length == 0) "陪伴在我身旁的宝藏毛孩子 \uD83D\uDC3E" else descriptionText
                    val id = pet.id
                    val name = petName.value as String
                    val taglineText = tagline.value as String
                    // Arguments are the pet id, the name, the tagline (null when blank, so "  "
                    // becomes null), the description, false, the thumbnail URL and the preview
                    // URL.
                    function(id, name, if (taglineText.isBlank()) null else taglineText, shownDescription, false, thumbUrl, previewUrl)
                }
            }

            // --- case 1 ---
            1 -> {
                // Back navigation maps the current route string to its parent. Return targets come
                // from the other states: petName for square, description for vip, tagline for
                // custom_pet, and the two extra states for detail/preview and for custom orders.
                val model = payload1 as HomeViewModel
                val detailReturnRoute = payload2 as MutableState<Any?>
                val ordersReturnRoute = payload3 as MutableState<Any?>
                // Comparisons use equality on Any?, so a null or non-String route matches none of
                // them and falls through to home.
                if (route.value == "market_detail") { route.value = "market" }
                else if (route.value == "square") { route.value = petName.value }
                else if (route.value == "vip") { route.value = description.value }
                else if (route.value == "about" || route.value == "custom_pet" || route.value == "pc_version" ||
                    route.value == "pc_scanner" || route.value == "creator_center" || route.value == "invite_rewards" ||
                    route.value == "asset_bills" || route.value == "settings") {
                    // Among the secondary pages, pc_scanner returns to pc_version, custom_pet
                    // refreshes pets and returns to the route held in tagline, and every other
                    // listed page returns to mine.
                    if (route.value == "pc_scanner") route.value = "pc_version"
                    else if (route.value == "custom_pet") {
                        // Pets are refreshed through the view model before leaving the custom pet
                        // page.
                        HomeViewModel.refreshPetsWithDefaults(model, context, null, true, 2)
                        route.value = tagline.value
                    } else { route.value = "mine" }
                } else if (route.value == "notification_pet_settings") { route.value = "my_pets" }
                else if (route.value == "feed_select") { route.value = "feed" }
                else if (route.value == "relationship" || route.value == "feed" || route.value == "local_action_select" || route.value == "action_sound_trim") { route.value = "detail" }
                else if (route.value == "detail" || route.value == "preview") { route.value = detailReturnRoute.value }
                else if (route.value == "action_custom_orders") { route.value = ordersReturnRoute.value }
                else {
                    if (route.value == "custom_pet") { HomeViewModel.refreshPetsWithDefaults(model, context, null, true, 2) }
                    // Any route not listed above falls back to home.
                    route.value = "home"
                }
            }

            // --- case 2 ---
            2 -> {
                // Restores the default idle action. A null entity yields an empty list, and a
                // non-null one yields a one-element list holding its asset id.
                val entity = payload1 as AssetEntity?
                val preferences = payload2 as SharedPreferences
                val idleKey = payload3 as String
                val list = if (entity != null) listOf(entity.assetId) else emptyList()
                // In this case description holds the list of idle asset ids, route holds the first
                // id or -1 when the list is empty, and petName holds the label.
                description.value = list
                // The list is saved under idleKey. The tagline state supplies a second list, or
                // null, which is passed along to saveIdleAssets.
                saveIdleAssets(preferences, idleKey, list, tagline.value as List<String>?)
                route.value = list.firstOrNull() ?: -1
                // petName gets null when no entity was given.
                petName.value = entity?.label
                Toast.makeText(context, "已恢复默认等待动作", 0).show()
            }

            // --- case 3 ---
            else -> {
                // Payload order here is pet id, token, preferences, matching the case 3
                // constructor's call to the primary one.
                val petId = payload1 as String
                val token = payload2 as String
                val preferences = payload3 as SharedPreferences
                // Here route holds the typed target user id. It is trimmed, and an empty result
                // shows a toast asking for the user id.
                val targetUserId = (route.value as String).trim()
                if (targetUserId.length == 0) {
                    Toast.makeText(context, "请输入对方用户ID", 0).show()
                } else {
                    // The pet id must parse as an Int. For example, "42" passes, while "abc" or a
                    // number beyond Int range gives null and a toast saying the id format is
                    // wrong.
                    val numericPetId = petId.toIntOrNull()
                    if (numericPetId == null) {
                        Toast.makeText(context, "当前宠物ID格式错误，无法分享", 0).show()
                    } else {
                        // Here petName holds a Boolean flag, set to true before the request is
                        // sent.
                        petName.value = true
                        // The trimmed user id is sent. The callback receives the preferences, the
                        // string pet id and all four states.
                        ApiService.sharePet(token, numericPetId, targetUserId, SharePetCallback(preferences, petId, context, petName, description, tagline, route))
                    }
                }
            }
        }
    }
}
