/*
 * Renders one of ten Compose UI bodies from a single Function3, choosing the body by the variant
 * field and reading its three captured values from first, second and third. Each invoke call gets
 * a scope object as receiver, a Composer and an Integer flag word. The chosen branch casts the
 * captured objects to the types its body needs, tests the flags with composer.C, and either builds
 * its content or only calls composer.v. Callbacks for child composables are read back with
 * composer.g and replaced through composer.E only when a change check on their inputs is true or
 * the read value is the Composer.Companion.b sentinel. Branches that open layout nodes write the
 * measure policy, locals, key hash and modifier into each node before adding children.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.detail.ComposableSingletons$PetPreviewScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;
import com.beldatra.petsjicwu.ui.detail.PetPreviewScreenKt;
import com.beldatra.petsjicwu.ui.detail.SharePetActionPickerDialogKt;
import com.beldatra.petsjicwu.ui.home.DailyNewspaperComponentsKt;
import com.beldatra.petsjicwu.ui.home.HomeActionRunner;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$SuggestionScreenKt;
import com.beldatra.petsjicwu.ui.square.ComposableSingletons$JoinSquareDialogKt;
import com.beldatra.petsjicwu.ui.square.ComposableSingletons$PetSquareDetailDialogKt;
import com.beldatra.petsjicwu.ui.square.PetSquareScreenKt;
import com.beldatra.petsjicwu.ui.square.PetSquareViewModel;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * One Function3 carries every body below, so a caller chooses a body by the variant it constructs
 * with. The same three fields hold different types per branch, and each branch casts them on every
 * invoke call.
 */
public final class ScreenLambda implements Function3 {
    // Selects which composable body invoke() renders.
    public final int variant;
    /**
     * Second captured value. By branch: HomeViewModel in 0 and 1, a selection callback in 2, 3 and
     * 8, PetDetailViewModel in 4, the pet state in 5, the send callback in 6, the joined state in
     * 7, and the keyboard controller in the default branch.
     */
    public final Object second;
    /**
     * Third captured value. By branch: Context in 0 and 1, a close or cancel Function0 in 2 and 8,
     * the selection state in 3, the pet id String in 4, the downloaded state in 5, the dialog
     * state in 6, the loading state in 7, and the input state in the default branch.
     */
    public final Object third;
    /**
     * First captured value, and the main data for most branches: newspaper data, notice state, pet
     * list, item list, pet state, loading state, message state, view model, action list or
     * FocusManager, depending on the variant.
     */
    public final Object first;

    /**
     * Shortcut for branch 1. The arguments are stored out of field order: the view model goes to
     * second, the context to third and the state to first, which is exactly what case 1 casts them
     * back from.
     */
    public ScreenLambda(HomeViewModel homeViewModel, Context context, State state) {
        this.variant = 1;
        this.second = homeViewModel;
        this.third = context;
        this.first = state;
    }

    /**
     * General constructor. Nothing is checked here, so an object whose type does not match the
     * chosen variant's casts fails with ClassCastException only when invoke runs, not when the
     * lambda is built.
     */
    public ScreenLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // These values are read once up front and shared by the branches. horizontalAlignment is
        // the column alignment for cases 2, 4, 6 and 8, and emptyValue is the sentinel that each
        // cached-callback check compares against.
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
        Object emptyValue = Composer.Companion.b;
        Unit unit = Unit.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Cases 0 to 8 each have their own body. Any other value, including a negative one, falls
        // through to the default branch.
        switch (variant) {
            case 0: {
                ApiService.DailyNewspaperTodayData newspaperData = (ApiService.DailyNewspaperTodayData) first;
                HomeViewModel homeViewModel = (HomeViewModel) second;
                Context context = (Context) third;
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                List homeSections = HomeScreenKt.homeSections;
                // getClass() on the receiver works only as a null check. A null scope throws
                // NullPointerException before anything is built.
                lazyItemScope.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // With flags 16, 16 & 0x11 is 16, so the test gives false. With flags 17 or 0 it
                // gives true. When composer.C returns false, the else branch calls only
                // composer.v.
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    // The non-short-circuit | makes both composer.l calls run on every pass.
                    // Switching to || would skip checking the context whenever the view model
                    // check is already true.
                    boolean changed = composer.l(homeViewModel) | composer.l(context);
                    Object onClick = composer.g();
                    // A new HomeActionRunner is made only when an input changed or nothing usable
                    // was read back. Otherwise the object read by composer.g is passed on
                    // unchanged.
                    if (changed || onClick == emptyValue) {
                        onClick = new HomeActionRunner(homeViewModel, context, 1);
                        composer.E(onClick);
                    }
                    // The newspaper data is passed through as captured. The card's click callback
                    // is the cached runner built from the view model and context.
                    DailyNewspaperComponentsKt.DailyNewspaperCard(newspaperData, (Function0) onClick, composer, 0);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 1: {
                HomeViewModel homeViewModel = (HomeViewModel) second;
                Context context = (Context) third;
                State state = (State) first;
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                List homeSections = HomeScreenKt.homeSections;
                lazyItemScope.getClass();
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    // The notice is read from the state on every pass. The getClass() call right
                    // after it throws NullPointerException if the state holds null, so this branch
                    // may only run while a notice is present.
                    ApiService.PetNoticeData petNoticeData = (ApiService.PetNoticeData) state.getValue();
                    petNoticeData.getClass();
                    boolean changed = composer.l(homeViewModel) | composer.l(context);
                    Object onClick = composer.g();
                    if (changed || onClick == emptyValue) {
                        // Rebuilt under the same two conditions as in case 0, so a new view model
                        // or context gives a new ModelContextAction.
                        onClick = new ModelContextAction(homeViewModel, context, 1);
                        composer.E(onClick);
                    }
                    HomeScreenKt.PetNoticeCard(petNoticeData, (Function0) onClick, composer, 0);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 2: {
                List petList = (List) first;
                Function1 onSelect = (Function1) second;
                Function0 onClose = (Function0) third;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    // The outer column gets 20 padding and 14 spacing between children. It holds
                    // two children: the header row and the pet list.
                    Modifier columnModifier = PaddingKt.f(companion, 20.0F);
                    Arrangement.SpacedAligned columnSpacing = Arrangement.g(14.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, horizontalAlignment, composer, 6);
                    // Long.hashCode folds the 64-bit value into an int as (int)(x ^ (x >>> 32)).
                    // For example, x = 0x1_00000002 gives 1 ^ 2 = 3.
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocals = composer.z();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer.t() is null, ComposablesKt.b() is called. If that call returns,
                    // throw null raises NullPointerException, so no node is opened in that case.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // composer.m() chooses between composer.u(nodeFactory) and composer.A().
                    // Either way the Updater writes below then run on the current node.
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // Four writes go into the new node in a fixed order: measure policy,
                    // composition locals, key hash, and then the materialized modifier. Every node
                    // opened in this class repeats this order.
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnLocals, setLocals);
                    Integer keyHash = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnMaterialized, setModifier);
                    // The header row spans the full width, centres its children vertically, and
                    // uses the arrangement Arrangement.f between the title and the close button.
                    Modifier headerModifier = SizeKt.e(companion, 1.0F);
                    BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
                    RowMeasurePolicy headerPolicy = RowKt.a(Arrangement.f, centerVertically, composer, 54);
                    int headerKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap headerLocals = composer.z();
                    Modifier headerMaterialized = ComposedModifierKt.d(composer, headerModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, headerPolicy, setMeasurePolicy);
                    Updater.c(composer, headerLocals, setLocals);
                    // This helper call takes the place of the separate Updater.a and Updater.b
                    // key-hash steps that the outer column does inline.
                    ComposeNodeHelper.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.c(composer, headerMaterialized, setModifier);
                    long titleSize = TextUnitKt.c(16);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    // The title's color comes from the theme's TextPrimary value, with size 16 and
                    // the FontWeight.h weight.
                    TextKt.b("选择亮相爱宠 🐾", null, ColorKt.TextPrimary, titleSize, fontWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1597446, 0, 262058);
                    // The close button calls the captured onClose directly and draws the shared
                    // closeIconContent inside a 28-sized box.
                    IconButtonKt.a(onClose, SizeKt.o(companion, 28.0F), false, null, null,
                            ComposableSingletons$JoinSquareDialogKt.closeIconContent, composer, 1572912, 60);
                    // Matches the header row's composer.r() call. Nodes in each branch are closed
                    // innermost first, so composer.J() calls must stay in step with the node
                    // openings.
                    composer.J();
                    // A full-width modifier is bounded through SizeKt.i with the values 0 and 300,
                    // and the list items are spaced 8 apart.
                    Modifier listModifier = SizeKt.i(SizeKt.e(companion, 1.0F), 0.0F, 300.0F, 1);
                    Arrangement.SpacedAligned listSpacing = Arrangement.g(8.0F);
                    // The list content captures all three values, so any one of them changing
                    // forces a new ComposeBlockLambda. Otherwise the stored one is reused.
                    boolean changed = composer.l(petList) | composer.K(onSelect) | composer.K(onClose);
                    Object listContent = composer.g();
                    if (changed || listContent == emptyValue) {
                        // Built with discriminator 9. ComposeBlockLambda receives the pets
                        // together with both callbacks.
                        listContent = new ComposeBlockLambda(petList, onSelect, onClose, 9);
                        composer.E(listContent);
                    }
                    LazyDslKt.a(listModifier, null, null, listSpacing, null, null, false, null, (Function1) listContent,
                            composer, 24582, 494);
                    // Closes the outer column, balancing its composer.r() call.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 3: {
                List items = (List) first;
                Function1 onItemClick = (Function1) second;
                MutableState selectionState = (MutableState) third;
                PaddingValues paddingValues = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                Set consumableTypes = MarketScreenKt.consumableTypes;
                paddingValues.getClass();
                // When neither bit 4 nor bit 2 is set, the padding argument's change state is
                // added: 4 if composer.K reports a change, 2 if not. For example, flags 0 with a
                // change becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.K(paddingValues) ? 4 : 2;
                }
                // Uses mask 0x13 against 18. Flags 18 give 18 & 0x13 = 18, so the test is false.
                // Flags 4 give 0, so it is true.
                if (composer.C(intValue & 1, (intValue & 0x13) != 18)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    FillElement fillMaxSize = SizeKt.c;
                    companion.then(fillMaxSize);
                    // The fill-size element is padded first by the scaffold's paddingValues and
                    // then by 16 through PaddingKt.h, so the list starts inside the outer insets.
                    Modifier listModifier = PaddingKt.h(PaddingKt.e(fillMaxSize, paddingValues), 16.0F, 0.0F, 2);
                    Arrangement.SpacedAligned listSpacing = Arrangement.g(14.0F);
                    // Only items and onItemClick are checked. selectionState is captured in the
                    // content but not compared, so the lambda from the first pass is kept while
                    // the other two stay the same.
                    boolean changed = composer.l(items) | composer.K(onItemClick);
                    Object listContent = composer.g();
                    if (changed || listContent == emptyValue) {
                        // Built with discriminator 13. The argument order here is items, selection
                        // state, then click callback.
                        listContent = new ComposeBlockLambda(items, selectionState, onItemClick, 13);
                        composer.E(listContent);
                    }
                    LazyDslKt.a(listModifier, null, null, listSpacing, null, null, false, null, (Function1) listContent,
                            composer, 24576, 494);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 4: {
                MutableState petState = (MutableState) first;
                PetDetailViewModel petDetailViewModel = (PetDetailViewModel) second;
                String petId = (String) third;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    // The column has 16 padding and uses Arrangement.c with the shared horizontal
                    // alignment. It holds the name row, the optional tag row and the optional
                    // description card.
                    Modifier columnModifier = PaddingKt.f(companion, 16.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocals = composer.z();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnLocals, setLocals);
                    Integer keyHash = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnMaterialized, setModifier);
                    // The rename-dialog flag is created only when nothing usable was read back,
                    // starting from Boolean.FALSE. It then lives across passes independently of
                    // the pet state.
                    Object dialogStateValue = composer.g();
                    if (dialogStateValue == emptyValue) {
                        dialogStateValue = SnapshotStateKt.g(Boolean.FALSE);
                        composer.E(dialogStateValue);
                    }
                    MutableState showRenameDialog = (MutableState) dialogStateValue;
                    PetEntity petEntity = (PetEntity) petState.getValue();
                    // The check is keyed on the current name, or on null when no pet is loaded. A
                    // change of name therefore resets the edit buffer.
                    boolean nameChanged = composer.K(petEntity != null ? petEntity.getName() : null);
                    Object nameStateValue = composer.g();
                    // The edit buffer is re-seeded from the pet's name when the name changed or
                    // nothing was read back. A missing pet or a null name seeds it with the empty
                    // string.
                    if (nameChanged || nameStateValue == emptyValue) {
                        PetEntity currentPet = (PetEntity) petState.getValue();
                        String initialName;
                        if (currentPet == null || (initialName = currentPet.getName()) == null) {
                            initialName = "";
                        }
                        nameStateValue = SnapshotStateKt.g(initialName);
                        composer.E(nameStateValue);
                    }
                    MutableState editedName = (MutableState) nameStateValue;
                    // The dialog is built only while the flag is true. Both branches open a group
                    // with composer.L, and the shared composer.D() after the if closes it.
                    if ((Boolean) showRenameDialog.getValue()) {
                        composer.L(-1499823093);
                        RoundedCornerShape dialogShape = RoundedCornerShapeKt.a(24.0F);
                        Color.Companion.getClass();
                        long dialogColor = Color.e;
                        Object dismissValue = composer.g();
                        if (dismissValue == emptyValue) {
                            // This dismiss action is cached once, with no change check, because it
                            // only captures the dialog flag, which is itself kept across passes.
                            dismissValue = new StateToggleAction(showRenameDialog, 13);
                            composer.E(dismissValue);
                        }
                        Function0 onDismiss = (Function0) dismissValue;
                        // The confirm button receives the view model, the pet id, the edit buffer
                        // and the dialog flag, so it can both read the new name and reach the
                        // dialog state.
                        ComposableLambdaImpl confirmButton = ComposableLambdaKt.b(7861648,
                                new DialogButtonContent(petDetailViewModel, petId, editedName, showRenameDialog, 1),
                                composer);
                        // The dismiss button and the dialog text each wrap one state in a
                        // StateContent. They are told apart by the discriminators 28 and 29.
                        ComposableLambdaImpl dismissButton = ComposableLambdaKt.b(-948064750,
                                new StateContent(showRenameDialog, 28), composer);
                        ComposableLambdaImpl dialogText = ComposableLambdaKt.b(1913012949,
                                new StateContent(editedName, 29), composer);
                        // Arguments include the dismiss action, the two buttons, the shared title,
                        // the text, a 24-radius shape and the Color.e container color.
                        AndroidAlertDialog_androidKt.a(onDismiss, confirmButton, null, dismissButton, null,
                                ComposableSingletons$PetPreviewScreenKt.renameDialogTitle, dialogText, dialogShape,
                                dialogColor, 0L, 0L, 0L, null, composer, 102435894, 15892);
                    } else {
                        // The same group key, -1520217249, is reused by every empty else branch in
                        // this case, so each skipped section still opens and closes a group.
                        composer.L(-1520217249);
                    }
                    composer.D();
                    Object openDialogValue = composer.g();
                    if (openDialogValue == emptyValue) {
                        openDialogValue = new StateToggleAction(showRenameDialog, 14);
                        composer.E(openDialogValue);
                    }
                    // The name row is made clickable with the cached StateToggleAction built with
                    // 14. That action is created once from the dialog flag.
                    Modifier nameRowModifier = ClickableKt.d(null, false, companion, (Function0) openDialogValue, 15);
                    RowMeasurePolicy nameRowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
                    int nameRowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap nameRowLocals = composer.z();
                    Modifier nameRowMaterialized = ComposedModifierKt.d(composer, nameRowModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, nameRowPolicy, setMeasurePolicy);
                    Updater.c(composer, nameRowLocals, setLocals);
                    ComposeNodeHelper.setCompositeKeyHash(nameRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.c(composer, nameRowMaterialized, setModifier);
                    PetEntity namedPet = (PetEntity) petState.getValue();
                    String displayName;
                    // While no pet or no name is present, the row shows "Loading..." in place of
                    // the name.
                    if (namedPet == null || (displayName = namedPet.getName()) == null) {
                        displayName = "Loading...";
                    }
                    long nameSize = TextUnitKt.c(20);
                    FontWeight.Companion.getClass();
                    FontWeight nameWeight = FontWeight.i;
                    // The name is drawn at size 20 with weight FontWeight.i. The edit icon follows
                    // after a 6-wide spacer.
                    TextKt.b(displayName, null, androidx.compose.ui.graphics.ColorKt.d(4282523915L), nameSize,
                            nameWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    SpacerKt.a(composer, SizeKt.t(companion, 6.0F));
                    IconKt.b(EditKt.a(), "Edit Name", SizeKt.o(companion, 15.0F),
                            androidx.compose.ui.graphics.ColorKt.d(4290815122L), composer, 3504, 0);
                    // Closes the name row, balancing its composer.r() call.
                    composer.J();
                    PetEntity taggedPet = (PetEntity) petState.getValue();
                    String tags;
                    if (taggedPet != null) {
                        tags = taggedPet.getTags();
                    } else {
                        tags = null;
                    }
                    // The tag row appears only when the tags string is non-null and StringsKt.u
                    // returns false for it. Otherwise the reused empty group key is emitted.
                    if (tags != null && !StringsKt.u(tags)) {
                        ComposeNodeHelper.startSpacedGroup(composer, -1496410272, companion, 8.0F, composer);
                        // Tag chips are spaced 6 apart and aligned with Alignment.Companion.k. The
                        // row's modifier is the bare companion, with no padding or size.
                        RowMeasurePolicy tagRowPolicy = RowKt.a(Arrangement.g(6.0F), Alignment.Companion.k, composer, 6);
                        int tagRowKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap tagRowLocals = composer.z();
                        Modifier tagRowMaterialized = ComposedModifierKt.d(composer, companion);
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(nodeFactory);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, tagRowPolicy, setMeasurePolicy);
                        Updater.c(composer, tagRowLocals, setLocals);
                        ComposeNodeHelper.setCompositeKeyHash(tagRowKeyHash, composer, setKeyHash, composer,
                                applyKeyHash);
                        Updater.c(composer, tagRowMaterialized, setModifier);
                        PetEntity tagSource = (PetEntity) petState.getValue();
                        String tagText;
                        Iterable tagParts;
                        // Tags are re-read from the state and split by StringsKt.H with "," as the
                        // separator. A missing pet or null tags gives no parts, and the -414387443
                        // group is emitted.
                        if (tagSource != null && (tagText = tagSource.getTags()) != null) {
                            tagParts = StringsKt.H(tagText, new String[]{","});
                        } else {
                            tagParts = null;
                        }
                        if (tagParts == null) {
                            composer.L(-414387443);
                        } else {
                            composer.L(-414387442);
                            // Each part opens its own group. Parts for which StringsKt.u is true
                            // get the empty key and no chip. Every other part is passed through
                            // StringsKt.X before it becomes a TagChip. For "a, ,b", the middle
                            // part is skipped.
                            for (String tag : (Iterable<String>) tagParts) {
                                if (!StringsKt.u(tag)) {
                                    composer.L(-260111836);
                                    PetPreviewScreenKt.TagChip(StringsKt.X(tag).toString(), composer, 0);
                                } else {
                                    composer.L(-284176826);
                                }
                                composer.D();
                            }
                        }
                        // The first composer.D() closes the tag-parts group, and composer.J() then
                        // closes the tag row node. Swapping them would break the nesting.
                        composer.D();
                        composer.J();
                    } else {
                        composer.L(-1520217249);
                    }
                    composer.D();
                    PetEntity describedPet = (PetEntity) petState.getValue();
                    String description;
                    if (describedPet != null) {
                        description = describedPet.getDescription();
                    } else {
                        description = null;
                    }
                    // The description card is built only for a non-null description that
                    // StringsKt.u rejects. A 12-high spacer separates it from the rows above.
                    if (description != null && !StringsKt.u(description)) {
                        composer.L(-1495877444);
                        Modifier.Companion modifierCompanion = Modifier.Companion_2;
                        SpacerKt.a(composer, SizeKt.g(modifierCompanion, 12.0F));
                        RoundedCornerShape cardShape = RoundedCornerShapeKt.a(12.0F);
                        long cardColor = androidx.compose.ui.graphics.ColorKt.d(4294966262L);
                        BorderStroke cardBorder = BorderStrokeKt.a(androidx.compose.ui.graphics.ColorKt.d(4294962388L),
                                0.8F);
                        // The full-width card has a 12-radius shape and a 0.8-wide border. Its
                        // content is a PetStateContent that reads petState itself, so the card
                        // follows later changes to the pet.
                        SurfaceKt.a(SizeKt.e(modifierCompanion, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F, cardBorder,
                                ComposableLambdaKt.b(1084783445, new PetStateContent(petState, 0), composer), composer,
                                14156166, 56);
                    } else {
                        composer.L(-1520217249);
                    }
                    composer.D();
                    // Closes the outer column node. It is the last close before the branch
                    // returns.
                    composer.J();
                    OpaqueKey endKey = ComposerKt.a;
                } else {
                    composer.v();
                }
                return unit;
            }
            case 5: {
                State loadingState = (MutableState) first;
                State petState = (MutableState) second;
                State downloadedState = (State) third;
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                rowScope.getClass();
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    // While loading, the row shows a 20-sized progress indicator, a 10-wide spacer
                    // and a resource string in Color.e. The pet and download states are not read
                    // on that path.
                    if ((Boolean) loadingState.getValue()) {
                        composer.L(1717481396);
                        Color.Companion.getClass();
                        long contentColor = Color.e;
                        Modifier.Companion companion = Modifier.Companion_2;
                        ProgressIndicatorKt.a(SizeKt.o(companion, 20.0F), contentColor, 2.0F, 0L, 0, 0.0F, composer, 438,
                                56);
                        SpacerKt.a(composer, SizeKt.t(companion, 10.0F));
                        String label = StringResources_androidKt.a(2131820952, composer);
                        long labelSize = TextUnitKt.c(16);
                        FontWeight.Companion.getClass();
                        TextKt.b(label, null, contentColor, labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 1597824, 0, 262058);
                        composer.D();
                    } else {
                        composer.L(1717872275);
                        PetEntity petEntity = (PetEntity) petState.getValue();
                        // A missing pet counts as not selected, so the selected flag never throws
                        // while the pet is still loading.
                        boolean selected = petEntity != null ? petEntity.isSelected() : false;
                        // The download state takes precedence. If it is false, the download label
                        // is shown whatever the selection. If downloaded and selected, the
                        // companion label is shown. If downloaded and not selected, the summon
                        // label is shown.
                        String label = !((Boolean) downloadedState.getValue()).booleanValue()
                                ? "📥 一键下载并领养"
                                : selected ? "🐾 正在桌面上陪伴您"
                                : "✨ 立即召唤到桌面";
                        long labelSize = TextUnitKt.c(16);
                        Color.Companion.getClass();
                        long contentColor = Color.e;
                        FontWeight.Companion.getClass();
                        TextKt.b(label, null, contentColor, labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 1597824, 0, 262058);
                        composer.D();
                    }
                } else {
                    composer.v();
                }
                return unit;
            }
            case 6: {
                MutableState messageState = (MutableState) first;
                Function1 onSend = (Function1) second;
                MutableState dialogState = (MutableState) third;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    // The dialog column has 20 padding and 12 spacing. It holds the title, the
                    // message field and the button row.
                    Modifier columnModifier = PaddingKt.f(companion, 20.0F);
                    Arrangement.SpacedAligned columnSpacing = Arrangement.g(12.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, horizontalAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocals = composer.z();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnLocals, setLocals);
                    Integer keyHash = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnMaterialized, setModifier);
                    long titleSize = TextUnitKt.c(16);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b("串门留言", null, ColorKt.TextPrimary, titleSize, fontWeight, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 1597830, 0, 262058);
                    String message = (String) messageState.getValue();
                    Modifier fieldModifier = SizeKt.e(companion, 1.0F);
                    RoundedCornerShape fieldShape = RoundedCornerShapeKt.a(12.0F);
                    // The text-change handler is built once, with no change check. It captures
                    // messageState and is built with discriminator 8.
                    Object onMessageChange = composer.g();
                    if (onMessageChange == emptyValue) {
                        onMessageChange = new UiActionLambda(messageState, 8);
                        composer.E(onMessageChange);
                    }
                    // The field shows the current message with the shared messageLabel, a
                    // 12-radius shape and a full-width modifier.
                    OutlinedTextFieldKt.a(message, (Function1) onMessageChange, fieldModifier, false, null, null,
                            ComposableSingletons$PetSquareDetailDialogKt.messageLabel, null, null, null, null, null,
                            null, false, 3, 0, fieldShape, null, composer, 12583344, 100663296, 6029176);
                    Modifier buttonRowModifier = SizeKt.e(companion, 1.0F);
                    // The button row spans the full width and uses Arrangement.b. Cancel comes
                    // first, then an 8-wide spacer, then the send button.
                    RowMeasurePolicy buttonRowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 6);
                    int buttonRowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap buttonRowLocals = composer.z();
                    Modifier buttonRowMaterialized = ComposedModifierKt.d(composer, buttonRowModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, buttonRowPolicy, setMeasurePolicy);
                    Updater.c(composer, buttonRowLocals, setLocals);
                    ComposeNodeHelper.setCompositeKeyHash(buttonRowKeyHash, composer, setKeyHash, composer,
                            applyKeyHash);
                    Updater.c(composer, buttonRowMaterialized, setModifier);
                    Object onCancel = composer.g();
                    if (onCancel == emptyValue) {
                        // Cancel is cached once from the dialog state alone, built with
                        // discriminator 22, and passed to ButtonKt.d.
                        onCancel = new StateToggleAction(dialogState, 22);
                        composer.E(onCancel);
                    }
                    ButtonKt.d((Function0) onCancel, null, false, null, null, null,
                            ComposableSingletons$PetSquareDetailDialogKt.cancelText, composer, 805306374, 510);
                    SpacerKt.a(composer, SizeKt.t(companion, 8.0F));
                    PaddingValuesImpl contentPadding = ButtonDefaults.a;
                    // The send button's colors start from the theme's AccentColor. The shape has a
                    // 10 radius.
                    ButtonColors sendColors = ButtonDefaults.a(ColorKt.AccentColor, 0L, 0L, composer, 14);
                    RoundedCornerShape sendShape = RoundedCornerShapeKt.a(10.0F);
                    boolean callbackChanged = composer.K(onSend);
                    Object onSendClick = composer.g();
                    // Only a new onSend rebuilds the click action. The action also receives
                    // dialogState and messageState, in that order, after the callback.
                    if (callbackChanged || onSendClick == emptyValue) {
                        onSendClick = new CallbackStateAction(onSend, dialogState, messageState, 1);
                        composer.E(onSendClick);
                    }
                    ButtonKt.a((Function0) onSendClick, null, false, sendShape, sendColors, null, null, null,
                            ComposableSingletons$PetSquareDetailDialogKt.sendText, composer, 805306368, 486);
                    // The two composer.J() calls close the button row and then the outer column,
                    // in reverse order of opening.
                    composer.J();
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 7: {
                PetSquareViewModel petSquareViewModel = (PetSquareViewModel) first;
                State joinedState = (MutableState) second;
                State loadingState = (MutableState) third;
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                lazyGridItemScope.getClass();
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    // Both flags are read on every pass, so changes to the joined or loading state
                    // reach the header card.
                    boolean joined = (Boolean) joinedState.getValue();
                    boolean loading = (Boolean) loadingState.getValue();
                    boolean changed = composer.l(petSquareViewModel);
                    Object onClick = composer.g();
                    // The click action depends only on the view model and is rebuilt when
                    // composer.l reports a change to it.
                    if (changed || onClick == emptyValue) {
                        onClick = new ViewModelAction(petSquareViewModel, 8);
                        composer.E(onClick);
                    }
                    PetSquareScreenKt.SquareHeaderCard(joined, loading, (Function0) onClick, composer, 0);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 8: {
                ArrayList actions = (ArrayList) first;
                Function1 onActionSelected = (Function1) second;
                Function0 onCancel = (Function0) third;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                Regex actionRegex = SharePetActionPickerDialogKt.actionRegex;
                columnScope.getClass();
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    // The picker column is full width with 18 padding and 12 spacing. Its children
                    // are the title, the hint, then either the empty box or the action list, and
                    // finally the cancel link.
                    Modifier columnModifier = PaddingKt.f(SizeKt.e(companion, 1.0F), 18.0F);
                    Arrangement.SpacedAligned columnSpacing = Arrangement.g(12.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, horizontalAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocals = composer.z();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnLocals, setLocals);
                    Integer keyHash = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnMaterialized, setModifier);
                    long titleColor = ColorKt.TextPrimary;
                    long titleSize = TextUnitKt.c(18);
                    FontWeight.Companion.getClass();
                    TextKt.b("选择要分享的动作", null, titleColor, titleSize, FontWeight.i, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 1597830, 0, 262058);
                    long hintColor = ColorKt.TextSecondary;
                    TextKt.b("好友打开分享页后会优先看到这个动作", null, hintColor, TextUnitKt.c(12), null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // An empty action list gets a full-width box with a 16-radius background and a
                    // fixed placeholder text. Otherwise the lazy list of actions is shown.
                    if (actions.isEmpty()) {
                        composer.L(1496212220);
                        // The box is padded 28 through PaddingKt.h and centres its text using
                        // Alignment.Companion.f.
                        Modifier emptyBoxModifier = PaddingKt.h(BackgroundKt.b(SizeKt.e(companion, 1.0F),
                                androidx.compose.ui.graphics.ColorKt.d(4294964718L), RoundedCornerShapeKt.a(16.0F)),
                                0.0F, 28.0F, 1);
                        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                        int boxKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap boxLocals = composer.z();
                        Modifier boxMaterialized = ComposedModifierKt.d(composer, emptyBoxModifier);
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(nodeFactory);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, boxPolicy, setMeasurePolicy);
                        Updater.c(composer, boxLocals, setLocals);
                        ComposeNodeHelper.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.c(composer, boxMaterialized, setModifier);
                        TextKt.b("暂无支持分享的动作", null, hintColor, TextUnitKt.c(14), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24966, 0, 262122);
                        composer.J();
                        // composer.J() closes the box node, and composer.D() then closes the
                        // empty-list group opened just before it.
                        composer.D();
                    } else {
                        composer.L(1496678894);
                        // The action list takes the full width, is bounded through SizeKt.i with
                        // the values 0 and 480, and spaces its items 10 apart.
                        Modifier listModifier = SizeKt.i(SizeKt.e(companion, 1.0F), 0.0F, 480.0F, 1);
                        Arrangement.SpacedAligned listSpacing = Arrangement.g(10.0F);
                        // Only the actions and the selection callback are checked. onCancel is not
                        // captured by the list content.
                        boolean changed = composer.l(actions) | composer.K(onActionSelected);
                        Object listContent = composer.g();
                        if (changed || listContent == emptyValue) {
                            // Built with discriminator 6. ActionListContent receives the action
                            // list and the selection callback.
                            listContent = new ActionListContent(actions, onActionSelected, 6);
                            composer.E(listContent);
                        }
                        LazyDslKt.a(listModifier, null, null, listSpacing, null, null, false, null,
                                (Function1) listContent, composer, 24582, 494);
                        composer.D();
                    }
                    long cancelColor = ColorKt.AccentColor;
                    long cancelSize = TextUnitKt.c(14);
                    FontWeight cancelWeight = FontWeight.h;
                    BiasAlignment.Horizontal endAlignment = Alignment.Companion.o;
                    // The cancel text is aligned to the column's end through ColumnScopeInstance,
                    // made clickable with onCancel, and padded 24 and 8, so the tap area is larger
                    // than the glyphs.
                    TextKt.b("取消",
                            PaddingKt.g(ClickableKt.d(null, false, ColumnScopeInstance.a.b(companion, endAlignment),
                            onCancel, 15), 24.0F, 8.0F), cancelColor, cancelSize, cancelWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1597830, 0, 262056);
                    // Closes the picker column. Every node in this branch is closed by this point.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            default: {
                // This branch also runs for any variant outside 0 to 8, so such a variant must
                // still carry a FocusManager, a keyboard controller and a MutableState in that
                // order.
                FocusManager focusManager = (FocusManager) first;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) second;
                MutableState inputState = (MutableState) third;
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                rowScope.getClass();
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey invocationKey = ComposerKt.a;
                    // inputState is not part of the check. The done action changes only when the
                    // focus manager or keyboard controller changes.
                    boolean changed = composer.l(focusManager) | composer.K(keyboardController);
                    Object onDone = composer.g();
                    if (changed || onDone == emptyValue) {
                        // Built with discriminator 13. FocusClearAction receives focus manager,
                        // keyboard controller and input state.
                        onDone = new FocusClearAction(focusManager, keyboardController, inputState, 13);
                        composer.E(onDone);
                    }
                    // The done button uses explicit content padding of 10 horizontal and 6
                    // vertical, together with the shared doneButtonText.
                    ButtonKt.d((Function0) onDone, null, false, null, null,
                            new PaddingValuesImpl(10.0F, 6.0F, 10.0F, 6.0F),
                            ComposableSingletons$SuggestionScreenKt.doneButtonText, composer, 817889280, 382);
                    // A 4-wide spacer follows the button inside the row.
                    SpacerKt.a(composer, SizeKt.t(Modifier.Companion_2, 4.0F));
                } else {
                    composer.v();
                }
                return unit;
            }
        }
    }
}
