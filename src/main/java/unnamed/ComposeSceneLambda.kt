/*
 * Packs many small callbacks into one function object: three captured values plus a sceneId that
 * picks which body runs when the object is invoked with two arguments. Scene 20 feeds an animated
 * float into a nested scroll, and ids outside 0..21 drive a text cursor handle drag. Every other
 * id in 0..21 renders a piece of Compose UI through Content, which reads the captures as the
 * states, callbacks and view models that piece needs. The captures are untyped, so each branch
 * casts them back; a caller must build the object with the types its scene expects, or the cast
 * throws when that branch runs. Composable scenes keep their state in MutableState captures, so
 * writes from click and value-change handlers reach whatever composition created the object.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.CoreTextFieldRootBox
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.R
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.detail.AssetPreview
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel
import com.beldatra.petsjicwu.ui.detail.PetRelationshipScreen
import com.beldatra.petsjicwu.ui.feed.FeedFile
import com.beldatra.petsjicwu.ui.feed.formatSize
import com.beldatra.petsjicwu.ui.home.HomeShareLine
import com.beldatra.petsjicwu.ui.home.HomeViewModel
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreen
import com.beldatra.petsjicwu.ui.market.ActivityCard
import com.beldatra.petsjicwu.ui.market.ActivityReferenceMediaGallery
import com.beldatra.petsjicwu.ui.mine.AccountDeletionState
import com.beldatra.petsjicwu.ui.mine.AccountDeletionViewModel
import com.beldatra.petsjicwu.ui.mine.CustomSizeRow
import com.beldatra.petsjicwu.ui.mine.InviteShareBottomSheet
import com.beldatra.petsjicwu.ui.mine.PcVersionInfoScreen
import com.beldatra.petsjicwu.ui.mine.TypeSelectorContent
import com.beldatra.petsjicwu.ui.square.JoinSquareDialogContent
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import kotlin.jvm.internal.Ref

// Holds the captured values of one of several callbacks; sceneId selects which one runs.
class ComposeSceneLambda(
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
    val sceneId: Int
) : (Any?, Any?) -> Any? {
    /**
     * Argument order differs from the primary constructor: the third argument becomes captureB and
     * the first two become captureC and captureD. This fixes scene 15, where captureB is read as
     * the pending value, captureC as the submitting flag and captureD as the target state.
     */
    constructor(c: MutableState<*>, d: MutableState<*>, b: MutableState<*>) : this(b, c, d, 15)

    /**
     * Builds scene 19: the text-change callback goes to captureB, the text state to captureC and
     * the picker flag to captureD.
     */
    constructor(c: MutableState<*>, b: (Any?) -> Unit, d: MutableState<*>) : this(b, c, d, 19)

    /**
     * The fourth Int is dropped; only the fifth selects the scene.
     */
    constructor(captureB: Any?, captureC: Any?, captureD: Any?, ignored: Int, sceneId: Int) :
        this(captureB, captureC, captureD, sceneId)

    /**
     * Builds scene 8 with the edit callback as captureB, the shown-item state as captureC and the
     * pet as captureD.
     */
    constructor(b: (Any?) -> Unit, d: PetEntity, c: MutableState<*>) : this(b, c, d, 8)

    /**
     * Created once per instance. invoke calls it through its (Composer, Int) function shape, so it
     * may only run while composing, with the current Composer as its first argument.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The two arguments mean different things per scene. Scene 20 reads only the first, as the new
     * float value. Composable scenes take the Composer and the changed flags. The drag branch
     * reads only the second, as the drag amount.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Branch order matters: 20 lies inside 0..21 but is matched first, so it never reaches
        // Content, which has no case for it.
        when (sceneId) {
            20 -> {
                val previousValue = captureB as Ref.FloatRef
                val logic = captureC as ScrollingLogic
                val scope = captureD as NestedScrollScope
                val currentValue = o as Float
                with(logic) {
                    // The change since the last seen value is flipped to the scroll direction and
                    // sent as a user-input offset. The amount the scroll actually consumed is then
                    // flipped back.
                    val consumed = scope.scrollBy(
                        (currentValue - previousValue.element).reverseIfNeeded().toOffset(),
                        NestedScrollSource.UserInput
                    ).toFloat().reverseIfNeeded()
                    // Only the consumed part is added, not the full change. Example: previous 0
                    // and current 30 with content that can move only 10 more, so previous becomes
                    // 10. At current 50 the next request is 40, so the part not consumed before is
                    // asked for again.
                    previousValue.element += consumed
                }
            }

            // composable scenes receive the composer and the changed flags
            in 0..21 -> (content as (Composer, Int) -> Unit)(o as Composer, o1 as Int)

            else -> {
                // The Ref holders keep the accumulated drag offset and the drag start as packed
                // Longs, so both survive between calls of this callback.
                val cursorDragDelta = captureB as Ref.LongRef
                val state = captureC as TextFieldSelectionState
                val cursorDragStart = captureD as Ref.LongRef
                val dragAmount = o1 as Offset
                // Example: accumulated (5, 0) plus drag (3, 2) gives (8, 2), which is stored back
                // packed. With a start at (100, 40) the cursor handle moves to (108, 42).
                val delta = Offset(cursorDragDelta.element) + dragAmount
                cursorDragDelta.element = delta.packedValue
                // The handle position is always start plus the total delta, not the previous
                // position plus this step.
                state.updateHandleDragging(Handle.Cursor, Offset(cursorDragStart.element) + delta)
                state.m()
                // this drag step never completes normally
                throw NullPointerException()
            }
        }
        // Reached only by scene 20 and the composable scenes.
        return Unit
    }

    /**
     * Renders the scene chosen by sceneId. Captures are cast again on every recomposition, so a
     * wrongly typed capture fails during composition rather than at construction.
     */
    @Composable
    private fun Content() {
        when (sceneId) {
            0 -> {
                val viewModel = captureB as AccountDeletionViewModel
                val confirmText = captureC as MutableState<String>
                val deleteState = captureD as MutableState<AccountDeletionState>
                // Enabled only when the typed text equals exactly the phrase shown on the label,
                // with no trimming, and while no deletion is submitting. deleteAccount takes no
                // argument, so the typed text is used only for this check.
                val enabled = confirmText.value == "确认注销" && !deleteState.value.submitting
                TextButton(
                    onClick = { viewModel.deleteAccount() },
                    enabled = enabled,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.error
                    )
                ) { Text("确认注销") }
            }

            // Forwards the three captures in order. Here and in the other one-call scenes, the
            // casts must match the parameter types of the called composable.
            1 -> ActivityReferenceMediaGallery(
                captureB as Uri,
                captureC as () -> Unit,
                captureD as (Any?) -> Unit
            )

            // Writes the measured size into the shared state after each layout pass, so holders of
            // that state can read this box's size. propagateMinConstraints passes the incoming
            // minimum width and height on to the content.
            2 -> {
                val modifier = captureB as Modifier
                val size = captureC as MutableState<IntSize>
                val boxContent = captureD as @Composable () -> Unit
                Box(
                    modifier = modifier.onGloballyPositioned { size.value = it.size },
                    propagateMinConstraints = true
                ) {
                    boxContent()
                }
            }

            // Passes the modifier, selection manager and inner content straight through.
            3 -> CoreTextFieldRootBox(
                captureB as Modifier,
                captureC as TextFieldSelectionManager,
                captureD as @Composable () -> Unit
            )

            // The List<Nothing> cast checks only that the value is a List, since element types are
            // erased at runtime; a wrong element type would fail later, where elements are used.
            4 -> TypeSelectorContent(
                captureB as List<Nothing>,
                captureC as () -> Unit,
                captureD as () -> Unit
            )

            5 -> CustomSizeRow(
                captureB as () -> Unit,
                captureC as (Any?) -> Unit,
                captureD as (Any?) -> Unit
            )

            6 -> {
                val onCancel = captureB as () -> Unit
                val files = captureC as MutableState<List<FeedFile>>
                val selectedAssets = captureD as State<Set<Any?>>

                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(16.dp)
                ) {
                    // Only files whose ids are in the selected set count toward the size, and
                    // selected ids with no matching file add nothing. The header count uses the
                    // selected set's size, so it can be larger than the number of files summed.
                    val selectedFiles = files.value.filter { it.id in selectedAssets.value }
                    // Example: two selected files with sizes 2000 and 3000 give 5000, which
                    // formatSize turns into the shown text.
                    val totalSize = selectedFiles.sumOf { it.size }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "已选择 ${selectedAssets.value.size} 项", fontSize = 14.sp)
                        Text(text = "预计释放 " + formatSize(totalSize), color = BrandPrimary, fontSize = 12.sp)
                    }

                    // The button runs the captureB callback and nothing else; it reads neither the
                    // selection nor the files.
                    Button(
                        onClick = onCancel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .height(50.dp),
                        shape = RoundedCornerShape(25.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary)
                    ) {
                        Text(text = "确认")
                    }
                }
            }

            // The Set<Nothing> and List<Nothing> casts check only the collection type, not the
            // elements.
            7 -> HomeShareLine(
                captureB as List<Nothing>,
                captureC as Set<Nothing>,
                captureD as (Any?) -> Unit
            )

            8 -> {
                val pet = captureD as PetEntity
                val onEdit = captureB as (PetEntity) -> Unit
                val item = captureC as MutableState<PetEntity?>
                Row {
                    // The first button passes the pet to the edit callback and only afterwards
                    // clears the shown item, so both happen in the same click.
                    Button(
                        onClick = {
                            onEdit(pet)
                            item.value = null
                        },
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFFFFF5EB),
                            contentColor = BrandPrimary
                        ),
                        contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
                    ) { Text(text = "修改") }
                    Spacer(modifier = Modifier.width(8.dp))
                    // The second button only clears the shown item. It calls no callback with the
                    // pet and removes nothing itself.
                    Button(
                        onClick = { item.value = null },
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFFF5F5F5),
                            contentColor = TextSecondary
                        ),
                        contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
                    ) { Text(text = "删除") }
                }
            }

            // Forwards the text and the two callbacks in order.
            9 -> InviteShareBottomSheet(
                captureB as String,
                captureC as () -> Unit,
                captureD as () -> Unit
            )

            // Forwards the list and the two callbacks; the last one must take seven arguments.
            10 -> JoinSquareDialogContent(
                captureB as List<Nothing>,
                captureC as () -> Unit,
                captureD as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit
            )

            // The first capture must be an activity item, and the modifier comes second.
            11 -> ActivityCard(
                captureB as ApiService.ActivityItem,
                captureC as Modifier,
                captureD as () -> Unit
            )

            // The view model is passed last, after the two callbacks.
            12 -> NotificationPetSettingsScreen(
                captureB as () -> Unit,
                captureC as () -> Unit,
                captureD as HomeViewModel
            )

            13 -> {
                val filteredPets = captureB as List<PetEntity>
                val customName = captureC as MutableState<String>
                val selectedPetIds = captureD as MutableState<Set<String>>
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Each edit is written straight into customName; nothing here trims or
                    // validates it.
                    OutlinedTextField(
                        value = customName.value,
                        onValueChange = { customName.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("备注名") },
                        singleLine = true
                    )
                    Text(
                        text = "请填写通知栏里显示的备注或微信名字，例如微信消息标题里的联系人名称。",
                        color = TextSecondary,
                        fontSize = 12.sp,
                        lineHeight = 18.sp
                    )
                    Text(
                        text = "选择宠物",
                        color = TextPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // heightIn caps the list at 220dp, so longer pet lists scroll inside this
                    // column instead of growing it.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 220.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(filteredPets) { pet ->
                            val selected = pet.id in selectedPetIds.value
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(if (selected) BrandPrimary.copy(alpha = 0.12f) else Color(0xFFF7F8FA))
                                    .clickable {
                                        // The set is never mutated in place; each click assigns a
                                        // new set, which the state sees as a change. Example: {a}
                                        // clicking b gives {a, b}, and clicking a then gives {b}.
                                        selectedPetIds.value = if (selected) {
                                            selectedPetIds.value - pet.id
                                        } else {
                                            selectedPetIds.value + pet.id
                                        }
                                    }
                                    .padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(text = pet.name, fontSize = 14.sp)
                            }
                        }
                    }
                }
            }

            14 -> PcVersionInfoScreen(
                captureB as String,
                captureC as String,
                captureD as () -> Unit
            )

            15 -> {
                val submitting = captureC as MutableState<Boolean>
                val ok = captureD as MutableState<Any?>
                val pending = captureB as MutableState<Any?>
                // Copying the pending value into the target state is the click's only effect. The
                // button is disabled while submitting is true, so the copy cannot repeat during a
                // submission.
                TextButton(
                    onClick = { ok.value = pending.value },
                    enabled = !submitting.value
                ) { Text("删除") }
            }

            16 -> {
                // Display metrics are read from this context on every recomposition, so the slider
                // maximum follows the current screen width.
                val context = captureB as Context
                val pet = captureC as MutableState<PetEntity?>
                val viewModel: PetDetailViewModel = captureD as PetDetailViewModel
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Surface(
                            modifier = Modifier.size(28.dp),
                            shape = CircleShape,
                            color = BrandPrimary.copy(alpha = 0.12f)
                        ) {
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "外观与大小调节",
                            color = TextPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Spacer(Modifier.height(14.dp))

                    val metrics = context.resources.displayMetrics
                    // Screen width in dp divided by 120, raised to at least 1.5. Example: 1080 px
                    // at density 2.75 is about 393 dp, giving about 3.27. A 160 dp wide screen
                    // gives 1.33, which is raised to 1.5.
                    val snapped = metrics.widthPixels / (metrics.density * 120f)
                    val dynamicMax = maxOf(1.5f, snapped)
                    val minSizeScale = 0.5f
                    // Keyed on pet id, stored scale and maximum; a change in any of them discards
                    // the local value. It then restarts from the stored scale, or 1 with no pet,
                    // clamped into 0.5..dynamicMax.
                    var sizeScale by remember(pet.value?.id, pet.value?.sizeScale, dynamicMax) {
                        mutableStateOf((pet.value?.sizeScale ?: 1f).coerceIn(minSizeScale, dynamicMax))
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.relation_size_label),
                            color = TextPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Dragging updates only the local value. The view model hears of it once,
                        // when the drag ends, and only if a pet is loaded.
                        Slider(
                            value = sizeScale.coerceIn(minSizeScale, dynamicMax),
                            onValueChange = { sizeScale = it },
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 12.dp),
                            valueRange = minSizeScale..dynamicMax,
                            onValueChangeFinished = {
                                pet.value?.let { viewModel.updateSizeScale(it.id, sizeScale) }
                            },
                            colors = SliderDefaults.colors(
                                thumbColor = Color.White,
                                activeTrackColor = BrandPrimary,
                                inactiveTrackColor = Color(0xFFF0EBE4)
                            )
                        )
                        Surface(
                            modifier = Modifier.width(42.dp),
                            shape = RoundedCornerShape(6.dp),
                            color = Color(0xFFFFF4E8)
                        ) {
                            // Shows one decimal using the default locale, so 1.27 shows as 1.3.
                            Text(text = "%.1f".format(sizeScale), fontSize = 12.sp)
                        }
                    }

                    Spacer(Modifier.height(6.dp))

                    // Keyed on pet id and stored opacity only, so a newly stored opacity resets
                    // the slider. With no pet it starts at 1.
                    var opacity by remember(pet.value?.id, pet.value?.opacity) {
                        mutableStateOf(pet.value?.opacity ?: 1f)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.relation_opacity_label),
                            color = TextPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // The range is 0.2..1. Like the size slider, it saves through the view
                        // model only when the drag ends and a pet is present.
                        Slider(
                            value = opacity,
                            onValueChange = { opacity = it },
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 12.dp),
                            valueRange = 0.2f..1f,
                            onValueChangeFinished = {
                                pet.value?.let { viewModel.updateOpacity(it.id, opacity) }
                            },
                            colors = SliderDefaults.colors(
                                thumbColor = Color.White,
                                activeTrackColor = BrandPrimary,
                                inactiveTrackColor = Color(0xFFF0EBE4)
                            )
                        )
                        Surface(
                            modifier = Modifier.width(42.dp),
                            shape = RoundedCornerShape(6.dp),
                            color = Color(0xFFFFF4E8)
                        ) {
                            Text(text = "%.1f".format(opacity), fontSize = 12.sp)
                        }
                    }
                }
            }

            17 -> AssetPreview(
                captureB as AssetEntity,
                captureC as String,
                captureD as () -> Unit
            )

            18 -> PetRelationshipScreen(
                captureB as String,
                captureC as PetDetailViewModel,
                captureD as () -> Unit
            )

            19 -> {
                val content = captureB as (String) -> Unit
                val state = captureC as MutableState<String>
                val showPicker = captureD as MutableState<Boolean>
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    // Each edit updates the shared text before passing the new text to the
                    // callback, so the callback sees the value now held in state.
                    OutlinedTextField(
                        value = state.value,
                        onValueChange = {
                            state.value = it
                            content(it)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        trailingIcon = {
                            IconButton(onClick = { showPicker.value = true }) {
                                // The icon button only sets showPicker to true; this scene draws
                                // no picker itself.
                                Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                            }
                        }
                    )
                }
            }

            21 -> {
                val focusManager = captureB as FocusManager
                val keyboardController = captureC as SoftwareKeyboardController
                val onBack = captureD as () -> Unit
                // Focus is cleared and the keyboard hidden before onBack runs, so both happen
                // before the back action takes effect.
                IconButton(
                    onClick = {
                        focusManager.clearFocus()
                        keyboardController.hide()
                        onBack()
                    }
                ) { Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = "back") }
            }
        }
    }
}
