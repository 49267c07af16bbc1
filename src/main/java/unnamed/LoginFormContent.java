/*
 * Compose content lambda for the phone sign-in form. invoke emits an outer column, then an inner
 * column whose modifier is built from ScrollKt and PaddingKt calls. The inner column holds the
 * form, and after it a Surface is filled by LoginSheetContent. Field text is read from phoneState
 * and codeState and written back through remembered ValueSetter instances. The code field's
 * trailing slot comes from LoginButtonContent, and isLoading disables both fields and is also
 * forwarded to both child lambdas.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.filled.PhoneAndroidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ComposableSingletons$MainActivityKt;
import com.beldatra.petsjicwu.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * 手机号登录表单区域组件：
 * - 图标、标题、说明文本
 * - 手机号输入框
 * - 验证码输入框
 * - 错误提示（非空白时显示）
 * - 底部操作区域
 */
public final class LoginFormContent implements Function2 {
    // 已捕获的参数，供 invoke 直接引用
    public final Function0 onLoginClick;
    /**
     * Not used by the form itself; it is handed only to LoginSheetContent, as are showSubmitButton
     * and onLoginClick.
     */
    public final Function2 sheetContent;
    public final boolean showSubmitButton;
    /**
     * Passed only to LoginButtonContent, together with phoneState.
     */
    public final MutableState agreedState;
    /**
     * Goes to LoginButtonContent, not to the code field; the field's own input handler is the
     * remembered ValueSetter built from codeState.
     */
    public final Function1 onCodeChange;
    /**
     * Forwarded to both LoginButtonContent and LoginSheetContent.
     */
    public final boolean isCountingDown;
    public final MutableState codeState;
    public final MutableState phoneState;
    /**
     * Passed to StringsKt.u to decide whether the error group is emitted.
     */
    public final String errorMessage;
    /**
     * Its negation becomes the enabled flag of both text fields.
     */
    public final boolean isLoading;

    public LoginFormContent(
        boolean isLoading,
        String errorMessage,
        MutableState phoneState,
        MutableState codeState,
        boolean isCountingDown,
        Function1 onCodeChange,
        MutableState agreedState,
        boolean showSubmitButton,
        Function2 sheetContent,
        Function0 onLoginClick
    ) {
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.phoneState = phoneState;
        this.codeState = codeState;
        this.isCountingDown = isCountingDown;
        this.onCodeChange = onCodeChange;
        this.agreedState = agreedState;
        this.showSubmitButton = showSubmitButton;
        this.sheetContent = sheetContent;
        this.onLoginClick = onLoginClick;
    }


    /**
     * obj is the Composer and obj2 the change flags. The body runs only when composer.C, given bit
     * 0 of the flags and whether bits 0–1 differ from 2, returns true. For example, flags 2 gives
     * 2&3 = 2, so false is passed for the second argument, while flags 3 passes true.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int stability = MainActivity.stability;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion_2;
            // Modifier for the outer column. The column's policy comes from ColumnKt.a with
            // Arrangement.c and Alignment.Companion.n.
            Modifier outerModifier = SizeKt.e(companion, 1.0f);
            Alignment.Companion_2.getClass();
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            Arrangement.Vertical vertical = Arrangement.c;
            ColumnMeasurePolicy outerPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            // Key hash, composition locals and materialized modifier are collected before the node
            // is opened, because they are applied to it right after.
            int outerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap outerLocals = composer.z();
            Modifier outerMaterialized = ComposedModifierKt.d(composer, outerModifier);
            ComposeUiNode.Companion_2.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // When composer.t() is null, ComposablesKt.b() is called, and the following throw null
            // ends invoke if that call returns.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // Takes the nodeFactory path when composer.m() is true and composer.A() otherwise. The
            // inner column and icon box repeat the same pattern.
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            // The setters are applied in this order: measure policy, locals, key hash, init,
            // modifier. The same setter objects are reused for the inner column and box, where
            // ComposeHelpers.updateKeyHash covers the key-hash and init steps.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, outerLocals, setLocals);
            Integer outerKeyHashValue = Integer.valueOf(outerKeyHash);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, outerKeyHashValue, setKeyHash);
            Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.b(composer, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, outerMaterialized, setModifier);
            // Inner column modifier: ScrollKt.c with a scroll state from ScrollKt.a, then
            // PaddingKt calls carrying 22 and then 24/12.
            Modifier scrollModifier = PaddingKt.j(PaddingKt.h(ScrollKt.c(ColumnScopeInstance.a.c(SizeKt.e(companion, 1.0f),
                    false), ScrollKt.a(0, 0, 1, composer), false, 14), 22.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 12.0f, 5);
            // The inner column keeps the outer vertical arrangement but uses Alignment.Companion.o
            // and passes 48 where the outer column passed 0.
            ColumnMeasurePolicy innerPolicy = ColumnKt.a(vertical, Alignment.Companion.o, composer, 48);
            int innerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap innerLocals = composer.z();
            Modifier innerMaterialized = ComposedModifierKt.d(composer, scrollModifier);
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
            Updater.c(composer, innerPolicy, setMeasurePolicy);
            Updater.c(composer, innerLocals, setLocals);
            ComposeHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.c(composer, innerMaterialized, setModifier);
            // A 62-unit box with a fixed background color and the RoundedCornerShapeKt.a shape.
            // Its content is centred by Alignment.Companion.f.
            Modifier iconBoxModifier = BackgroundKt.b(SizeKt.o(companion, 62.0f), ColorKt.d(4294963174L),
                    RoundedCornerShapeKt.a);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int boxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap boxLocals = composer.z();
            Modifier boxMaterialized = ComposedModifierKt.d(composer, iconBoxModifier);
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
            Updater.c(composer, boxPolicy, setMeasurePolicy);
            Updater.c(composer, boxLocals, setLocals);
            ComposeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.c(composer, boxMaterialized, setModifier);
            ImageVector phoneIcon = PhoneAndroidKt.a();
            long accent = com.beldatra.petsjicwu.ui.theme.ColorKt.Accent;
            // A 32-unit phone icon tinted with the theme Accent. The same accent is reused for
            // both field color sets below.
            IconKt.b(phoneIcon, null, SizeKt.o(companion, 32.0f), accent, composer, 3504, 0);
            // The box node is closed here, before the title, and a 14-unit gap is added.
            ComposeHelpers.endNodeAndAddSpacer(composer, companion, 14.0f, composer);
            FontWeight.Companion.getClass();
            // Title text in TextPrimary at size 21 with weight FontWeight.h, followed by a 6-unit
            // gap.
            TextKt.b("\u624b\u673a\u53f7\u767b\u5f55", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, TextUnitKt.c(21), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            SpacerKt.a(composer, SizeKt.g(companion, 6.0f));
            // Description text in TextSecondary at size 13 with line height 20. It is aligned with
            // ComposeHelpers.textAlignOf(TextAlign.Companion, 3).
            TextKt.b("\u767b\u5f55\u6210\u529f\u540e\u4f1a\u540c\u6b65\u8d26\u53f7\u8d44\u6599\uff0c\u7136\u540e\u8fdb\u5165\u9996\u9875\u3002", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, TextUnitKt.c(13), null, 0L, null, ComposeHelpers.textAlignOf(TextAlign.Companion, 3), TextUnitKt.c(20), 0, false, 0, 0, null, composer, 24966, 48, 259050);
            SpacerKt.a(composer, SizeKt.g(companion, 18.0f));
            MutableState phoneState = this.phoneState;
            String phone = (String) phoneState.getValue();
            boolean isLoading = this.isLoading;
            // Applies to both fields, so neither can be edited while isLoading is true.
            boolean enabled = !isLoading;
            // Phone and code fields get different KeyboardOptions (4, 6 versus 3, 7). Both share
            // the third argument, 115.
            KeyboardOptions phoneOptions = new KeyboardOptions(4, 6, 115);
            TextFieldColors phoneColors = OutlinedTextFieldDefaults.c(0L, 0L, 0L, accent, accent, 0L, 0L, accent, composer, 2139092735);
            RoundedCornerShape phoneShape = RoundedCornerShapeKt.a(14.0f);
            Modifier phoneModifier = SizeKt.e(companion, 1.0f);
            // The setter is built only when the slot value from composer.g() equals
            // Composer.Companion.b, and is then stored by composer.E. On later runs the stored
            // instance is reused. No input is checked, unlike the builder in MarketListContent.
            Object phoneSetter = composer.g();
            Object empty = Composer.Companion.b;
            if (phoneSetter == empty) {
                phoneSetter = new ValueSetter(phoneState, 17);
                composer.E(phoneSetter);
            }
            // Phone field: the current phoneState text, the remembered setter and three shared
            // lambdas from ComposableSingletons$MainActivityKt (c, d, e). It passes true in the
            // same position as the code field.
            OutlinedTextFieldKt.a(phone, (Function1) phoneSetter, phoneModifier, enabled, null, ComposableSingletons$MainActivityKt.c, ComposableSingletons$MainActivityKt.d, ComposableSingletons$MainActivityKt.e, null, null, null, phoneOptions, null, true, 0, 0, phoneShape, phoneColors, composer, 114819504, 12779520, 1932848);
            SpacerKt.a(composer, SizeKt.g(companion, 12.0f));
            MutableState codeState = this.codeState;
            String code = (String) codeState.getValue();
            KeyboardOptions codeOptions = new KeyboardOptions(3, 7, 115);
            TextFieldColors codeColors = OutlinedTextFieldDefaults.c(0L, 0L, 0L, accent, accent, 0L, 0L, accent, composer, 2139092735);
            RoundedCornerShape codeShape = RoundedCornerShapeKt.a(14.0f);
            Modifier codeModifier = SizeKt.e(companion, 1.0f);
            Object codeSetter = composer.g();
            if (codeSetter == empty) {
                // Same remember pattern as the phone setter, but with codeState and 18. The two
                // setters occupy consecutive slots, so their order must not change.
                codeSetter = new ValueSetter(codeState, 18);
                composer.E(codeSetter);
            }
            Function1 onCodeInput = (Function1) codeSetter;
            // Trailing content for the code field, keyed -1910268082. It receives phoneState along
            // with the loading, countdown, callback and agreement values.
            ComposableLambdaImpl codeTrailing = ComposableLambdaKt.b(-1910268082, new LoginButtonContent(isLoading, this.isCountingDown, this.onCodeChange, this.agreedState, phoneState), composer);
            OutlinedTextFieldKt.a(code, onCodeInput, codeModifier, enabled, null, ComposableSingletons$MainActivityKt.f, ComposableSingletons$MainActivityKt.g, ComposableSingletons$MainActivityKt.h, codeTrailing, null, null, codeOptions, null, true, 0, 0, codeShape, codeColors, composer, 920125872, 12779520, 1932336);
            String errorMessage = this.errorMessage;
            // When StringsKt.u returns false, a group keyed -1487353624 adds a 10-unit gap and the
            // message at size 12 with line height 17. Otherwise only an empty group keyed
            // -1532626334 is opened. Either way one group is left for composer.D to end.
            if (!StringsKt.u(errorMessage)) {
                ComposeHelpers.startGroupAndAddSpacer(composer, -1487353624, companion, 10.0f, composer);
                TextKt.b(errorMessage, SizeKt.e(companion, 1.0f), ColorKt.d(4292030255L), TextUnitKt.c(12), null, 0L, null, null, TextUnitKt.c(17), 0, false, 0, 0, null, composer, 25008, 48, 260072);
            } else {
                composer.L(-1532626334);
            }
            composer.D();
            // composer.J runs here and again after the Surface, matching the two column nodes
            // still open, so the Surface is emitted after the inner column's content.
            composer.J();
            // Bottom content, keyed 1051579333. Only this lambda receives showSubmitButton,
            // sheetContent, onLoginClick and codeState.
            ComposableLambdaImpl bottomContent = ComposableLambdaKt.b(1051579333, new LoginSheetContent(isLoading, this.isCountingDown, this.showSubmitButton, this.sheetContent, this.onLoginClick, phoneState, codeState), composer);
            // The Surface uses color Color.e and wraps the bottom content.
            SurfaceKt.a(SizeKt.e(companion, 1.0f), null, Color.e, 0L, 0.0f, 0.0f, null, bottomContent, composer, 12583302, 122);
            composer.J();
        } else {
            // Reached when composer.C returns false; nothing is emitted.
            composer.v();
        }
        return Unit.a;
    }
}
