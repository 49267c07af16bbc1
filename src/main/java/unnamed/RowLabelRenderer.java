/*
 * Renders one of thirty fixed Compose label bodies, chosen by the variant given at construction.
 * Each body is a text call, in some cases preceded by an icon and, in two cases, also by a spacer.
 * invoke takes a Composer and an integer flag word as its second and third arguments and switches
 * on variant. In each branch it either emits the label or, when the composer check returns false,
 * calls composer.v() instead. Every branch returns the same kotlin Unit value, so callers get
 * nothing back beyond what goes into the composer. Only case 26 keeps state outside the instance:
 * it builds a vector icon once and stores it in the static OpenWithKt.a field for reuse.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.automirrored.filled.VolumeUpKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.OpenWithKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implements the three-argument Kotlin function type, so an instance can be passed wherever such a
 * lambda is expected. Because variant never changes after construction, each instance stays bound
 * to one branch of invoke for its whole life.
 */
public final class RowLabelRenderer implements Function3 {
    /**
     * Branch selector read by invoke. Each value from 0 through 28 picks its own case, and every
     * other int, negative ones included, falls to the default branch.
     */
    public final int variant;

    /**
     * Stores the selector without any check, so an out-of-range value is accepted here and later
     * renders the default label.
     */
    public RowLabelRenderer(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Flag word whose low bits drive the check at the top of every case. The same expression
        // is repeated in all thirty branches.
        int intValue = (Integer) obj3;
        Unit unit = Unit.a;
        int i = this.variant;
        boolean z = false;
        // Every case returns directly, so no branch falls through into the next.
        switch (i) {
            case 0:
                // The second argument is false only when bit 4 of the flag word is set and bit 0
                // is clear. For 16, 16 & 17 gives 16, so it is false; for 17 the result is 17 and
                // for 0 it is 0, so both are true. Bit 0 alone is passed as the first argument.
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Plain text label colored with Color.e and weighted with FontWeight.h, with
                    // no icon.
                    TextKt.b("前往开启无障碍服务", (Modifier) null, Color.e, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    // Taken when the check at the top of the case returns false, so no label call
                    // is made on this path. Every case repeats this same else branch.
                    composer.v();
                }
                return unit;
            case 1:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // Same call shape as case 0, but the color comes from the app palette value
                    // ColorKt.PaletteColor7 instead of a Color constant.
                    TextKt.b("知道了", (Modifier) null, ColorKt.PaletteColor7, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                } else {
                    composer.v();
                }
                return unit;
            case 2:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    // Leaves the weight argument null, unlike cases 0 and 1, and colors the text
                    // with ColorKt.PaletteColor9.
                    TextKt.b("暂不开启", (Modifier) null, ColorKt.PaletteColor9, 0L, (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.v();
                }
                return unit;
            case 3:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a;
                    // Icon-plus-text case. The icon is sized 14 through SizeKt.o with a 0L tint.
                    // The text's fourth argument comes from ComposeHelpers.spacedTextSize with
                    // 4.0f and 12 rather than from a TextUnitKt.c value.
                    ImageVector editIcon = EditKt.a();
                    // Modifier.Companion is read once into a local and reused for both the icon
                    // modifier and the helper call.
                    Modifier.Companion companion = Modifier.Companion;
                    IconKt.b(editIcon, (String) null, SizeKt.o(companion, 14.0f), 0L, composer, 432, 8);
                    TextKt.b("编辑", (Modifier) null, 0L, ComposeHelpers.spacedTextSize(companion, 4.0f, composer, 12), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.v();
                }
                return unit;
            case 4:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey5 = ComposerKt.a;
                    // Fills the fourth slot with TextUnitKt.c(12) and leaves the weight null. It
                    // is the only case that pairs Color.e with a null weight and an explicit
                    // TextUnitKt.c value.
                    TextKt.b("去分享", (Modifier) null, Color.e, TextUnitKt.c(12), (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                } else {
                    composer.v();
                }
                return unit;
            case 5:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey6 = ComposerKt.a;
                    // Color slot left at 0L, so only TextUnitKt.c(15) and the weight are set.
                    // Cases 7 and 15 use the same argument layout with different text.
                    TextKt.b("暂不考虑", (Modifier) null, 0L, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.v();
                }
                return unit;
            case 6:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey7 = ComposerKt.a;
                    // Color.e with TextUnitKt.c(15) and FontWeight.h; case 8 makes the same call
                    // with other text.
                    TextKt.b("去开通", (Modifier) null, Color.e, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            case 7:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey8 = ComposerKt.a;
                    // Identical call, text included, to case 15, so the two variants render the
                    // same label.
                    TextKt.b("取消", (Modifier) null, 0L, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.v();
                }
                return unit;
            case 8:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey9 = ComposerKt.a;
                    // Same call as the text part of case 16, which adds a check icon and a spacer
                    // before it.
                    TextKt.b("保存", (Modifier) null, Color.e, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            case 9:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey10 = ComposerKt.a;
                    ImageVector addIcon = AddKt.a();
                    // The palette tint is read once so the add icon and its text share one color.
                    // The icon call ends with 0 here, rather than the 8 used where the tint is 0L.
                    long tint = ColorKt.PaletteColor7;
                    IconKt.b(addIcon, (String) null, SizeKt.o(Modifier.Companion, 16.0f), tint, composer, 432, 0);
                    // The fourth slot comes from ComposeHelpers.spacedTextSize with 4.0f and 13.
                    TextKt.b("导入本地动作", (Modifier) null, tint, ComposeHelpers.spacedTextSize(Modifier.Companion, 4.0f, composer, 13), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            case 10:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey11 = ComposerKt.a;
                    // Same layout as cases 2, 11, 14 and 28: no weight, a 0L fourth slot, and only
                    // a palette color set.
                    TextKt.b("恢复默认白色圆背景", (Modifier) null, ColorKt.PaletteColor7, 0L, (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.v();
                }
                return unit;
            case 11:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey12 = ComposerKt.a;
                    TextKt.b("恢复默认等待动作", (Modifier) null, ColorKt.PaletteColor9, 0L, (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.v();
                }
                return unit;
            case 12:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey13 = ComposerKt.a;
                    // The text is the String returned by StringResources_androidKt.a for a
                    // resource id and the composer, not a literal. Cases 21 and 27 follow the same
                    // pattern with their own ids.
                    TextKt.b(StringResources_androidKt.a(2131820950, composer), (Modifier) null, Color.e, 0L, (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.v();
                }
                return unit;
            case 13:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey14 = ComposerKt.a;
                    ImageVector visibilityIcon = VisibilityKt.a();
                    Modifier.Companion companion2 = Modifier.Companion;
                    // At 12 this is the smallest icon size in the file, and spacedTextSize gets
                    // 2.0f and 11.
                    IconKt.b(visibilityIcon, (String) null, SizeKt.o(companion2, 12.0f), 0L, composer, 432, 8);
                    TextKt.b("预览", (Modifier) null, 0L, ComposeHelpers.spacedTextSize(companion2, 2.0f, composer, 11), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.v();
                }
                return unit;
            case 14:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey15 = ComposerKt.a;
                    // Same text as cases 7 and 15 but styled like case 2, with PaletteColor9 and
                    // no weight or size.
                    TextKt.b("取消", (Modifier) null, ColorKt.PaletteColor9, 0L, (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.v();
                }
                return unit;
            case 15:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey16 = ComposerKt.a;
                    TextKt.b("取消", (Modifier) null, 0L, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.v();
                }
                return unit;
            case 16:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey17 = ComposerKt.a;
                    ImageVector checkIcon = CheckKt.a();
                    Modifier.Companion companion3 = Modifier.Companion;
                    // Check icon sized 18 with a 0L tint.
                    IconKt.b(checkIcon, (String) null, SizeKt.o(companion3, 18.0f), 0L, composer, 432, 8);
                    // Puts a SpacerKt.a gap built from SizeKt.t with 6.0f between icon and text,
                    // as a separate element rather than through ComposeHelpers.spacedTextSize.
                    // Case 18 uses the same icon, spacer and text sequence.
                    SpacerKt.a(composer, SizeKt.t(companion3, 6.0f));
                    TextKt.b("保存", (Modifier) null, Color.e, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            case 17:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey18 = ComposerKt.a;
                    // Short palette-colored label at TextUnitKt.c(12). Case 22 shows the same text
                    // next to a refresh icon.
                    TextKt.b("恢复默认", (Modifier) null, ColorKt.PaletteColor7, TextUnitKt.c(12), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            case 18:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey19 = ComposerKt.a;
                    ImageVector addIcon2 = AddKt.a();
                    Modifier.Companion companion4 = Modifier.Companion;
                    IconKt.b(addIcon2, (String) null, SizeKt.o(companion4, 18.0f), 0L, composer, 432, 8);
                    SpacerKt.a(composer, SizeKt.t(companion4, 6.0f));
                    // Both the color and the fourth slot are 0L, so only the weight is set. The
                    // default branch passes the same zeros with FontWeight.f.
                    TextKt.b("新增一条文案", (Modifier) null, 0L, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.v();
                }
                return unit;
            case 19:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey20 = ComposerKt.a;
                    // The only case that uses TextUnitKt.c(14).
                    TextKt.b("我知道了", (Modifier) null, Color.e, TextUnitKt.c(14), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            case 20:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey21 = ComposerKt.a;
                    // Same text as cases 13 and 23 but without an icon. TextUnitKt.c(10) is the
                    // smallest TextUnitKt.c value in the file.
                    TextKt.b("预览", (Modifier) null, 0L, TextUnitKt.c(10), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.v();
                }
                return unit;
            case 21:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey22 = ComposerKt.a;
                    // Resource-backed label like case 12, colored with Color.e.
                    TextKt.b(StringResources_androidKt.a(2131820955, composer), (Modifier) null, Color.e, 0L, (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.v();
                }
                return unit;
            case 22:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey23 = ComposerKt.a;
                    ImageVector refreshIcon = RefreshKt.a();
                    // One palette tint is shared by icon and text. The text's weight stays null,
                    // unlike the other tinted icon cases 9, 23 and 25.
                    long tint2 = ColorKt.PaletteColor9;
                    Modifier.Companion companion5 = Modifier.Companion;
                    IconKt.b(refreshIcon, (String) null, SizeKt.o(companion5, 13.0f), tint2, composer, 432, 0);
                    TextKt.b("恢复默认", (Modifier) null, tint2, ComposeHelpers.spacedTextSize(companion5, 2.0f, composer, 12), (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.v();
                }
                return unit;
            case 23:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey24 = ComposerKt.a;
                    ImageVector visibilityIcon2 = VisibilityKt.a();
                    Modifier.Companion companion6 = Modifier.Companion;
                    // Icon and text both take ColorKt.PaletteColor7 directly. spacedTextSize gets
                    // 3.0f and 12, the same values as case 25.
                    IconKt.b(visibilityIcon2, (String) null, SizeKt.o(companion6, 13.0f), ColorKt.PaletteColor7, composer, 432, 0);
                    TextKt.b("预览", (Modifier) null, ColorKt.PaletteColor7, ComposeHelpers.spacedTextSize(companion6, 3.0f, composer, 12), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            case 24:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey25 = ComposerKt.a;
                    // Same layout as case 0; only the text differs.
                    TextKt.b("去开通会员", (Modifier) null, Color.e, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.v();
                }
                return unit;
            case 25:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey26 = ComposerKt.a;
                    ImageVector volumeIcon = VolumeUpKt.a();
                    Modifier.Companion companion7 = Modifier.Companion;
                    // Tint read once and shared by icon and text, as in case 9.
                    long tint3 = ColorKt.PaletteColor7;
                    IconKt.b(volumeIcon, (String) null, SizeKt.o(companion7, 13.0f), tint3, composer, 432, 0);
                    TextKt.b("修改声音", (Modifier) null, tint3, ComposeHelpers.spacedTextSize(companion7, 3.0f, composer, 12), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            case 26:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey27 = ComposerKt.a;
                    // Reads the static cache. It stays null until the first render of this case
                    // fills it, and every later call with variant 26, from any instance, reuses
                    // the stored icon.
                    ImageVector imageVector = OpenWithKt.a;
                    // Build and cache the "open with" icon on first use
                    if (imageVector == null) {
                        // The size pair and the viewport pair are both 24, so the path coordinates
                        // below lie in a 24-unit box.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.OpenWith", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int pathFillType = VectorKt.a;
                        // A single SolidColor wrapping Color.b is used as the fill for the whole
                        // path.
                        SolidColor solidColor = new SolidColor(Color.b);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The path data below is split into four groups, each ending in a call to
                        // pathBuilder.b(). Its absolute points, such as (10, 9) and (23, 12), lie
                        // within the 24-unit viewport.
                        pathBuilder.i(10.0f, 9.0f);
                        pathBuilder.f(4.0f);
                        pathBuilder.g(14.0f, 6.0f);
                        pathBuilder.f(3.0f);
                        pathBuilder.h(-5.0f, -5.0f);
                        pathBuilder.h(-5.0f, 5.0f);
                        pathBuilder.f(3.0f);
                        pathBuilder.n(3.0f);
                        pathBuilder.b();
                        pathBuilder.i(9.0f, 10.0f);
                        pathBuilder.g(6.0f, 10.0f);
                        pathBuilder.g(6.0f, 7.0f);
                        pathBuilder.h(-5.0f, 5.0f);
                        pathBuilder.h(5.0f, 5.0f);
                        pathBuilder.n(-3.0f);
                        pathBuilder.f(3.0f);
                        pathBuilder.n(-4.0f);
                        pathBuilder.b();
                        pathBuilder.i(23.0f, 12.0f);
                        pathBuilder.h(-5.0f, -5.0f);
                        pathBuilder.n(3.0f);
                        pathBuilder.f(-3.0f);
                        pathBuilder.n(4.0f);
                        pathBuilder.f(3.0f);
                        pathBuilder.n(3.0f);
                        pathBuilder.h(5.0f, -5.0f);
                        pathBuilder.b();
                        pathBuilder.i(14.0f, 15.0f);
                        pathBuilder.f(-4.0f);
                        pathBuilder.n(3.0f);
                        pathBuilder.g(7.0f, 18.0f);
                        pathBuilder.h(5.0f, 5.0f);
                        pathBuilder.h(5.0f, -5.0f);
                        pathBuilder.f(-3.0f);
                        pathBuilder.n(-3.0f);
                        pathBuilder.b();
                        // pathBuilder.a and the solid fill are passed to ImageVector.Builder.c
                        // before builder.d() produces the ImageVector.
                        ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                        ImageVector d = builder.d();
                        // Storing the result in the static field is what lets later renders skip
                        // the path construction. The local is also updated so this render draws
                        // the new icon.
                        OpenWithKt.a = d;
                        imageVector = d;
                    }
                    Modifier.Companion companion8 = Modifier.Companion;
                    // Widest gap in the file: spacedTextSize gets 8.0f and 14, after an 18-size
                    // icon with a 0L tint.
                    IconKt.b(imageVector, (String) null, SizeKt.o(companion8, 18.0f), 0L, composer, 432, 8);
                    TextKt.b("调整宠物位置", (Modifier) null, 0L, ComposeHelpers.spacedTextSize(companion8, 8.0f, composer, 14), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.v();
                }
                return unit;
            case 27:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey28 = ComposerKt.a;
                    // Resource-backed label colored with ColorKt.PaletteColor9.
                    TextKt.b(StringResources_androidKt.a(2131820957, composer), (Modifier) null, ColorKt.PaletteColor9, 0L, (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.v();
                }
                return unit;
            case 28:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey29 = ComposerKt.a;
                    // Same layout as cases 2, 11 and 14; only the text differs.
                    TextKt.b("先不用了", (Modifier) null, ColorKt.PaletteColor9, 0L, (FontWeight) null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.v();
                }
                return unit;
            // Reached for every variant outside 0 to 28, so an unexpected or negative selector
            // still renders this label instead of throwing.
            default:
                if (composer.C(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    OpaqueKey opaqueKey30 = ComposerKt.a;
                    // The only branch that uses FontWeight.f. Color and fourth slot are both 0L,
                    // as in case 18.
                    TextKt.b("关闭", (Modifier) null, 0L, 0L, FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.v();
                }
                return unit;
        }
    }
}
