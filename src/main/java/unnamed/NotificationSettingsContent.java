/*
 * Renders the body of a notification settings card inside a column scope. A column holds a
 * full-width header row with an icon, a fixed title and a button. While enabledState is true, a
 * fixed explanatory paragraph follows, and when the card is not expanded a request-access button
 * comes after it. The first button's callback is a SwitchedFunction0 built from the preferences
 * and enabledState and remembered in the composer. That MutableState is the one invoke reads to
 * decide whether the paragraph appears.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.NotificationsActiveKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NotificationSettingsContent implements Function3 {
    /**
     * When true, the request-access button is left out even while the paragraph shows.
     */
    public final boolean $isExpanded;
    /**
     * Given to the second button; it is reached only when enabledState is true and $isExpanded is
     * false.
     */
    public final Function0<Unit> $onRequestAccess;
    /**
     * Captured by the remembered button callback; a different reference on a later composition
     * makes a new callback.
     */
    public final SharedPreferences $prefs;
    /**
     * Read in invoke to choose the lower branch, and also handed to the button callback and the
     * button content.
     */
    public final MutableState<Boolean> $enabledState;

    public NotificationSettingsContent(boolean z, Function0<Unit> function0, SharedPreferences sharedPreferences, MutableState<Boolean> mutableState) {
        this.$isExpanded = z;
        this.$onRequestAccess = function0;
        this.$prefs = sharedPreferences;
        this.$enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope columnScope = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        // The caller's flags; this method tests only bits 0 and 4 (mask 0x11).
        int changed = (Integer) p2;
        int defaultFlags = NotificationPetSettingsScreenKt.defaultFlags;
        // Dereferences the scope, so a null scope fails here with NullPointerException.
        columnScope.getClass();
        // The second argument is false only when changed & 0x11 equals 16. For example, changed =
        // 16 gives false, while changed = 17 gives 17 and so true. When composer.C returns false,
        // only composer.v runs.
        if (composer.C(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier padding = PaddingKt.f(SizeKt.e(companion, 1.0f), 16.0f);
            Arrangement.SpacedAligned spacing = Arrangement.g(8.0f);
            Alignment.Companion.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, Alignment.Companion.n, composer, 6);
            // Long.hashCode folds the 64-bit value from composer.x into an int before it is set on
            // the node through the key setter.
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.d(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // A null from composer.t ends in ComposablesKt.b, and the throw raises
            // NullPointerException if b ever returns.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Integer valueOf = Integer.valueOf(columnKeyHash);
            Updater.a(composer, valueOf, setKeyHash);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.b(composer, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnModifier, setModifier);
            // The header row reuses the constructor and setter functions fetched for the column.
            // Its own key hash, locals and modifier are read again at this point.
            Modifier rowModifier = SizeKt.e(companion, 1.0f);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowComposedModifier = ComposedModifierKt.d(composer, rowModifier);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowLocals, setLocals);
            // Keeps the same setter order as the column: measure policy, locals, key hash with
            // node update, then modifier.
            ComposeUtil.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
            Updater.c(composer, rowComposedModifier, setModifier);
            ImageVector icon = NotificationsActiveKt.a();
            long iconTint = ColorKt.PaletteColor7;
            // The icon is 22 units square and tinted with PaletteColor7.
            IconKt.b(icon, null, SizeKt.o(companion, 22.0f), iconTint, composer, 3504, 0);
            long titleSize = ComposeUtil.spacedFontSize(companion, 8.0f, composer, 16);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.h;
            long titleColor = NotificationPetSettingsScreenKt.primaryColor;
            TextKt.b("功能说明", RowScopeInstance.a.a(companion, 1.0f, true), titleColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
            SharedPreferences prefs = this.$prefs;
            boolean prefsChanged = composer.l(prefs);
            Object onToggle = composer.g();
            MutableState enabledState = this.$enabledState;
            // Recreate the toggle callback when prefs changed or nothing is remembered yet
            boolean recreate = prefsChanged;
            if (!recreate) {
                Composer.Companion.getClass();
                recreate = onToggle == Composer.Companion.b;
            }
            if (recreate) {
                // The callback captures prefs and enabledState when it is created, but only a
                // changed prefs reference or an empty slot rebuilds it. Passing a new enabledState
                // object alone keeps the old callback.
                onToggle = new SwitchedFunction0(prefs, enabledState, 21);
                composer.E(onToggle);
            }
            // PaddingValuesImpl(8, 0, 8, 0) sets 8 at start and end and nothing at top and bottom.
            // The content lambda gets the same enabledState under a fixed key.
            ButtonKt.d((Function0) onToggle, null, false, null, null, new PaddingValuesImpl(8.0f, 0.0f, 8.0f, 0.0f), ComposableLambdaKt.b(-52764416, new ContentLambda(enabledState, 13), composer), composer, 817889280, 382);
            composer.J();
            // Reading the state during composition makes a later change to it rerun this block,
            // which adds or removes the paragraph.
            if ((Boolean) enabledState.getValue()) {
                // The L keys differ per branch. The disabled branch and the expanded branch both
                // pass -1578389053 and emit nothing before their matching D.
                composer.L(-1556966875);
                long bodyTextSize = TextUnitKt.c(13);
                TextKt.b("让爱宠替你留意微信、QQ、抖音、快手的消息。普通提醒会陪你接住每一条消息；专属提醒会根据标题和内容里的联系人名字优先唤起对应爱宠，命中后就不会再播放所有人提醒。", null, ColorKt.PaletteColor9, bodyTextSize, null, 0L, null, null, TextUnitKt.c(20), 0, false, 0, 0, null, composer, 24966, 48, 260074);
                if (!this.$isExpanded) {
                    composer.L(-1556689580);
                    // The access button gets zero padding on all four sides and shared singleton
                    // content.
                    PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
                    ButtonKt.d(this.$onRequestAccess, null, false, null, null, paddingValuesImpl, ComposableSingletons$NotificationPetSettingsScreenKt.buttonContent, composer, 817889280, 382);
                } else {
                    composer.L(-1578389053);
                }
                composer.D();
            } else {
                composer.L(-1578389053);
            }
            // Every path through the enabled check makes one outer L and one D here, and the inner
            // check adds its own pair, so the calls stay balanced whichever branch runs.
            composer.D();
            composer.J();
        } else {
            composer.v();
        }
        // Unit is returned on every path, including when composer.C returned false.
        return Unit.a;
    }
}
