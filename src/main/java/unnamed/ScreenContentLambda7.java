/*
 * Supplies the body of five different Compose content blocks through one Function2 that takes a
 * composer and a change mask, picking the block from the kind its constructor fixes. Kind 0 draws
 * a daily newspaper preview overlay, 1 a feed button, 2 forwards to MineSection, 3 a pet detail
 * label row with a selection switch, and 4, handled by the default case, a pet settings button.
 * Every constructor packs its captured values into the same eight Object fields, and invoke casts
 * them back to the types that its kind expects, so what a field holds depends on kind. Click
 * handlers are created only when the inputs checked before them report a change or the stored
 * value equals the empty marker.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.HelpOutlineKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;
import com.beldatra.petsjicwu.ui.feed.ComposableSingletons$FeedScreenKt;
import com.beldatra.petsjicwu.ui.feed.FeedItemAction;
import com.beldatra.petsjicwu.ui.feed.FeedViewModel;
import com.beldatra.petsjicwu.ui.home.ComposableSingletons$DailyNewspaperComponentsKt;
import com.beldatra.petsjicwu.ui.home.DailyNewspaperComponentsKt;
import com.beldatra.petsjicwu.ui.mine.MineScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda7 implements Function2 {

    /**
     * Selects the branch of invoke. The constructors set it to 0, 1, 2, 3 or 4, and 4 falls
     * through to the default case.
     */
    public final int kind;
    /**
     * The eight fields from here on are untyped slots whose contents vary by kind. For example,
     * state holds the dismiss callback for kind 0, the feed list for kind 1, the first callback
     * for kind 2, the pet state for kind 3 and the preferences for kind 4. A constructor and the
     * matching branch of invoke must agree on these positions, or the casts in invoke fail.
     */
    public final Object context;
    public final Object text;
    public final Object state;
    public final Object toggle;
    public final Object enabled;
    public final Object model;
    public final Object launcher;
    public final Object scope;

    /**
     * Builds the pet settings button (kind 4). Here text receives notice and model receives
     * secondaryText, and the default branch of invoke casts them back in exactly that way.
     */
    public ScreenContentLambda7(Context context, SharedPreferences preferences, MutableState showPetSettings,
            MutableState petSettingsLaunch, MutableState permissionLauncher, MutableState resultState, String notice,
            String secondaryText) {
        this.kind = 4;
        this.context = context;
        this.text = notice;
        this.state = preferences;
        this.toggle = showPetSettings;
        this.enabled = petSettingsLaunch;
        this.model = secondaryText;
        this.launcher = permissionLauncher;
        this.scope = resultState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Arrangement.Vertical columnArrangement = Arrangement.c;
        BiasAlignment.Horizontal columnAlignment = Alignment.Companion.o;
        // Sentinel that each lazily created object is compared with. When the value read just
        // before matches it, the object is built and handed to composer.E; otherwise the earlier
        // value is reused.
        Object empty = Composer.Companion.b;
        Unit unit = Unit.INSTANCE;
        Object scopeValue = this.scope;
        Object launcherValue = this.launcher;
        Object modelValue = this.model;
        Object enabledValue = this.enabled;
        Object toggleValue = this.toggle;
        Object stateValue = this.state;
        Object textValue = this.text;
        Object contextValue = this.context;
        switch (kind) {
            case 0: {
                Function0 onDismiss = (Function0) stateValue;
                MutableState scrollLocked = (MutableState) toggleValue;
                ApiService.DailyNewspaperEdition edition = (ApiService.DailyNewspaperEdition) modelValue;
                String text = (String) textValue;
                Context context = (Context) contextValue;
                ManagedActivityResultLauncher settingsLauncher = (ManagedActivityResultLauncher) launcherValue;
                MutableState downloading = (MutableState) enabledValue;
                MutableIntState dailyPageNumber = (MutableIntState) scopeValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The branches guarded this way draw nothing when the check on the change mask
                // fails. They only call composer.v and still return Unit.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    View rootView = (View) composer.w(AndroidCompositionLocals_androidKt.f);
                    boolean invalid = composer.l(rootView);
                    Object next = composer.g();
                    // The callback is rebuilt when the root view compares as changed, so the
                    // effect below is always keyed to the current view.
                    if (invalid || next == empty) {
                        next = new ViewDisposeCallback(rootView, 0);
                        composer.E(next);
                    }
                    EffectsKt.c(rootView, (Function1) next, composer);
                    Modifier.Companion companion = Modifier.Companion_2;
                    FillElement fillMaxSize = SizeKt.c;
                    companion.then(fillMaxSize);
                    // The overlay covers the full size and is tinted with Color.b at 0.75 alpha in
                    // a rectangle shape.
                    Modifier background = BackgroundKt.b(fillMaxSize, Color.c(Color.b, 0.75F), RectangleShapeKt.a);
                    Object overlaySource = composer.g();
                    if (overlaySource == empty) {
                        overlaySource = InteractionSourceKt.a();
                        composer.E(overlaySource);
                    }
                    // The whole tinted overlay is clickable and runs onDismiss. Its interaction
                    // source is created once and kept in the composer.
                    Modifier overlay = ClickableKt.b(background, (MutableInteractionSource) overlaySource, null, false,
                            null, onDismiss, 28);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int boxKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap boxLocals = composer.z();
                    Modifier boxModifier = ComposedModifierKt.d(composer, overlay);
                    Function0 createNode = ComposeUiNode.Companion.b;
                    // If composer.t returns null, ComposablesKt.b is called and the branch ends
                    // with a NullPointerException from throw null. The same guard sits before
                    // every node that is opened below.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // Depending on composer.m, either createNode is passed to composer.u or
                    // composer.A is called. After that, the updaters write the box's measure
                    // policy, locals, key hash and modifier in that order.
                    composer.r();
                    if (composer.m()) {
                        composer.u(createNode);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, boxLocals, setLocals);
                    Integer boxHash = boxKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, boxHash, setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, boxModifier, setModifier);
                    // Limits the preview image to 65% of the screen height in dp. For example, a
                    // screenHeightDp of 800 gives 520.
                    float maxImageHeight = ((Configuration) composer.w(AndroidCompositionLocals_androidKt.a_4)).screenHeightDp
                            * 0.65F;
                    // Builds the content modifier from inset padding, the 0.9 and 400 size calls,
                    // a scroll modifier and 16 of vertical padding. The scroll call gets
                    // !scrollLocked, so the lock that the preview sets flows into the scroll
                    // setup.
                    Modifier content = PaddingKt.h(ScrollKt.c(SizeKt.v(SizeKt.e(WindowInsetsPadding_androidKt.d(companion,
                            InspectableValueKt.a(), new WindowInsetsModifierFactory(8)), 0.9F), 400.0F),
                            ScrollKt.a(0, 0, 1, composer), !(Boolean) scrollLocked.getValue(), 12), 0.0F, 16.0F, 1);
                    Object contentSource = composer.g();
                    if (contentSource == empty) {
                        contentSource = InteractionSourceKt.a();
                        composer.E(contentSource);
                    }
                    MutableInteractionSource source = (MutableInteractionSource) contentSource;
                    // Swallows clicks on the content so they don't reach the dismissing overlay
                    Object consumeClick = composer.g();
                    if (consumeClick == empty) {
                        consumeClick = new ConstantValueProvider(17);
                        composer.E(consumeClick);
                    }
                    Modifier contentModifier = ClickableKt.b(content, source, null, false, null, (Function0) consumeClick,
                            28);
                    // The content column is opened the same way as the box above, reusing the same
                    // createNode and updater functions.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocals = composer.z();
                    Modifier columnModifier = ComposedModifierKt.d(composer, contentModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(createNode);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocals, setLocals);
                    ComposeNodeUtils.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    Updater.c(composer, columnModifier, setModifier);
                    // A preview URL that is blank counts as missing. The download URL is used in
                    // its place, and if that is null too an empty string is passed. For example, a
                    // preview of "  " with a null download URL yields "".
                    String previewImageUrl = edition.getPreviewImageUrl();
                    String imageUrl = previewImageUrl;
                    if (imageUrl != null && StringsKt.isBlank(imageUrl)) {
                        imageUrl = null;
                    }
                    if (imageUrl == null) {
                        String downloadImageUrl = edition.getDownloadImageUrl();
                        imageUrl = downloadImageUrl == null ? "" : downloadImageUrl;
                    }
                    Integer imageWidth = edition.getImageWidth();
                    // A null width becomes 0, so the check below fails and the default ratio of
                    // 0.75 is kept.
                    float widthValue = imageWidth != null ? imageWidth.intValue() : 0;
                    float ratio = 0.75f;
                    if (widthValue > 0.0f) {
                        Integer imageHeight = edition.getImageHeight();
                        float heightValue = imageHeight != null ? imageHeight.intValue() : 0;
                        // The ratio is width divided by height and is computed only when both are
                        // positive. The getters are read again here because both values were
                        // already checked to be non-null.
                        if (heightValue > 0.0f) {
                            Integer knownWidth = edition.getImageWidth();
                            float width = knownWidth.intValue();
                            Integer knownHeight = edition.getImageHeight();
                            ratio = width / knownHeight.intValue();
                        }
                    }
                    // Clamps the ratio to the range 0.5 to 1.5. For example, 800x600 gives about
                    // 1.33, which is kept, while 2000x500 gives 4.0, which becomes 1.5.
                    float aspectRatio = RangesKt.coerceIn(ratio, 0.5f, 1.5f);
                    String masthead = edition.getMasthead();
                    // A ValueSetter bound to scrollLocked is created only once, because no input
                    // is compared. It is passed to NewspaperPreview as its Function1 callback.
                    Object onScrollLockChange = composer.g();
                    if (onScrollLockChange == empty) {
                        onScrollLockChange = new ValueSetter(scrollLocked, 11);
                        composer.E(onScrollLockChange);
                    }
                    DailyNewspaperComponentsKt.NewspaperPreview(imageUrl, masthead, aspectRatio, maxImageHeight,
                            (Function1) onScrollLockChange, composer, 24576);
                    SpacerKt.a(composer, SizeKt.g(companion, 18.0f));
                    // The download surface is enabled only when text is non-null and not blank and
                    // downloading is false. For example, a text of "  " disables the surface even
                    // when no download is running.
                    boolean hasText = text != null && !StringsKt.isBlank(text);
                    boolean downloadEnabled = hasText && !(Boolean) downloading.getValue();
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(24.0f);
                    long baseColor = Color.e;
                    long buttonColor = Color.c(baseColor, 0.22f);
                    BorderStroke border = BorderStrokeKt.a(Color.c(baseColor, 0.45f), 1.0f);
                    Modifier buttonModifier = SizeKt.g(SizeKt.e(companion, 0.85f), 46.0f);
                    // The download handler is rebuilt when context or settingsLauncher compares as
                    // changed. It also captures dailyPageNumber, but that value is not part of the
                    // check.
                    boolean invalidButton = composer.l(context) | composer.l(settingsLauncher);
                    Object onDownload = composer.g();
                    if (invalidButton || onDownload == empty) {
                        onDownload = new UiActionLambda((Object) context, (Object) settingsLauncher,
                                (Object) dailyPageNumber, 4);
                        composer.E(onDownload);
                    }
                    // The surface's content is a composable lambda made from a DialogButtonAction
                    // over downloading, so the content reads the same state that disables the
                    // surface.
                    SurfaceKt.b((Function0) onDownload, buttonModifier, downloadEnabled, buttonShape, buttonColor, 0L,
                            0.0f, border, null, ComposableLambdaKt.b(297700878, new DialogButtonAction(downloading, 1),
                                    composer), composer, 100687920, 736);
                    SpacerKt.a(composer, SizeKt.g(companion, 16.0f));
                    Modifier closeModifier = SizeKt.o(companion, 38.0f);
                    long closeBackground = Color.c(baseColor, 0.18f);
                    RoundedCornerShape circleShape = RoundedCornerShapeKt.a;
                    // The 38-size round close button also calls onDismiss, giving a second way to
                    // close besides tapping the overlay. Its background and border share one
                    // circle shape.
                    IconButtonKt.a(onDismiss, BorderKt.a(BackgroundKt.b(closeModifier, closeBackground, circleShape),
                            1.0f, Color.c(baseColor, 0.4f), circleShape), false, null, null,
                            ComposableSingletons$DailyNewspaperComponentsKt.b, composer, 1572864, 60);
                    // One composer.J follows each of the two nodes opened above, the column first
                    // and then the box.
                    composer.J();
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 1: {
                Context context = (Context) contextValue;
                String notice = (String) textValue;
                State feedList = (State) stateValue;
                FeedViewModel feedViewModel = (FeedViewModel) modelValue;
                ManagedActivityResultLauncher openFileLauncher = (ManagedActivityResultLauncher) launcherValue;
                CoroutineScope scope = (CoroutineScope) scopeValue;
                MutableState fileName = (MutableState) toggleValue;
                MutableState selectedFeedFile = (MutableState) enabledValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    // The FeedItemAction is rebuilt when context, notice, feedList, feedViewModel,
                    // openFileLauncher or scope changes. fileName and selectedFeedFile are
                    // captured as well but are not compared.
                    boolean invalid = composer.l(context) | composer.K(notice) | composer.K(feedList)
                            | composer.l(feedViewModel) | composer.l(openFileLauncher) | composer.l(scope);
                    Object onClick = composer.g();
                    if (invalid || onClick == empty) {
                        FeedItemAction feedItemAction = new FeedItemAction(context, feedViewModel, openFileLauncher,
                                scope, fileName, notice, feedList, selectedFeedFile);
                        composer.E(feedItemAction);
                        onClick = feedItemAction;
                    }
                    // The button's content is the shared ComposableSingletons$FeedScreenKt.f
                    // lambda, and the only thing this block supplies is the click handler.
                    ButtonKt.d((Function0) onClick, null, false, null, null, null, ComposableSingletons$FeedScreenKt.f,
                            composer, 805306368, 510);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 2: {
                Function0 stateAction = (Function0) stateValue;
                Function0 toggleAction = (Function0) toggleValue;
                Function0 enabledAction = (Function0) enabledValue;
                Function0 modelAction = (Function0) modelValue;
                Function0 textAction = (Function0) textValue;
                Function0 contextAction = (Function0) contextValue;
                Function0 launcherAction = (Function0) launcherValue;
                Function0 onFavoritesClick = (Function0) scopeValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MineScreenKt.MineSection(stateAction, toggleAction, enabledAction, modelAction, textAction,
                        contextAction, launcherAction, onFavoritesClick, composer, RecomposeScopeImplKt.a(49));
                return unit;
            }
            case 3: {
                State petState = (State) stateValue;
                PetDetailViewModel viewModel = (PetDetailViewModel) modelValue;
                String petId = (String) textValue;
                Context context = (Context) contextValue;
                MutableState showTimeline = (MutableState) toggleValue;
                // selectedPet is read as a State that holds a PetEntity, and a null entity leaves
                // the switch unchecked.
                State selectedPet = (MutableState) enabledValue;
                MutableState selectedContent = (MutableState) launcherValue;
                MutableState droppingPet = (MutableState) scopeValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    // The outer column gets 4 and 12 of padding and holds the label row followed
                    // by the switch.
                    Modifier padding = PaddingKt.g(companion, 4.0f, 12.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocals = composer.z();
                    Modifier columnModifier = ComposedModifierKt.d(composer, padding);
                    Function0 createNode = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(createNode);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnLocals, setLocals);
                    Integer columnHash = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, columnHash, setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnModifier, setModifier);
                    BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
                    // The row keeps the label, a spacer of width 4 and the help icon vertically
                    // centred.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap rowLocals = composer.z();
                    Modifier rowModifier = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(createNode);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowLocals, setLocals);
                    ComposeNodeUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    Updater.c(composer, rowModifier, setModifier);
                    String label = StringResources_androidKt.a(2131820631, composer);
                    long labelSize = TextUnitKt.c(12);
                    FontWeight labelWeight = FontWeight.h;
                    TextKt.b(label, null, ColorKt.labelColor, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 1597440, 0, 262058);
                    SpacerKt.a(composer, SizeKt.t(companion, 4.0f));
                    ImageVector helpIcon = HelpOutlineKt.a();
                    long helpTint = ColorKt.hintColor;
                    Modifier helpModifier = SizeKt.o(companion, 14.0f);
                    // Tapping the 14-size help icon runs a ResetStateAction bound to showTimeline,
                    // which is created once because no input is compared.
                    Object onHelpClick = composer.g();
                    if (onHelpClick == empty) {
                        onHelpClick = new ResetStateAction(showTimeline, 13);
                        composer.E(onHelpClick);
                    }
                    IconKt.b(helpIcon, null, ClickableKt.d(null, false, helpModifier, (Function0) onHelpClick, 15),
                            helpTint, composer, 48, 0);
                    // Closes the row, so the spacer and the switch that follow are placed in the
                    // column.
                    composer.J();
                    SpacerKt.a(composer, SizeKt.g(companion, 4.0f));
                    PetEntity petEntity = (PetEntity) selectedPet.getValue();
                    boolean isSelected = petEntity != null ? petEntity.isSelected() : false;
                    SwitchColors switchColors = SwitchDefaults.a(Color.e, ColorKt.accentColor, composer);
                    Modifier switchModifier = ScaleKt.a(companion, 0.8f, 0.8f);
                    // The switch handler is rebuilt when petState, viewModel, petId or context
                    // changes. selectedContent and droppingPet are captured but are not compared.
                    boolean invalid = composer.K(petState) | composer.l(viewModel) | composer.K(petId)
                            | composer.l(context);
                    Object onCheckedChange = composer.g();
                    if (invalid || onCheckedChange == empty) {
                        onCheckedChange = new ActionHandler2(viewModel, petId, context, petState, selectedContent,
                                droppingPet);
                        composer.E(onCheckedChange);
                    }
                    // The switch is drawn at 0.8 scale and reflects the selected pet's isSelected
                    // flag.
                    SwitchKt.a(isSelected, (Function1) onCheckedChange, switchModifier, false, switchColors, composer,
                            384, 88);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            default: {
                Context context = (Context) contextValue;
                String notice = (String) textValue;
                SharedPreferences petSettingsPrefs = (SharedPreferences) stateValue;
                MutableState showPetSettings = (MutableState) toggleValue;
                MutableState petSettingsLaunch = (MutableState) enabledValue;
                String secondaryText = (String) modelValue;
                MutableState permissionLauncher = (MutableState) launcherValue;
                MutableState resultState = (MutableState) scopeValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    // The button is disabled while petSettingsLaunch holds true.
                    boolean enabled = !(Boolean) petSettingsLaunch.getValue();
                    PaddingValuesImpl contentPadding = ButtonDefaults.a;
                    ButtonColors buttonColors = ButtonDefaults.a(ColorKt.accentColor, 0L, 0L, composer, 14);
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(20.0f);
                    // The PetScreenAction is rebuilt when context, notice, petSettingsPrefs or
                    // showPetSettings changes. permissionLauncher, petSettingsLaunch, resultState
                    // and secondaryText are captured without being compared.
                    boolean invalid = composer.l(context) | composer.K(notice) | composer.l(petSettingsPrefs)
                            | composer.K(showPetSettings);
                    Object onClick = composer.g();
                    if (invalid || onClick == empty) {
                        onClick = new PetScreenAction(context, petSettingsPrefs, permissionLauncher, petSettingsLaunch,
                                showPetSettings, resultState, notice, secondaryText);
                        composer.E(onClick);
                    }
                    // The button content lambda is built from petSettingsLaunch, the same state
                    // that controls enabled.
                    ButtonKt.a((Function0) onClick, null, enabled, shape, buttonColors, null, null, null,
                            ComposableLambdaKt.b(-1938877095, new ContentLambda(petSettingsLaunch, 21), composer),
                            composer, 805306368, 482);
                } else {
                    composer.v();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the feed button (kind 1). Its MutableState feedList is stored in state and read back
     * in invoke as a plain State.
     */
    public ScreenContentLambda7(Context context, String notice, MutableState feedList, FeedViewModel feedViewModel,
            ManagedActivityResultLauncher openFileLauncher, CoroutineScope scope, MutableState fileName,
            MutableState selectedFeedFile) {
        this.kind = 1;
        this.context = context;
        this.text = notice;
        this.state = feedList;
        this.model = feedViewModel;
        this.launcher = openFileLauncher;
        this.scope = scope;
        this.toggle = fileName;
        this.enabled = selectedFeedFile;
    }

    /**
     * Builds the pet detail row (kind 3). In invoke, selectedPet is read as a State holding a
     * PetEntity, and the other three MutableStates are only captured by the click handlers.
     */
    public ScreenContentLambda7(State petState, PetDetailViewModel viewModel, String petId, Context context,
            MutableState showTimeline, MutableState selectedPet, MutableState selectedContent,
            MutableState droppingPet) {
        this.kind = 3;
        this.state = petState;
        this.model = viewModel;
        this.text = petId;
        this.context = context;
        this.toggle = showTimeline;
        this.enabled = selectedPet;
        this.launcher = selectedContent;
        this.scope = droppingPet;
    }

    /**
     * Builds the newspaper preview overlay (kind 0). It stores onDismiss in state and the edition
     * in model, which the overlay, the preview and the close button all use.
     */
    public ScreenContentLambda7(Function0 onDismiss, MutableState scrollLocked, ApiService.DailyNewspaperEdition edition,
            String text, Context context, ManagedActivityResultLauncher settingsLauncher, MutableState downloading,
            MutableIntState dailyPageNumber) {
        this.kind = 0;
        this.state = onDismiss;
        this.toggle = scrollLocked;
        this.model = edition;
        this.text = text;
        this.context = context;
        this.launcher = settingsLauncher;
        this.enabled = downloading;
        this.scope = dailyPageNumber;
    }

    /**
     * Builds the MineSection forwarder (kind 2). flags is not stored, and the eight callbacks are
     * passed on in the order they arrive.
     */
    public ScreenContentLambda7(Function0 stateAction, Function0 toggleAction, Function0 enabledAction,
            Function0 modelAction, Function0 textAction, Function0 contextAction, Function0 launcherAction,
            Function0 onFavoritesClick, int flags) {
        this.kind = 2;
        this.state = stateAction;
        this.toggle = toggleAction;
        this.enabled = enabledAction;
        this.model = modelAction;
        this.text = textAction;
        this.context = contextAction;
        this.launcher = launcherAction;
        this.scope = onFavoritesClick;
    }
}
