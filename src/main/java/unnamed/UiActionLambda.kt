/*
 * Bundles UI and runtime callbacks into one Function0: up to three captured values and a caseId
 * are stored once, and each invoke casts them to the types its case expects and performs a single
 * action. Most branches change Compose state holders, start activities or show toasts, then fall
 * through to the shared Unit return. The cases that compute something return it directly, and some
 * of them can return null. A caseId outside 0 to 12 runs the final branch.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.ContextCompat

import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.model.SquareDetailData
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel
import com.beldatra.petsjicwu.ui.detail.PetShareHelper
import com.beldatra.petsjicwu.ui.mine.AccountDeletionState
import com.beldatra.petsjicwu.ui.mine.AccountDeletionViewModel

import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

/**
 * A slot's meaning depends only on caseId: the same field holds a view model in one case and a
 * Context in another, so a mismatch surfaces as a ClassCastException at the cast.
 */
class UiActionLambda(val firstArg : Any?, val secondArg : Any?, val thirdArg : Any?, val caseId: Int) : kotlin.Function0<Any?> {

  /**
   * Swaps the last two values: the parameter listed third is stored as secondArg and the one
   * listed second as thirdArg. Because its third parameter is a MutableState, Kotlin picks this
   * overload over the primary one whenever that argument's static type is a MutableState.
   */
  constructor(firstArg : Any?, thirdArg : Any?, secondArg : MutableState<*>, caseId: Int) : this(firstArg, secondArg, thirdArg, caseId)

  override operator fun invoke(): Any? {
    when(caseId) {
      0 ->
        {
        val model = firstArg as AccountDeletionViewModel
        val deleteAccountPassword = secondArg as MutableState<String>
        val showDeleteDialog = thirdArg as MutableState<Boolean>
        
                                            // Clears the typed password before the dialog opens,
                                            // so earlier input is not shown again.
                                            deleteAccountPassword.value = ""
                                            val deletionState = model.uiState
                                            // A deletion in progress keeps its state; otherwise a
                                            // fresh AccountDeletionState drops any earlier result
                                            // before the dialog reopens.
                                            if (!deletionState.value.isLoading) {
                                                deletionState.value = AccountDeletionState()
                                            }
                                            showDeleteDialog.value = true
        }
      1 ->
        {
        val waker = firstArg as AwaiterQueue.Awaiter
        val queue = secondArg as AwaiterQueue
        val awaitersParked = thirdArg as Ref.IntRef
        
        waker.a()
        val counter = queue.c
        val parked = awaitersParked.element
        var current: Int
        // Decrement the counter only while bits 27-30 still hold the captured value
        do {
            // Bits 27 to 30 form a four-bit field read with ushr 27 and mask 0xf. For example,
            // with parked 3 and a field of 3 the whole word drops by one, but with a field of 4
            // the same value is written back unchanged. compareAndSet fails and the loop repeats
            // only if another thread changed counter in between.
            current = counter.get()
        } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == parked) current - 1 else current))
        }
      2 ->
        {
        val node = firstArg as BringIntoViewResponderNode
        val coordinates = secondArg as NodeCoordinator
        val boundsProvider = thirdArg as () -> Rect?
        
                val rect: Rect? = BringIntoViewResponderNode.a2(node, coordinates, boundsProvider)
                // When a2 gives no rect, y0 is not called and null is returned.
                return if (rect != null) node.a.y0(rect) else null
        }
      3 ->
        {
        val node = firstArg as ContentInViewNode
        val animationState = secondArg as UpdatableAnimationState
        val spec = thirdArg as BringIntoViewSpec
        
                val requests = node.f
                // Resume and drop pending requests from the end while their bounds are already visible
                while (true) {
                    val vector = requests.a
                    var last = vector.size
                    if (last == 0) {
                        break
                    }
                    if (last == 0) {
                        ErrorHelpers.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    last--
                    val bounds = (vector.content[last] as ContentInViewNode.Request).a.invoke() as Rect?
                    if (bounds != null && !ContentInViewNode.b2(node, bounds, 0L, 0L, 3)) {
                        // The loop stops at the newest request whose bounds exist and fail the b2
                        // check; that request and all older ones stay queued.
                        break
                    }
                    // Reached when the bounds are null or pass b2: the newest request is removed
                    // and its continuation is resumed with Unit, so its waiting caller proceeds.
                    val pending = requests.a
                    (pending.removeAt(pending.size - 1) as ContentInViewNode.Request).b.resumeWith(Result.success(Unit))
                }
                // Flag g is cleared only once the focused bounds exist and pass b2; otherwise it
                // stays set for the next invoke.
                if (node.g) {
                    val focusedBounds = node.e.invoke() as Rect?
                    if (focusedBounds != null && ContentInViewNode.b2(node, focusedBounds, 0L, 0L, 3)) {
                        node.g = false
                    }
                }
                // Assigned last, after requests and g have been updated in this pass.
                animationState.e = ContentInViewNode.a2(node, spec, 0L)
        }
      4 ->
        {
        val context = firstArg as Context
        val storageLauncher = secondArg as ManagedActivityResultLauncher<String, Any?>
        val retryTrigger = thirdArg as MutableIntState
        
                                                // Only devices below API 29 (Q) get the runtime
                                                // write-permission check; on Q and later the else
                                                // branch always runs. Incrementing retryTrigger
                                                // changes its value, so code that reads it can
                                                // retry.
                                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                                                    ContextCompat.checkSelfPermission(
                                                        context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                    ) != PackageManager.PERMISSION_GRANTED
                                                ) {
                                                    // 权限未授予，申请权限
                                                    storageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                } else {
                                                    // Android 10+ 或已有权限，直接重试
                                                    retryTrigger.intValue++
                                                }
        }
      5 ->
        {
        val context = firstArg as Context
        val petId = secondArg as String
        val inviteLink = thirdArg as String
        
                                            // sharePet runs first, then the text share chooser
                                            // opens, both with the same context.
                                            PetShareHelper.sharePet(context, petId)
                                            // The message holds inviteLink and then, on a new
                                            // line, petId as the invite code to enter.
                                            val message = buildString {
                                                append("【星豆桌面宠物】邀请你一起养桌宠啦！点击链接直接加入：")
                                                append(inviteLink)
                                                append("\n填写我的邀请码 ")
                                                append(petId)
                                                append("，双方各得 100口粮、5张洗澡券、1个治疗卡！")
                                            }
                                            val intent = Intent(Intent.ACTION_SEND).apply {
                                                type = "text/plain"
                                                putExtra(Intent.EXTRA_SUBJECT, "好友邀请你加入星豆桌面宠物")
                                                putExtra(Intent.EXTRA_TEXT, message)
                                            }
                                            // createChooser shows the system picker with its own
                                            // title on every share, rather than a saved default
                                            // target.
                                            context.startActivity(Intent.createChooser(intent, "分享邀请链接"))
        }
      6 ->
        {
        val prefs = firstArg as SharedPreferences
        val isSelected = secondArg as MutableState<Boolean>
        val currentStep = thirdArg as MutableState<String>
        
                    isSelected.value = false
                    // apply writes the flag asynchronously, so currentStep switches to "home"
                    // without waiting for disk; the flag is still set before the step changes.
                    prefs.edit().putBoolean("has_completed_guide", true).apply()
                    currentStep.value = "home"
        }
      7 ->
        {
        val model = firstArg as PetDetailViewModel
        val petId = secondArg as State<String>
        val currentScreen = thirdArg as MutableState<String>
        
                    val pet = model.pet.value as PetEntity?
                    if (pet == null || !pet.isSelected) {
                        // selectPet runs only when the loaded pet is null or not marked selected;
                        // a pet that is already selected is left as it is, even if its id differs
                        // from petId.
                        model.selectPet(petId.value)
                    }
                    // The screen switches to "detail" in either case.
                    currentScreen.value = "detail"
        }
      8 ->
        {
        val activityLauncher = firstArg as ManagedActivityResultLauncher<Intent, Any?>
        val intent = secondArg as Intent
        val context = thirdArg as Context
        
                                                    // runCatching catches any throwable from launch,
                                                    // such as a missing target activity, and turns it
                                                    // into a short toast instead of a crash.
                                                    runCatching {
                                                        activityLauncher.launch(intent)
                                                    }.onFailure {
                                                        Toast.makeText(
                                                            context, "暂时无法打开活动页面", Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
        }
      9 ->
        {
        val isValidRealName = firstArg as (String) -> Boolean
        val visibleKeyboardValue = secondArg as State<String>
        val countdownSeconds = thirdArg as MutableIntState
        
                        // The countdown starts at 60 only when the validator accepts the current
                        // value; otherwise it keeps its value.
                        if (isValidRealName(visibleKeyboardValue.value)) {
                            countdownSeconds.intValue = 60
                        }
        }
      10 ->
        {
        val anchor = firstArg as Anchor?
        val slots = secondArg as SlotWriter
        val sourceContext = thirdArg as OperationErrorContext
        
                    if (anchor != null) {
                        // Only when an anchor is present is the writer first moved, by the
                        // difference between c(anchor) and t, before the trace is built.
                        slots.a(slots.c(anchor) - slots.t)
                    }
                    // Runtime frames are built from the writer's current position t.
                    val runtimeStack = ComposeStackTraceBuilderKt.a(slots, null, slots.t, null) as List<ComposeStackTraceFrame>
                    // codeOffset is null when F yields no frame or that frame's c is null, which
                    // leaves runtimeSource exactly as b returned it.
                    val codeOffset = (CollectionsKt.F(runtimeStack) as ComposeStackTraceFrame?)?.c
                    var runtimeSource = sourceContext.b(codeOffset) as List<ComposeStackTraceFrame>
                    // Carry the runtime code offset over to the selected source frame
                    if (codeOffset != null && runtimeSource.isNotEmpty()) {
                        val frame = CollectionsKt.w(runtimeSource) as ComposeStackTraceFrame
                        val rest = CollectionsKt.t(runtimeSource) as List<ComposeStackTraceFrame>
                        // The rebuilt head keeps a and b of frame w and takes codeOffset as its
                        // third value, followed by the frames in rest.
                        runtimeSource = listOf(ComposeStackTraceFrame(frame.a, frame.b, codeOffset)) + rest
                    }
                    // Runtime frames come first and source frames second in one combined trace.
                    return ComposeStackTrace(runtimeStack + runtimeSource)
        }
      11 ->
        {
        val detail = firstArg as SquareDetailData
        val showSpinCard = secondArg as MutableState<Boolean>
        val context = thirdArg as Context
        
                                                // When the visited flag is set, a toast blocks a
                                                // second visit on the same day; only otherwise does
                                                // the spin card open.
                                                if (detail.todayVisited) {
                                                    Toast.makeText(context, "今天已经串过门啦，明天再来吧！", Toast.LENGTH_SHORT).show()
                                                } else {
                                                    showSpinCard.value = true
                                                }
        }
      12 ->
        {
        val focusManager = firstArg as FocusManager
        val keyboardController = secondArg as SoftwareKeyboardController?
        val onDone = thirdArg as () -> Unit
        
                                                // Focus is cleared before the keyboard is hidden and
                                                // before onDone runs; a null keyboard controller
                                                // only skips the hide step.
                                                focusManager.clearFocus()
                                                keyboardController?.hide()
                                                onDone()
        }
      else ->
        {
        // Every caseId outside 0 to 12 lands here: the same focus and keyboard steps as case 12,
        // then showVisitResult is set instead of calling a callback.
        val focusManager = firstArg as FocusManager
        val showVisitResult = secondArg as MutableState<Boolean>
        val keyboardController = thirdArg as SoftwareKeyboardController?
        
                                                focusManager.clearFocus()
                                                keyboardController?.hide()
                                                showVisitResult.value = true
        }
    }
    // Branches without their own return end here and yield Unit.
    return kotlin.Unit

  }
}
