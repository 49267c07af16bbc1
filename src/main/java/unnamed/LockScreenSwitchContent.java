/*
 * Builds one of three Compose settings layouts, picked by the variant passed to the constructor.
 * Variant 0 draws a wide row holding a tinted icon tile, a title with a help icon, a subtitle and
 * a switch. Variant 1 and any other value draw a compact column: a resource label with a help
 * icon, then a smaller switch. Each branch emits layout nodes directly through the Composer. A
 * node is opened, given its measure policy, locals, key hash and modifier, and closed with J,
 * innermost node first. helpState goes to the help icon's click action and, in variant 0, also to
 * the switch handler, while checkedState sets the switch position and goes to every switch
 * handler.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.HelpOutlineKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.detail.ComposableSingletons$PetDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose calls this as a two-argument lambda. The first argument must be a Composer and the
 * second a boxed Integer of change flags, or the casts below throw ClassCastException. Every
 * branch returns Unit.
 */
public final class LockScreenSwitchContent implements Function2 {
    /**
     * 0 selects the wide row and 1 the first compact column. Every other value, negatives
     * included, falls to the default branch.
     */
    public final int variant;
    public final Context context;
    /**
     * Never read here directly. It is passed to ResetStateAction in every branch and also to
     * PetSettingsHandler in variant 0.
     */
    public final MutableState helpState;
    /**
     * Read and unboxed on each drawing pass to set the switch position, so it must hold a non-null
     * Boolean.
     */
    public final MutableState checkedState;

    public LockScreenSwitchContent(Context context, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.context = context;
        this.helpState = mutableState;
        this.checkedState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
        Unit unit = Unit.a;
        // Sentinel returned by composer.g() for a remembered slot that was never written. Each
        // remember block below compares against it by identity.
        Object empty = Composer.Companion.b;
        Arrangement.Horizontal horizontal2 = Arrangement.a;
        BiasAlignment.Vertical vertical = Alignment.Companion.l;
        Arrangement.Vertical vertical2 = Arrangement.c;
        MutableState mutableState2 = this.checkedState;
        MutableState mutableState = this.helpState;
        Context context = this.context;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits decide the second argument to C. A value of 2 makes it false,
                // because 2 & 3 == 2, while 0, 1 or 3 make it true. UI is emitted only when C
                // returns true.
                int intValue = (Integer) obj2;
                // Skips the content when nothing has changed
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    // Padding of 14 and 12 around the whole row. The compact variants use 4 and 12
                    // instead.
                    Modifier modifierG = PaddingKt.g(companion, 14.0f, 12.0f);
                    Alignment.Companion_2.getClass();
                    // Outer row. It shares the vertical alignment of the inner rows but takes its
                    // horizontal arrangement from Arrangement.f, so it places the weighted block
                    // and the switch.
                    RowMeasurePolicy measurePolicyV = RowKt.a(Arrangement.f, vertical, composer, 54);
                    // Long.hashCode folds the composer's 64-bit key into an int by XORing its
                    // upper and lower 32 bits. The result becomes the node's key hash.
                    int iX = Long.hashCode(composer.x());
                    // Locals and the materialized modifier are captured before the node is opened
                    // because both are written into it right after.
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer.z();
                    Modifier modifierD = ComposedModifierKt.d(composer, modifierG);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 function02 = ComposeUiNode.Companion.b;
                    // A null result from t() means there is no applier to build nodes with.
                    // ComposablesKt.b() is expected to throw, and the throw null ensures execution
                    // cannot fall through to node creation.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // r() opens the node. When m() is true, u() creates a new node from the
                    // factory function02. Otherwise A() keeps the node from the previous pass.
                    composer.r();
                    if (composer.m()) {
                        composer.u(function02);
                    } else {
                        composer.A();
                    }
                    // Node properties are written in a fixed order: measure policy, locals, key
                    // hash with the update hook, and then the modifier. Every later node follows
                    // the same order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, measurePolicyV, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, persistentCompositionLocalMapZ, setLocals);
                    Integer keyHash = iX;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    // Updater.a writes the key hash and Updater.b runs the update hook. The later
                    // nodes do both steps through a single LayoutNodeHelper.applyKeyHash call.
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, modifierD, setModifier);
                    // Weight 1 with fill set to true gives this inner row all the width the switch
                    // does not use.
                    Modifier modifierA = RowScopeInstance.a.a(companion, 1.0f, true);
                    // Inner row with horizontal2 and the shared vertical alignment. It holds the
                    // tile, a gap and the text column.
                    RowMeasurePolicy measurePolicyV2 = RowKt.a(horizontal2, vertical, composer, 48);
                    int iX2 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ2 = composer.z();
                    Modifier modifierD2 = ComposedModifierKt.d(composer, modifierA);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function02);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, measurePolicyV2, setMeasurePolicy);
                    Updater.c(composer, persistentCompositionLocalMapZ2, setLocals);
                    LayoutNodeHelper.applyKeyHash(iX2, composer, setKeyHash, composer, nodeUpdate);
                    Updater.c(composer, modifierD2, setModifier);
                    // Rounded corner shape shared from RoundedCornerShapeKt for the icon tile.
                    RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
                    // Tile background is a fixed ARGB color with its alpha set to 0.12.
                    long j = Color.c(ColorKt.d(4289415100L), 0.12f);
                    // 34 dp square tile in the rounded shape. Its content is the shared
                    // surfaceIconContent from the detail screen.
                    SurfaceKt.a(SizeKt.o(companion, 34.0f), roundedCornerShape, j, 0L, 0.0f, 0.0f, null,
                            ComposableSingletons$PetDetailScreenKt.surfaceIconContent, composer, 12583302, 120);
                    // 10 dp gap between the tile and the text column.
                    SpacerKt.a(composer, SizeKt.t(companion, 10.0f));
                    // Column stacks the title row above the subtitle. It and the row inside it
                    // have no padding of their own.
                    ColumnMeasurePolicy measurePolicyV3 = ColumnKt.a(vertical2, Alignment.Companion.n, composer, 0);
                    int iX3 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ3 = composer.z();
                    Modifier modifierD3 = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function02);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, measurePolicyV3, setMeasurePolicy);
                    Updater.c(composer, persistentCompositionLocalMapZ3, setLocals);
                    LayoutNodeHelper.applyKeyHash(iX3, composer, setKeyHash, composer, nodeUpdate);
                    Updater.c(composer, modifierD3, setModifier);
                    // Title row holds the title text followed by the help icon. It is closed by
                    // the first J after the icon.
                    RowMeasurePolicy measurePolicyV4 = RowKt.a(horizontal2, vertical, composer, 48);
                    int iX4 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ4 = composer.z();
                    Modifier modifierD4 = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function02);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, measurePolicyV4, setMeasurePolicy);
                    Updater.c(composer, persistentCompositionLocalMapZ4, setLocals);
                    LayoutNodeHelper.applyKeyHash(iX4, composer, setKeyHash, composer, nodeUpdate);
                    Updater.c(composer, modifierD4, setModifier);
                    // 14 sp title, two sp larger than the compact variants' labels. Unlike them,
                    // this text is a fixed literal rather than a string resource.
                    long jB = TextUnitKt.c(14);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b("锁屏显示爱宠", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, jB, fontWeight, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    SpacerKt.a(composer, SizeKt.t(companion, 4.0f));
                    ImageVector imageVector = HelpOutlineKt.a();
                    long textSecondary = com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary;
                    Modifier modifierO = SizeKt.o(companion, 14.0f);
                    // Remembered click action. A ResetStateAction with tag 16 is built only when
                    // the slot is empty, then stored with E and reused on later passes.
                    Object objG = composer.g();
                    Composer.Companion_2.getClass();
                    if (objG == empty) {
                        objG = new ResetStateAction(mutableState, 16);
                        composer.E(objG);
                    }
                    // The 14 dp help icon is tinted TextSecondary and made clickable through
                    // ClickableKt.d with the remembered action.
                    IconKt.b(imageVector, null, ClickableKt.d(null, false, modifierO, (Function0) objG, 15), textSecondary,
                            composer, 48, 0);
                    // Closes the title row so that the subtitle text is placed below it, in the
                    // column.
                    composer.J();
                    // 11 sp subtitle in TextSecondary, the same color as the help icon.
                    TextKt.b("点亮屏幕时在锁屏上陪伴您", null, textSecondary, TextUnitKt.c(11), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24582, 0, 262122);
                    // Closes the column and then the weighted row, which leaves the outer row open
                    // for the switch.
                    composer.J();
                    composer.J();
                    // Unboxing throws NullPointerException if the state holds null.
                    boolean zBooleanValue = (Boolean) mutableState2.getValue();
                    Color.Companion.getClass();
                    // Switch colors come from SwitchDefaults with Color.e and a fixed ARGB value.
                    SwitchColors switchColorsA = SwitchDefaults.a(Color.e, ColorKt.d(4287505578L), composer);
                    // Scales the switch to 0.86 on both axes. The scale is applied when drawing,
                    // so the switch still takes its full layout size.
                    Modifier modifierA2 = ScaleKt.a(companion, 0.86f, 0.86f);
                    // composer.l(context) is true when the Context differs from the one seen on
                    // the last pass. In that case, or when the slot is empty, a new
                    // PetSettingsHandler is built and stored, so the handler holds the current
                    // Context.
                    boolean contextChanged = composer.l(context);
                    Object objG2 = composer.g();
                    if (contextChanged || objG2 == empty) {
                        objG2 = new PetSettingsHandler(context, mutableState, mutableState2, 2);
                        composer.E(objG2);
                    }
                    // The switch only reports a toggle to the handler. This code never writes
                    // checkedState, so the switch moves only if the handler updates that state.
                    SwitchKt.a(zBooleanValue, (Function1) objG2, modifierA2, false, switchColorsA, composer, 384, 88);
                    // Closes the outer row opened at the start of this branch.
                    composer.J();
                } else {
                    // Skip path, where no nodes are emitted on this pass.
                    composer.v();
                }
                return unit;
            }
            // First compact variant. It builds a column with a label row and a switch, using tag
            // 26 for the click action and tag 2 for the handler.
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Alignment.Companion_2.getClass();
                    Modifier.Companion companion = Modifier.Companion_2;
                    // Padding of 4 and 12, narrower than the 14 and 12 used by variant 0.
                    Modifier modifierG2 = PaddingKt.g(companion, 4.0f, 12.0f);
                    // Column aligned with the shared horizontal alignment, so the label row and
                    // the switch line up the same way.
                    ColumnMeasurePolicy measurePolicyV5 = ColumnKt.a(vertical2, horizontal, composer2, 48);
                    int iX5 = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ5 = composer2.z();
                    Modifier modifierD5 = ComposedModifierKt.d(composer2, modifierG2);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 function03 = ComposeUiNode.Companion.b;
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(function03);
                    } else {
                        composer2.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer2, measurePolicyV5, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer2, persistentCompositionLocalMapZ5, setLocals);
                    Integer keyHash = iX5;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer2, keyHash, setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer2, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer2, modifierD5, setModifier);
                    // Label row holding the resource text and the help icon.
                    RowMeasurePolicy measurePolicyV6 = RowKt.a(horizontal2, vertical, composer2, 48);
                    int iX6 = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ6 = composer2.z();
                    Modifier modifierD6 = ComposedModifierKt.d(composer2, companion);
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(function03);
                    } else {
                        composer2.A();
                    }
                    Updater.c(composer2, measurePolicyV6, setMeasurePolicy);
                    Updater.c(composer2, persistentCompositionLocalMapZ6, setLocals);
                    LayoutNodeHelper.applyKeyHash(iX6, composer2, setKeyHash, composer2, nodeUpdate);
                    Updater.c(composer2, modifierD6, setModifier);
                    // Label is looked up from a string resource through the composer, so it
                    // follows the current resources and configuration.
                    String strA = StringResources_androidKt.a(2131820638, composer2);
                    long jB2 = TextUnitKt.c(12);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    // 12 sp text using FontWeight.h and TextPrimary.
                    TextKt.b(strA, null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, jB2, fontWeight, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    SpacerKt.a(composer2, SizeKt.t(companion, 4.0f));
                    ImageVector imageVector2 = HelpOutlineKt.a();
                    long textSecondary2 = com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary;
                    Modifier modifierO2 = SizeKt.o(companion, 14.0f);
                    // Same remember pattern as variant 0, but ResetStateAction gets tag 26.
                    Object objG3 = composer2.g();
                    Composer.Companion_2.getClass();
                    if (objG3 == empty) {
                        objG3 = new ResetStateAction(mutableState, 26);
                        composer2.E(objG3);
                    }
                    IconKt.b(imageVector2, null, ClickableKt.d(null, false, modifierO2, (Function0) objG3, 15),
                            textSecondary2, composer2, 48, 0);
                    // Closes the label row before the gap and the switch, which stay in the
                    // column.
                    composer2.J();
                    // 4 dp gap between the label row and the switch, made with SizeKt.g rather
                    // than the SizeKt.t used inside rows.
                    SpacerKt.a(composer2, SizeKt.g(companion, 4.0f));
                    boolean zBooleanValue2 = (Boolean) mutableState2.getValue();
                    Color.Companion.getClass();
                    // Switch colors use the theme's Accent value instead of a fixed ARGB value.
                    SwitchColors switchColorsA2 = SwitchDefaults.a(Color.e, com.beldatra.petsjicwu.ui.theme.ColorKt.Accent,
                            composer2);
                    // Scale of 0.8, a little smaller than the 0.86 in variant 0.
                    Modifier modifierA3 = ScaleKt.a(companion, 0.8f, 0.8f);
                    boolean contextChanged = composer2.l(context);
                    Object objG4 = composer2.g();
                    if (contextChanged || objG4 == empty) {
                        // This handler gets only the Context and checkedState, not helpState. It
                        // is rebuilt when the Context changes, as in variant 0.
                        objG4 = new ToggleSettingHandler(context, mutableState2, 2);
                        composer2.E(objG4);
                    }
                    SwitchKt.a(zBooleanValue2, (Function1) objG4, modifierA3, false, switchColorsA2, composer2, 384, 88);
                    // Closes the column, which is the last node still open in this branch.
                    composer2.J();
                } else {
                    composer2.v();
                }
                return unit;
            }
            // Handles variant 1's layout for every value other than 0 and 1. Only the label
            // resource, click tag 21 and handler tag 1 differ from variant 1.
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Alignment.Companion_2.getClass();
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier modifierG3 = PaddingKt.g(companion, 4.0f, 12.0f);
                    ColumnMeasurePolicy measurePolicyV7 = ColumnKt.a(vertical2, horizontal, composer3, 48);
                    int iX7 = Long.hashCode(composer3.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ7 = composer3.z();
                    Modifier modifierD7 = ComposedModifierKt.d(composer3, modifierG3);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 function04 = ComposeUiNode.Companion.b;
                    if (composer3.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.r();
                    if (composer3.m()) {
                        composer3.u(function04);
                    } else {
                        composer3.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer3, measurePolicyV7, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer3, persistentCompositionLocalMapZ7, setLocals);
                    Integer keyHash = iX7;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer3, keyHash, setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer3, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer3, modifierD7, setModifier);
                    RowMeasurePolicy measurePolicyV8 = RowKt.a(horizontal2, vertical, composer3, 48);
                    int iX8 = Long.hashCode(composer3.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ8 = composer3.z();
                    Modifier modifierD8 = ComposedModifierKt.d(composer3, companion);
                    if (composer3.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.r();
                    if (composer3.m()) {
                        composer3.u(function04);
                    } else {
                        composer3.A();
                    }
                    Updater.c(composer3, measurePolicyV8, setMeasurePolicy);
                    Updater.c(composer3, persistentCompositionLocalMapZ8, setLocals);
                    LayoutNodeHelper.applyKeyHash(iX8, composer3, setKeyHash, composer3, nodeUpdate);
                    Updater.c(composer3, modifierD8, setModifier);
                    // A different string resource from variant 1, with the same size, weight and
                    // color.
                    String strA2 = StringResources_androidKt.a(2131820648, composer3);
                    long jB3 = TextUnitKt.c(12);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b(strA2, null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, jB3, fontWeight, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058);
                    SpacerKt.a(composer3, SizeKt.t(companion, 4.0f));
                    ImageVector imageVector3 = HelpOutlineKt.a();
                    long textSecondary3 = com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary;
                    Modifier modifierO3 = SizeKt.o(companion, 14.0f);
                    Object objG5 = composer3.g();
                    Composer.Companion_2.getClass();
                    if (objG5 == empty) {
                        // Remembered click action with tag 21, built once when the slot is empty.
                        objG5 = new ResetStateAction(mutableState, 21);
                        composer3.E(objG5);
                    }
                    IconKt.b(imageVector3, null, ClickableKt.d(null, false, modifierO3, (Function0) objG5, 15),
                            textSecondary3, composer3, 48, 0);
                    composer3.J();
                    SpacerKt.a(composer3, SizeKt.g(companion, 4.0f));
                    boolean zBooleanValue3 = (Boolean) mutableState2.getValue();
                    Color.Companion.getClass();
                    SwitchColors switchColorsA3 = SwitchDefaults.a(Color.e, com.beldatra.petsjicwu.ui.theme.ColorKt.Accent,
                            composer3);
                    Modifier modifierA4 = ScaleKt.a(companion, 0.8f, 0.8f);
                    boolean contextChanged = composer3.l(context);
                    Object objG6 = composer3.g();
                    if (contextChanged || objG6 == empty) {
                        // Handler tag 1 is the only difference from variant 1's handler. It is
                        // rebuilt whenever the Context changes.
                        objG6 = new ToggleSettingHandler(context, mutableState2, 1);
                        composer3.E(objG6);
                    }
                    SwitchKt.a(zBooleanValue3, (Function1) objG6, modifierA4, false, switchColorsA3, composer3, 384, 88);
                    // Closes the column; the label row was closed right after the icon.
                    composer3.J();
                } else {
                    composer3.v();
                }
                return unit;
            }
        }
    }
}
