/*
 * Lays out one custom action order when invoked with a ColumnScope, a Composer and an int of
 * flags. A top row holds an image from imageUrl, a text column with the order's title, its pet and
 * the caller's subtitle, and a column with the price above a status chip tinted by statusColor.
 * Below that row, the order's status code picks one extra line: an in-progress hint for 1, an
 * error text for 3 and a sound summary row for 2. Last, an action runs onPurchase for status 0, or
 * onDownload for status 2 when a download or GIF URL exists. Its enable flag is false while
 * isPurchasing or isDownloading is set. Layout nodes and groups are opened and closed in strictly
 * nested pairs through the Composer.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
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
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.GraphicEqKt;
import androidx.compose.material.icons.filled.VolumeUpKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Holds everything one order card needs; the picture URL, the subtitle and the chip color come
 * from the caller rather than from order.
 */
public final class CustomOrderItem implements Function3 {
    /**
     * Source of the title, pet, price, status code, status text, error, remark and URLs shown in
     * the card; this class only calls its getters.
     */
    public final ApiService.ActionCustomOrderData order;
    /**
     * Handed to the action only when the order status is 0.
     */
    public final Function0 onPurchase;
    /**
     * Handed to the action when the status is 2 and a download or GIF URL is present.
     */
    public final Function0 onDownload;
    /**
     * Busy flag; while true the action's third argument is false, and the flag is also passed into
     * PurchaseButtonContent.
     */
    public final boolean isPurchasing;
    /**
     * Second busy flag with the same effect on the action as isPurchasing, also passed into
     * PurchaseButtonContent.
     */
    public final boolean isDownloading;
    /**
     * Passed as the model to Coil's AsyncImage; no order field is consulted for the picture.
     */
    public final String imageUrl;
    /**
     * Shown under the pet line; null becomes an empty string, so the text call still happens.
     */
    public final String subtitle;
    /**
     * Tint for the status chip, computed by the caller and passed unchanged to
     * MarketScreenKt.StatusChip.
     */
    public final long statusColor;

    public CustomOrderItem(ApiService.ActionCustomOrderData actionCustomOrderData, Function0 function0, Function0 function02, boolean z, boolean z2, String str, String str2, long j) {
        this.order = actionCustomOrderData;
        this.onPurchase = function0;
        this.onDownload = function02;
        this.isPurchasing = z;
        this.isDownloading = z2;
        this.imageUrl = str;
        this.subtitle = str2;
        this.statusColor = j;
    }

    /**
     * Casts the three arguments to the scope, the Composer and the int flags, then emits every
     * node through the Composer in a fixed nested order.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Set set = MarketScreenKt.sharedSet;
        // The second argument is false only when bit 4 of the flags is set and bit 0 is clear:
        // flags 16 give false, while 17 or 0 give true. When the check returns false, only
        // composer.v() runs and nothing is laid out.
        if (composer.C(iIntValue & 1, (iIntValue & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            // Outer column, with 14 padding around the card and 12 spacing between the top row and
            // the status lines below it.
            Modifier modifierF = PaddingKt.f(companion, 14.0f);
            Arrangement.SpacedAligned spacedAlignedG = Arrangement.g(12.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(spacedAlignedG, horizontalAlignment, composer, 6);
            // Long.hashCode folds the composer's 64-bit key into an int by xoring its two halves;
            // each nested node computes its own hash the same way just before its setup.
            int iHashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer.z();
            Modifier modifierD = ComposedModifierKt.d(composer, modifierF);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            Applier applierT = composer.t();
            // Without an applier, ComposablesKt.b() is called and throw null raises a
            // NullPointerException, so no node setup runs; every nested node repeats this guard.
            if (applierT == null) {
                ComposablesKt.b();
                throw null;
            }
            // Setup order shared by every node in this method: composer.r(), then composer.u with
            // the node factory when composer.m() is true or composer.A() otherwise, then the
            // measure policy, the composition locals, the key hash with the
            // ComposeUiNode.Companion.h step, and last the modifier. Each node is later closed by
            // one composer.J() after its children.
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Function2 function2 = ComposeUiNode.Companion.f;
            Updater.c(composer, columnMeasurePolicyA, function2);
            Function2 function22 = ComposeUiNode.Companion.e;
            Updater.c(composer, persistentCompositionLocalMapZ, function22);
            Integer numValueOf = Integer.valueOf(iHashCode);
            Function2 function23 = ComposeUiNode.Companion.g;
            Updater.a(composer, numValueOf, function23);
            Function1 function1 = ComposeUiNode.Companion.h;
            Updater.b(composer, function1);
            Function2 function24 = ComposeUiNode.Companion.d;
            Updater.c(composer, modifierD, function24);
            Arrangement.Horizontal horizontal = Arrangement.a;
            BiasAlignment.Vertical vertical = Alignment.Companion.l;
            // Top row with the image, a gap, the text column and the price column in sequence,
            // aligned by Alignment.Companion.l; it is closed by the second of two back-to-back
            // composer.J() calls.
            RowMeasurePolicy rowMeasurePolicyA = RowKt.a(horizontal, vertical, composer, 48);
            int iHashCode2 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ2 = composer.z();
            Modifier modifierD2 = ComposedModifierKt.d(composer, companion);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Updater.c(composer, rowMeasurePolicyA, function2);
            Updater.c(composer, persistentCompositionLocalMapZ2, function22);
            // Receives the hash, ComposeUiNode.Companion.g and ComposeUiNode.Companion.h, which
            // the outer column passed to Updater.a and Updater.b directly.
            ComposeHelpers.setCompositeKeyHash(iHashCode2, composer, function23, composer, function1);
            Updater.c(composer, modifierD2, function24);
            // Image slot of size 58 with a 14-radius rounded clip and a fixed background color
            // literal behind the picture.
            Modifier modifierB = BackgroundKt.b(ClipKt.a(SizeKt.o(companion, 58.0f), RoundedCornerShapeKt.a(14.0f)), ColorKt.d(4294964192L), RectangleShapeKt.a);
            ContentScale.Companion.getClass();
            // Coil's AsyncImage loads imageUrl with no content description and
            // ContentScale.Companion.b.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(this.imageUrl, null, modifierB, null, null, null, ContentScale.Companion.b, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024);
            SpacerKt.a(composer, SizeKt.t(companion, 12.0f));
            Modifier modifierA = RowScopeInstance.a.a(companion, 1.0f, true);
            // Text column with 3 spacing between the title, the pet line and the subtitle, placed
            // between the image and the price column.
            ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnKt.a(Arrangement.g(3.0f), horizontalAlignment, composer, 6);
            int iHashCode3 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ3 = composer.z();
            Modifier modifierD3 = ComposedModifierKt.d(composer, modifierA);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Updater.c(composer, columnMeasurePolicyA2, function2);
            Updater.c(composer, persistentCompositionLocalMapZ3, function22);
            ComposeHelpers.setCompositeKeyHash(iHashCode3, composer, function23, composer, function1);
            Updater.c(composer, modifierD3, function24);
            ApiService.ActionCustomOrderData actionCustomOrderData = this.order;
            String activityTitle = actionCustomOrderData.getActivityTitle();
            // A null activity title falls back to the fixed label "动作商品" (action item).
            String str = activityTitle == null ? "动作商品" : activityTitle;
            long jC = TextUnitKt.c(15);
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.i;
            long j = com.beldatra.petsjicwu.ui.theme.ColorKt.textPrimary;
            TextOverflow.Companion.getClass();
            TextKt.b(str, null, j, jC, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            String str3;
            // A positive pet id names one pet, using petName, or "桌面宠物" when the name is null. A
            // null, zero or negative id shows "全部本地宠物" (all local pets). Example: petId 3 with
            // petName null gives the line "宠物：桌面宠物".
            if (actionCustomOrderData.getPetId() != null && actionCustomOrderData.getPetId().intValue() > 0) {
                str3 = actionCustomOrderData.getPetName();
                if (str3 == null) {
                    str3 = "桌面宠物";
                }
            } else {
                str3 = "全部本地宠物";
            }
            long j3 = com.beldatra.petsjicwu.ui.theme.ColorKt.textSecondary;
            // The pet line is prefixed with "宠物：" and uses textSecondary at size 12, like the hint
            // lines below.
            TextKt.b("宠物：".concat(str3), null, j3, TextUnitKt.c(12), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            String str4 = this.subtitle;
            if (str4 == null) {
                str4 = "";
            }
            TextKt.b(str4, null, j3, TextUnitKt.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the text column; the price column that follows is its sibling inside the same
            // row.
            composer.J();
            // Price column with 5 spacing, aligned by Alignment.Companion.p, which stacks the
            // price above the status chip.
            ColumnMeasurePolicy columnMeasurePolicyA3 = ColumnKt.a(Arrangement.g(5.0f), Alignment.Companion.p, composer, 54);
            int iHashCode4 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ4 = composer.z();
            Modifier modifierD4 = ComposedModifierKt.d(composer, companion);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Updater.c(composer, columnMeasurePolicyA3, function2);
            Updater.c(composer, persistentCompositionLocalMapZ4, function22);
            ComposeHelpers.setCompositeKeyHash(iHashCode4, composer, function23, composer, function1);
            Updater.c(composer, modifierD4, function24);
            // A server-supplied priceText is used whenever it is non-null, even if empty; only a
            // null priceText leads to formatting getPrice().
            String str5 = actionCustomOrderData.getPriceText();
            if (str5 == null) {
                // Example: price 12.0 has no fractional part, so it prints as "¥12". Price 12.5 is
                // first formatted with Locale.US to "12.50", always with a dot separator, before
                // the StringsKt.Z passes with '0' and then '.'.
                double d = actionCustomOrderData.getPrice();
                // Whole prices are shown without decimals, others with trailing zeros trimmed
                str5 = ComposeUpdater.concat("¥", d % 1.0d == 0.0d ? String.valueOf((int) d) : StringsKt.Z(StringsKt.Z(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)), '0'), '.'));
            }
            long j2 = com.beldatra.petsjicwu.ui.theme.ColorKt.accent;
            // The price uses the accent color and the same font weight as the title, at size 15.
            TextKt.b(str5, null, j2, TextUnitKt.c(15), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // A null status text shows "未知" (unknown) in the chip, still tinted with statusColor.
            String str6 = actionCustomOrderData.getStatusText();
            if (str6 == null) {
                str6 = "未知";
            }
            MarketScreenKt.StatusChip(str6, this.statusColor, composer, 0);
            // Two consecutive composer.J() calls close the price column and then the top row, so
            // the status lines below land in the outer column.
            composer.J();
            composer.J();
            // Exactly one status branch runs. Each opens with composer.L under its own integer key
            // and ends with composer.D. A status outside 1, 2 and 3 still makes one such pair,
            // using key 659510707.
            if (actionCustomOrderData.getStatus() == 1) {
                composer.L(783639760);
                // Status 1 shows a fixed hint that the GIF is being made in the background and can
                // be downloaded here once finished.
                TextKt.b("后台正在制作动作 GIF，完成后可在这里下载。", null, j3, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.D();
            } else if (actionCustomOrderData.getStatus() == 3) {
                composer.L(783768379);
                // Message chain: errorMsg, unless it is null or StringsKt.u returns true for it;
                // then remark if non-null; then "订单未完成". Example: errorMsg null and remark null
                // give "订单未完成" (order not completed), drawn in a fixed color literal.
                String str7 = actionCustomOrderData.getErrorMsg();
                if (str7 == null || StringsKt.u(str7)) {
                    str7 = null;
                }
                if (str7 == null) {
                    str7 = actionCustomOrderData.getRemark();
                    if (str7 == null) {
                        str7 = "订单未完成";
                    }
                }
                TextKt.b(str7, null, ColorKt.d(4292030255L), TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.D();
            } else {
                if (actionCustomOrderData.getStatus() == 2) {
                    composer.L(783966066);
                    // Status 2 opens its own row inside the outer column for the sound icon and
                    // label; the composer.J() after the label closes it.
                    RowMeasurePolicy rowMeasurePolicyA2 = RowKt.a(horizontal, vertical, composer, 48);
                    int iHashCode5 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ5 = composer.z();
                    Modifier modifierD5 = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, rowMeasurePolicyA2, function2);
                    Updater.c(composer, persistentCompositionLocalMapZ5, function22);
                    ComposeHelpers.setCompositeKeyHash(iHashCode5, composer, function23, composer, function1);
                    Updater.c(composer, modifierD5, function24);
                    // The sound URL is read three times with the same null-or-StringsKt.u test.
                    // Without a sound URL the row shows the GraphicEq icon in textSecondary and
                    // "已完成，未包含动作音效"; with one it shows the VolumeUp icon in accent and
                    // "已完成，包含动作音效".
                    String str8 = actionCustomOrderData.getSoundUrl();
                    ImageVector imageVectorA = (str8 == null || StringsKt.u(str8)) ? GraphicEqKt.a() : VolumeUpKt.a();
                    String str9 = actionCustomOrderData.getSoundUrl();
                    long j4 = (str9 == null || StringsKt.u(str9)) ? j3 : j2;
                    IconKt.b(imageVectorA, null, SizeKt.o(companion, 15.0f), j4, composer, 432, 0);
                    SpacerKt.a(composer, SizeKt.t(companion, 5.0f));
                    String str10 = actionCustomOrderData.getSoundUrl();
                    TextKt.b((str10 == null || StringsKt.u(str10)) ? "已完成，未包含动作音效" : "已完成，包含动作音效", null, j3, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.J();
                } else {
                    composer.L(659510707);
                }
                composer.D();
            }
            // The URLs are fetched only when the status is 2, because the && short-circuits.
            // Example: status 2 with both downloadUrl and gifUrl null hides the action, and status
            // 1 or 3 never shows it.
            int i3 = actionCustomOrderData.getStatus();
            String downloadUrl;
            String gifUrl;
            // The button is shown for unpaid orders and for finished orders with a file to fetch
            if (i3 == 0 || (i3 == 2 && (((downloadUrl = actionCustomOrderData.getDownloadUrl()) != null && !StringsKt.u(downloadUrl)) || ((gifUrl = actionCustomOrderData.getGifUrl()) != null && !StringsKt.u(gifUrl))))) {
                composer.L(784840762);
                // The condition admits only statuses 0 and 2, so any non-zero status here is 2 and
                // picks onDownload.
                Function0 function02 = actionCustomOrderData.getStatus() == 0 ? this.onPurchase : this.onDownload;
                boolean z1 = this.isPurchasing;
                boolean z2 = this.isDownloading;
                // z is true only when both busy flags are false. Example: isPurchasing false and
                // isDownloading true give z false, so either operation blocks both actions.
                boolean z = (z1 || z2) ? false : true;
                PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                // Colors come from ButtonDefaults.a, with accent as the first color and a fixed
                // color literal as the third.
                ButtonColors buttonColorsA = ButtonDefaults.a(j2, 0L, ColorKt.d(4293449929L), composer, 10);
                RoundedCornerShape roundedCornerShapeA = RoundedCornerShapeKt.a(18.0f);
                // The action has height 46 and an 18 rounded shape; its content is
                // PurchaseButtonContent built from both busy flags and the order, with variant 1,
                // under key -1073800627.
                ButtonKt.a(function02, SizeKt.g(SizeKt.e(companion, 1.0f), 46.0f), z, roundedCornerShapeA, buttonColorsA, null, null, null, ComposableLambdaKt.b(-1073800627, new PurchaseButtonContent(z1, z2, actionCustomOrderData, 1), composer), composer, 805306416, 480);
                composer.D();
            } else {
                // The hidden case still opens and closes one group, with the same key 659510707
                // used by the empty status branch.
                composer.L(659510707);
                composer.D();
            }
            // Closes the outer column, balancing the first node opened in this method.
            composer.J();
        } else {
            // Runs only when the flags check fails; the method then returns Unit without laying
            // anything out.
            composer.v();
        }
        return Unit.a;
    }
}
