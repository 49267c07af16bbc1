/*
 * Emits the column body of a permissions card as a Compose lambda: a row with an icon from
 * SecurityKt and a title, a hint text, a notification-read permission row, and a floating-window
 * permission row only while that permission is off. The two booleans pick texts and flags, and the
 * two Function0 callbacks are handed to NotificationPetSettingsScreenKt.PermissionRow as the rows'
 * actions. The column and row nodes are emitted inline with the same sequence of composer and
 * Updater calls.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.SecurityKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NotificationPermissionContent implements Function3 {
    /**
     * Decides both the status text and the button label of the notification row, and is also
     * passed through as that row's status flag.
     */
    public final boolean isNotificationEnabled;
    public final Function0 onNotificationAction;
    /**
     * When true, the floating-window row is left out and its callback is never handed on.
     */
    public final boolean isFloatingWindowEnabled;
    public final Function0 onFloatingWindowAction;

    public NotificationPermissionContent(boolean isNotificationEnabled, Function0 onNotificationAction, boolean isFloatingWindowEnabled, Function0 onFloatingWindowAction) {
        this.isNotificationEnabled = isNotificationEnabled;
        this.onNotificationAction = onNotificationAction;
        this.isFloatingWindowEnabled = isFloatingWindowEnabled;
        this.onFloatingWindowAction = onFloatingWindowAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        int screenConstant = NotificationPetSettingsScreenKt.screenConstant;
        // getClass() throws NullPointerException on a null scope; the scope is otherwise unused.
        columnScope.getClass();
        // The body runs only when composer.C returns true; it gets the low bit of changedFlags and
        // whether changedFlags & 17 differs from 16, so 16 yields (0, false) and 17 yields (1,
        // true). A false result calls composer.v() instead.
        if (composer.C(changedFlags & 1, (changedFlags & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion_2;
            Modifier columnModifier = PaddingKt.f(SizeKt.e(companion, 1.0f), 16.0f);
            Arrangement.SpacedAligned spacing = Arrangement.g(12.0f);
            Alignment.Companion_2.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, Alignment.Companion.n, composer, 6);
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.Companion_2.getClass();
            Function0 createNode = ComposeUiNode.Companion.b;
            // If t() returns null, ComposablesKt.b() is called and null is thrown, so nothing
            // below runs without a non-null t().
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // m() selects between u(createNode) and A(); the Updater calls that follow run in both
            // cases.
            if (composer.m()) {
                composer.u(createNode);
            } else {
                composer.A();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = Integer.valueOf(columnKeyHash);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, columnKeyHashValue, setKeyHash);
            Function1 applyNodeInit = ComposeUiNode.Companion.h;
            Updater.b(composer, applyNodeInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnMaterialized, setModifier);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowMaterialized = ComposedModifierKt.d(composer, companion);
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
            // The row goes through ComposeHelpers.applyCompositeKeyHash with the same setKeyHash
            // and applyNodeInit functions that the column passes to Updater.a and Updater.b one at
            // a time.
            ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyNodeInit);
            Updater.c(composer, rowMaterialized, setModifier);
            ImageVector securityIcon = SecurityKt.a();
            long iconTint = ColorKt.PaletteColor7;
            IconKt.b(securityIcon, null, SizeKt.o(companion, 22.0f), iconTint, composer, 3504, 0);
            long titleSize = ComposeHelpers.textSize(companion, 8.0f, composer, 16);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.h;
            TextKt.b("通知监听权限", null, NotificationPetSettingsScreenKt.primaryColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            // First of two J() calls, matching the two r() calls above in reverse order, so this
            // one pairs with the row and the final one with the column.
            composer.J();
            long hintSize = TextUnitKt.c(12);
            // Hint asking the user to switch the app's notification-reading access off and on
            // again if it shows as enabled but next-day reminders do not arrive.
            TextKt.b("如果权限显示已开启但第二天收不到提醒，请点进通知读取权限，把空鱼宠物关闭后再重新打开一次。", null, androidx.compose.ui.graphics.ColorKt.d(4292041216L), hintSize, null, 0L, null, null, TextUnitKt.c(18), 0, false, 0, 0, null, composer, 24966, 48, 260074);
            boolean z = this.isNotificationEnabled;
            // With the permission on, the row gets a text about re-toggling the access and the
            // check label; with it off, a text saying the listed messaging apps cannot be
            // recognized and the enable label.
            NotificationPetSettingsScreenKt.PermissionRow("通知读取权限", z ? "已开启；若监听没效果，请进入后关闭再重新打开" : "未开启，无法识别微信、QQ、抖音、快手消息", z, z ? "去检查" : "去开启", this.onNotificationAction, composer, 6, 0);
            // Each branch calls L with its own key and the shared D() below follows either one, so
            // the calls stay paired whichever branch runs.
            if (this.isFloatingWindowEnabled) {
                composer.L(65319868);
            } else {
                composer.L(79832332);
                // This row is only reached while the permission is off, so it passes false as its
                // status and null as its button label.
                NotificationPetSettingsScreenKt.PermissionRow("悬浮窗权限", "未开启，无法在桌面播放宠物欢迎动作", false, null, this.onFloatingWindowAction, composer, 438, 8);
            }
            composer.D();
            composer.J();
        } else {
            composer.v();
        }
        return Unit.a;
    }
}
