/*
 * Packs many small behaviours into one three-argument function object: the `variant` number picks
 * the branch in `invoke`, and the two captured values `primary` and `secondary` feed that branch.
 * Most branches build a composable content block from the two captured values, then run it through
 * `invokeComposable`, with the three call arguments serving as receiver, `Composer` and change
 * flags. Three branches do other work instead: variant 0 lays out an empty measure result, variant
 * 10 picks a pager snap offset from three floats, and variant 15 puts a typeface span on a
 * `Spannable`. The captured fields never change after construction, so the builders only read
 * state or hand the captured state on to remembered callbacks.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.a
import androidx.compose.foundation.gestures.snapping.b
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.EmojiNature
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselItemDrawInfoImpl
import androidx.compose.material3.carousel.Strategy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.PetAffectionRecordEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.detail.AffectionLevelCard
import com.beldatra.petsjicwu.ui.detail.AffectionRecordTimeline
import com.beldatra.petsjicwu.ui.detail.PetActionConfigSlot
import com.beldatra.petsjicwu.ui.detail.PetProfileHeader
import com.beldatra.petsjicwu.ui.detail.RelationshipStatusCard
import com.beldatra.petsjicwu.ui.feed.FeedFile
import com.beldatra.petsjicwu.ui.feed.FeedFileItem
import com.beldatra.petsjicwu.ui.feed.FeedViewModel
import com.beldatra.petsjicwu.ui.home.NotificationSwitchItem
import com.beldatra.petsjicwu.ui.market.MarketImagePicker
import com.beldatra.petsjicwu.ui.market.MarketOptionRow
import com.beldatra.petsjicwu.ui.mine.PcFeatureItem
import com.beldatra.petsjicwu.ui.mine.PcVersionLinkCard
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import kotlin.math.abs
import kotlin.math.min

/**
 * Each instance is fixed to one branch at construction, and it is invoked with positional
 * arguments whose meaning depends on that branch.
 */
class VariantLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in `invoke`. Values 0 to 16 each have their own case, and any other value
     * falls through to the text-input branch.
     */
    @JvmField
    val variant: Int

    /**
     * First captured value; each branch casts it to the type it expects, so a mismatched
     * constructor call fails with a ClassCastException only when `invoke` runs.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(strategyProvider: Function0<*>, index: Int, drawInfo: CarouselItemDrawInfoImpl, clipShape: Shape) {
        // Only the strategy provider and the clip shape are kept, and the variant is always 0.
        variant = 0
        primary = strategyProvider
        secondary = clipShape
    }

    /**
     * The argument order is swapped on storage: the function goes to `primary` and the captured
     * value to `secondary`, which is why branches such as 4 read the entity from `secondary`.
     */
    constructor(captured: Any?, function: Function0<*>, variant: Int) {
        this.variant = variant
        secondary = captured
        primary = function
    }

    /**
     * Stores both values in the order given; use this when neither value is a `Function0` in
     * second position.
     */
    constructor(primary: Any?, secondary: Any?, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * For the composable branches, `first` is the scope receiver, `second` the `Composer` and
     * `third` the Int change flags; branches 0, 10 and 15 give the arguments their own meanings,
     * noted below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (variant) {
        0 -> {
            // The provider is called again on every invocation, so a strategy that changes between
            // measures is picked up. If `strategy.h` is true, a NullPointerException is thrown
            // before any layout happens.
            val strategy = (primary as () -> Strategy)()
            if (strategy.h) throw NullPointerException()
            (first as MeasureScope).layout(
                0,
                0,
                placementBlock = PlacementLambda(10) as Placeable.PlacementScope.() -> Unit,
            )
        }
        // The builder is run into a context-menu scope and styled with the captured colours;
        // `first` must be a `ColumnScope`.
        1 -> invokeComposable(
            contextMenuContent(primary as (ContextMenuScope) -> Unit, secondary as ContextMenuColors),
            first, second, third,
        )
        // `first` must be a `FlowRowScope`, because the feed files are emitted as flow-row
        // children.
        2 -> invokeComposable(
            feedFilesContent(primary as ArrayList<FeedFile>, secondary as FeedViewModel),
            first, second, third,
        )
        // `primary` may be null, in which case the fallback text in `secondary` is shown.
        3 -> invokeComposable(
            buttonLabelContent(primary as String?, secondary as String),
            first, second, third,
        )
        // Built with the swapped-order constructor, so the pet comes from `secondary` and the
        // click handler from `primary`.
        4 -> invokeComposable(
            petCardContent(secondary as PetEntity, primary as () -> Unit),
            first, second, third,
        )
        5 -> invokeComposable(
            vipDialogContent(primary as () -> Unit, secondary as () -> Unit),
            first, second, third,
        )
        // The pet list is passed as a State and read inside the item, so the label recomposes when
        // the list changes.
        6 -> invokeComposable(
            reviewStatusItemContent(
                primary as State<List<PetEntity>>,
                secondary as ApiService.ReviewExpressionStatusData,
            ),
            first, second, third,
        )
        7 -> invokeComposable(
            marketOptionItemContent(primary as State<List<Any?>>, secondary as MutableState<String>),
            first, second, third,
        )
        8 -> invokeComposable(
            marketImageItemContent(
                primary as ManagedActivityResultLauncher<*, *>,
                secondary as MutableState<List<Any?>>,
            ),
            first, second, third,
        )
        9 -> invokeComposable(
            notificationSwitchItemContent(primary as () -> Unit, secondary as MutableState<Boolean>),
            first, second, third,
        )
        // Snap target for a pager fling: `first` is the fling velocity, and `second` and `third`
        // are the lower and upper candidate offsets. The result is always one of those two bounds
        // or 0f.
        10 -> {
            val state = primary as PagerState
            val direction = secondary as LayoutDirection
            val velocity = first as Float
            val lowerBound = second as Float
            val upperBound = third as Float
            // The forward flag from `b` is inverted only for a horizontal pager in right-to-left
            // layout, so that forward follows the reading direction.
            val scrollingForward = b(state, velocity)
            val isForward = if (state.n().c() == Orientation.Vertical || direction == LayoutDirection.Ltr) {
                scrollingForward
            } else {
                !scrollingForward
            }
            // A page size of zero gives offset 0 instead of a division by zero. Example: if
            // `a(state)` is 150 and the page size is 100, the offset is 1.5 and its fraction is
            // 0.5.
            val pageSize = state.n().e()
            val pageOffset = if (pageSize == 0) 0f else a(state) / pageSize
            val pageOffsetFraction = pageOffset - pageOffset.toInt()
            // Case 1 always returns the upper bound, case 2 the lower bound, and any other result
            // returns 0f.
            when (a(velocity, state.q)) {
                // Only a fraction strictly above 0.5 takes this path, so the 0.5 from the example
                // above goes to the else branch.
                0 -> if (abs(pageOffsetFraction) > 0.5f) {
                    if (isForward) upperBound else lowerBound
                } else {
                    // Example: if `56.dp.toPx()` gives 147 and `state.p()` gives 400, the
                    // threshold is min(147, 200) / 400 ≈ 0.37.
                    val threshold = abs(min(with(state.q) { 56.dp.toPx() }, state.p() / 2f) / state.p())
                    // The whole offset, not its fraction, is compared with the threshold. Below
                    // the threshold, the bound closer to zero is chosen.
                    val pickLower = if (abs(pageOffset) >= threshold) {
                        isForward
                    } else {
                        // Example: lower −30 and upper 70 give abs 30 < 70, so the lower bound is
                        // picked.
                        abs(lowerBound) < abs(upperBound)
                    }
                    if (pickLower) lowerBound else upperBound
                }
                1 -> upperBound
                2 -> lowerBound
                else -> 0f
            }
        }
        11 -> invokeComposable(
            pcVersionInfoContent(primary as () -> Unit, secondary as Context),
            first, second, third,
        )
        12 -> invokeComposable(
            importLimitDialogContent(primary as Context, secondary as MutableState<Boolean>),
            first, second, third,
        )
        13 -> invokeComposable(
            actionButtonLabelContent(primary as AssetEntity?, secondary as PetActionConfigSlot),
            first, second, third,
        )
        14 -> invokeComposable(
            relationshipContent(
                primary as State<PetEntity?>,
                secondary as State<List<PetAffectionRecordEntity>>,
            ),
            first, second, third,
        )
        // Typeface span: `first` is the SpanStyle, and `second` and `third` are the start and end
        // character indices in the Spannable.
        15 -> {
            val spannable = primary as Spannable
            val typefaceResolver = secondary as androidx.compose.ui.text.platform.a
            val style = first as SpanStyle
            val start = second as Int
            val end = third as Int
            // Any attribute the style leaves null falls back to a fixed value, so the resolver
            // always receives all four arguments.
            val fontWeight = style.fontWeight ?: FontWeight.e
            val fontStyle = FontStyle(style.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesis(style.fontSynthesis?.value ?: 65535)
            val typeface = typefaceResolver.i(style.fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text that is later
            // inserted at either edge.
            spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // `invoke` must return a value, so this branch yields Unit.
            Unit
        }
        16 -> invokeComposable(
            interactionNoticeContent(primary as () -> Unit, secondary as List<Any?>),
            first, second, third,
        )
        else -> invokeComposable(
            textInputContent(primary as MutableState<String>, secondary as MutableIntState),
            first, second, third,
        )
    }
}

// A composable lambda is compiled to a function that takes its receiver, the composer and the change flags.
@Suppress("UNCHECKED_CAST")
private fun <S> invokeComposable(content: @Composable S.() -> Unit, receiver: Any?, composer: Any?, changed: Any?) {
    (content as (Any?, Composer, Int) -> Unit)(receiver, composer as Composer, changed as Int)
}

/**
 * The scope is remembered, so the same instance is reused on every recomposition. It is reset
 * before the builder runs, then rendered with the given colours.
 */
private fun contextMenuContent(
    builder: (ContextMenuScope) -> Unit,
    colors: ContextMenuColors,
): @Composable ColumnScope.() -> Unit = {
    val scope = remember { ContextMenuScope() }
    scope.a.clear()
    builder(scope)
    scope.a(colors)
}

/**
 * Emits one FeedFileItem per file, in list order; an empty list emits nothing.
 */
@Suppress("UNCHECKED_CAST")
private fun feedFilesContent(
    files: ArrayList<FeedFile>,
    viewModel: FeedViewModel,
): @Composable FlowRowScope.() -> Unit = {
    for (file in files) {
        // The click callback is keyed on both the view model and the file, so each file keeps its
        // own callback until either key changes.
        FeedFileItem(file, remember(viewModel, file) { FeedFileLambda(viewModel, file, 0) } as () -> Unit)
    }
}

/**
 * The null check runs on every recomposition, so a label that changes between null and text
 * switches the shown string.
 */
private fun buttonLabelContent(label: String?, fallback: String): @Composable RowScope.() -> Unit = {
    Text(
        text = label ?: fallback,
        color = Color.e,
        fontSize = 13.5.sp,
        fontWeight = FontWeight.h,
    )
}

/**
 * A pet card that is centred and bordered, with an image tile, a badge, a one-line name and a
 * full-width action pill.
 */
private fun petCardContent(pet: PetEntity, onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFFFE7D7), RoundedCornerShape(18.dp))
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box stacks its children in order, so the Surface declared after the image is drawn on
        // top of it.
        Box(
            modifier = Modifier
                .size(84.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color(0xFFFFF3E8)),
            contentAlignment = Alignment.Center,
        ) {
            // The local image path wins whenever it is non-null, and the remote URL is used only
            // when it is null.
            AsyncImage(
                model = pet.localImagePath ?: pet.remoteImageUrl,
                contentDescription = pet.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.c,
            )
            // The badge is pinned to the top-end corner of the 84dp tile and inset 5dp.
            Surface(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(5.dp),
                shape = CircleShape,
                color = Color(0xFF4CAF50),
            ) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(12.dp), tint = Color.e)
            }
        }
        Spacer(Modifier.height(8.dp))
        // Long names are cut to a single line with an ellipsis, so every card's text area keeps
        // one line of height.
        Text(
            text = pet.name,
            modifier = Modifier.fillMaxWidth(),
            color = TextPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.h,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(Modifier.height(8.dp))
        // A corner radius of 15dp is half the 30dp height, which gives the pill fully rounded
        // ends.
        Surface(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            shape = RoundedCornerShape(15.dp),
            color = BrandPrimary,
        ) {
            Icon(Icons.Filled.Pets, contentDescription = null, modifier = Modifier.padding(6.dp), tint = Color.e)
        }
    }
}

/**
 * The VIP prompt dialog body: an icon, a title, a description and two buttons that split the row
 * width.
 */
@Suppress("UNCHECKED_CAST")
private fun vipDialogContent(onDismiss: () -> Unit, onConfirm: () -> Unit): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(48.dp), tint = BrandPrimary)
        Text(
            text = "\u89e3\u9501\u65e0\u9650\u6652\u5ba0\u7279\u6743 \u2728",
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.i,
        )
        Text(
            text = "\u666e\u901a\u7528\u6237\u53ef\u514d\u8d39\u8ba9 1 \u53ea\u7231\u5ba0\u5728\u5e7f\u573a\u95ea\u4eae\u767b\u573a\u3002\n\u5f00\u901a\u5ba0\u7269\u4f1a\u5458 VIP \u53ef\u89e3\u9501\u65e0\u9650\u5236\u79c0\u51fa\u591a\u53ea\u5b9d\u85cf\u6bdb\u5b69\u5b50\uff0c\u6536\u83b7\u66f4\u591a\u540c\u597d\u7684\u5173\u7231\u4e0e\u8d5e\u7f8e\uff01",
            color = TextSecondary,
            fontSize = 13.sp,
            lineHeight = 18.sp,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Both buttons take weight 1f, so each gets half of the row width left after the 10dp
            // gap.
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp),
                shape = RoundedCornerShape(12.dp),
            ) {
                Text("\u53d6\u6d88")
            }
            // The confirm handler wraps both callbacks and is rebuilt only when either callback
            // instance changes; cancel calls `onDismiss` directly.
            Button(
                onClick = remember(onDismiss, onConfirm) { TwoCallbackLambda(onDismiss, onConfirm, 0) } as () -> Unit,
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
            ) {
                Text("\u53bb\u5f00\u901a")
            }
        }
    }
}

/**
 * A list item for one review status, labelled with the matching pet's name.
 */
@Suppress("UNCHECKED_CAST")
private fun reviewStatusItemContent(
    petsState: State<List<PetEntity>>,
    status: ApiService.ReviewExpressionStatusData,
): @Composable LazyItemScope.() -> Unit = {
    val pet = petsState.value.firstOrNull { it.id == status.petId.toString() }
    val petName = pet?.name ?: "\u684c\u9762\u5ba0\u7269"
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF9C4)),
        content = LabelContentLambda(petName, 1) as @Composable ColumnScope.() -> Unit,
    )
}

/**
 * Shows the option row with the current selection; picking an option writes it back into
 * `selectedState` through the remembered callback.
 */
@Suppress("UNCHECKED_CAST")
private fun marketOptionItemContent(
    optionsState: State<List<Any?>>,
    selectedState: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
    MarketOptionRow(
        Color(0xFFC2185B),
        optionsState.value,
        selectedState.value,
        remember { StateLambda(selectedState, 23) } as (String) -> Unit,
    )
}

/**
 * The image picker item: adding goes through the activity-result launcher, and the list shown is
 * read from `imagesState`.
 */
@Suppress("UNCHECKED_CAST")
private fun marketImageItemContent(
    launcher: ManagedActivityResultLauncher<*, *>,
    imagesState: MutableState<List<Any?>>,
): @Composable LazyItemScope.() -> Unit = {
    val onAdd = remember(launcher) { LauncherLambda(launcher, 1) } as () -> Unit
    MarketImagePicker(
        Color(0xFFC2185B),
        imagesState.value,
        onAdd,
        remember { StateLambda(imagesState, 20) } as (Any?) -> Unit,
    )
}

/**
 * Reading `enabledState.value` during composition subscribes this item, so the switch redraws when
 * the flag changes.
 */
private fun notificationSwitchItemContent(
    onToggle: () -> Unit,
    enabledState: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    NotificationSwitchItem(onToggle, enabledState.value)
}

/**
 * The scaffold body for the desktop-version screen: a tappable gradient scan banner, a link card,
 * notes, and five feature rows in a scrolling column.
 */
@Suppress("UNCHECKED_CAST")
private fun pcVersionInfoContent(onScan: () -> Unit, context: Context): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
    ) {
        // Modifier order matters here. Clipping comes before the background so the gradient has
        // rounded corners, and `clickable` comes before the inner 24dp padding so the padded area
        // is also tappable.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Brush.b(listOf(Color(0xFFFF9A9E), Color(0xFFFECFEF))))
                .clickable(onClick = remember(onScan) { CallbackLambda(19, onScan) } as () -> Unit)
                .padding(24.dp),
        ) {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "\u626b\u7801\u5524\u9192\u5ba0\u7269",
                            color = Color.e,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.j,
                            letterSpacing = 1.sp,
                        )
                        Spacer(Modifier.height(8.dp))
                        // Drawn in the banner colour at 95% alpha, so it sits slightly softer than
                        // the title above.
                        Text(
                            text = "\u8ba9\u624b\u673a\u91cc\u7684\u7231\u5ba0\u7a7f\u8d8a\u5230\u7535\u8111\u684c\u9762\u966a\u4f34\u4f60",
                            color = Color.e.copy(alpha = 0.95f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.f,
                            lineHeight = 18.sp,
                        )
                    }
                    Spacer(Modifier.width(16.dp))
                    Box(
                        modifier = Modifier
                            .size(64.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color.e),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            Icons.Filled.QrCodeScanner,
                            contentDescription = null,
                            modifier = Modifier.size(36.dp),
                            tint = Color(0xFFFF9A9E),
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
                // The scan call-to-action strip uses a 25% alpha tint of the same colour over the
                // gradient, which keeps the gradient visible through it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.e.copy(alpha = 0.25f))
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Filled.CameraAlt,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Color.e,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = "\u70b9\u51fb\u6b64\u5904\u5f00\u59cb\u626b\u4e00\u626b",
                            color = Color.e,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.h,
                        )
                    }
                }
            }
        }
        // Section heading and link-card strings come from string resources, so they follow the
        // device locale, unlike the literal strings in this banner.
        Text(
            text = stringResource(2131820938),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.h,
        )
        // The link callback is keyed on the context, so it is rebuilt if a different context is
        // passed in.
        PcVersionLinkCard(
            stringResource(2131820940),
            stringResource(2131820939),
            remember(context) { ContextLambda(context, 15) } as () -> Unit,
        )
        Text(
            text = stringResource(2131820942),
            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
            color = TextSecondary,
            fontSize = 10.sp,
        )
        Text(
            text = stringResource(2131820941),
            modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.h,
        )
        // The five feature rows are fixed literals, each with its own icon and accent colour,
        // shown in this order.
        PcFeatureItem(
            Icons.Filled.Pets,
            "\u684c\u9762\u5ba0\u7269\u966a\u4f34",
            "\u5ba0\u7269\u5728\u7535\u8111\u684c\u9762\u81ea\u7531\u8d70\u52a8\u3001\u4e92\u52a8\uff0c\u6cbb\u6108\u6bcf\u4e00\u5929",
            Color(0xFF9C27B0),
        )
        PcFeatureItem(
            Icons.Filled.Restaurant,
            "\u4e92\u52a8\u6295\u5582",
            "\u5728\u7535\u8111\u7aef\u7ed9\u5ba0\u7269\u6295\u5582\uff0c\u63d0\u5347\u9971\u8179\u611f\u548c\u5fc3\u60c5\u503c",
            Color(0xFFE6A23C),
        )
        PcFeatureItem(
            Icons.Filled.PhoneAndroid,
            "\u624b\u673a\u7535\u8111\u540c\u6b65",
            "\u624b\u673a\u4e0e\u7535\u8111\u7aef\u6570\u636e\u5b9e\u65f6\u540c\u6b65\uff0c\u968f\u65f6\u968f\u5730\u966a\u4f34",
            Color(0xFF5C9CFF),
        )
        PcFeatureItem(
            Icons.Filled.EmojiNature,
            "\u591a\u5ba0\u7269\u7ba1\u7406",
            "\u652f\u6301\u540c\u65f6\u53ec\u5524\u591a\u53ea\u5ba0\u7269\uff0c\u5728\u684c\u9762\u4e00\u8d77\u6e38\u8d70",
            Color(0xFF67C23A),
        )
        PcFeatureItem(
            Icons.Filled.Favorite,
            "\u5fc3\u60c5\u4e0e\u6210\u957f\u7cfb\u7edf",
            "\u8bb0\u5f55\u5ba0\u7269\u966a\u4f34\u65f6\u957f\u3001\u5fc3\u60c5\u53d8\u5316\u4e0e\u4e92\u52a8\u6b21\u6570",
            Color(0xFFF56C6C),
        )
        // Bottom spacer so the last feature row is not flush with the end of the scroll area.
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * The dialog body shown when the import quota is reached: a title, an explanation, and cancel and
 * upgrade buttons.
 */
@Suppress("UNCHECKED_CAST")
private fun importLimitDialogContent(
    context: Context,
    visibleState: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "\u5bfc\u5165\u540d\u989d\u5df2\u8fbe\u4e0a\u9650",
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.h,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = "\u975e\u4f1a\u5458\u6700\u591a\u53ea\u80fd\u5bfc\u5165 2 \u4e2a\u672c\u5730\u52a8\u4f5c\uff0c\u5f00\u901a\u4f1a\u5458\u5373\u53ef\u65e0\u9650\u5236\u5bfc\u5165\u54e6\uff5e",
            color = TextSecondary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Remembered with no keys, so this callback keeps the `visibleState` captured on first
            // composition.
            OutlinedButton(
                onClick = remember { StateCallbackLambda(visibleState, 4) } as () -> Unit,
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp),
                shape = RoundedCornerShape(999.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = TextSecondary),
                border = BorderStroke(1.dp, Color(0xFFE8E0D8)),
            ) {
                Text("\u53d6\u6d88")
            }
            Button(
                onClick = remember(context) { ContextStateLambda(context, visibleState, 9) } as () -> Unit,
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp),
                shape = RoundedCornerShape(999.dp),
                colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
            ) {
                Text("\u53bb\u5f00\u901a")
            }
        }
    }
}

/**
 * Picks the action button's label from the configured asset and the slot's action type.
 */
private fun actionButtonLabelContent(
    asset: AssetEntity?,
    slot: PetActionConfigSlot,
): @Composable RowScope.() -> Unit = {
    val label = if (asset == null && slot.actionType == "cross_dimension") {
        "\u53bb\u914d\u7f6e"
    } else {
        "\u4fee\u6539\u52a8\u4f5c"
    }
    Text(
        text = label,
        color = Color.e,
        fontSize = 12.sp,
        fontWeight = FontWeight.h,
    )
}

/**
 * The relationship screen body; it draws nothing at all while the pet state is null.
 */
private fun relationshipContent(
    petState: State<PetEntity?>,
    recordsState: State<List<PetAffectionRecordEntity>>,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    val pet = petState.value
    if (pet != null) {
        // The scaffold inset is applied outside the scroll, while the 16dp side padding comes
        // after it and scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The three header cards get the same pet value, and `spacedBy` puts 10dp between
            // every child, including the timeline and the closing spacer.
            PetProfileHeader(pet)
            RelationshipStatusCard(pet)
            AffectionLevelCard(pet)
            // The first-meeting record is left out of the timeline.
            val records = recordsState.value.filter { record ->
                record.recordType != "FIRST_MEET" &&
                    !record.title.contains("\u89c1\u9762", ignoreCase = false) &&
                    !record.content.contains("\u89c1\u9762", ignoreCase = false)
            }
            // The filter runs again on every recomposition, using the current record list. The
            // `contains` checks are case-sensitive substring tests on both title and content.
            AffectionRecordTimeline(records)
            Spacer(Modifier.height(12.dp))
        }
    }
}

/**
 * The interaction notice popup: a header row with a close button, a bounded list of notices, and a
 * footer hint.
 */
@Suppress("UNCHECKED_CAST")
private fun interactionNoticeContent(
    onDismiss: () -> Unit,
    notices: List<Any?>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.f,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    modifier = Modifier.size(32.dp),
                    shape = CircleShape,
                    color = Color(0xFFFFE0B2),
                ) {
                    Icon(Icons.Filled.Favorite, contentDescription = null, modifier = Modifier.padding(7.dp))
                }
                Spacer(Modifier.width(8.dp))
                Column {
                    Text(
                        text = "\u7231\u5ba0\u6536\u5230\u4e92\u52a8\u5566 \u2728",
                        color = TextPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.i,
                    )
                    Text(
                        text = "\u5168\u7f51\u5ba0\u53cb\u521a\u521a\u7ed9\u4f60\u7684\u5c0f\u5b9d\u8d1d\u9001\u6765\u4e86\u5173\u6000~",
                        color = TextSecondary,
                        fontSize = 11.sp,
                    )
                }
            }
            // The close target is the 28dp circle itself; its callback wraps `onDismiss` and is
            // rebuilt when that callback changes.
            Surface(
                modifier = Modifier
                    .size(28.dp)
                    .clickable(onClick = remember(onDismiss) { CallbackLambda(24, onDismiss) } as () -> Unit),
                shape = CircleShape,
                color = Color(0xFFF5F5F5),
            ) {
                Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.padding(6.dp))
            }
        }
        Spacer(Modifier.height(14.dp))
        // The list is capped at 400dp high because it sits inside a non-scrolling Column, and past
        // that height it scrolls internally.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(notices) { ListItemsLambda(notices, 0) } as LazyListScope.() -> Unit,
        )
        Spacer(Modifier.height(14.dp))
        // Footer hint shown at 85% alpha of the secondary text colour.
        Text(
            text = "\ud83d\udc3e \u70b9\u51fb\u4efb\u610f\u7a7a\u767d\u5904\u5173\u95ed\u63d0\u793a",
            color = TextSecondary.copy(alpha = 0.85f),
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A multi-line text field bound to `textState`, whose placeholder is driven by
 * `placeholderIndexState`.
 */
@Suppress("UNCHECKED_CAST")
private fun textInputContent(
    textState: MutableState<String>,
    placeholderIndexState: MutableIntState,
): @Composable ColumnScope.() -> Unit = {
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = Color.e,
        unfocusedTextColor = Color.e,
        focusedBorderColor = BrandPrimary,
        unfocusedBorderColor = Color.h,
        cursorColor = Color.h,
    )
    OutlinedTextField(
        value = textState.value,
        onValueChange = remember { StateUpdateLambda(textState, 12) } as (String) -> Unit,
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        placeholder = IntStateLambda(0, placeholderIndexState) as @Composable () -> Unit,
        singleLine = false,
        maxLines = 12,
        minLines = 7,
        colors = colors,
    )
}
