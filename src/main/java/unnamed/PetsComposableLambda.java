/*
 * Supplies small fixed pieces of composable content, one per integer index, through a single
 * Function2 whose invoke takes a Composer and an Integer. The index stored at construction picks
 * one switch branch on each call, so a given instance always renders the same piece. Values 0 to
 * 28 each have their own branch, and every other value falls to the default. Each branch first
 * passes flags to the composer's C and calls v when C returns false. Branches that wrap their
 * content in a box or row then emit a node through a fixed sequence of composer and Updater calls,
 * emit their child content, and end with J.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.automirrored.filled.VolumeUpKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteOutlineKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 type, so nothing checks argument types at compile time. invoke
 * casts its first argument to Composer and unboxes its second as Integer. Any other type gives a
 * ClassCastException, and a null second argument gives a NullPointerException on unboxing, before
 * anything is emitted.
 */
public final class PetsComposableLambda implements Function2 {
    /**
     * Chooses which switch branch invoke runs. Because it is final, an instance cannot be pointed
     * at another piece of content after construction. Any value outside 0 to 28, including
     * negative ones, selects the default branch, which shows string resource 2131820954.
     */
    public final int index;

    /**
     * Makes no range check, so an out-of-range index is accepted here and only later routed to the
     * default branch rather than being rejected.
     */
    public PetsComposableLambda(int index) {
        this.index = index;
    }

    /**
     * Runs the branch selected by index and always returns Unit.a, whichever branch runs and
     * whether or not its body executes. The shared locals set before the switch are computed on
     * every call, even when the chosen branch never reads them.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Copied once into a local so the switch reads a single value. Because index is final,
        // this matches switching on the field directly.
        int flags = index;
        // Read only by the row branches 20 and 28. Branch 11 passes Arrangement.d instead, so its
        // row gets a different first argument to RowKt.a.
        Arrangement.Horizontal horizontalHelperTemp = Arrangement.a;
        // Passed as the second argument to RowKt.a in every row branch (11, 20 and 28). The box
        // branches do not read it.
        BiasAlignment.Vertical elementTemp = Alignment.Companion.l;
        // Shared by the five box branches 0, 7, 13, 17 and 18, each of which passes it to BoxKt.d
        // together with false. Changing it here changes all five at once.
        BiasAlignment boxAlignTemp = Alignment.Companion.f;
        // Returned by every branch, including the default and the empty branch 25, so callers
        // always get this same Unit instance back.
        Unit unitTemp = Unit.a;
        // Always false, so each `cond ? true : flagTemp` below is equal to plain `cond`. Branches
        // written with and without the conditional therefore pass the same boolean to C.
        boolean flagTemp = false;

        // Each case ends in its own return, so no branch falls through into the next. New content
        // needs a new case number, because 0 to 28 are already taken and anything else reaches the
        // default.
        switch (flags) {
            case 0: {
                // The same two casts open every branch, so a wrong argument type fails at this
                // point whatever the index is.
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                // The body runs only when C returns true; otherwise v is called instead. C gets
                // the low bit of the flags and whether the two low bits differ from 2. For changed
                // = 2 it gets 0 and false, for changed = 3 it gets 1 and true, and for changed = 0
                // it gets 0 and true.
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier.Companion boxModifier = Modifier.Companion;
                    // Built from the shared boxAlignTemp with false as its second argument.
                    // Updater.c stores the result on the new node further down, paired with
                    // ComposeUiNode.Companion.f.
                    MeasurePolicy boxLayout = BoxKt.d(boxAlignTemp, false);

                    // Long.hashCode folds the 64-bit value from x into an int as (int)(v ^ (v >>>
                    // 32)). For example, v = 0x1_0000_0002 gives 1 ^ 2 = 3. The resulting int is
                    // written to the node later through Updater.a.
                    int compositeKey = Long.hashCode(composerTemp.x());
                    // Read before the node is emitted, then handed to Updater.c with
                    // ComposeUiNode.Companion.e once the node exists.
                    PersistentCompositionLocalMap locals = composerTemp.z();
                    // The bare Modifier.Companion goes through ComposedModifierKt.d together with
                    // the composer. Updater.c later stores this result, not the raw modifier, with
                    // ComposeUiNode.Companion.d.
                    Modifier mod = ComposedModifierKt.d(composerTemp, boxModifier);

                    ComposeUiNode.Companion.getClass();
                    // Used only on the path where m returns true, where it is passed to u. On the
                    // other path, A is called and the factory goes unused.
                    Function0 nodeFactory = ComposeUiNode.Companion.b;

                    // If t returns null, ComposablesKt.b is called and then `throw null` raises a
                    // NullPointerException should b return. In that case no node is emitted and
                    // nothing below runs.
                    if (composerTemp.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // r comes before the m check and the five node writes, and J comes only after
                    // the child icon. The child is emitted between them, so any added child
                    // belongs before J.
                    composerTemp.r();
                    if (composerTemp.m()) {
                        composerTemp.u(nodeFactory);
                    } else {
                        composerTemp.A();
                    }
                    // Five writes happen in a fixed order: measure policy, locals map, composite
                    // key, the h entry with no value, and finally the composed modifier. Every box
                    // and row branch repeats the same order, so keep them aligned if one of them
                    // changes.
                    Updater.c(composerTemp, boxLayout, ComposeUiNode.Companion.f);
                    Updater.c(composerTemp, locals, ComposeUiNode.Companion.e);
                    Updater.a(composerTemp, compositeKey, ComposeUiNode.Companion.g);
                    Updater.b(composerTemp, ComposeUiNode.Companion.h);
                    Updater.c(composerTemp, mod, ComposeUiNode.Companion.d);

                    // This is the box's only child. It passes the VolumeUpKt vector, null as the
                    // second argument, a SizeKt.o modifier at 26.0f and theme color ColorKt.g.
                    // Branch 11 uses the same vector and color at 18.0f inside a row.
                    ImageVector volIcon = VolumeUpKt.a();
                    long volColor = ColorKt.g;
                    IconKt.b(volIcon, null, SizeKt.o(boxModifier, 26.0f), volColor, composerTemp, 432, 0);

                    // Called only on the path that ran r, and after the child. The path that calls
                    // v reaches neither r nor J.
                    composerTemp.J();
                } else {
                    // Reached when C returns false. None of the node-building calls run on this
                    // path, so r and J are either both called or both skipped.
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 1: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    long fontDefSize = TextUnitKt.c(12);
                    long textCol = ColorKt.i;
                    // Shows the literal "s" with theme color ColorKt.i and a size from
                    // TextUnitKt.c(12), leaving the modifier null. The trailing integers 24582, 0
                    // and 262122 change from case to case along with which arguments are supplied,
                    // as branch 9 shows, so edit them together with those arguments.
                    TextKt.b("s", null, textCol, fontDefSize, null, 0, null, null, 0, 0, false, 0, 0, null, composerTemp, 24582, 0, 262122);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 2: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    // The whole number 18 goes through TextUnitKt.c here. Branch 19 shows the
                    // fractional value 7.5 going through TextUnitKt.b instead.
                    long titleSize = TextUnitKt.c(18);
                    FontWeight boldFont = FontWeight.h;
                    // Passes 0L for color, unlike branches 5 and 22, which pass ColorKt.j with the
                    // same size and weight. That difference goes with the last mask: 262062 here
                    // and 262058 there.
                    TextKt.b("互动文案设置", null, 0L, titleSize, boldFont, 0, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1597446, 0, 262062);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 3: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    // Text comes from string resource 2131820951, looked up through the composer
                    // rather than written inline. Its wording therefore lives in the app's
                    // resources and can vary by locale.
                    String label = StringResources_androidKt.a(2131820951, composerTemp);
                    FontWeight semiFont = FontWeight.h;
                    // Only the weight FontWeight.h is set. Color and size stay 0L, and the masks
                    // 1572864 and 262078 are the same as in branch 21, which is styled the same
                    // way.
                    TextKt.b(label, null, 0L, 0L, semiFont, 0, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1572864, 0, 262078);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 4: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    ImageVector backArrow = KeyboardArrowLeftKt.a();
                    // Uses the same arrow vector as branch 27. This branch passes a different
                    // description string and 0 in the color slot, while 27 passes "Back" and
                    // ColorKt.j. The final 12 here versus 4 there changes along with that
                    // difference.
                    IconKt.b(backArrow, "返回", null, 0, composerTemp, 48, 12);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 5: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    long dialogTitleSize = TextUnitKt.c(18);
                    FontWeight boldWeight = FontWeight.h;
                    long accentColor = ColorKt.j;
                    // Uses the same size, weight, color and trailing integers as branch 22; only
                    // the literal differs. A style change meant for both must be made in both
                    // places.
                    TextKt.b("分享宠物", null, accentColor, dialogTitleSize, boldWeight, 0, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1597446, 0, 262058);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 6: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    ImageVector trashIcon = DeleteOutlineKt.a();
                    // Color comes from a literal long through the fully qualified androidx
                    // ColorKt.d. The full name is needed because the simple name ColorKt already
                    // refers to the imported theme class.
                    long redish = androidx.compose.ui.graphics.ColorKt.d(4293227379L);
                    // Passes a description string and a null modifier, so no size is applied here,
                    // unlike the close icon in branch 8. The masks 3120 and 4 differ from branch
                    // 27's 48 and 4.
                    IconKt.b(trashIcon, "删除", null, redish, composerTemp, 3120, 4);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            // Matches branch 13 apart from local names: both put the PetsKt vector in a box at
            // 16.0f in ColorKt.g. An edit to one usually needs the same edit in the other.
            case 7: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier.Companion boxModifier = Modifier.Companion;
                    MeasurePolicy boxLayout = BoxKt.d(boxAlignTemp, false);

                    int compositeKey = Long.hashCode(composerTemp.x());
                    PersistentCompositionLocalMap locals = composerTemp.z();
                    Modifier mod = ComposedModifierKt.d(composerTemp, boxModifier);

                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;

                    if (composerTemp.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composerTemp.r();
                    if (composerTemp.m()) {
                        composerTemp.u(nodeFactory);
                    } else {
                        composerTemp.A();
                    }
                    Updater.c(composerTemp, boxLayout, ComposeUiNode.Companion.f);
                    Updater.c(composerTemp, locals, ComposeUiNode.Companion.e);
                    Updater.a(composerTemp, compositeKey, ComposeUiNode.Companion.g);
                    Updater.b(composerTemp, ComposeUiNode.Companion.h);
                    Updater.c(composerTemp, mod, ComposeUiNode.Companion.d);

                    ImageVector pawIcon = PetsKt.a();
                    long pawColor = ColorKt.g;
                    // The child's modifier wraps the same bare Modifier.Companion used for the
                    // box. The 16.0f from SizeKt.o applies to the icon, not to the box node.
                    IconKt.b(pawIcon, null, SizeKt.o(boxModifier, 16.0f), pawColor, composerTemp, 432, 0);

                    composerTemp.J();
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 8: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    ImageVector closeX = CloseKt.a();
                    long iconTint = ColorKt.i;
                    // Builds its modifier from a fresh Modifier.Companion through SizeKt.o at
                    // 18.0f, with a description string and color ColorKt.i. There is no
                    // surrounding box, so nothing but the icon is emitted.
                    IconKt.b(closeX, "关闭", SizeKt.o(Modifier.Companion, 18.0f), iconTint, composerTemp, 432, 0);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 9: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    long fontDefSize = TextUnitKt.c(9);
                    Color.Companion.getClass();
                    long darkCol = Color.e;
                    // Pads the label 6.0f by 2.0f through PaddingKt.g, matching branch 15.
                    // Branches 16 and 19 use 3.0f by 0.5f. This branch also uses color Color.e and
                    // size 9 from TextUnitKt.c.
                    TextKt.b("GIF 预览", PaddingKt.g(Modifier.Companion, 6.0f, 2.0f), darkCol, fontDefSize, null, 0, null, null, 0, 0, false, 0, 0, null, composerTemp, 25014, 0, 262120);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 10: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    String note = StringResources_androidKt.a(2131820949, composerTemp);
                    long noColor = ColorKt.i;
                    // Uses resource 2131820949 with color ColorKt.i and no other styling. Its last
                    // mask, 262138, matches branch 14, which also sets only a color besides the
                    // text.
                    TextKt.b(note, null, noColor, 0, null, 0, null, null, 0, 0, false, 0, 0, null, composerTemp, 0, 0, 262138);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 11: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    Modifier.Companion baseMod = Modifier.Companion;
                    // This padding of 12.0f by 9.0f goes onto the row node through the composed
                    // modifier below. The children use the bare baseMod, so none of it is applied
                    // to them directly.
                    Modifier rowPad = PaddingKt.g(baseMod, 12.0f, 9.0f);
                    Alignment.Companion.getClass();
                    // Passes Arrangement.d rather than the shared horizontalHelperTemp, and 54 as
                    // the last argument where branches 20 and 28 pass 48.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.d, elementTemp, composerTemp, 54);

                    int compositeKey = Long.hashCode(composerTemp.x());
                    PersistentCompositionLocalMap locals = composerTemp.z();
                    // The padded modifier, not baseMod, goes through ComposedModifierKt.d here, so
                    // Updater.c stores the padding on the row node.
                    Modifier mod = ComposedModifierKt.d(composerTemp, rowPad);

                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;

                    if (composerTemp.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composerTemp.r();
                    if (composerTemp.m()) {
                        composerTemp.u(nodeFactory);
                    } else {
                        composerTemp.A();
                    }
                    Updater.c(composerTemp, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composerTemp, locals, ComposeUiNode.Companion.e);
                    Updater.a(composerTemp, compositeKey, ComposeUiNode.Companion.g);
                    Updater.b(composerTemp, ComposeUiNode.Companion.h);
                    Updater.c(composerTemp, mod, ComposeUiNode.Companion.d);

                    ImageVector audioIcon = VolumeUpKt.a();
                    long audioTint = ColorKt.g;
                    IconKt.b(audioIcon, null, SizeKt.o(baseMod, 18.0f), audioTint, composerTemp, 432, 0);

                    // ComposeHelpers.spacedFontSize is called between the icon and the text, with
                    // baseMod, 6.0f, the composer and 12. Its long result fills the text's size
                    // slot, where other branches pass TextUnitKt.c values.
                    long labelSize = ComposeHelpers.spacedFontSize(baseMod, 6.0f, composerTemp, 12);
                    FontWeight fontBold = FontWeight.h;
                    // Reuses audioTint, so the icon and the label share ColorKt.g, and changing
                    // that one local recolors both.
                    TextKt.b("点击重播动作音效", null, audioTint, labelSize, fontBold, 0, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1597446, 0, 262058);

                    composerTemp.J();
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 12: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    long hintSize = TextUnitKt.c(11);
                    long hintCol = ColorKt.i;
                    // PaddingKt.h gets 0.0f, 7.0f and a trailing 1. Alignment comes from
                    // ComposeHelpers.textAlign with TextAlign.Companion and 3, passed in the
                    // eighth slot that other branches leave null.
                    Modifier textMod = PaddingKt.h(Modifier.Companion, 0.0f, 7.0f, 1);
                    // The last mask, 261096, differs from the 262120-range values elsewhere, which
                    // goes with the alignment argument being supplied. Keep the two in step if the
                    // alignment is removed.
                    TextKt.b("该动作暂无专属音效", textMod, hintCol, hintSize, null, 0, null, ComposeHelpers.textAlign(TextAlign.Companion, 3), 0, 0, false, 0, 0, null, composerTemp, 24630, 0, 261096);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 13: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier.Companion baseMod = Modifier.Companion;
                    MeasurePolicy boxLayout = BoxKt.d(boxAlignTemp, false);

                    int compositeKey = Long.hashCode(composerTemp.x());
                    PersistentCompositionLocalMap locals = composerTemp.z();
                    Modifier mod = ComposedModifierKt.d(composerTemp, baseMod);

                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;

                    if (composerTemp.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composerTemp.r();
                    if (composerTemp.m()) {
                        composerTemp.u(nodeFactory);
                    } else {
                        composerTemp.A();
                    }
                    Updater.c(composerTemp, boxLayout, ComposeUiNode.Companion.f);
                    Updater.c(composerTemp, locals, ComposeUiNode.Companion.e);
                    Updater.a(composerTemp, compositeKey, ComposeUiNode.Companion.g);
                    Updater.b(composerTemp, ComposeUiNode.Companion.h);
                    Updater.c(composerTemp, mod, ComposeUiNode.Companion.d);

                    ImageVector pawIcon = PetsKt.a();
                    long pawTint = ColorKt.g;
                    // Same icon, size, color and masks as branch 7. Only local names tell the two
                    // branches apart.
                    IconKt.b(pawIcon, null, SizeKt.o(baseMod, 16.0f), pawTint, composerTemp, 432, 0);

                    composerTemp.J();
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 14: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    Color.Companion.getClass();
                    long hintColor = Color.d;
                    // Takes its color from the Compose Color companion's d rather than from the
                    // theme ColorKt. The size and weight slots stay 0L and null.
                    TextKt.b("请输入对方用户ID", null, hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerTemp, 390, 0, 262138);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 15: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    long pillTextSize = TextUnitKt.c(10);
                    FontWeight bold = FontWeight.h;
                    Modifier pillMod = PaddingKt.g(Modifier.Companion, 6.0f, 2.0f);
                    long pillTextCol = ColorKt.g;
                    // Combines bold weight, size 10, theme color ColorKt.g and 6.0f by 2.0f
                    // padding. Its first mask, 1597494, differs from the 1597446 of the unpadded
                    // bold texts, which goes with the added modifier.
                    TextKt.b("待机随机轮播", pillMod, pillTextCol, pillTextSize, bold, 0, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1597494, 0, 262056);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 16: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    long pillTextSize = TextUnitKt.c(7);
                    Color.Companion.getClass();
                    long darkColor = Color.e;
                    Modifier pillMod = PaddingKt.g(Modifier.Companion, 3.0f, 0.5f);
                    // Identical to branch 19 except for size: 7 through TextUnitKt.c here and 7.5
                    // through TextUnitKt.b there. Padding, color and trailing integers are the
                    // same.
                    TextKt.b("GIF", pillMod, darkColor, pillTextSize, null, 0, null, null, 0, 0, false, 0, 0, null, composerTemp, 25014, 0, 262120);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 17: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier.Companion baseMod = Modifier.Companion;
                    MeasurePolicy boxLayout = BoxKt.d(boxAlignTemp, false);

                    int compositeKey = Long.hashCode(composerTemp.x());
                    PersistentCompositionLocalMap locals = composerTemp.z();
                    Modifier mod = ComposedModifierKt.d(composerTemp, baseMod);

                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;

                    if (composerTemp.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composerTemp.r();
                    if (composerTemp.m()) {
                        composerTemp.u(nodeFactory);
                    } else {
                        composerTemp.A();
                    }
                    Updater.c(composerTemp, boxLayout, ComposeUiNode.Companion.f);
                    Updater.c(composerTemp, locals, ComposeUiNode.Companion.e);
                    Updater.a(composerTemp, compositeKey, ComposeUiNode.Companion.g);
                    Updater.b(composerTemp, ComposeUiNode.Companion.h);
                    Updater.c(composerTemp, mod, ComposeUiNode.Companion.d);

                    ImageVector clsIcon = CloseKt.a();
                    Color.Companion.getClass();
                    long clsColor = Color.e;
                    // Passes a description string with Color.e at 13.0f. The mask 3504 is shared
                    // with branch 18, which passes null for the description, and differs from the
                    // 432 used by the boxed ColorKt.g icons.
                    IconKt.b(clsIcon, "去掉该等待动作", SizeKt.o(baseMod, 13.0f), clsColor, composerTemp, 3504, 0);

                    composerTemp.J();
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 18: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier.Companion baseMod = Modifier.Companion;
                    MeasurePolicy boxLayout = BoxKt.d(boxAlignTemp, false);

                    int compositeKey = Long.hashCode(composerTemp.x());
                    PersistentCompositionLocalMap locals = composerTemp.z();
                    Modifier mod = ComposedModifierKt.d(composerTemp, baseMod);

                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;

                    if (composerTemp.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composerTemp.r();
                    if (composerTemp.m()) {
                        composerTemp.u(nodeFactory);
                    } else {
                        composerTemp.A();
                    }
                    Updater.c(composerTemp, boxLayout, ComposeUiNode.Companion.f);
                    Updater.c(composerTemp, locals, ComposeUiNode.Companion.e);
                    Updater.a(composerTemp, compositeKey, ComposeUiNode.Companion.g);
                    Updater.b(composerTemp, ComposeUiNode.Companion.h);
                    Updater.c(composerTemp, mod, ComposeUiNode.Companion.d);

                    ImageVector addIcon = AddKt.a();
                    Color.Companion.getClass();
                    long addColor = Color.e;
                    // Uses the same box sequence, color and mask as branch 17, but with the AddKt
                    // vector at 16.0f and no description.
                    IconKt.b(addIcon, null, SizeKt.o(baseMod, 16.0f), addColor, composerTemp, 3504, 0);

                    composerTemp.J();
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 19: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    // The fractional size goes through TextUnitKt.b, while every other branch here
                    // calls TextUnitKt.c with whole numbers.
                    long pillTextSize = TextUnitKt.b(7.5);
                    Color.Companion.getClass();
                    long darkColor2 = Color.e;
                    Modifier pillMod = PaddingKt.g(Modifier.Companion, 3.0f, 0.5f);
                    TextKt.b("GIF", pillMod, darkColor2, pillTextSize, null, 0, null, null, 0, 0, false, 0, 0, null, composerTemp, 25014, 0, 262120);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 20: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    Modifier.Companion baseMod = Modifier.Companion;
                    // Pads the row 7.0f by 2.5f, smaller than branch 11's 12.0f by 9.0f. The
                    // padding ends up on the row node through the composed modifier.
                    Modifier rowPad = PaddingKt.g(baseMod, 7.0f, 2.5f);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontalHelperTemp, elementTemp, composerTemp, 48);

                    int compositeKey = Long.hashCode(composerTemp.x());
                    PersistentCompositionLocalMap locals = composerTemp.z();
                    Modifier mod = ComposedModifierKt.d(composerTemp, rowPad);

                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;

                    if (composerTemp.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composerTemp.r();
                    if (composerTemp.m()) {
                        composerTemp.u(nodeFactory);
                    } else {
                        composerTemp.A();
                    }
                    Updater.c(composerTemp, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composerTemp, locals, ComposeUiNode.Companion.e);
                    Updater.a(composerTemp, compositeKey, ComposeUiNode.Companion.g);
                    Updater.b(composerTemp, ComposeUiNode.Companion.h);
                    Updater.c(composerTemp, mod, ComposeUiNode.Companion.d);

                    ImageVector docIcon = VolumeUpKt.a();
                    long docColor = ColorKt.g;
                    // docColor is shared with the label below, so icon and text both use
                    // ColorKt.g. The icon carries a description string at 11.0f.
                    IconKt.b(docIcon, "试听声音", SizeKt.o(baseMod, 11.0f), docColor, composerTemp, 432, 0);

                    // Same helper as in branch 11, here with 3.0f and 10, and it is again placed
                    // between the icon call and the text call.
                    long labelSize = ComposeHelpers.spacedFontSize(baseMod, 3.0f, composerTemp, 10);
                    FontWeight docBold = FontWeight.h;
                    // Passes 1 in the twelfth slot, where every other text passes 0, with trailing
                    // integers 27648 and 237482. Those values go with that argument, so keep them
                    // together if it is altered.
                    TextKt.b("有声音", null, docColor, labelSize, docBold, 0, null, null, 0L, 0, false, 1, 0, null, composerTemp, 1597446, 27648, 237482);

                    composerTemp.J();
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 21: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    // Uses resource 2131820959, which branch 23 also uses. This branch sets only
                    // the weight, while 23 adds size 20 and ColorKt.j.
                    String parityLbl = StringResources_androidKt.a(2131820959, composerTemp);
                    FontWeight docBold = FontWeight.h;
                    TextKt.b(parityLbl, null, 0L, 0L, docBold, 0, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1572864, 0, 262078);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 22: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    long vipTitleSize = TextUnitKt.c(18);
                    FontWeight titleBold = FontWeight.h;
                    long titleCol = ColorKt.j;
                    // Same styling and masks as branch 5; only the literal differs.
                    TextKt.b("开通会员", null, titleCol, vipTitleSize, titleBold, 0, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1597446, 0, 262058);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 23: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    String unlockLbl = StringResources_androidKt.a(2131820959, composerTemp);
                    long lockSize = TextUnitKt.c(20);
                    FontWeight boldFont = FontWeight.h;
                    long textCol = ColorKt.j;
                    // Its first mask, 1597440, differs from the 1597446 of branches 5 and 22,
                    // which pass literals rather than a looked-up resource. The last mask is the
                    // same as theirs.
                    TextKt.b(unlockLbl, null, textCol, lockSize, boldFont, 0, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1597440, 0, 262058);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 24: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    String lockedLbl = StringResources_androidKt.a(2131820958, composerTemp);
                    long unlockCol = ColorKt.i;
                    long textSize = TextUnitKt.c(16);
                    // Uses resource 2131820958 in ColorKt.i at size 16 with no weight. Mask 24576
                    // differs from branch 1's 24582, where the text is a literal.
                    TextKt.b(lockedLbl, null, unlockCol, textSize, null, 0, null, null, 0, 0, false, 0, 0, null, composerTemp, 24576, 0, 262122);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 25: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                // C is still called here and v still runs on its false path, so this branch goes
                // through the same gate as the others even though its true path emits nothing.
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    // This slot emits no content.
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 26: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    String holiLbl = StringResources_androidKt.a(2131820952, composerTemp);
                    long priceSize = TextUnitKt.c(20);
                    FontWeight priceBold = FontWeight.h;
                    long priceCol = ColorKt.j;
                    // Resource 2131820952 gets the same size, weight, color and masks as branch
                    // 23. Only the resource ID tells them apart.
                    TextKt.b(holiLbl, null, priceCol, priceSize, priceBold, 0L, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1597440, 0, 262058);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 27: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    ImageVector leftArrow = KeyboardArrowLeftKt.a();
                    long btnCol = ColorKt.j;
                    // Passes the arrow with "Back", theme color ColorKt.j and a null modifier.
                    // Compare branch 4 for the variant without a color.
                    IconKt.b(leftArrow, "Back", null, btnCol, composerTemp, 48, 4);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            case 28: {
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    Modifier.Companion baseMod = Modifier.Companion;
                    // Pads the row 8.0f by 3.0f. Like branch 20, it uses horizontalHelperTemp and
                    // 48 for RowKt.a.
                    Modifier rowPad = PaddingKt.g(baseMod, 8.0f, 3.0f);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontalHelperTemp, elementTemp, composerTemp, 48);

                    int compositeKey = Long.hashCode(composerTemp.x());
                    PersistentCompositionLocalMap locals = composerTemp.z();
                    Modifier mod = ComposedModifierKt.d(composerTemp, rowPad);

                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;

                    if (composerTemp.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composerTemp.r();
                    if (composerTemp.m()) {
                        composerTemp.u(nodeFactory);
                    } else {
                        composerTemp.A();
                    }
                    Updater.c(composerTemp, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composerTemp, locals, ComposeUiNode.Companion.e);
                    Updater.a(composerTemp, compositeKey, ComposeUiNode.Companion.g);
                    Updater.b(composerTemp, ComposeUiNode.Companion.h);
                    Updater.c(composerTemp, mod, ComposeUiNode.Companion.d);

                    ImageVector pawsIcon = PetsKt.a();
                    long pawsColor = ColorKt.g;
                    IconKt.b(pawsIcon, null, SizeKt.o(baseMod, 12.0f), pawsColor, composerTemp, 432, 0);

                    // Calls the helper with 4.0f and 11, between the 12.0f paw icon and the label.
                    long labelSize = ComposeHelpers.spacedFontSize(baseMod, 4.0f, composerTemp, 11);
                    FontWeight linkBold = FontWeight.h;
                    // The label color comes from a literal long through androidx ColorKt.d, not
                    // from the icon's ColorKt.g, so the icon and label colors can differ.
                    long archiveCol = androidx.compose.ui.graphics.ColorKt.d(4287581214L);
                    // The literal starts with an emoji outside the Basic Multilingual Plane, which
                    // takes two UTF-16 chars in a Java String. This matters to any code that
                    // counts characters. Mask 1597830 differs from the 1597446 used by other bold
                    // colored labels.
                    TextKt.b("🐾 萌宠档案", null, archiveCol, labelSize, linkBold, 0L, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1597830, 0, 262058);

                    composerTemp.J();
                } else {
                    composerTemp.v();
                }
                return unitTemp;
            }
            // Any index other than 0 to 28 lands here, for example 29 or -1. It shows resource
            // 2131820954 styled like branch 26, except at size 18 rather than 20.
            default:
                Composer composerTemp = (Composer) p1;
                int changedTemp = (Integer) p2;
                if (composerTemp.C(changedTemp & 1, (changedTemp & 3) != 2 ? true : flagTemp)) {
                    OpaqueKey keyTemp = ComposerKt.a;
                    String remainderLbl = StringResources_androidKt.a(2131820954, composerTemp);
                    long remSize = TextUnitKt.c(18);
                    FontWeight remBold = FontWeight.h;
                    long accentColor = ColorKt.j;
                    TextKt.b(remainderLbl, null, accentColor, remSize, remBold, 0L, null, null, 0L, 0, false, 0, 0, null, composerTemp, 1597440, 0, 262058);
                } else {
                    composerTemp.v();
                }
                return unitTemp;
        }
    }
}
