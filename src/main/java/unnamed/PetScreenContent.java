/*
 * Holds one string and an integer variant and, when called as a two-argument function with a
 * Composer and a changed-flags Number, emits the content of the branch that the variant selects.
 * Most branches first pass two values derived from the low bits of the flags to composer.C. When
 * that returns false they call only composer.v(); otherwise they emit the text, sometimes inside a
 * row, column or box node assembled step by step through the Composer and Updater. Six branches
 * skip that check and hand the string to entry composables in the detail, preview, home, mine and
 * VIP screen packages. The only state is the two final fields, and invoke returns Unit.INSTANCE on
 * every path.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.R;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetPreviewScreenKt;
import com.beldatra.petsjicwu.ui.home.DailyNewspaperComponentsKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composable content that renders a single string; {@code variant} selects which layout is drawn.
 */
public final class PetScreenContent implements Function2 {
    /**
     * Branch selector, read once per invoke call. Values 0 through 27 each have their own case,
     * and any other value, including negatives, reaches the default badge branch. Nothing
     * range-checks it, so an out-of-range value only changes which branch is drawn.
     */
    public final int variant;
    /**
     * The string that every branch shows or forwards. Variants 7 and 18 call methods on it
     * directly, so a null here throws NullPointerException in those branches, while the
     * concatenating branches 1, 14 and 23 would embed the four letters null.
     */
    public final String text;

    /**
     * Stores both arguments as given; see the three-argument constructor at the end for the form
     * that ignores its middle value.
     */
    public PetScreenContent(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    /**
     * Body for variant 27, kept out of invoke but shaped like the inline badge cases. It reads the
     * flags, runs the same check, and when the check passes it emits the text with the 8 and 3
     * values for PaddingKt.g, size 10, weight FontWeight.h and a literal color. Both paths return
     * Unit.INSTANCE, which invoke passes straight back to its caller.
     */
    private Object renderBadge(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be a Number or the cast throws ClassCastException. Both check arguments come
        // from this one int: bit 0 is passed as is, and the boolean is false only when the low two
        // bits equal exactly 2. For example, changed = 2 gives (0, false), changed = 3 gives (1,
        // true), and changed = 6 gives (0, false) because 6 & 3 is 2.
        int changed = ((Number) obj2).intValue();
        if (!composer.C(changed & 1, (changed & 3) != 2)) {
            // When composer.C returns false, this call is the only one made and the text below is
            // not emitted.
            composer.v();
        } else {
            OpaqueKey opaqueKey = ComposerKt.a;
            long fontSize = TextUnitKt.c(10);
            FontWeight fontWeight = FontWeight.h;
            // The color is a literal long passed to ColorKt.Color rather than a theme constant, so
            // theme edits do not reach this badge. The three trailing integers differ between
            // branches as the set of supplied arguments differs. Here 1597872 goes with a
            // modifier, color, size and weight, whereas variant 0 supplies only text and size and
            // passes 24576.
            TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 8.0F, 3.0F), ColorKt.Color(4294960036L), fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every case either breaks to the shared return Unit.INSTANCE or, for variant 27, returns
     * renderBadge's own Unit.INSTANCE. obj is cast to Composer in every branch, so any other type
     * throws ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Same flag check as in renderBadge, repeated inline in each check-first branch.
                // The worked values there apply unchanged to every copy.
                if (!composer.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer.v();
                    break;
                } else {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Passes only the text and the TextUnitKt.c(12) size. Every other argument is
                    // left at 0L, null, 0 or false, and the final mask 262126 differs from the
                    // badge branches accordingly.
                    TextKt.b(this.text, null, 0L, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if (!composer2.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer2.v();
                    break;
                } else {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // Variant 1 assembles a row with this modifier, Alignment.Companion.l and
                    // Arrangement.a. The policy, composition-local map, materialized modifier and
                    // a hash are all gathered before r() opens the node, and they are then written
                    // through the Updater calls.
                    Modifier rowModifier = PaddingKt.g(Modifier.Companion, 10.0F, 8.0F);
                    Alignment.Companion.getClass();
                    Alignment.Vertical vertical = Alignment.Companion.l;
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontal, vertical, composer2, 48);
                    // Long.hashCode folds the 64-bit value into an int by XORing its two halves.
                    // For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.d(composer2, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // The applier is checked before r() so that no node is begun without one. If
                    // invalidApplier ever returned, the throw null that follows raises a
                    // NullPointerException, so execution never continues past this block.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.r();
                    // The result of m() chooses the path. When it is true, the factory function0
                    // from ComposeUiNode.Companion.b goes to u; otherwise A() runs. The Updater
                    // writes below run on both paths.
                    if (composer2.m()) {
                        composer2.u(function0);
                    } else {
                        composer2.A();
                    }
                    // The five writes run in a fixed order: measure policy, local map, hash
                    // through setter g, the h step, and the materialized modifier last. The other
                    // hand-built branches repeat this same order.
                    Updater.c(composer2, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer2, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer2, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer2, ComposeUiNode.Companion.h);
                    Updater.c(composer2, materialized, ComposeUiNode.Companion.d);
                    // The info icon gets no description (the null argument) and takes its tint
                    // from CustomPetScreenKt.accentColor, the same constant that variant 4 uses
                    // for its large code text.
                    ImageVector infoIcon = InfoKt.a();
                    long iconTint = CustomPetScreenKt.accentColor;
                    IconKt.b(infoIcon, null, SizeKt.o(Modifier.Companion, 16.0F), iconTint, composer2, 3504, 0);
                    SpacerKt.a(composer2, SizeKt.t(Modifier.Companion, 6.0F));
                    // The text is spliced into a fixed Chinese tip between the 「 and 」 brackets,
                    // so an empty text still shows the brackets with nothing inside.
                    // TextUnitKt.c(16) goes in a later slot that most branches leave at 0L, and
                    // the second mask is 48 here instead of 0.
                    TextKt.b("提示：选择「" + this.text + "」可能会在动作和体态上有风格化变化，但会保留宠物的正面特征。", null, ColorKt.Color(4288305944L), TextUnitKt.c(12), null, 0L, null, null, TextUnitKt.c(16), 0, false, 0, 0, null, composer2, 24960, 48, 260074);
                    // Paired with the r() above. Every hand-built branch calls J() once for each
                    // r() it made before it breaks.
                    composer2.J();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if (!composer3.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer3.v();
                    break;
                } else {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    // Same badge shape as renderBadge, but with 6 and 2 for PaddingKt.g, size 11
                    // and its own literal color.
                    TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 6.0F, 2.0F), ColorKt.Color(4292363029L), TextUnitKt.c(11), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597872, 0, 262056);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if (!composer4.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer4.v();
                    break;
                } else {
                    OpaqueKey opaqueKey4 = ComposerKt.a;
                    // Color comes from CustomPetScreenKt.badgeTextColor instead of a literal, so
                    // this badge follows that shared constant.
                    TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 7.0F, 2.0F), CustomPetScreenKt.badgeTextColor, TextUnitKt.c(10), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 1597872, 0, 262056);
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if (!composer5.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer5.v();
                    break;
                } else {
                    OpaqueKey opaqueKey5 = ComposerKt.a;
                    // Variant 4 builds a column with 20 and 10 for PaddingKt.g,
                    // Alignment.Companion.o and Arrangement.c. It holds a fixed label reading "my
                    // invite code" above the text, and uses the same node-assembly order as
                    // variant 1.
                    Modifier columnModifier = PaddingKt.g(Modifier.Companion, 20.0F, 10.0F);
                    Alignment.Companion.getClass();
                    Alignment.Horizontal horizontal2 = Alignment.Companion.o;
                    Arrangement.Vertical vertical2 = Arrangement.c;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical2, horizontal2, composer5, 48);
                    int hashCode2 = Long.hashCode(composer5.x());
                    PersistentCompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.d(composer5, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 function02 = ComposeUiNode.Companion.b;
                    if (composer5.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer5.r();
                    if (composer5.m()) {
                        composer5.u(function02);
                    } else {
                        composer5.A();
                    }
                    Updater.c(composer5, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer5, localMap2, ComposeUiNode.Companion.e);
                    Updater.a(composer5, hashCode2, ComposeUiNode.Companion.g);
                    Updater.b(composer5, ComposeUiNode.Companion.h);
                    Updater.c(composer5, materialized2, ComposeUiNode.Companion.d);
                    // Both texts in this column take their colors from CustomPetScreenKt
                    // (labelColor here, accentColor below), so neither uses a literal.
                    TextKt.b("我的邀请码", null, CustomPetScreenKt.labelColor, TextUnitKt.c(12), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1597830, 0, 262058);
                    // SizeKt.g with 2 sits between the label and the code. Variant 23 uses the
                    // same value between its label and message.
                    SpacerKt.a(composer5, SizeKt.g(Modifier.Companion, 2.0F));
                    // The code itself is emitted at size 24 with FontWeight.i, the largest size in
                    // this class.
                    TextKt.b(this.text, null, CustomPetScreenKt.accentColor, TextUnitKt.c(24), FontWeight.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1597824, 0, 262058);
                    composer5.J();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if (!composer6.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer6.v();
                    break;
                } else {
                    OpaqueKey opaqueKey6 = ComposerKt.a;
                    // Badge with 9 and 3.5 for PaddingKt.g and FontWeight.g. It is the only branch
                    // that passes a fractional value to PaddingKt.g.
                    TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 9.0F, 3.5F), ColorKt.Color(4287447044L), TextUnitKt.c(11), FontWeight.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1597872, 0, 262056);
                    break;
                }
            case 6:
                Composer composerEntry = (Composer) obj;
                // Delegates completely. obj2 is never read, no check runs here, and
                // updateChangedFlags receives the constant 7 rather than the caller's flags.
                CustomPetScreenKt.CustomPetTextEntry(this.text, composerEntry, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 7:
                Composer composer7 = (Composer) obj;
                if (!composer7.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer7.v();
                    break;
                } else {
                    OpaqueKey opaqueKey7 = ComposerKt.a;
                    // Passes text.length() and "/12" to numberWithSuffix. A five-character name
                    // passes 5, and nothing here clamps the count, so a fifteen-character text
                    // passes 15. length() counts UTF-16 units, so one emoji outside the basic
                    // plane adds 2.
                    TextKt.b(ComposeHelpers.numberWithSuffix(this.text.length(), "/12"), PaddingKt.j(Modifier.Companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), ColorKt.Color(4289374122L), TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 25008, 0, 262120);
                    break;
                }
            case 8:
                Composer composer8 = (Composer) obj;
                if (!composer8.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer8.v();
                    break;
                } else {
                    OpaqueKey opaqueKey8 = ComposerKt.a;
                    // Uses the same color literal as variant 20 and the highlighted case of
                    // variant 10, so the three look alike only while those literals stay equal.
                    TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 4.0F, 1.0F), ColorKt.Color(4293284096L), TextUnitKt.c(10), FontWeight.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 1597872, 0, 262056);
                    break;
                }
            case 9:
                Composer composer9 = (Composer) obj;
                // Forwards to the newspaper entry with the constant 7 and never reads obj2, like
                // variant 6.
                DailyNewspaperComponentsKt.NewspaperTextEntry(this.text, composer9, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 10:
                Composer composer10 = (Composer) obj;
                if (!composer10.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer10.v();
                    break;
                } else {
                    OpaqueKey opaqueKey9 = ComposerKt.a;
                    long fontSize2 = TextUnitKt.c(10);
                    FontWeight fontWeight2 = FontWeight.h;
                    String str = this.text;
                    // Required markers are highlighted in a different color
                    long tagColor = (StringsKt.j(str, "必", false) || StringsKt.j(str, "Req", true)) ? ColorKt.Color(4293284096L) : ColorKt.Color(4281236786L);
                    TextKt.b(str, PaddingKt.g(Modifier.Companion, 6.0F, 2.0F), tagColor, fontSize2, fontWeight2, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 1597488, 0, 262056);
                    break;
                }
            case 11:
                Composer composer11 = (Composer) obj;
                if (!composer11.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer11.v();
                    break;
                } else {
                    OpaqueKey opaqueKey10 = ComposerKt.a;
                    // Variant 11 builds a box with PaddingKt.h(6, 0, 2) and a policy from BoxKt.d
                    // with Alignment.Companion.f and false, then emits one text inside it.
                    Modifier boxModifier = PaddingKt.h(Modifier.Companion, 6.0F, 0.0F, 2);
                    Alignment.Companion.getClass();
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int hashCode3 = Long.hashCode(composer11.x());
                    PersistentCompositionLocalMap localMap3 = composer11.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.d(composer11, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 function03 = ComposeUiNode.Companion.b;
                    if (composer11.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer11.r();
                    if (composer11.m()) {
                        composer11.u(function03);
                    } else {
                        composer11.A();
                    }
                    Updater.c(composer11, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer11, localMap3, ComposeUiNode.Companion.e);
                    Updater.a(composer11, hashCode3, ComposeUiNode.Companion.g);
                    Updater.b(composer11, ComposeUiNode.Companion.h);
                    Updater.c(composer11, materialized3, ComposeUiNode.Companion.d);
                    // Unlike most badges, this one fills the integer slots with 2 and 1 (as
                    // variant 14's ID text does) and repeats TextUnitKt.c(9) in a later slot,
                    // which is why its masks 25008 and 239530 differ.
                    TextKt.b(this.text, null, HomeScreenKt.tagTextColor, TextUnitKt.c(9), FontWeight.f, 0L, null, null, TextUnitKt.c(9), 2, false, 1, 0, null, composer11, 1597824, 25008, 239530);
                    composer11.J();
                    break;
                }
            case 12:
                Composer composer12 = (Composer) obj;
                if (!composer12.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer12.v();
                    break;
                } else {
                    OpaqueKey opaqueKey11 = ComposerKt.a;
                    // Uses PaddingKt.f with the single value 14 and the theme's TextPrimary color,
                    // so it follows the theme instead of a literal.
                    TextKt.b(this.text, PaddingKt.f(Modifier.Companion, 14.0F), com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 24624, 0, 262120);
                    break;
                }
            case 13:
                Composer composer13 = (Composer) obj;
                if (!composer13.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer13.v();
                    break;
                } else {
                    OpaqueKey opaqueKey12 = ComposerKt.a;
                    // Theme TextSecondary at size 9 with FontWeight.f. It shares the 6 and 2
                    // values for PaddingKt.g with variants 2, 10 and 20.
                    TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 6.0F, 2.0F), com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, TextUnitKt.c(9), FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 1597488, 0, 262056);
                    break;
                }
            case 14:
                Composer composer14 = (Composer) obj;
                if (!composer14.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer14.v();
                    break;
                } else {
                    OpaqueKey opaqueKey13 = ComposerKt.a;
                    // Variant 14 builds a row of "ID: " plus the text, a 3-wide spacer and a copy
                    // icon whose description reads 复制ID. Nothing in this branch reacts to taps.
                    Modifier rowModifier2 = PaddingKt.g(Modifier.Companion, 7.0F, 2.0F);
                    Alignment.Companion.getClass();
                    Alignment.Vertical vertical3 = Alignment.Companion.l;
                    Arrangement.Horizontal horizontal3 = Arrangement.a;
                    RowMeasurePolicy rowPolicy2 = RowKt.a(horizontal3, vertical3, composer14, 48);
                    int hashCode4 = Long.hashCode(composer14.x());
                    PersistentCompositionLocalMap localMap4 = composer14.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.d(composer14, rowModifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 function04 = ComposeUiNode.Companion.b;
                    if (composer14.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer14.r();
                    if (composer14.m()) {
                        composer14.u(function04);
                    } else {
                        composer14.A();
                    }
                    Updater.c(composer14, rowPolicy2, ComposeUiNode.Companion.f);
                    Updater.c(composer14, localMap4, ComposeUiNode.Companion.e);
                    Updater.a(composer14, hashCode4, ComposeUiNode.Companion.g);
                    Updater.b(composer14, ComposeUiNode.Companion.h);
                    Updater.c(composer14, materialized4, ComposeUiNode.Companion.d);
                    // The "ID: " prefix is fixed, so an empty text still shows the prefix. The
                    // text and the icon below share the same color literal.
                    TextKt.b("ID: " + this.text, null, ColorKt.Color(4287264362L), TextUnitKt.c(11), FontWeight.f, 0L, null, null, 0L, 2, false, 1, 0, null, composer14, 1597824, 24960, 241578);
                    SpacerKt.a(composer14, SizeKt.t(Modifier.Companion, 3.0F));
                    ImageVector copyIcon = ContentCopyKt.a();
                    Modifier.Companion iconBase = Modifier.Companion;
                    IconKt.b(copyIcon, "复制ID", SizeKt.o(iconBase, 10.0F), ColorKt.Color(4287264362L), composer14, 3504, 0);
                    composer14.J();
                    break;
                }
            case 15:
                Composer composer15 = (Composer) obj;
                if (!composer15.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer15.v();
                    break;
                } else {
                    OpaqueKey opaqueKey14 = ComposerKt.a;
                    // TextJoin.join places the name between two fixed Chinese passages. Only the
                    // name changes; the rest, including the two line breaks and the note that this
                    // action is limited to members, is constant. TextUnitKt.c(22) fills the slot
                    // that variant 1 fills with 16.
                    TextKt.b(TextJoin.join("弃养会把 ", this.text, " 从你的领养列表和本地资源里移除。为了避免误触和冲动操作，这个功能仅对会员开放。\n\n如果你只是暂时不想让 Ta 出现在桌面，可以先关闭“显示”开关，Ta 还会在这里等你。"), null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, TextUnitKt.c(14), null, 0L, null, null, TextUnitKt.c(22), 0, false, 0, 0, null, composer15, 24960, 48, 260074);
                    break;
                }
            case 16:
                Composer composer16 = (Composer) obj;
                if (!composer16.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer16.v();
                    break;
                } else {
                    OpaqueKey opaqueKey15 = ComposerKt.a;
                    // Plain secondary text with 8 and 4 for PaddingKt.g and no weight argument,
                    // hence the 24624 mask that variant 12 also uses.
                    TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 8.0F, 4.0F), com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 24624, 0, 262120);
                    break;
                }
            case 17:
                Composer composer17 = (Composer) obj;
                // Forwards to the detail entry with the constant 1 rather than the 7 used by
                // variants 6 and 9. obj2 is ignored.
                PetDetailScreenKt.DetailTextEntry(this.text, composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 18:
                Composer composer18 = (Composer) obj;
                if (!composer18.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer18.v();
                    break;
                } else {
                    OpaqueKey opaqueKey16 = ComposerKt.a;
                    // Known personality keys are shown localized, anything else as-is
                    String label = this.text;
                    // Locale.ROOT keeps the matching independent of the device language. For
                    // example, with a Turkish default locale, "CURIOUS" would lowercase to a
                    // dotless ı and miss the "curious" case.
                    String lowerName = label.toLowerCase(Locale.ROOT);
                    // Matching uses the lowered copy, but the default case keeps the original
                    // text. "Shy" therefore shows as "Shy", while "Playful" and "PLAYFUL" both
                    // become the personality_playful resource.
                    switch (lowerName) {
                        case "friendly":
                            // Each known key calls groupedStringResource with its own integer key
                            // and string id. The six keys are all different, and so is the key
                            // passed to L in the default case.
                            label = ComposeHelpers.groupedStringResource(composer18, -1467857993, R.string.personality_friendly, composer18);
                            break;
                        case "playful":
                            label = ComposeHelpers.groupedStringResource(composer18, -1467859882, R.string.personality_playful, composer18);
                            break;
                        case "calm":
                            label = ComposeHelpers.groupedStringResource(composer18, -1467850573, R.string.personality_calm, composer18);
                            break;
                        case "loyal":
                            label = ComposeHelpers.groupedStringResource(composer18, -1467856172, R.string.personality_loyal, composer18);
                            break;
                        case "curious":
                            label = ComposeHelpers.groupedStringResource(composer18, -1467854378, R.string.personality_curious, composer18);
                            break;
                        case "mysterious":
                            label = ComposeHelpers.groupedStringResource(composer18, -1467852423, R.string.personality_mysterious, composer18);
                            break;
                        default:
                            // No lookup runs here. L with this case's own key is followed by D,
                            // and label keeps the caller's original text.
                            composer18.L(-1467849003);
                            composer18.D();
                            break;
                    }
                    // Whatever label resolved to above gets the same styling, so localized and
                    // unmatched personalities look the same.
                    TextKt.b(label, PaddingKt.g(Modifier.Companion, 8.0F, 3.0F), ColorKt.Color(4288566302L), TextUnitKt.c(11), FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 1597872, 0, 262056);
                    break;
                }
            case 19:
                Composer composer19 = (Composer) obj;
                // Forwards to the preview entry with the constant 1 and ignores obj2, like variant
                // 17.
                PetPreviewScreenKt.PreviewTextEntry(this.text, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                Composer composer20 = (Composer) obj;
                if (!composer20.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer20.v();
                    break;
                } else {
                    OpaqueKey opaqueKey17 = ComposerKt.a;
                    // Shares variant 8's color literal but supplies no weight, so its mask is
                    // 25008 instead of 1597872.
                    TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 6.0F, 2.0F), ColorKt.Color(4293284096L), TextUnitKt.c(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 25008, 0, 262120);
                    break;
                }
            case 21:
                Composer composer21 = (Composer) obj;
                if (!composer21.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer21.v();
                    break;
                } else {
                    OpaqueKey opaqueKey18 = ComposerKt.a;
                    // IdBuilder.build combines the text with "APP". The color comes from Color.c
                    // applied to TextSecondary with 0.58, so it still follows the theme constant.
                    TextKt.b(IdBuilder.build(this.text, "APP"), PaddingKt.g(Modifier.Companion, 10.0F, 5.0F), Color.c(com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, 0.58F), TextUnitKt.c(11), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 1597872, 0, 262056);
                    break;
                }
            case 22:
                Composer composer22 = (Composer) obj;
                if (!composer22.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer22.v();
                    break;
                } else {
                    OpaqueKey opaqueKey19 = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier modifier = Modifier.Companion;
                    // Variant 22 builds a box on the bare Modifier.Companion with the same BoxKt.d
                    // policy as variant 11, then emits the text at size 18 with no color or
                    // modifier.
                    MeasurePolicy boxPolicy2 = BoxKt.d(Alignment.Companion.f, false);
                    int hashCode5 = Long.hashCode(composer22.x());
                    PersistentCompositionLocalMap localMap5 = composer22.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifierKt.d(composer22, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 function05 = ComposeUiNode.Companion.b;
                    if (composer22.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer22.r();
                    if (composer22.m()) {
                        composer22.u(function05);
                    } else {
                        composer22.A();
                    }
                    Updater.c(composer22, boxPolicy2, ComposeUiNode.Companion.f);
                    Updater.c(composer22, localMap5, ComposeUiNode.Companion.e);
                    Updater.a(composer22, hashCode5, ComposeUiNode.Companion.g);
                    Updater.b(composer22, ComposeUiNode.Companion.h);
                    Updater.c(composer22, materialized5, ComposeUiNode.Companion.d);
                    TextKt.b(this.text, null, 0L, TextUnitKt.c(18), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 24576, 0, 262126);
                    composer22.J();
                    break;
                }
            case 23:
                Composer composer23 = (Composer) obj;
                if (!composer23.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer23.v();
                    break;
                } else {
                    OpaqueKey opaqueKey20 = ComposerKt.a;
                    // The outer row passes 1.0F to SizeKt.e before the 11 and 8 for PaddingKt.g,
                    // and it aligns on Alignment.Companion.k rather than the l used by variants 1
                    // and 14. It holds an emoji, a 6-wide spacer and a nested column.
                    Modifier rowModifier3 = PaddingKt.g(SizeKt.e(Modifier.Companion, 1.0F), 11.0F, 8.0F);
                    Alignment.Companion.getClass();
                    Alignment.Vertical vertical4 = Alignment.Companion.k;
                    Arrangement.Horizontal horizontal4 = Arrangement.a;
                    RowMeasurePolicy rowPolicy3 = RowKt.a(horizontal4, vertical4, composer23, 48);
                    int hashCode6 = Long.hashCode(composer23.x());
                    PersistentCompositionLocalMap localMap6 = composer23.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ComposedModifierKt.d(composer23, rowModifier3);
                    ComposeUiNode.Companion.getClass();
                    Function0 function06 = ComposeUiNode.Companion.b;
                    if (composer23.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer23.r();
                    if (composer23.m()) {
                        composer23.u(function06);
                    } else {
                        composer23.A();
                    }
                    Updater.c(composer23, rowPolicy3, ComposeUiNode.Companion.f);
                    Updater.c(composer23, localMap6, ComposeUiNode.Companion.e);
                    Updater.a(composer23, hashCode6, ComposeUiNode.Companion.g);
                    Updater.b(composer23, ComposeUiNode.Companion.h);
                    Updater.c(composer23, materialized6, ComposeUiNode.Companion.d);
                    TextKt.b("💬", PaddingKt.j(Modifier.Companion, 0.0F, 1.0F, 0.0F, 0.0F, 13), 0L, TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 24630, 0, 262124);
                    SpacerKt.a(composer23, SizeKt.t(Modifier.Companion, 6.0F));
                    Alignment.Horizontal horizontal5 = Alignment.Companion.n;
                    Arrangement.Vertical vertical5 = Arrangement.c;
                    // A second node is begun inside the first, so two r() calls are open until the
                    // two J() calls at the end. This inner column passes 0 where the outer layouts
                    // pass 48.
                    ColumnMeasurePolicy columnPolicy2 = ColumnKt.a(vertical5, horizontal5, composer23, 0);
                    int hashCode7 = Long.hashCode(composer23.x());
                    PersistentCompositionLocalMap localMap7 = composer23.getCurrentCompositionLocalMap();
                    Modifier modifier2 = Modifier.Companion;
                    Modifier materialized7 = ComposedModifierKt.d(composer23, modifier2);
                    Function0 function07 = ComposeUiNode.Companion.b;
                    if (composer23.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer23.r();
                    if (composer23.m()) {
                        composer23.u(function07);
                    } else {
                        composer23.A();
                    }
                    Updater.c(composer23, columnPolicy2, ComposeUiNode.Companion.f);
                    Updater.c(composer23, localMap7, ComposeUiNode.Companion.e);
                    // applyKeyHash receives the same hash and the g and h setters that the outer
                    // row wrote through the separate Updater.a and Updater.b calls.
                    ComposeHelpers.applyKeyHash(hashCode7, composer23, ComposeUiNode.Companion.g, composer23, ComposeUiNode.Companion.h);
                    Updater.c(composer23, materialized7, ComposeUiNode.Companion.d);
                    TextKt.b("串门留言", null, ColorKt.Color(4286259106L), TextUnitKt.c(10), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 1597830, 0, 262058);
                    SpacerKt.a(composer23, SizeKt.g(Modifier.Companion, 2.0F));
                    // Curly quotation marks are added around the text, so an empty message still
                    // shows the pair of marks.
                    String quoted = "“" + this.text + "”";
                    TextKt.b(quoted, null, ColorKt.Color(4283045004L), TextUnitKt.c(13), FontWeight.f, 0L, null, null, TextUnitKt.c(20), 0, false, 0, 0, null, composer23, 1597824, 48, 260010);
                    // These two J() calls match the two r() calls in this branch: the first pairs
                    // with the inner column and the second with the outer row.
                    composer23.J();
                    composer23.J();
                    break;
                }
            case 24:
                // Casts obj inline, forwards with the constant 391, and never reads obj2.
                VipScreenKt.VipTextEntry(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(391));
                break;
            case 25:
                Composer composer24 = (Composer) obj;
                if (!composer24.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer24.v();
                    break;
                } else {
                    OpaqueKey opaqueKey21 = ComposerKt.a;
                    // Same badge shape as renderBadge (8 and 3 for PaddingKt.g, FontWeight.h) but
                    // at size 11 with its own color literal.
                    TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 8.0F, 3.0F), ColorKt.Color(4287254053L), TextUnitKt.c(11), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 1597872, 0, 262056);
                    break;
                }
            case 26:
                Composer composer25 = (Composer) obj;
                // Forwards to the VIP label entry with the constant 7, the same value variants 6
                // and 9 use.
                VipScreenKt.VipLabelEntry(this.text, composer25, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 27:
                // Returns instead of breaking; the value is Unit.INSTANCE either way, so callers
                // cannot tell this case apart from the others by its result.
                return renderBadge(obj, obj2);
            default:
                Composer composer27 = (Composer) obj;
                if (!composer27.C(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    composer27.v();
                    break;
                } else {
                    OpaqueKey opaqueKey22 = ComposerKt.a;
                    // Reached for 28 and above and for any negative variant, and styled with
                    // VipScreenKt.vipAccentColor.
                    TextKt.b(this.text, PaddingKt.g(Modifier.Companion, 8.0F, 2.0F), VipScreenKt.vipAccentColor, TextUnitKt.c(10), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 1597872, 0, 262056);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Only str and i2 are kept; i is accepted but not stored. For example, calling it with
     * ("Mochi", 3, 5) gives variant 5.
     */
    public PetScreenContent(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
    }
}
