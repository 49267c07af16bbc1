/*
 * Builds three different Compose screen bodies from one Function3 object, chosen by the variant
 * field fixed at construction. The nine Object slots carry captured inputs, and each branch of
 * invoke casts them back to the types it expects, so the slot a constructor writes must agree with
 * the branch that reads it. Variant 0 lays out one app's notification settings (a header with a
 * switch, an all-messages pet row, and a per-contact list); variant 1 switches on SquareUiState
 * between a progress box, an error box with retry, an empty placeholder and a two-column grid; any
 * other variant lays out the suggestion form. Callback objects such as ContactEditAction,
 * PetSquareActionLambda, PetGridContent, KeyboardDismissAction and SuggestionSubmitAction are
 * built fresh only when their change checks report true or the fetched value equals the empty
 * marker.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.GraphicEqKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material.icons.filled.VolumeUpKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$SuggestionScreenKt;
import com.beldatra.petsjicwu.ui.mine.SuggestionScreenKt;
import com.beldatra.petsjicwu.ui.mine.SuggestionSubmitAction;
import com.beldatra.petsjicwu.ui.square.ComposableSingletons$PetSquareScreenKt;
import com.beldatra.petsjicwu.ui.square.PetSquareViewModel;
import com.beldatra.petsjicwu.ui.square.SquareUiState;
import com.beldatra.petsjicwu.ui.theme.ColorKt;
import com.beldatra.petsjicwu.util.NotificationPetAppConfig;
import com.beldatra.petsjicwu.util.NotificationPetAppSetting;
import com.beldatra.petsjicwu.util.NotificationPetContactSetting;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * One instance serves a single variant for its whole life, because every field is final; showing
 * another body means building a new instance through one of the two constructors. Since the slots
 * are typed Object, a value of the wrong type is not caught when it is stored, only when invoke
 * casts it during composition.
 */
public final class ScreenContentLambda2 implements Function3 {
    // 0: notification app settings card, 1: pet square content, other: suggestion form
    public final int variant;
    /**
     * Holds the NotificationPetAppConfig for variant 0, the LazyGridState for variant 1, and the
     * FocusManager for the suggestion form.
     */
    public final Object first;
    /**
     * Holds the NotificationPetAppSetting for variant 0, the PetSquareViewModel for variant 1, and
     * the SoftwareKeyboardController for the suggestion form.
     */
    public final Object second;
    /**
     * Holds the onEnabledChange Function1 for variant 0, the State whose value is cast to a List
     * of pets for variant 1, and the ScrollState for the suggestion form.
     */
    public final Object third;
    /**
     * Holds the onClearPet Function0 for variant 0, the String textValue for variant 1, and the
     * Context for the suggestion form.
     */
    public final Object fifth;
    /**
     * Holds the onSelectPet Function0 for variant 0, the first MutableState handed to the grid
     * content for variant 1, and the CoroutineScope for the suggestion form.
     */
    public final Object sixth;
    /**
     * Holds the pet-id-to-name Map for variant 0, the State whose value must be a SquareUiState
     * for variant 1, and the MutableState holding the detail String for the suggestion form.
     */
    public final Object eighth;
    /**
     * Holds the onAddContact Function0 for variant 0, the second MutableState for variant 1, and
     * the MutableIntState of the selected suggestion type for the suggestion form.
     */
    public final Object seventh;
    /**
     * Holds the onEditContact Function2 for variant 0, a MutableState passed only into the grid
     * content for variant 1, and the MutableState whose Boolean value gates the submit button for
     * the suggestion form.
     */
    public final Object ninth;
    /**
     * Holds the onRemoveContact Function1 for variant 0, an extra State passed into the grid
     * content for variant 1, and the String extraText handed to the submit action for the
     * suggestion form.
     */
    public final Object fourth;

    /**
     * Builds the settings-card variant. The arguments are not stored in slot order:
     * onRemoveContact goes to fourth, onClearPet to fifth, onSelectPet to sixth, onAddContact to
     * seventh, petNames to eighth and onEditContact to ninth, which matches the casts at the top
     * of case 0; moving any assignment means moving the matching cast too.
     */
    public ScreenContentLambda2(NotificationPetAppConfig config, NotificationPetAppSetting setting,
            Function1 onEnabledChange, Function0 onClearPet, Function0 onSelectPet, Map petNames,
            Function0 onAddContact, Function2 onEditContact, Function1 onRemoveContact) {
        variant = 0;
        this.first = config;
        this.second = setting;
        this.third = onEnabledChange;
        this.fifth = onClearPet;
        this.sixth = onSelectPet;
        this.eighth = petNames;
        this.seventh = onAddContact;
        this.ninth = onEditContact;
        this.fourth = onRemoveContact;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Every path returns this Unit value except the unmatched-state path of case 1, which sets
        // result to null before returning.
        Unit result = Unit.a;
        // Every remember-style block below compares the value fetched through composer.g() with
        // this object; equality, or a true change check, is what makes the code build a new
        // callback and hand it to composer.E.
        Object empty = Composer.Companion.b;
        // Only 0 and 1 have their own cases; any other int, including negatives, runs the
        // suggestion form, so a caller that means the form can pass any value besides those two.
        switch (variant) {
            case 0:
                {
                    // These casts run on every invocation, so a slot filled with the wrong type
                    // surfaces as a ClassCastException on the first composition rather than at
                    // construction.
                    NotificationPetAppConfig config = (NotificationPetAppConfig) first;
                    NotificationPetAppSetting setting = (NotificationPetAppSetting) second;
                    Function1 onEnabledChange = (Function1) third;
                    Function0 onClearPet = (Function0) fifth;
                    Function0 onSelectPet = (Function0) sixth;
                    Map petNames = (Map) eighth;
                    Function0 onAddContact = (Function0) seventh;
                    Function2 onEditContact = (Function2) ninth;
                    Function1 onRemoveContact = (Function1) fourth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    int flags = NotificationPetSettingsScreenKt.defaultFlags;
                    // The second argument is true unless the bits masked by 0x11 equal exactly 16.
                    // Worked: changed 16 gives 16 & 0x11 = 16, so false; changed 17 gives 17, so
                    // true; changed 0 gives 0, so true. When composer.C returns false the whole
                    // layout is skipped and only composer.v() runs in the else branch.
                    if (composer.C(changed & 1, (changed & 0x11) != 16)) {
                        OpaqueKey traceKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion_2;
                        // The outer column's modifier chains a SizeKt call with fraction 1.0F and
                        // a PaddingKt call with 16.0F on the bare Modifier.Companion_2; every
                        // later modifier in this branch also starts from companion, not from this
                        // chain.
                        Modifier modifier = PaddingKt.f(SizeKt.e(companion, 1.0F), 16.0F);
                        // A spaced arrangement of 12.0F sits between the three stacked sections:
                        // the header row, the all-messages row and the contact column.
                        Arrangement.SpacedAligned spacing = Arrangement.g(12.0F);
                        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
                        ColumnMeasurePolicy policy = ColumnKt.a(spacing, horizontalAlignment, composer, 6);
                        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>>
                        // 32)), because Updater.a takes an int; for example v = 0x100000001L
                        // yields 1 ^ 1 = 0.
                        int hashCode = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals = composer.z();
                        Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                        Function0 createNode = ComposeUiNode.Companion.b;
                        // If composer.t() returns null, ComposablesKt.b() is called and then throw
                        // null raises a NullPointerException, so no node setup below runs without
                        // a non-null result; every nested layout in this file repeats this guard.
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        // Both paths, composer.u(createNode) and composer.A(), are followed by the
                        // same sequence of Updater writes, so policy, locals, key hash and
                        // modifier reach the node whichever path was taken.
                        if (composer.m()) {
                            composer.u(createNode);
                        } else {
                            composer.A();
                        }
                        // The writes go in a fixed order: measure policy, composition locals, key
                        // hash, the updateNode callback, then the modifier. Later blocks keep that
                        // order but pass hash, setKeyHash and updateNode together to
                        // ComposeHelpers.setNodeKey where this block makes separate Updater.a and
                        // Updater.b calls.
                        Function2 setPolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, policy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, locals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, hashCode, setKeyHash);
                        Function1 updateNode = ComposeUiNode.Companion.h;
                        Updater.b(composer, updateNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, modifier1, setModifier);
                        // These two values are reused by every row policy in this branch, so
                        // changing them here changes the header row, the sound row and the contact
                        // title row together.
                        Arrangement.Horizontal horizontalArrangement = Arrangement.a;
                        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                        RowMeasurePolicy policy1 = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                        int hashCode1 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals1 = composer.z();
                        // The header row's modifier is the plain companion, so it takes whatever
                        // width the outer column gives it.
                        Modifier modifier2 = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, policy1, setPolicy);
                        Updater.c(composer, locals1, setLocals);
                        ComposeHelpers.setNodeKey(hashCode1, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier2, setModifier);
                        // PlatformBadge receives the config's key and display name; the display
                        // name is also shown as the bold title in the column beside it.
                        NotificationPetSettingsScreenKt.PlatformBadge(config.getKey(), config.getDisplayName(), composer, 0);
                        SpacerKt.a(composer, SizeKt.t(companion, 10.0F));
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        // The same RowScopeInstance call with 1.0F and true is used for the middle
                        // child of each row in this branch (text column, sound column, contact
                        // title), placed between a fixed leading item and a trailing control.
                        Modifier modifier3 = rowScope.a(companion, 1.0F, true);
                        Arrangement.Vertical verticalArrangement = Arrangement.c;
                        ColumnMeasurePolicy policy2 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int hashCode2 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals2 = composer.z();
                        Modifier modifier4 = ComposedModifierKt.d(composer, modifier3);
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
                        Updater.c(composer, policy2, setPolicy);
                        Updater.c(composer, locals2, setLocals);
                        ComposeHelpers.setNodeKey(hashCode2, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier4, setModifier);
                        String displayName = config.getDisplayName();
                        FontWeight bold = FontWeight.h;
                        // The title uses titleColor from NotificationPetSettingsScreenKt, a
                        // TextUnitKt size of 17 and FontWeight.h; the subtitle below reuses the
                        // theme's secondaryTextColor at size 12.
                        TextKt.b(displayName, null, NotificationPetSettingsScreenKt.titleColor, TextUnitKt.c(17), bold,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        long secondaryTextColor = ColorKt.secondaryTextColor;
                        TextKt.b("有消息时让爱宠用欢迎动作和声音提醒你", null, secondaryTextColor, TextUnitKt.c(12), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        // The SwitchKt call is emitted after this composer.J(), which places it
                        // beside the text column in the header row rather than inside it.
                        composer.J();
                        // The switch shows setting.getEnabled() and reports toggles through
                        // onEnabledChange; nothing here writes back to setting, so the new value
                        // only appears after the caller passes an updated setting and this content
                        // runs again.
                        SwitchKt.a(setting.getEnabled(), onEnabledChange, null, false, null, composer, 0, 124);
                        composer.J();
                        // The divider colour is built by the graphics ColorKt from a packed long
                        // literal; that class is named in full because the simple name ColorKt is
                        // imported from the app theme, which supplies accentColor,
                        // primaryTextColor and secondaryTextColor.
                        DividerKt.a(null, 0.0F, androidx.compose.ui.graphics.ColorKt.d(4293978078L), composer, 384);
                        // Starts the all-messages row: a sound icon, a column with the label and
                        // the chosen pet's name, an optional clear button, and a select button.
                        Modifier modifier5 = SizeKt.e(companion, 1.0F);
                        RowMeasurePolicy policy3 = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                        int hashCode3 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals3 = composer.z();
                        Modifier modifier6 = ComposedModifierKt.d(composer, modifier5);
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
                        Updater.c(composer, policy3, setPolicy);
                        Updater.c(composer, locals3, setLocals);
                        ComposeHelpers.setNodeKey(hashCode3, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier6, setModifier);
                        ImageVector volumeIcon = VolumeUpKt.a();
                        long accentColor = ColorKt.accentColor;
                        // The icon uses a SizeKt size of 20.0F and accentColor; accentColor is
                        // kept in a local because the select-pet button colours below use it too.
                        IconKt.b(volumeIcon, null, SizeKt.o(companion, 20.0F), accentColor, composer, 3504, 0);
                        SpacerKt.a(composer, SizeKt.t(companion, 8.0F));
                        Modifier modifier7 = rowScope.a(companion, 1.0F, true);
                        ColumnMeasurePolicy policy4 = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int hashCode4 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals4 = composer.z();
                        Modifier modifier8 = ComposedModifierKt.d(composer, modifier7);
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
                        Updater.c(composer, policy4, setPolicy);
                        Updater.c(composer, locals4, setLocals);
                        ComposeHelpers.setNodeKey(hashCode4, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier8, setModifier);
                        long primaryTextColor = ColorKt.primaryTextColor;
                        TextKt.b("所有人提示", null, primaryTextColor, TextUnitKt.c(14), bold, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 1597830, 0, 262058);
                        // Map.get returns null both for a missing key and for a key mapped to
                        // null, and either case shows the fallback label below; the lookup uses
                        // getAllPetId() exactly as stored, with no trimming.
                        String petName = (String) petNames.get(setting.getAllPetId());
                        if (petName == null) {
                            petName = "未设置宠物";
                        }
                        // The same StringsKt.u test on getAllPetId() drives two things: when it
                        // returns true the name is drawn in secondaryTextColor and the clear
                        // button is left out; when false the name uses assignedColor and the clear
                        // button is emitted. Changing one test without the other lets colour and
                        // button disagree.
                        long allNotificationTextColor = StringsKt.u(setting.getAllPetId()) ? secondaryTextColor
                                : NotificationPetSettingsScreenKt.assignedColor;
                        TextKt.b(petName, null, allNotificationTextColor, TextUnitKt.c(12), null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, composer, 24576, 24960, 241642);
                        composer.J();
                        // Each branch begins with composer.L given its own integer and both paths
                        // reach the shared composer.D(); keep the two integers distinct when
                        // editing this conditional.
                        if (!StringsKt.u(setting.getAllPetId())) {
                            composer.L(-958868169);
                            // The clear button calls onClearPet directly; its content comes from
                            // notificationLambda0 in the ComposableSingletons class, so the label
                            // is not defined in this file.
                            ButtonKt.d(onClearPet, null, false, null, null, null,
                                    ComposableSingletons$NotificationPetSettingsScreenKt.notificationLambda0, composer,
                                    805306368, 510);
                        } else {
                            composer.L(-983072349);
                        }
                        composer.D();
                        // ButtonDefaults builds the colours from accentColor, and the select
                        // button gets a RoundedCornerShape of 18.0F and a PaddingValuesImpl of
                        // 14.0F, 8.0F, 14.0F, 8.0F for its content.
                        ButtonColors colors = ButtonDefaults.a(accentColor, 0L, 0L, composer, 14);
                        ButtonKt.a(onSelectPet, null, false, RoundedCornerShapeKt.a(18.0F), colors, null, null,
                                new PaddingValuesImpl(14.0F, 8.0F, 14.0F, 8.0F),
                                ComposableSingletons$NotificationPetSettingsScreenKt.notificationLambda1, composer,
                                817889280, 358);
                        composer.J();
                        // Opens the contact section, a column with 8.0F spacing whose first child
                        // is the title row and whose remaining content is either the empty hint or
                        // one card per contact.
                        ColumnMeasurePolicy policy5 = ColumnKt.a(Arrangement.g(8.0F), horizontalAlignment, composer, 6);
                        int hashCode5 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals5 = composer.z();
                        Modifier modifier9 = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, policy5, setPolicy);
                        Updater.c(composer, locals5, setLocals);
                        ComposeHelpers.setNodeKey(hashCode5, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier9, setModifier);
                        Modifier modifier10 = SizeKt.e(companion, 1.0F);
                        RowMeasurePolicy policy6 = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                        int hashCode6 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals6 = composer.z();
                        Modifier modifier11 = ComposedModifierKt.d(composer, modifier10);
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
                        Updater.c(composer, policy6, setPolicy);
                        Updater.c(composer, locals6, setLocals);
                        ComposeHelpers.setNodeKey(hashCode6, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier11, setModifier);
                        ImageVector equalizerIcon = GraphicEqKt.a();
                        long activeColor = NotificationPetSettingsScreenKt.activeColor;
                        IconKt.b(equalizerIcon, null, SizeKt.o(companion, 20.0F), activeColor, composer, 3504, 0);
                        // The TextKt call below takes its size argument from
                        // ComposeHelpers.spacingSp, called with companion, 8.0F and 14, where the
                        // other TextKt calls in this branch pass a TextUnitKt value.
                        long titleSize = ComposeHelpers.spacingSp(companion, 8.0F, composer, 14);
                        TextKt.b("好友专属提示音", rowScope.a(companion, 1.0F, true), primaryTextColor, titleSize, bold,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                        // The add button only calls onAddContact; the contact list grows only when
                        // the caller supplies a new setting.
                        ButtonKt.d(onAddContact, null, false, null, null, null,
                                ComposableSingletons$NotificationPetSettingsScreenKt.notificationLambda2, composer,
                                805306368, 510);
                        composer.J();
                        // An empty contact list shows a single explanatory text with line height
                        // 18 instead of cards; each outcome opens with its own composer.L integer
                        // and ends with its own composer.D().
                        if (setting.getContacts().isEmpty()) {
                            composer.L(-446395065);
                            TextKt.b("还没有专属联系人。这里填写通知栏里显示的备注或昵称，标题或内容包含该名字时会优先播放对应宠物。",
                                    null, secondaryTextColor, TextUnitKt.c(12), null, 0L, null, null, TextUnitKt.c(18),
                                    0, false, 0, 0, null, composer, 24966, 48, 260074);
                            composer.D();
                        } else {
                            composer.L(-446230114);
                            // Contacts are walked with an explicit Iterator and a separate
                            // counter, so each card knows its position in getContacts(); the cards
                            // follow the list's iteration order.
                            Iterator<NotificationPetContactSetting> iterator = setting.getContacts().iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // The counter can only be negative after int overflow: starting at
                                // 0, it wraps to Integer.MIN_VALUE after Integer.MAX_VALUE + 1
                                // increments. In that case CollectionsKt.W() is called and throw
                                // null raises a NullPointerException.
                                if (index < 0) {
                                    CollectionsKt.W();
                                    throw null;
                                }
                                NotificationPetContactSetting contactSetting = (NotificationPetContactSetting) item;
                                String name = contactSetting.getName();
                                // A contact whose pet id has no entry in petNames still gets a
                                // card, labelled with the fallback text, so a deleted pet resource
                                // does not hide the contact.
                                String contactPetName = (String) petNames.get(contactSetting.getPetId());
                                if (contactPetName == null) {
                                    contactPetName = "宠物资源不存在";
                                }
                                // The single | makes all three change calls run on every pass,
                                // even when the first already returns true; turning them into ||
                                // would skip the later calls whenever an earlier one is true.
                                boolean editChanged = composer.K(onEditContact) | composer.i(index)
                                        | composer.K(contactSetting);
                                Object onEdit = composer.g();
                                if (editChanged || onEdit == empty) {
                                    // ContactEditAction captures onEditContact, the position and
                                    // the contact object itself, so it is rebuilt when any of the
                                    // three differs from the previous composition at this
                                    // position.
                                    onEdit = new ContactEditAction(onEditContact, index, contactSetting);
                                    composer.E(onEdit);
                                }
                                // The remove callback checks only onRemoveContact and the
                                // position, not the contact object, so an IndexedFunctionAction
                                // built for position 1 is reused even when a different contact now
                                // occupies position 1.
                                boolean removeChanged = composer.K(onRemoveContact) | composer.i(index);
                                Object onRemove = composer.g();
                                if (removeChanged || onRemove == empty) {
                                    onRemove = new IndexedFunctionAction(index, 0, onRemoveContact);
                                    composer.E(onRemove);
                                }
                                // NotificationHintCard receives the contact's name, the resolved
                                // or fallback pet name and the two callbacks; the casts to
                                // Function0 rely on ContactEditAction and IndexedFunctionAction
                                // implementing that interface.
                                NotificationPetSettingsScreenKt.NotificationHintCard(name, contactPetName,
                                        (Function0) onEdit, (Function0) onRemove, composer, 0);
                                index = nextIndex;
                            }
                            composer.D();
                        }
                        // These last two composer.J() calls close the contact column and then the
                        // outer column, in the reverse of the order they were opened.
                        composer.J();
                        composer.J();
                        OpaqueKey traceKeyEnd = ComposerKt.a;
                    } else {
                        composer.v();
                    }
                    return result;
                }
            case 1:
                {
                    // Case 1 reads eighth as the State of SquareUiState, third as the pet list
                    // State and first as the LazyGridState; fourth, fifth, sixth, seventh and
                    // ninth are only forwarded to PetGridContent.
                    LazyGridState gridState = (LazyGridState) first;
                    PetSquareViewModel model = (PetSquareViewModel) second;
                    State petsState = (State) third;
                    State extraState = (State) fourth;
                    String textValue = (String) fifth;
                    MutableState firstMutableState = (MutableState) sixth;
                    MutableState secondMutableState = (MutableState) seventh;
                    State uiState = (State) eighth;
                    MutableState thirdMutableState = (MutableState) ninth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Same skip test as in case 0: only a changed value whose bits under 0x11
                    // equal exactly 16 leads to composer.v() instead of the content.
                    if (composer.C(changed & 1, (changed & 0x11) != 16)) {
                        OpaqueKey traceKey = ComposerKt.a;
                        // The UI state is read once and tested with instanceof in the order
                        // Loading, Error, Success; the first match wins, and any other subtype
                        // reaches the final else.
                        SquareUiState value = (SquareUiState) uiState.getValue();
                        boolean loading = value instanceof SquareUiState.Loading;
                        BiasAlignment centerAlignment = Alignment.Companion.f;
                        if (loading) {
                            composer.L(1603419478);
                            Modifier.Companion companion = Modifier.Companion_2;
                            FillElement fillMaxSize = SizeKt.c;
                            // The loading view is a single centred box filling its parent, holding
                            // one progress indicator drawn in accentColor.
                            MeasurePolicy policy = BoxKt.d(centerAlignment, false);
                            int hashCode = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap locals = composer.z();
                            Modifier modifier = ComposedModifierKt.d(composer, fillMaxSize);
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
                            Updater.c(composer, policy, ComposeUiNode.Companion.f);
                            Updater.c(composer, locals, ComposeUiNode.Companion.e);
                            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                            Updater.b(composer, ComposeUiNode.Companion.h);
                            Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                            ProgressIndicatorKt.a(null, ColorKt.accentColor, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                            composer.J();
                            composer.D();
                        } else {
                            boolean error = value instanceof SquareUiState.Error;
                            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
                            if (error) {
                                composer.L(1603732082);
                                // The error text comes from SquareUiState.Error.message, read
                                // through uiState again; it is shown at size 14 in
                                // secondaryTextColor above a 12.0F spacer and the retry button.
                                String message = ((SquareUiState.Error) uiState.getValue()).message;
                                Modifier.Companion companion = Modifier.Companion_2;
                                FillElement fillMaxSize = SizeKt.c;
                                MeasurePolicy policy = BoxKt.d(centerAlignment, false);
                                int hashCode = Long.hashCode(composer.x());
                                PersistentCompositionLocalMap locals = composer.z();
                                Modifier modifier = ComposedModifierKt.d(composer, fillMaxSize);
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
                                Function2 setPolicy = ComposeUiNode.Companion.f;
                                Updater.c(composer, policy, setPolicy);
                                Function2 setLocals = ComposeUiNode.Companion.e;
                                Updater.c(composer, locals, setLocals);
                                Function2 setKeyHash = ComposeUiNode.Companion.g;
                                Updater.a(composer, hashCode, setKeyHash);
                                Function1 updateNode = ComposeUiNode.Companion.h;
                                Updater.b(composer, updateNode);
                                Function2 setModifier = ComposeUiNode.Companion.d;
                                Updater.c(composer, modifier, setModifier);
                                // A column with Alignment.Companion.o stacks the message and the
                                // retry button inside the centred box.
                                ColumnMeasurePolicy policy1 = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48);
                                int hashCode1 = Long.hashCode(composer.x());
                                PersistentCompositionLocalMap locals1 = composer.z();
                                Modifier modifier1 = ComposedModifierKt.d(composer, companion);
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
                                Updater.c(composer, policy1, setPolicy);
                                Updater.c(composer, locals1, setLocals);
                                ComposeHelpers.setNodeKey(hashCode1, composer, setKeyHash, composer, updateNode);
                                Updater.c(composer, modifier1, setModifier);
                                TextKt.b(message, null, ColorKt.secondaryTextColor, TextUnitKt.c(14), null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                                SpacerKt.a(composer, SizeKt.g(companion, 12.0F));
                                // The retry action is PetSquareActionLambda with the view model
                                // and 5; it is rebuilt only when composer.l(model) is true or the
                                // fetched value equals the empty marker.
                                boolean modelChanged = composer.l(model);
                                Object onRetry = composer.g();
                                if (modelChanged || onRetry == empty) {
                                    onRetry = new PetSquareActionLambda(model, 5);
                                    composer.E(onRetry);
                                }
                                Function0 onClick = (Function0) onRetry;
                                RoundedCornerShape shape = RoundedCornerShapeKt.a(12.0F);
                                PaddingValuesImpl contentPadding = ButtonDefaults.a;
                                // The retry button uses a RoundedCornerShape of 12.0F, accentColor
                                // colours and errorButtonContent from the ComposableSingletons
                                // class for its label.
                                ButtonKt.a(onClick, null, false, shape,
                                        ButtonDefaults.a(ColorKt.accentColor, 0L, 0L, composer, 14), null, null, null,
                                        ComposableSingletons$PetSquareScreenKt.errorButtonContent, composer, 805306368,
                                        486);
                                composer.J();
                                composer.J();
                                composer.D();
                            } else if (value instanceof SquareUiState.Success) {
                                composer.L(1604910733);
                                // The State value is cast to List; a null or non-List value fails
                                // here before either layout is emitted.
                                if (((List) petsState.getValue()).isEmpty()) {
                                    composer.L(1604876633);
                                    Modifier.Companion companion = Modifier.Companion_2;
                                    FillElement fillMaxSize = SizeKt.c;
                                    // The empty placeholder fills its parent with 32.0F padding
                                    // and centres a column of: icon badge, title, subtitle and
                                    // action button.
                                    Modifier modifier = PaddingKt.f(fillMaxSize, 32.0F);
                                    MeasurePolicy policy = BoxKt.d(centerAlignment, false);
                                    int hashCode = Long.hashCode(composer.x());
                                    PersistentCompositionLocalMap locals = composer.z();
                                    Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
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
                                    Function2 setPolicy = ComposeUiNode.Companion.f;
                                    Updater.c(composer, policy, setPolicy);
                                    Function2 setLocals = ComposeUiNode.Companion.e;
                                    Updater.c(composer, locals, setLocals);
                                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                                    Updater.a(composer, hashCode, setKeyHash);
                                    Function1 updateNode = ComposeUiNode.Companion.h;
                                    Updater.b(composer, updateNode);
                                    Function2 setModifier = ComposeUiNode.Companion.d;
                                    Updater.c(composer, modifier1, setModifier);
                                    ColumnMeasurePolicy policy1 = ColumnKt.a(Arrangement.d, horizontalAlignment, composer, 54);
                                    int hashCode1 = Long.hashCode(composer.x());
                                    PersistentCompositionLocalMap locals1 = composer.z();
                                    Modifier modifier2 = ComposedModifierKt.d(composer, companion);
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
                                    Updater.c(composer, policy1, setPolicy);
                                    Updater.c(composer, locals1, setLocals);
                                    ComposeHelpers.setNodeKey(hashCode1, composer, setKeyHash, composer, updateNode);
                                    Updater.c(composer, modifier2, setModifier);
                                    // The 72.0F badge is clipped to the RoundedCornerShapeKt.a
                                    // shape and then given a background from a packed colour
                                    // literal with RectangleShapeKt.a; the clip runs before the
                                    // background in the chain, so the fill stays inside the
                                    // clipped outline.
                                    Modifier modifier3 = BackgroundKt.b(ClipKt.a(SizeKt.o(companion, 72.0F),
                                            RoundedCornerShapeKt.a),
                                            androidx.compose.ui.graphics.ColorKt.d(4294963170L), RectangleShapeKt.a);
                                    MeasurePolicy policy2 = BoxKt.d(centerAlignment, false);
                                    int hashCode2 = Long.hashCode(composer.x());
                                    PersistentCompositionLocalMap locals2 = composer.z();
                                    Modifier modifier4 = ComposedModifierKt.d(composer, modifier3);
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
                                    Updater.c(composer, policy2, setPolicy);
                                    Updater.c(composer, locals2, setLocals);
                                    ComposeHelpers.setNodeKey(hashCode2, composer, setKeyHash, composer, updateNode);
                                    Updater.c(composer, modifier4, setModifier);
                                    ImageVector petsIcon = PetsKt.a();
                                    long accentColor = ColorKt.accentColor;
                                    IconKt.b(petsIcon, null, SizeKt.o(companion, 36.0F), accentColor, composer, 3504, 0);
                                    composer.J();
                                    SpacerKt.a(composer, SizeKt.g(companion, 14.0F));
                                    FontWeight bold = FontWeight.h;
                                    TextKt.b("广场上还没有小宝贝亮相呢", null, ColorKt.primaryTextColor, TextUnitKt.c(15), bold,
                                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                                    SpacerKt.a(composer, SizeKt.g(companion, 4.0F));
                                    // The subtitle size comes from TextUnitKt.b(12.5), a
                                    // fractional value, while its line height 17 uses
                                    // TextUnitKt.c; the alignment argument comes from
                                    // ComposeHelpers.centerAlign with TextAlign.Companion and 3.
                                    TextKt.b("快来第一个秀出你的爱宠，开启萌友互动吧！✨", null, ColorKt.secondaryTextColor,
                                            TextUnitKt.b(12.5), null, 0L, null,
                                            ComposeHelpers.centerAlign(TextAlign.Companion, 3), TextUnitKt.c(17), 0,
                                            false, 0, 0, null, composer, 24966, 48, 259050);
                                    SpacerKt.a(composer, SizeKt.g(companion, 16.0F));
                                    boolean modelChanged = composer.l(model);
                                    Object onEmptyAction = composer.g();
                                    if (modelChanged || onEmptyAction == empty) {
                                        // The empty-state action is PetSquareActionLambda with the
                                        // same model and 6, rebuilt under the same condition as
                                        // the retry action.
                                        onEmptyAction = new PetSquareActionLambda(model, 6);
                                        composer.E(onEmptyAction);
                                    }
                                    // A RoundedCornerShape of 999.0F gives fully round ends,
                                    // because Compose caps each corner at half of the shorter side
                                    // of the button.
                                    ButtonKt.a((Function0) onEmptyAction, null, false, RoundedCornerShapeKt.a(999.0F),
                                            ButtonDefaults.a(accentColor, 0L, 0L, composer, 14), null, null, null,
                                            ComposableSingletons$PetSquareScreenKt.emptyButtonContent, composer,
                                            805306368, 486);
                                    composer.J();
                                    composer.J();
                                    composer.D();
                                } else {
                                    composer.L(1607963024);
                                    // The grid always has exactly two fixed columns, whatever the
                                    // screen width.
                                    GridCells.Fixed columns = new GridCells.Fixed(2);
                                    FillElement fillMaxSize = SizeKt.c;
                                    Modifier modifier = PaddingKt.h(fillMaxSize, 12.0F, 0.0F, 2);
                                    // Content padding is built from 0.0F, 8.0F, 0.0F and 80.0F, so
                                    // the grid keeps extra room at one edge on top of the 12.0F
                                    // padding from the modifier.
                                    PaddingValuesImpl contentPadding = PaddingKt.b(0.0F, 8.0F, 0.0F, 80.0F, 5);
                                    Arrangement.SpacedAligned horizontalSpacing = Arrangement.g(10.0F);
                                    Arrangement.SpacedAligned verticalSpacing = Arrangement.g(10.0F);
                                    // The grid content is rebuilt when any of model, petsState,
                                    // extraState, textValue, firstMutableState or
                                    // secondMutableState reports a change, with all six checks
                                    // running because of the single |.
                                    boolean contentChanged = composer.l(model) | composer.K(petsState)
                                            | composer.K(extraState) | composer.K(textValue)
                                            | composer.K(firstMutableState) | composer.K(secondMutableState);
                                    Object gridContent = composer.g();
                                    if (contentChanged || gridContent == empty) {
                                        // PetGridContent takes its arguments in an order unlike
                                        // the slot order: model, petsState, textValue, extraState,
                                        // then the ninth, sixth and seventh slots' states.
                                        gridContent = new PetGridContent(model, petsState, textValue, extraState,
                                                thirdMutableState, firstMutableState, secondMutableState);
                                        composer.E(gridContent);
                                    }
                                    // The LazyGridDslKt call receives the two columns, the padded
                                    // modifier, the caller's LazyGridState so scroll position
                                    // survives recomposition, the content padding, the vertical
                                    // then horizontal 10.0F spacing, and the grid content as a
                                    // Function1.
                                    LazyGridDslKt.a(columns, modifier, gridState, contentPadding, verticalSpacing,
                                            horizontalSpacing, null, false, null, (Function1) gridContent, composer,
                                            1772592, 912);
                                    composer.D();
                                }
                                composer.D();
                            } else {
                                // Any SquareUiState other than Loading, Error or Success lands
                                // here; ComposeStubHelper.noWhenBranchMatched is called after
                                // composer.D(), and if it returns, invoke returns null instead of
                                // Unit.
                                composer.L(-918103234);
                                composer.D();
                                ComposeStubHelper.noWhenBranchMatched();
                                result = null;
                            }
                        }
                    } else {
                        composer.v();
                    }
                    return result;
                }
            default:
                {
                    // The suggestion form reads all nine slots, and it is the only branch that
                    // uses p0, which must be PaddingValues.
                    FocusManager focusManager = (FocusManager) first;
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) second;
                    ScrollState scrollState = (ScrollState) third;
                    String extraText = (String) fourth;
                    Context context = (Context) fifth;
                    CoroutineScope coroutineScope = (CoroutineScope) sixth;
                    MutableIntState selectedType = (MutableIntState) seventh;
                    MutableState detailText = (MutableState) eighth;
                    MutableState isSending = (MutableState) ninth;
                    PaddingValues paddingValues = (PaddingValues) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // When bits 1 and 2 (mask 6) are both clear, the parameter's state is unknown,
                    // so it is filled in: 4 when composer.K(paddingValues) is true, 2 when false.
                    // Worked: changed 0 becomes 4 or 2; changed 2 is already set and keeps its
                    // value.
                    if ((changed & 6) == 0) {
                        changed |= composer.K(paddingValues) ? 4 : 2;
                    }
                    // Worked: changed 18 gives 18 & 0x13 = 18, so the second argument is false and
                    // only composer.v() runs; changed 4 gives 4, so the form is laid out. Bit 0
                    // passes through separately as the first argument.
                    if (composer.C(changed & 1, (changed & 0x13) != 18)) {
                        OpaqueKey traceKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion_2;
                        FillElement fillMaxSize = SizeKt.c;
                        // The form's root fills its parent, is inset by the incoming paddingValues
                        // through PaddingKt, and is then wrapped by WindowInsetsPadding_androidKt.
                        Modifier modifier = WindowInsetsPadding_androidKt.a(PaddingKt.e(fillMaxSize, paddingValues));
                        // The interaction source is created once, the first time the fetched value
                        // equals the empty marker, and then reused; nothing here checks for
                        // changes, so it is never replaced.
                        Object rememberedSource = composer.g();
                        if (rememberedSource == empty) {
                            rememberedSource = InteractionSourceKt.a();
                            composer.E(rememberedSource);
                        }
                        MutableInteractionSource source = (MutableInteractionSource) rememberedSource;
                        // The dismiss action depends on the focus manager and keyboard controller
                        // only, so it is rebuilt only when one of those objects changes.
                        boolean dismissChanged = composer.l(focusManager) | composer.K(keyboardController);
                        Object onOuterClick = composer.g();
                        if (dismissChanged || onOuterClick == empty) {
                            // KeyboardDismissAction with 1 is attached to the full-screen root;
                            // the one built with 2 below goes on the scrolling column, so a tap on
                            // either surface that no inner control handles runs a dismiss action.
                            onOuterClick = new KeyboardDismissAction(focusManager, keyboardController, 1);
                            composer.E(onOuterClick);
                        }
                        // ClickableKt wraps the root with the remembered source, the dismiss
                        // callback and 28 as its final argument.
                        Modifier modifier1 = ClickableKt.b(modifier, source, null, false, null, (Function0) onOuterClick, 28);
                        MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
                        int hashCode = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals = composer.z();
                        Modifier modifier2 = ComposedModifierKt.d(composer, modifier1);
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
                        Function2 setPolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, policy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, locals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, hashCode, setKeyHash);
                        Function1 updateNode = ComposeUiNode.Companion.h;
                        Updater.b(composer, updateNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, modifier2, setModifier);
                        // The scroll modifier uses the caller's ScrollState, so the scroll
                        // position is kept by the caller between compositions.
                        Modifier modifier3 = ScrollKt.c(fillMaxSize, scrollState, false, 14);
                        Object rememberedSource1 = composer.g();
                        if (rememberedSource1 == empty) {
                            rememberedSource1 = InteractionSourceKt.a();
                            composer.E(rememberedSource1);
                        }
                        MutableInteractionSource source1 = (MutableInteractionSource) rememberedSource1;
                        boolean dismissChanged1 = composer.l(focusManager) | composer.K(keyboardController);
                        Object onInnerClick = composer.g();
                        if (dismissChanged1 || onInnerClick == empty) {
                            onInnerClick = new KeyboardDismissAction(focusManager, keyboardController, 2);
                            composer.E(onInnerClick);
                        }
                        // The click handler goes onto the scroll modifier before the PaddingKt
                        // call with 16.0F and 12.0F, so the tap area includes the padding around
                        // the form.
                        Modifier modifier4 = PaddingKt.g(ClickableKt.b(modifier3, source1, null, false, null,
                                (Function0) onInnerClick, 28), 16.0F, 12.0F);
                        // The scrolling column uses 16.0F spacing between the header card, the
                        // type section, the detail section, the submit button and the footer.
                        Arrangement.SpacedAligned spacing = Arrangement.g(16.0F);
                        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
                        ColumnMeasurePolicy policy1 = ColumnKt.a(spacing, horizontalAlignment, composer, 6);
                        int hashCode1 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals1 = composer.z();
                        Modifier modifier5 = ComposedModifierKt.d(composer, modifier4);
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
                        Updater.c(composer, policy1, setPolicy);
                        Updater.c(composer, locals1, setLocals);
                        ComposeHelpers.setNodeKey(hashCode1, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier5, setModifier);
                        // The header card's body is suggestionLambda3 from the
                        // ComposableSingletons class; this call only sets full width, a
                        // RoundedCornerShape of 20.0F, a colour from a packed literal and a 2.0F
                        // argument to CardDefaults.
                        CardKt.a(SizeKt.e(companion, 1.0F), RoundedCornerShapeKt.a(20.0F),
                                CardDefaults.a(androidx.compose.ui.graphics.ColorKt.d(4294964192L), composer, 6),
                                CardDefaults.b(62, 2.0F), null, ComposableSingletons$SuggestionScreenKt.suggestionLambda3,
                                composer, 196614, 16);
                        ColumnMeasurePolicy policy2 = ColumnKt.a(Arrangement.g(8.0F), horizontalAlignment, composer, 6);
                        int hashCode2 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals2 = composer.z();
                        Modifier modifier6 = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, policy2, setPolicy);
                        Updater.c(composer, locals2, setLocals);
                        ComposeHelpers.setNodeKey(hashCode2, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier6, setModifier);
                        FontWeight bold = FontWeight.h;
                        long primaryTextColor = ColorKt.primaryTextColor;
                        TextKt.b("建议类型", null, primaryTextColor, TextUnitKt.c(14), bold, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 1597830, 0, 262058);
                        Modifier modifier7 = SizeKt.e(companion, 1.0F);
                        // The type row uses a 12.0F spaced arrangement and Alignment.Companion.k;
                        // the two option cards inside it each get the same weight modifier, so
                        // they share the row width equally.
                        RowMeasurePolicy policy3 = RowKt.a(Arrangement.g(12.0F), Alignment.Companion.k, composer, 6);
                        int hashCode3 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals3 = composer.z();
                        Modifier modifier8 = ComposedModifierKt.d(composer, modifier7);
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
                        Updater.c(composer, policy3, setPolicy);
                        Updater.c(composer, locals3, setLocals);
                        ComposeHelpers.setNodeKey(hashCode3, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier8, setModifier);
                        // Type values map to cards: 1 selects the action card and 2 selects the
                        // feature card. Any other value, such as 0, leaves both unselected, which
                        // is the state the submit action sees if the user never taps a card.
                        boolean actionSelected = selectedType.e() == 1;
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        Modifier modifier9 = rowScope.a(companion, 1.0F, true);
                        // The selector for the first card is SuggestionTypeSelector with 0, built
                        // once when the fetched value equals the empty marker and never rebuilt;
                        // it keeps the selectedType instance it was first given even if a
                        // different one is passed in later.
                        Object onSelectAction = composer.g();
                        if (onSelectAction == empty) {
                            onSelectAction = new SuggestionTypeSelector(selectedType, 0);
                            composer.E(onSelectAction);
                        }
                        SuggestionScreenKt.VipPlanCard("动作新增建议 🐾", "睡觉、翻滚、摸头等动作", actionSelected, modifier9,
                                (Function0) onSelectAction, composer, 24630);
                        boolean featureSelected = selectedType.e() == 2;
                        Modifier modifier10 = rowScope.a(companion, 1.0F, true);
                        Object onSelectFeature = composer.g();
                        if (onSelectFeature == empty) {
                            // The second card's selector uses 1 and follows the same build-once
                            // rule as the first.
                            onSelectFeature = new SuggestionTypeSelector(selectedType, 1);
                            composer.E(onSelectFeature);
                        }
                        SuggestionScreenKt.VipPlanCard("软件功能建议 💡", "组件、玩法、系统设置等", featureSelected, modifier10,
                                (Function0) onSelectFeature, composer, 24630);
                        composer.J();
                        composer.J();
                        // The detail section is a column with 8.0F spacing holding a header row
                        // with the label and counter, then the input card.
                        ColumnMeasurePolicy policy4 = ColumnKt.a(Arrangement.g(8.0F), horizontalAlignment, composer, 6);
                        int hashCode4 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals4 = composer.z();
                        Modifier modifier11 = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, policy4, setPolicy);
                        Updater.c(composer, locals4, setLocals);
                        ComposeHelpers.setNodeKey(hashCode4, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier11, setModifier);
                        Modifier modifier12 = SizeKt.e(companion, 1.0F);
                        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.f;
                        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                        // The header row uses Arrangement.f with vertical alignment l, so the
                        // label and the counter sit at opposite ends of the full-width row.
                        RowMeasurePolicy policy5 = RowKt.a(spaceBetween, verticalAlignment, composer, 54);
                        int hashCode5 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals5 = composer.z();
                        Modifier modifier13 = ComposedModifierKt.d(composer, modifier12);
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
                        Updater.c(composer, policy5, setPolicy);
                        Updater.c(composer, locals5, setLocals);
                        ComposeHelpers.setNodeKey(hashCode5, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier13, setModifier);
                        TextKt.b("建议详情", null, primaryTextColor, TextUnitKt.c(14), bold, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 1597830, 0, 262058);
                        // The count uses String.length(), which counts UTF-16 code units, so an
                        // emoji outside the Basic Multilingual Plane adds 2, not 1; the limit text
                        // is passed to ComposeHelpers.countLabel as a separate string.
                        String countText = ComposeHelpers.countLabel(((String) detailText.getValue()).length(), " / 1000");
                        long countSize = TextUnitKt.c(12);
                        // The comparison is strict: 1000 characters keeps secondaryTextColor and
                        // 1001 switches colour. Only the colour reacts; this code neither trims
                        // the text nor blocks typing past 1000.
                        long countColor;
                        // the counter turns red once the text is over the limit
                        if (((String) detailText.getValue()).length() > 1000) {
                            countColor = Color.f;
                        } else {
                            countColor = ColorKt.secondaryTextColor;
                        }
                        TextKt.b(countText, null, countColor, countSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                        composer.J();
                        Modifier modifier14 = SizeKt.e(companion, 1.0F);
                        RoundedCornerShape shape = RoundedCornerShapeKt.a(18.0F);
                        // The input card's body is built with ComposableLambdaKt from
                        // VariantLambda with detailText, selectedType and 17, so the editing field
                        // itself and its writes to detailText are defined outside this file.
                        CardKt.a(modifier14, shape, CardDefaults.a(Color.e, composer, 6), CardDefaults.b(62, 2.0F),
                                null, ComposableLambdaKt.b(-471129696, new VariantLambda(detailText, selectedType, 17),
                                        composer),
                                composer, 196614, 16);
                        composer.J();
                        SpacerKt.a(composer, SizeKt.g(companion, 8.0F));
                        // The submit button is disabled while isSending holds true; the value is
                        // unboxed from Boolean, so a null there raises a NullPointerException
                        // during composition.
                        boolean enabled = !(Boolean) isSending.getValue();
                        // The submit button fills the width and takes a 50.0F height from SizeKt,
                        // with a RoundedCornerShape of 16.0F and accentColor colours.
                        Modifier modifier15 = SizeKt.g(SizeKt.e(companion, 1.0F), 50.0F);
                        RoundedCornerShape shape1 = RoundedCornerShapeKt.a(16.0F);
                        PaddingValuesImpl contentPadding = ButtonDefaults.a;
                        ButtonColors colors = ButtonDefaults.a(ColorKt.accentColor, 0L, 0L, composer, 14);
                        // The submit action is rebuilt only when focusManager, extraText, context
                        // or coroutineScope changes; detailText, isSending and selectedType are
                        // captured too but are not in this check, so the same holder objects must
                        // stay in place across compositions.
                        boolean submitChanged = composer.l(focusManager) | composer.K(extraText) | composer.l(context)
                                | composer.l(coroutineScope);
                        Object onSubmit = composer.g();
                        if (submitChanged || onSubmit == empty) {
                            // SuggestionSubmitAction receives seven values: the focus manager,
                            // extraText, the Context, the CoroutineScope and the three state
                            // holders for detail text, sending flag and selected type.
                            onSubmit = new SuggestionSubmitAction(focusManager, extraText, context, coroutineScope,
                                    detailText, isSending, selectedType);
                            composer.E(onSubmit);
                        }
                        // The button label comes from ContentLambda with isSending and 25, wrapped
                        // through ComposableLambdaKt, so the label can read the same flag that
                        // disables the button.
                        ButtonKt.a((Function0) onSubmit, modifier15, enabled, shape1, colors, null, null, null,
                                ComposableLambdaKt.b(1204379183, new ContentLambda(isSending, 25), composer), composer,
                                805306416, 480);
                        Modifier modifier16 = SizeKt.e(companion, 1.0F);
                        // The footer row uses Arrangement.d with vertical alignment l for a small
                        // check icon and one line of notice text.
                        RowMeasurePolicy policy6 = RowKt.a(Arrangement.d, verticalAlignment, composer, 54);
                        int hashCode6 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap locals6 = composer.z();
                        Modifier modifier17 = ComposedModifierKt.d(composer, modifier16);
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
                        Updater.c(composer, policy6, setPolicy);
                        Updater.c(composer, locals6, setLocals);
                        ComposeHelpers.setNodeKey(hashCode6, composer, setKeyHash, composer, updateNode);
                        Updater.c(composer, modifier17, setModifier);
                        ImageVector checkIcon = CheckCircleKt.a();
                        long secondaryTextColor = ColorKt.secondaryTextColor;
                        // The footer icon's colour is derived from secondaryTextColor with 0.6F
                        // passed to Color.c, while the text beside it uses secondaryTextColor
                        // unchanged.
                        long iconColor = Color.c(secondaryTextColor, 0.6F);
                        IconKt.b(checkIcon, null, SizeKt.o(companion, 14.0F), iconColor, composer, 3504, 0);
                        // The footer text takes its size from ComposeHelpers.spacingSp called with
                        // companion, 4.0F and 11, in the same way the contact title in variant 0
                        // takes its size.
                        TextKt.b("同一账号每日最多可提交 10 条建议 · 感谢您的宝贵反馈", null, secondaryTextColor,
                                ComposeHelpers.spacingSp(companion, 4.0F, composer, 11), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24966, 0, 262122);
                        composer.J();
                        // A final 20.0F spacer sits after the footer inside the scrolling column,
                        // so the notice can be scrolled clear of the bottom edge; the two
                        // composer.J() calls that follow close the scrolling column and the root
                        // box.
                        SpacerKt.a(composer, SizeKt.g(companion, 20.0F));
                        composer.J();
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return result;
                }
        }
    }

    /**
     * The general constructor used for variant 1 and the suggestion form: it stores each argument
     * in the slot of the same name, without the reordering the variant-0 constructor does. The
     * seventh and ninth parameters are typed MutableState and the eighth State, which fits the
     * suggestion form because MutableIntState is itself a MutableState.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            MutableState seventh, State eighth, MutableState ninth, int variant) {
        // The variant comes from the caller here, so passing 0 would make case 0 cast these slots
        // as settings-card inputs; use the other constructor for that variant.
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
