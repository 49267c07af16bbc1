/*
 * Builds the payment sheet body as nested layout nodes inside one full-width outer column. The
 * header box holds the title text and a close icon button that calls $onCloseClick. Below it come
 * $subtitle, a row showing a currency sign before $title in large type, two selectable option
 * rows, a gradient pay button and a footer row with an icon and notice text. $selectedMethod is
 * the state they share: each option reads it to set its highlighted flag and stores a
 * PaymentMethodSelector built on it, and the pay button's ConfirmPaymentAction captures it too.
 * Every node is opened with the same composer and Updater sequence and closed with composer.J(),
 * so opens and closes must stay paired and in order.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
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
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.common.ComposableSingletons$PaymentMethodBottomSheetKt;
import com.beldatra.petsjicwu.ui.common.PaymentMethodBottomSheetKt;
import com.beldatra.petsjicwu.ui.common.PaymentMethodType;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Column content of the payment method bottom sheet: header, amount, payment options, pay button and footer.
 */
public final class PaymentMethodSheetContent implements Function3 {
    /**
     * When true, the pay button gets enabled = false, its shadow value drops from 4 to 0 and its
     * background becomes a brush whose two stops are both Color.d instead of the gradient; the
     * flag is also captured by ConfirmPaymentAction.
     */
    public final boolean $disabled;
    /**
     * This callback and $onSecondaryClick only reach ConfirmPaymentAction, together with $disabled
     * and $selectedMethod; which one runs on a tap is decided there.
     */
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;
    public final Function0 $onCloseClick;
    /**
     * Shown as the smaller line directly above the amount row.
     */
    public final String $subtitle;
    /**
     * Rendered as the large amount text after the currency sign, and also handed to
     * ButtonLabelContent for the pay button's label.
     */
    public final String $title;
    /**
     * Holds a PaymentMethodType; both option rows compare its value against their own constant, so
     * at most one of them is highlighted at a time.
     */
    public final MutableState $selectedMethod;

    public PaymentMethodSheetContent(boolean disabled, Function0 onPrimaryClick, Function0 onSecondaryClick,
            Function0 onCloseClick, String subtitle, String title, MutableState selectedMethod) {
        this.$disabled = disabled;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$onCloseClick = onCloseClick;
        this.$subtitle = subtitle;
        this.$title = title;
        this.$selectedMethod = selectedMethod;
    }

    /**
     * The first argument is never read; the second is the composer and the third the changed bit
     * flags, which decide whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // The second argument is false only when bits 0 and 4 of changed, taken together, equal
        // 16. For example, changed = 16 gives 16 & 0x11 = 16, so the test is false, while changed
        // = 17 gives 17 and the test is true. If C returns false, nothing is emitted and the else
        // branch calls composer.v().
        if (composer.C(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey traceKey = ComposerKt.a;
            Modifier.Companion modifierCompanion = Modifier.Companion_2;
            Modifier columnModifier = PaddingKt.g(WindowInsetsPadding_androidKt.b(SizeKt.e(modifierCompanion, 1.0F)),
                    20.0F, 6.0F);
            BiasAlignment.Horizontal columnAlignment = Alignment.Companion.n;
            Arrangement.Vertical verticalArrangement = Arrangement.c;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // This null check repeats before every node below; when t() returns null,
            // ComposablesKt.b() runs and then throw null, so the node is never emitted.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // composer.m() chooses between building a node from nodeFactory via composer.u and
            // taking the composer.A() path; the Updater calls that follow run on both paths.
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            // These setters and initNode are fetched once and reused for every nested node, so
            // each node receives them in the same order: measure policy, locals, key hash, init,
            // modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, columnKeyHashBoxed, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.b(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnMaterialized, setModifier);

            // Header box with the title and the close button
            Modifier headerModifier = PaddingKt.j(SizeKt.e(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            MeasurePolicy headerPolicy = BoxKt.d(Alignment.Companion.b, false);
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
            // Takes the same key hash, setKeyHash and initNode that the outer column passes
            // separately to Updater.a and Updater.b.
            ComposeHelpers.setKeyHashAndInit(headerKeyHash, composer, setKeyHash, composer, initNode);
            Updater.c(composer, headerMaterialized, setModifier);
            // titleSize, titleWeight and textColor are reused below by the currency sign, and
            // textColor also by the amount text.
            long titleSize = TextUnitKt.c(18);
            FontWeight titleWeight = FontWeight.h;
            long textColor = ColorKt.TextPrimary;
            BiasAlignment titleAlignment = Alignment.Companion.f;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The title and the close button share the header box and are placed by two different
            // alignments, titleAlignment and Alignment.Companion.g.
            TextKt.b("确认订单", boxScope.align(modifierCompanion, titleAlignment), textColor, titleSize, titleWeight, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
            Modifier closeModifier = boxScope.align(SizeKt.o(modifierCompanion, 32.0F), Alignment.Companion.g);
            // The button's icon comes from closeButtonContent, a stored composable, so only the
            // click callback and the modifier vary here.
            IconButtonKt.a(this.$onCloseClick, closeModifier, false, null, null,
                    ComposableSingletons$PaymentMethodBottomSheetKt.closeButtonContent, composer, 1572864, 60);
            // Closes the header box before the amount column opens; without it the next node would
            // nest inside the header.
            composer.J();

            // Subtitle and amount
            Modifier amountModifier = PaddingKt.h(SizeKt.e(modifierCompanion, 1.0F), 0.0F, 12.0F, 1);
            // Unlike the outer column, this column uses Alignment.Companion.o and passes 48 where
            // the outer column passed 0.
            ColumnMeasurePolicy amountPolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.o, composer, 48);
            int amountKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap amountLocals = composer.z();
            Modifier amountMaterialized = ComposedModifierKt.d(composer, amountModifier);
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
            Updater.c(composer, amountPolicy, setMeasurePolicy);
            Updater.c(composer, amountLocals, setLocals);
            ComposeHelpers.setKeyHashAndInit(amountKeyHash, composer, setKeyHash, composer, initNode);
            Updater.c(composer, amountMaterialized, setModifier);
            long subtitleSize = TextUnitKt.c(15);
            FontWeight subtitleWeight = FontWeight.f;
            long subtitleColor = androidx.compose.ui.graphics.ColorKt.d(4283782485L);
            // The subtitle color is a fixed constant rather than the theme's textColor used by the
            // title and amount.
            TextKt.b(this.$subtitle, null, subtitleColor, subtitleSize, subtitleWeight, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 1597824, 0, 262058);
            SpacerKt.a(composer, SizeKt.g(modifierCompanion, 6.0F));
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.d;
            // The price row sits inside the amount column and uses the plain companion modifier,
            // so it adds no size or padding of its own.
            RowMeasurePolicy pricePolicy = RowKt.a(rowArrangement, Alignment.Companion.m, composer, 54);
            int priceKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap priceLocals = composer.z();
            Modifier priceMaterialized = ComposedModifierKt.d(composer, modifierCompanion);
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
            Updater.c(composer, pricePolicy, setMeasurePolicy);
            Updater.c(composer, priceLocals, setLocals);
            ComposeHelpers.setKeyHashAndInit(priceKeyHash, composer, setKeyHash, composer, initNode);
            Updater.c(composer, priceMaterialized, setModifier);
            long currencySize = TextUnitKt.c(20);
            // The currency sign keeps the title's weight and color but uses size 20, so it sits
            // smaller than the 36-size amount that follows.
            TextKt.b("¥", PaddingKt.j(modifierCompanion, 0.0F, 0.0F, 2.0F, 4.0F, 3), textColor, currencySize,
                    titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
            long amountSize = TextUnitKt.c(36);
            FontWeight amountWeight = FontWeight.i;
            String title = this.$title;
            TextKt.b(title, null, textColor, amountSize, amountWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262058);
            // The first J() closes the price row and the second closes the subtitle and amount
            // column; swapping them with later nodes would change the nesting.
            composer.J();
            composer.J();
            SpacerKt.a(composer, SizeKt.g(modifierCompanion, 10.0F));

            // Payment method options
            MutableState selectedMethod = this.$selectedMethod;
            // The cast and == compare against enum constants, so a value of null or any other type
            // leaves both options unhighlighted.
            boolean wechatSelected = (PaymentMethodType) selectedMethod.getValue() == PaymentMethodType.WECHAT;
            long wechatColor = androidx.compose.ui.graphics.ColorKt.d(4278698336L);
            // The selector is built only while composer.g() returns Composer.Companion.b, and is
            // then stored with composer.E; later passes reuse the stored object, because it
            // captures only selectedMethod and has no other input to compare.
            Object selectWechat = composer.g();
            Object emptySlot = Composer.Companion.b;
            if (selectWechat == emptySlot) {
                selectWechat = new PaymentMethodSelector(selectedMethod, 0);
                composer.E(selectWechat);
            }
            // The last argument is a fixed changed mask, so this option is not recomposed on
            // account of flags passed in from the caller.
            PaymentMethodBottomSheetKt.PaymentMethodOption("微信支付", "亿万用户的选择 · 极速安全", 2131230899, wechatSelected,
                    wechatColor, (Function0) selectWechat, composer, 1597494);
            SpacerKt.a(composer, SizeKt.g(modifierCompanion, 12.0F));
            // Mirrors the first option; its selector differs only in the int 1 passed where the
            // first one passed 0.
            boolean alipaySelected = (PaymentMethodType) selectedMethod.getValue() == PaymentMethodType.ALIPAY;
            long alipayColor = androidx.compose.ui.graphics.ColorKt.d(4279662591L);
            Object selectAlipay = composer.g();
            if (selectAlipay == emptySlot) {
                selectAlipay = new PaymentMethodSelector(selectedMethod, 1);
                composer.E(selectAlipay);
            }
            PaymentMethodBottomSheetKt.PaymentMethodOption("支付宝支付", "数亿用户的选择 · 安全便捷", 2131230898, alipaySelected,
                    alipayColor, (Function0) selectAlipay, composer, 1597494);
            SpacerKt.a(composer, SizeKt.g(modifierCompanion, 24.0F));

            // Pay button
            Brush.Companion brushCompanion = Brush.Companion;
            // gradientEnd is reused below, at 0.4 alpha, as the shadow color, so changing one stop
            // without the other makes the glow no longer match the button.
            Color[] gradientColors = new Color[2];
            long gradientStart = androidx.compose.ui.graphics.ColorKt.d(4294607668L);
            gradientColors[0] = new Color(gradientStart);
            long gradientEnd = androidx.compose.ui.graphics.ColorKt.d(4293942563L);
            gradientColors[1] = new Color(gradientEnd);
            LinearGradient gradient = ((Brush.Companion) null).a(brushCompanion, CollectionsKt.H(gradientColors));
            // This snapshot of the flag feeds the enabled argument, the shadow value, the
            // background brush and the click action's change check.
            boolean disabled = this.$disabled;
            boolean enabled = !disabled;
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(25.0F);
            PaddingValuesImpl defaultPadding = ButtonDefaults.a;
            long transparent = Color.h;
            long disabledColor = Color.d;
            // Passes transparent as the first color so that only the brush set on the modifier
            // below shows through; the disabled color is passed here as well.
            ButtonColors buttonColors = ButtonDefaults.a(transparent, 0L, disabledColor, composer, 10);
            // The modifier chain runs in this order: full width, height 50, shadow with the 25
            // shape, then background with the same shape. The shadow comes before the background,
            // and both use the 25 corner value also used by buttonShape, so all three outlines
            // line up.
            Modifier buttonModifier = BackgroundKt.a(ShadowKt.b(SizeKt.g(SizeKt.e(modifierCompanion, 1.0F), 50.0F),
                    disabled ? 0.0F : 4.0F,
                    RoundedCornerShapeKt.a(25.0F), 0L,
                    Color.c(androidx.compose.ui.graphics.ColorKt.d(4293942563L), 0.4F), 12),
                    disabled
                    ? ((Brush.Companion) null).a(brushCompanion,
                            CollectionsKt.H(new Color[]{new Color(disabledColor), new Color(disabledColor)}))
                    : gradient, RoundedCornerShapeKt.a(25.0F), 4);
            // Zero content padding is passed instead of defaultPadding, leaving the label's own
            // layout to place the text.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
            // The three checks are joined with the non-short-circuit |, so every check runs on
            // each pass even after one has returned true.
            boolean disabledChanged = composer.d(disabled);
            Function0 onPrimaryClick = this.$onPrimaryClick;
            boolean primaryChanged = disabledChanged | composer.K(onPrimaryClick);
            Function0 onSecondaryClick = this.$onSecondaryClick;
            boolean inputsChanged = primaryChanged | composer.K(onSecondaryClick);
            Object onPayClick = composer.g();
            // The action is rebuilt when disabled, onPrimaryClick or onSecondaryClick tests as
            // changed, or when the slot value equals Composer.Companion.b; selectedMethod is
            // captured but takes no part in the check.
            if (inputsChanged || onPayClick == emptySlot) {
                ConfirmPaymentAction action = new ConfirmPaymentAction(disabled, onPrimaryClick, onSecondaryClick,
                        selectedMethod, 2);
                composer.E(action);
                onPayClick = action;
            }
            // The label is wrapped with key 561470505 and receives title and disabled, so it can
            // render differently when the button is disabled.
            ButtonKt.a((Function0) onPayClick, buttonModifier, enabled, buttonShape, buttonColors, null, null,
                    contentPadding, ComposableLambdaKt.b(561470505, new ButtonLabelContent(title, 1, disabled), composer),
                    composer, 817889280, 352);

            // Footer with the security notice
            Modifier footerModifier = PaddingKt.j(
                    ComposeHelpers.heightSpacerThenFillWidth(modifierCompanion, 16.0F, composer, modifierCompanion, 1.0F),
                    0.0F, 0.0F, 0.0F, 12.0F, 7);
            RowMeasurePolicy footerPolicy = RowKt.a(rowArrangement, Alignment.Companion.l, composer, 54);
            int footerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap footerLocals = composer.z();
            Modifier footerMaterialized = ComposedModifierKt.d(composer, footerModifier);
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
            Updater.c(composer, footerPolicy, setMeasurePolicy);
            Updater.c(composer, footerLocals, setLocals);
            ComposeHelpers.setKeyHashAndInit(footerKeyHash, composer, setKeyHash, composer, initNode);
            Updater.c(composer, footerMaterialized, setModifier);
            // The icon and the notice text both use the same color constant, so the two stay
            // visually matched.
            Painter footerIcon = PainterResources_androidKt.a(2131230901, 0, composer);
            long footerColor = androidx.compose.ui.graphics.ColorKt.d(4288580479L);
            IconKt.a(footerIcon, null, SizeKt.o(modifierCompanion, 15.0F), footerColor, composer,
                    Painter.$stable | 0xdb0);
            // The returned long is used as the footer text size; the helper also receives the 6
            // value and the composer.
            long footerTextSize = ComposeHelpers.widthSpacerThenSp(modifierCompanion, 6.0F, composer, 12);
            TextKt.b("官方安全支付保障 · 极速激活会员权益",
                    null, androidx.compose.ui.graphics.ColorKt.d(4288580479L), footerTextSize, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 24966, 0, 262122);
            // The first J() closes the footer row and the second closes the outer column opened at
            // the start of the body.
            composer.J();
            composer.J();
        } else {
            // Reached only when C returns false; nothing in the body is emitted on this pass.
            composer.v();
        }
        // Unit is returned whichever branch ran.
        return Unit.INSTANCE;
    }
}
