/*
 * Renders one custom-pet list card as a lambda that a column scope calls with a composer and a
 * changed-flags int. The constructor captures the pet record, a click callback, an extra flag and
 * a mode. invoke takes one of two layouts: mode 0 for the custom pet screen, and any other value
 * for the home screen. Both layouts build the same tree: a row with the main image, and a column
 * with the name, a coloured status tag, an optional creation time, a button only for status 3, and
 * an extra surface when showExtra is set. The button's click handler is kept across passes and
 * rebuilt only when the callback or the pet record changes.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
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
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.home.ComposableSingletons$HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

// 定制宠物列表项 (ColumnScope.(Composer, Int) -> Unit)
// mode 0: 定制宠物页的卡片内容；其他: 首页的卡片内容
public final class CustomPetItemContent implements Function3 {
    /**
     * Selects the layout: 0 gives the custom pet screen card and every other value gives the home
     * screen card; it is the constructor's last argument, not its first.
     */
    public final int mode;
    /**
     * Source of every value shown, namely the image URL list, name, status code, status text and
     * creation time; it is also one of the two keys for the click-handler cache.
     */
    public final ApiService.CustomPetData petData;
    /**
     * Passed only into CustomPetClickAction, which is built only in the status-3 branch of either
     * layout, so cards in other states never hand it on.
     */
    public final Function1 onItemClick;
    /**
     * When true, an extra rounded surface is added after the status-3 button slot in both layouts,
     * whatever the status.
     */
    public final boolean showExtra;

    /**
     * Arguments arrive in a different order from the fields; the mode is the trailing int.
     */
    public CustomPetItemContent(ApiService.CustomPetData petData, Function1 onItemClick, boolean showExtra, int i) {
        this.mode = i;
        this.petData = petData;
        this.onItemClick = onItemClick;
        this.showExtra = showExtra;
    }

    /**
     * Copies the fields and shared layout constants into locals, then switches on mode; each
     * branch returns Unit whether or not any content was emitted.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int mode = this.mode;
        BiasAlignment.Horizontal columnAlignment = Alignment.Companion.n;
        Arrangement.Vertical columnArrangement = Arrangement.c;
        RowScopeInstance rowScope = RowScopeInstance.a;
        Arrangement.Horizontal rowArrangement = Arrangement.a;
        BiasAlignment.Vertical rowAlignment = Alignment.Companion.l;
        boolean showExtra = this.showExtra;
        Function1 onItemClick = this.onItemClick;
        ApiService.CustomPetData petData = this.petData;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                int customPetScreenValue = CustomPetScreenKt.k;
                // The card is emitted only when this check on the changed flags passes. For
                // example, changed = 16 gives (16 & 0x11) == 16, so the second argument is false.
                // When the check fails, the else branch at the end of the case runs instead of any
                // layout.
                if (composer.C(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion modifierCompanion = Modifier.Companion_2;
                    // This layout builds the row with 16.0F, while the home layout uses 14.0F.
                    Modifier rowModifier = PaddingKt.f(modifierCompanion, 16.0F);
                    // The row node follows a fixed sequence: policy, local map, key hash and
                    // materialized modifier are all obtained first, then applied to the node in
                    // that same order below; the column repeats the sequence.
                    RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap rowLocalMap = composer.z();
                    Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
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
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // Each Updater call pairs one value with its setter; the materialized modifier
                    // goes last, after the key hash and init step.
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, rowLocalMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.b(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, rowMaterialized, setModifier);

                    // 主图地址以逗号分隔，取第一张
                    Object image = CollectionsKt.y(StringsKt.H(petData.getMainImageUrl(), new String[]{","}));
                    // This layout uses 80.0F for the image with a 12.0F corner shape; the home
                    // layout instead wraps its image in a 72.0F box with 16.0F corners.
                    Modifier imageModifier = ClipKt.a(SizeKt.o(modifierCompanion, 80.0F), RoundedCornerShapeKt.a(12.0F));
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(image, null, imageModifier, null, null, null,
                            ContentScale.Companion.b, 0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
                    SpacerKt.a(composer, SizeKt.t(modifierCompanion, 16.0F));

                    Modifier columnModifier = rowScope.a(modifierCompanion, 1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocalMap = composer.z();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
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
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocalMap, setLocalMap);
                    // The column reuses the setters fetched for the row, so its key hash and init
                    // go through the shared helper rather than two separate Updater calls.
                    ComposeNodeHelper.applyKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
                    Updater.c(composer, columnMaterialized, setModifier);

                    String name = petData.getName();
                    long nameSize = TextUnitKt.c(18);
                    FontWeight nameWeight = FontWeight.h;
                    // The name size comes from 18 here and from 17 in the home layout.
                    TextKt.b(name, null, CustomPetScreenKt.c, nameSize, nameWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597824, 0, 262058);
                    SpacerKt.a(composer, SizeKt.g(modifierCompanion, 8.0F));

                    // 状态 0: 制作中；3: 待唤醒；其他: 使用服务端文案
                    int status = petData.getStatus();
                    // Only a null status text falls back to the fixed string; an empty string from
                    // the server is shown as is. Statuses 0 and 3 never read the server text at
                    // all.
                    String statusText;
                    if (status != 0) {
                        if (status != 3) {
                            statusText = petData.getStatusText();
                            if (statusText == null) {
                                statusText = "\u5df2\u6765\u5230\u4f60\u8eab\u8fb9 \ud83d\udc95";
                            }
                        } else {
                            statusText = "\u4e13\u5c5e\u5c0f\u53ef\u7231\u6b63\u7b49\u4f60\u5524\u9192 \ud83d\udc95";
                        }
                    } else {
                        statusText = "\u6b63\u5728\u4e3a\u4f60\u7cbe\u5fc3\u6253\u9020\u4e2d...";
                    }
                    // Status is read again for the colour. Statuses 0 and 3 each get their own
                    // colour, and every other code, such as 1 or 2, shares one fixed colour
                    // through the inner first branch.
                    int colorStatus = petData.getStatus();
                    long statusColor;
                    if (colorStatus != 0) {
                        if (colorStatus != 3) {
                            statusColor = ColorKt.d(4281236786L);
                        } else {
                            statusColor = ColorKt.d(4292030255L);
                        }
                    } else {
                        statusColor = CustomPetScreenKt.f;
                    }
                    // The tag background is derived from the same status colour with 0.12F, so tag
                    // text and background change together when the status changes.
                    long statusBackground = Color.c(statusColor, 0.12F);
                    // StatusTagContent receives the colour and text chosen above; it gets mode 0
                    // here, while the home layout passes 1.
                    SurfaceKt.a(null, RoundedCornerShapeKt.a(4.0F), statusBackground, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaKt.b(-297081207, new StatusTagContent(0, statusColor, statusText), composer), composer,
                            12582912, 121);

                    String createTime = petData.getCreateTime();
                    // Null and empty creation times both skip the time line; for example "" has
                    // length 0 and goes to the else branch.
                    if (createTime != null && createTime.length() != 0) {
                        ComposeNodeHelper.startGroupWithSpacer(composer, 127952711, modifierCompanion, 8.0F, composer);
                        // In this layout the time follows a fixed label prefix; the home layout
                        // shows the raw value.
                        String createTimeText = TextUtil.concat("\u5b9a\u5236\u65f6\u95f4: ", petData.getCreateTime());
                        long createTimeSize = TextUnitKt.c(11);
                        TextKt.b(createTimeText, null, com.beldatra.petsjicwu.ui.theme.ColorKt.i, createTimeSize, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 24576, 0, 262122);
                    } else {
                        // Each branch of this conditional starts with one keyed call, and the
                        // composer.D() after the if/else follows either path; the button and extra
                        // blocks below repeat the same shape.
                        composer.L(-58969260);
                    }
                    composer.D();
                    composer.J();
                    petData.getName();
                    petData.getStatus();

                    // The action button exists only for status 3; any other status adds nothing
                    // here apart from the keyed call in the else branch.
                    if (petData.getStatus() == 3) {
                        composer.L(-45545079);
                        SpacerKt.a(composer, SizeKt.t(modifierCompanion, 8.0F));
                        long buttonColor = CustomPetScreenKt.j;
                        RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(18.0F);
                        // The non-short-circuit | makes both checks run on every pass, so the pet
                        // record is still checked when the callback already reports a change.
                        boolean keysChanged = composer.K(onItemClick) | composer.l(petData);
                        Object onClick = composer.g();
                        // 回调或数据变化时重新创建点击回调
                        if (keysChanged || onClick == Composer.Companion.b) {
                            // CustomPetClickAction gets mode 0 here and 1 in the home layout, with
                            // the same callback and pet record in both.
                            onClick = new CustomPetClickAction(onItemClick, petData, 0);
                            composer.E(onClick);
                        }
                        // Here the click is attached through a clickable modifier on a plain
                        // surface, whereas the home layout passes the handler straight to the
                        // SurfaceKt.b overload.
                        SurfaceKt.a(ClickableKt.d(null, false, modifierCompanion, (Function0) onClick, 15), buttonShape, buttonColor, 0L, 0.0F,
                                0.0F, null, ComposableSingletons$CustomPetScreenKt.R, composer, 12583296, 120);
                    } else {
                        composer.L(-232936886);
                    }
                    composer.D();

                    // showExtra is checked separately from status, so a status-3 card with
                    // showExtra set shows both surfaces, each preceded by an 8.0F spacer.
                    if (showExtra) {
                        composer.L(-44837907);
                        SpacerKt.a(composer, SizeKt.t(modifierCompanion, 8.0F));
                        long extraColor = CustomPetScreenKt.e;
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(18.0F), extraColor, 0L, 0.0F, 0.0F, null,
                                ComposableSingletons$CustomPetScreenKt.S, composer, 12583296, 121);
                    } else {
                        composer.L(-232936886);
                    }
                    composer.D();
                    composer.J();
                } else {
                    composer.v();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                List homeScreenList = HomeScreenKt.d;
                if (composer.C(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion modifierCompanion = Modifier.Companion_2;
                    // Same row sequence as mode 0, but built with 14.0F.
                    Modifier rowModifier = PaddingKt.f(modifierCompanion, 14.0F);
                    RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap rowLocalMap = composer.z();
                    Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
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
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, rowLocalMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.b(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, rowMaterialized, setModifier);

                    // The home layout wraps the image in a 72.0F box clipped to 16.0F corners with
                    // a fixed background colour; the image inside is clipped to the same 16.0F
                    // corners.
                    Modifier boxModifier = BackgroundKt.b(ClipKt.a(SizeKt.o(modifierCompanion, 72.0F),
                            RoundedCornerShapeKt.a(16.0F)), ColorKt.d(4294965488L), RectangleShapeKt.a);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
                    int boxKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap boxLocalMap = composer.z();
                    Modifier boxMaterialized = ComposedModifierKt.d(composer, boxModifier);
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
                    Updater.c(composer, boxLocalMap, setLocalMap);
                    ComposeNodeHelper.applyKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, initNode);
                    Updater.c(composer, boxMaterialized, setModifier);

                    // 主图地址以逗号分隔，取第一张
                    Object image = CollectionsKt.y(StringsKt.H(petData.getMainImageUrl(), new String[]{","}));
                    Modifier imageModifier = ClipKt.a(SizeKt.c, RoundedCornerShapeKt.a(16.0F));
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(image, null, imageModifier, null, null, null,
                            ContentScale.Companion.b, 0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
                    // ComposeNodeHelper.endNodeWithSpacer comes after the image and before the
                    // column node starts, with 14.0F where mode 0 uses a 16.0F spacer.
                    ComposeNodeHelper.endNodeWithSpacer(composer, modifierCompanion, 14.0F, composer);

                    Modifier columnModifier = rowScope.a(modifierCompanion, 1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocalMap = composer.z();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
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
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocalMap, setLocalMap);
                    ComposeNodeHelper.applyKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
                    Updater.c(composer, columnMaterialized, setModifier);

                    String name = petData.getName();
                    long nameSize = TextUnitKt.c(17);
                    FontWeight nameWeight = FontWeight.h;
                    TextKt.b(name, null, HomeScreenKt.a, nameSize, nameWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597824, 0, 262058);
                    // The gap under the name is 4.0F here against 8.0F in mode 0.
                    SpacerKt.a(composer, SizeKt.g(modifierCompanion, 4.0F));

                    // 状态 0: 制作中；2: 已取消；3: 待唤醒；其他: 使用服务端文案
                    String statusText;
                    // Unlike mode 0, status 2 has its own case: it uses the server text first,
                    // then a separate fixed fallback. Status 3 ignores the server text here too.
                    if (petData.getStatus() == 0) {
                        statusText = "\u6b63\u5728\u4e3a\u4f60\u7cbe\u5fc3\u6253\u9020\u4e2d...";
                    } else if (petData.getStatus() == 2) {
                        statusText = petData.getStatusText();
                        if (statusText == null) {
                            statusText = "\u5df2\u53d6\u6d88";
                        }
                    } else if (petData.getStatus() == 3) {
                        statusText = "\u4e13\u5c5e\u5c0f\u53ef\u7231\u6b63\u7b49\u4f60\u5524\u9192 \ud83d\udc95";
                    } else {
                        statusText = petData.getStatusText();
                        if (statusText == null) {
                            statusText = "\u5df2\u6765\u5230\u4f60\u8eab\u8fb9 \ud83d\udc95";
                        }
                    }
                    // Colours here key on 0 and 2, not 3. Status 3 falls to the last branch and
                    // shares its colour with status 1 and any unknown code.
                    int colorStatus = petData.getStatus();
                    long statusColor;
                    if (colorStatus != 0) {
                        if (colorStatus != 2) {
                            statusColor = ColorKt.d(4285247342L);
                        } else {
                            statusColor = ColorKt.d(4288585374L);
                        }
                    } else {
                        statusColor = HomeScreenKt.c;
                    }
                    // The home tag background uses 0.1F instead of 0.12F, and the tag shape uses
                    // 8.0F instead of 4.0F.
                    long statusBackground = Color.c(statusColor, 0.1F);
                    SurfaceKt.a(null, RoundedCornerShapeKt.a(8.0F), statusBackground, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaKt.b(-1087758710, new StatusTagContent(1, statusColor, statusText), composer), composer, 12582912, 121);

                    String createTime = petData.getCreateTime();
                    if (createTime != null && createTime.length() != 0) {
                        ComposeNodeHelper.startGroupWithSpacer(composer, -1970058147, modifierCompanion, 4.0F, composer);
                        // The creation time is shown without a prefix, in HomeScreenKt.b combined
                        // with 0.5F.
                        String createTimeText = petData.getCreateTime();
                        long createTimeSize = TextUnitKt.c(11);
                        TextKt.b(createTimeText, null, Color.c(HomeScreenKt.b, 0.5F), createTimeSize, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 262122);
                    } else {
                        composer.L(-2080061709);
                    }
                    composer.D();
                    composer.J();

                    if (petData.getStatus() == 3) {
                        composer.L(-839555823);
                        SpacerKt.a(composer, SizeKt.t(modifierCompanion, 8.0F));
                        long buttonColor = ColorKt.d(4286933469L);
                        RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(18.0F);
                        boolean keysChanged = composer.K(onItemClick) | composer.l(petData);
                        Object onClick = composer.g();
                        // 回调或数据变化时重新创建点击回调
                        if (keysChanged || onClick == Composer.Companion.b) {
                            onClick = new CustomPetClickAction(onItemClick, petData, 1);
                            composer.E(onClick);
                        }
                        // SurfaceKt.b takes the kept handler directly as its first argument.
                        SurfaceKt.b((Function0) onClick, null, false, buttonShape, buttonColor, 0L, 0.0F, null, null,
                                ComposableSingletons$HomeScreenKt.W, composer, 24576, 998);
                    } else {
                        composer.L(-949894743);
                    }
                    composer.D();

                    if (showExtra) {
                        composer.L(-838858912);
                        SpacerKt.a(composer, SizeKt.t(modifierCompanion, 8.0F));
                        // The extra surface reuses HomeScreenKt.c, the same colour given to a
                        // status-0 tag in this layout.
                        long extraColor = HomeScreenKt.c;
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(18.0F), extraColor, 0L, 0.0F, 0.0F, null,
                                ComposableSingletons$HomeScreenKt.X, composer, 12583296, 121);
                    } else {
                        composer.L(-949894743);
                    }
                    composer.D();
                    composer.J();
                } else {
                    composer.v();
                }
                return Unit.a;
            }
        }
    }
}
