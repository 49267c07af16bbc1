/*
 * Draws the inside of a button row in one of three ways picked by type: a countdown label backed
 * by a boxed MutableState, a payment or install label backed by an order, or the same countdown
 * label backed by a MutableIntState. source is cast to the class each type expects inside invoke,
 * so a mismatched pair fails there. In the countdown cases, isBusy and isEnabled set the colour.
 * In the order case, they choose between an indicator and an icon with text.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.PaymentKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 按钮的 RowScope 内容
 * 使用type区分不同场景：
 * 0 = 验证码倒计时按钮（MutableState）, 1 = 支付/安装按钮, 其余 = 验证码倒计时按钮（MutableIntState）
 */
public final class PurchaseButtonContent implements Function3<RowScope, Composer, Integer, Unit> {

    /**
     * The countdown state for type 0 and for any type other than 1, or an ActionCustomOrderData
     * for type 1.
     */
    public final Object source;
    public final boolean isBusy;
    public final boolean isEnabled;
    public final int type;

    public PurchaseButtonContent(
            boolean isBusy,
            boolean isEnabled,
            Object source,
            int type
    ) {
        this.type = type;
        this.source = source;
        this.isBusy = isBusy;
        this.isEnabled = isEnabled;
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer composerChanged) {
        Composer changed = composer;
        int changedFlags = composerChanged.intValue();
        switch (this.type) {
            case 0: {
                // type=0: 验证码倒计时按钮
                State state = (MutableState) this.source;
                // Content is drawn only when composer.C accepts the low bit and the test of
                // whether bits 0x11 differ from 16; otherwise only v is called. Every branch uses
                // the same gate.
                if (changed.C(changedFlags & 1, (changedFlags & 0x11) != 16 ? true : false)) {
                    // A positive count is shown formatted by TextFormats.withSuffix with an s
                    // suffix; zero or a negative count shows the request-code label.
                    String text6 = ((Number) state.getValue()).intValue() > 0
                                    ? TextFormats.withSuffix(((Number) state.getValue()).intValue(), "s")
                                    : "获取验证码";
                    // The highlight colour needs all three conditions: not busy, enabled and a
                    // count of exactly 0. For example, isBusy false, isEnabled true and count 5
                    // give PaletteColor9, while count 0 gives PaletteColor7.
                    long color = !this.isBusy && this.isEnabled && ((Number) state.getValue()).intValue() == 0
                            ? ColorKt.PaletteColor7
                            : ColorKt.PaletteColor9;
                    long fontSize = TextUnitKt.c(12);
                    TextKt.b(text6, null, color, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, changed, 1597440, 0, 262058);
                } else {
                    changed.v();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // type=1: 支付/安装按钮（带图标和文字）
                ApiService.ActionCustomOrderData order = (ApiService.ActionCustomOrderData) this.source;
                if (changed.C(changedFlags & 1, (changedFlags & 0x11) != 16 ? true : false)) {
                    // Either flag being true shows the progress indicator at size 20 with stroke
                    // width 2, so an enabled order button shows the indicator rather than its
                    // label.
                    if (this.isBusy || this.isEnabled) {
                        changed.L(-678001214);
                        Modifier size = SizeKt.o(Modifier.Companion, 20.0F);
                        long color = Color.e;
                        float strokeWidth = 2.0F;
                        ProgressIndicatorKt.a(size, color, strokeWidth, 0L, 0, 0.0F, changed, 438, 56);
                        changed.D();
                    } else {
                        changed.L(-677842060);
                        ImageVector paymentIconState;
                        // Status 0 picks the payment icon and the continue-payment text; any other
                        // status, including a negative one, picks the download icon and the
                        // install text.
                        if (order.getStatus() == 0) {
                            paymentIconState = PaymentKt.a;
                            // PaymentKt.a is read first and assigned after building, so later
                            // calls reuse the stored vector instead of rebuilding it.
                            if (paymentIconState == null) {
                                // 首次使用时构建并缓存 Filled.Payment 图标
                                ImageVector.Builder builder = new ImageVector.Builder("Filled.Payment", 24.0F,
                                        24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                SolidColor fill = new SolidColor(Color.b);
                                PathBuilder path = VectorPaths.startPath(StrokeJoin.Companion, 20.0F, 4.0F, 4.0F, 4.0F);
                                path.d(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                                path.g(2.0F, 18.0F);
                                path.d(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.f(16.0F);
                                path.d(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                                path.g(22.0F, 6.0F);
                                path.d(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                                path.b();
                                path.i(20.0F, 18.0F);
                                path.g(4.0F, 18.0F);
                                path.n(-6.0F);
                                path.f(16.0F);
                                path.n(6.0F);
                                path.b();
                                path.i(20.0F, 8.0F);
                                path.g(4.0F, 8.0F);
                                path.g(4.0F, 6.0F);
                                path.f(16.0F);
                                path.n(2.0F);
                                path.b();
                                ImageVector.Builder.c(builder, path.a, fill);
                                paymentIconState = builder.d();
                                PaymentKt.a = paymentIconState;
                            }
                        } else {
                            paymentIconState = DownloadKt.a();
                        }
                        // The icon and the text share one colour.
                        long color = Color.e;
                        Modifier size = SizeKt.o(Modifier.Companion, 16.0F);
                        IconKt.b(paymentIconState, null, size, color, changed, 3504, 0);
                        // A gap of 7 between the icon of size 16 and the label.
                        Modifier width = SizeKt.t(Modifier.Companion, 7.0F);
                        SpacerKt.a(changed, width);
                        // Uses the same status == 0 test as the icon choice, so the icon and the
                        // text agree for a given status.
                        String text10 = order.getStatus() == 0 ? "继续支付" : "安装到宠物动作";
                        FontWeight bold = FontWeight.h;
                        TextKt.b(text10, null, color, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, null, changed, 1573248, 0, 262074);
                        changed.D();
                    }
                } else {
                    changed.v();
                }
                return Unit.INSTANCE;
            }
            default: {
                // 验证码倒计时按钮（IntState）
                IntState state = (MutableIntState) this.source;
                if (changed.C(changedFlags & 1, (changedFlags & 0x11) != 16 ? true : false)) {
                    // For example, a count of 12 shows the suffixed count, and a count of 0 shows
                    // the request-code label.
                    String text6 = state.e() > 0 ? TextFormats.withSuffix(state.e(), "s") : "获取验证码";
                    // As in type 0, the highlight applies only when not busy, enabled and the
                    // count is 0.
                    long color = !this.isBusy && this.isEnabled && state.e() == 0
                            ? ColorKt.PaletteColor7
                            : ColorKt.PaletteColor9;
                    long fontSize = TextUnitKt.c(12);
                    TextKt.b(text6, null, color, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, changed, 1597440, 0, 262058);
                } else {
                    changed.v();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
