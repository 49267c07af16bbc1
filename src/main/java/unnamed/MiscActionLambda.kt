/*
 * Packs many small zero-argument actions into one Function0: the constructor fixes a caseId and
 * one captured subject, and each invoke casts the subject to the type that case expects, runs one
 * step and returns its result. Branches that only cause a side effect fall through to the shared
 * Unit return at the end, so callers get a computed value, null, or Unit. Nothing is cached
 * between calls, since every invoke recomputes from the subject. A subject of the wrong type for
 * its caseId fails with a ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.BaseRoomConnectionManager
import androidx.room.InvalidationTracker
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.SafeWindowExtensionsProvider

import coil.decode.BitmapFactoryDecoder
import coil.decode.GifDecoder

import com.beldatra.petsjicwu.data.local.dao.PetDao_Impl
import com.beldatra.petsjicwu.data.local.db.PetDatabase_Impl
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.feed.FeedViewModel

import java.lang.reflect.Modifier

import kotlin.Unit

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.withContext

/**
 * caseId picks the branch and subject is the only input; nothing here checks that the two match
 * before the cast.
 */
class MiscActionLambda(val caseId: Int, val subject : Any?) : kotlin.Function0<Any?> {
  override operator fun invoke(): Any? {
    when(caseId) {
      0 ->
        {
        val density = subject as Density
        
                return density.c1(125f)
        }
      1 ->
        {
        val node = subject as AndroidRippleNode
        
    node.invalidateDraw()
        }
      2 ->
        {
        val provider = subject as TextContextMenuDataProvider
        
    return provider.I0()
        }
      3 ->
        {
        val array = subject as kotlin.Array<Any?>
        
    // Returns a fresh iterator on each call, so repeated invokes start again from index 0 of the
    // same array.
    return array.iterator()
        }
      4 ->
        {
        // Cases 4, 6 and 24 return the subject itself; the cast only checks its type.
        return subject as AnnotatedString
        }
      5 ->
        {
        val decoder = subject as BitmapFactoryDecoder
        
        return BitmapFactoryDecoder.a(decoder)
        }
      6 ->
        {
        return subject as Rect
        }
      7 ->
        {
        val driverWrapper = subject as BaseRoomConnectionManager.DriverWrapper
        
            // ":memory:" is the SQLite name for a private in-memory database, passed as the name
            // argument to a.
            return driverWrapper.a(":memory:")
        }
      8 ->
        {
        val state = subject as LegacyTextFieldState
        
            return state.d()
        }
      9 ->
        {
        val it = subject as Orientation
        
                    // Creates a new scroller position on each call, starting at scroll offset 0 in
                    // the given orientation.
                    return TextFieldScrollerPosition(it, 0f)
        }
      10 ->
        {
        val node = subject as CursorAnchorInfoController
        
                val coordinates = node.a.d()
                // Coordinates are returned only when present and c() reports true; otherwise the
                // result is null, so callers must handle null.
                if (coordinates != null && coordinates.takeIf { it.c() } != null) {
                    return coordinates
                }
                return null
        }
      11 ->
        {
        val session = subject as TextContextMenuSession
        
            session.close()
        }
      12 ->
        {
        val viewModel = subject as FeedViewModel
        
            // The branch returns Unit, not any result of reload.
            viewModel.reload()
        }
      13 ->
        {
        val decoder = subject as GifDecoder
        
            return GifDecoder.a(decoder)
        }
      14 ->
        {
        val pet = subject as PetEntity
        
    // Scales fullness to a fraction: a fullness of 75 gives 0.75f, and values above 100 give more
    // than 1 because nothing clamps here.
    return pet.fullness / 100f
        }
      15 ->
        {
        val impl = subject as InputMethodManagerImpl
        
        // Looks up the input method service through the context held by impl.a and casts it to
        // InputMethodManager.
        return impl.a.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
      16 ->
        {
        val database = (subject as InvalidationTracker).a
        
            // By De Morgan this equals !h() || j(): true unless h() is true while j() is false.
            return !(database.h() && !database.j())
        }
      17 ->
        {
        val it = subject as LazyLayoutItemAnimator
        
                        // With j null the invalidate call is skipped, and the branch still returns
                        // Unit.
                        it.j?.invalidateDraw()
        }
      18 ->
        {
        val request = subject as LegacyTextInputMethodRequest
        
            // The false argument builds the connection as a non-full editor around request.a_4.
            return BaseInputConnection(request.a_4, false)
        }
      19 ->
        {
        val prefs = subject as SharedPreferences
        
    // 检查用户状态
            val platformId = prefs.getString("kky_platform_id", "") ?: ""
            val userName = prefs.getString("kky_user_name", "") ?: ""
            val token = prefs.getString("kky_token", "") ?: ""
            val userAvatar = prefs.getString("kky_user_avatar", "") ?: ""

            // 检查 VIP 状态
            val vipStatus = prefs.getInt("VIPIS", 0)

            // 检查是否已领取桌宠
    val hasRedeemedPet = prefs.getBoolean("kky_has_redeemed_pet", false)

            // Only the blank or non-blank state of each stored string is logged, never the values;
            // a missing key reads as empty and logs false, VIP status defaults to 0 and the pet
            // flag to false. The branch returns Log.d's int.
            return Log.d(
                "CustomPetClick",
                "用户状态: hasPlatformId=${platformId.isNotBlank()}, hasUserName=${userName.isNotBlank()}, " +
                    "hasToken=${token.isNotBlank()}, hasAvatar=${userAvatar.isNotBlank()}, " +
                    "isVip=$vipStatus, hasRedeemedPet=$hasRedeemedPet"
            )
        }
      20 ->
        {
        val it = subject as ApiService.ReviewExpressionStatusData
        
            // Same scaling as case 14: a progress of 40 becomes 0.4f.
            return it.progress / 100.0f
        }
      21 ->
        {
        val pool = subject as PassthroughConnectionPool
        
                return pool.a.a(pool.b)
        }
      22 ->
        {
        val database = subject as PetDatabase_Impl
        
            // Builds a new DAO bound to the given database on every call; nothing is reused.
            return PetDao_Impl(database)
        }
      23 ->
        {
        val items = subject as SnapshotStateList<String>
        
                                                    // Appends one empty string to the observable list,
                                                    // which snapshot readers see; the branch returns
                                                    // Unit, not add's Boolean.
                                                    items.add("")
        }
      24 ->
        {
        return subject as Float
        }
      25 ->
        {
        val serializer = subject as PolymorphicSerializer<*>
        
                                // Describes a polymorphic value as two elements, a string "type"
                                // discriminator and a contextual "value" whose name carries the
                                // base class: for a base class Animal the inner name is
                                // kotlinx.serialization.Polymorphic<Animal>. withContext ties the
                                // descriptor to that base class.
                                return buildSerialDescriptor(
                                    "kotlinx.serialization.Polymorphic",
                                    PolymorphicKind.OPEN
                                ) {
                                    element("type", String.serializer().descriptor)
                                    element(
                                        "value",
                                        buildSerialDescriptor(
                                            "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                                            SerialKind.CONTEXTUAL
                                        )
                                    )
                                }.withContext(serializer.baseClass)
        }
      26 ->
        {
        val provider = subject as SafeWindowExtensionsProvider
        
            // Each lookup throws if the class or method is absent from the extension class loader;
            // nothing here catches it, so the exception leaves invoke.
            val extensionClassLoader = provider.a
            val windowExtensionsProviderClass =
                extensionClassLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            val getWindowExtensionsMethod =
                windowExtensionsProviderClass.getDeclaredMethod("getWindowExtensions")
            val windowExtensionClass =
                extensionClassLoader.loadClass("androidx.window.extensions.WindowExtensions")
            // True only when getWindowExtensions returns exactly the WindowExtensions class from
            // the same loader and is declared public.
            return getWindowExtensionsMethod.returnType == windowExtensionClass &&
                Modifier.isPublic(getWindowExtensionsMethod.modifiers)
        }
      27 ->
        {
        val wrapper = subject as SaveableStateRegistryWrapper
        
                val controller = wrapper.c
                // Stays null when there is no controller or when b writes nothing, so an empty
                // bundle is never returned.
                var bundle: Bundle? = null
                if (controller != null) {
                    val saved = bundleOf()
                    controller.b(saved)
                    if (!saved.isEmpty) {
                        bundle = saved
                    }
                }
                return bundle
        }
      28 ->
        {
        val owner = subject as ViewModelStoreOwner
        
    return SavedStateHandleSupport.c(owner)
        }
      else ->
        {
        // Any caseId outside 0 to 28 lands here: the subject must be a SavedStateRegistryOwner,
        // and a new Recreator is added as an observer of its lifecycle on every call.
        val owner = subject as SavedStateRegistryOwner
        
    owner.lifecycle.addObserver(Recreator(owner))
        }
    }
    // Shared exit for branches without their own return, so they yield Unit.
    return kotlin.Unit

  }
}
