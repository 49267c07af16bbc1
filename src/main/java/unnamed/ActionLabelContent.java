/*
 * Holds one payload, one callback or slot and one flag, and on invoke passes them to the
 * composable chosen by kind, which is fixed by whichever constructor is used. Each branch casts
 * payload and customStatus to the types its target expects. If the constructor used does not match
 * kind, the ClassCastException only appears when the content is invoked. Only kind 3 draws text
 * itself; every other branch delegates to a screen-level function.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.data.model.PetData;
import com.beldatra.petsjicwu.data.model.SquareHistoryItem;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.detail.PetActionConfigSlot;
import com.beldatra.petsjicwu.ui.detail.PetPreviewScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.mine.MineScreenKt;
import com.beldatra.petsjicwu.ui.square.PetSquareHistoryScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 按 kind 分派的 Composable 内容：
 * 0 = 首页宠物项, 1 = 市场活动项, 2 = 我的页区块, 3 = 宠物预览页动作槽位标签,
 * 其余 = 宠物广场历史项
 */
public final class ActionLabelContent implements Function2<Composer, Integer, Unit> {

    /**
     * The main argument for the selected branch: PetData, ActivityItem, the login-switch callback,
     * AssetEntity or SquareHistoryItem, depending on kind.
     */
    public final Object payload;
    public final Object customStatus;
    /**
     * Forwarded unchanged to the target composable; for kind 3 it appends the custom marker to the
     * label.
     */
    public final boolean proven;
    public final int kind;

    /**
     * 通用构造，kind 由调用方指定
     */
    public ActionLabelContent(
            Object payload,
            boolean proven,
            Function customStatus,
            int unused,
            int kind
    ) {
        // The fourth int argument is ignored and kind alone decides the branch, so passing 2 or 3
        // here must match the field layout those constructors use.
        this.kind = kind;
        this.payload = payload;
        this.proven = proven;
        this.customStatus = customStatus;
    }

    /**
     * 我的页用
     */
    public ActionLabelContent(
            boolean isLoggedIn,
            Function1 onSwitchToLogin,
            Function2<Composer, Integer, Unit> avatarContent,
            int unused
    ) {
        // The callback goes into payload and the avatar content into customStatus, and case 2
        // reads them back in this same layout.
        this.kind = 2;
        this.customStatus = avatarContent;
        this.proven = isLoggedIn;
        this.payload = onSwitchToLogin;
    }

    /**
     * PetPreviewScreen 用
     */
    public ActionLabelContent(
            AssetEntity cached,
            PetActionConfigSlot slot,
            boolean passThrough0
    ) {
        // cached may be null; case 3 then falls back to a label chosen from slot.key.
        this.kind = 3;
        this.payload = cached;
        this.customStatus = slot;
        this.proven = passThrough0;
    }

    @Override
    public Unit invoke(Composer composer, Integer composerChanged) {
        switch (this.kind) {
            case 0: {
                // HomeScreen 用
                PetData pet = (PetData) this.payload;
                Function0<Unit> onOpenPetConfig = (Function0<Unit>) this.customStatus;
                HomeScreenKt.PetCard(pet, this.proven, onOpenPetConfig, composer, RecomposeScopeImplKt.a(1));
                break;
            }
            case 1: {
                // MarketScreen 用
                ApiService.ActivityItem activity = (ApiService.ActivityItem) this.payload;
                Function0<Unit> onBack = (Function0<Unit>) this.customStatus;
                boolean showBack = this.proven;
                MarketScreenKt.ActivityCard(activity, showBack, onBack, composer, RecomposeScopeImplKt.a(1));
                break;
            }
            case 2: {
                // MineScreen 用
                boolean isLoggedIn = this.proven;
                Function1 onSwitchToLogin = (Function1) this.payload;
                Function2<Composer, Integer, Unit> avatarContent = (Function2<Composer, Integer, Unit>) this.customStatus;
                MineScreenKt.AccountSection(isLoggedIn, onSwitchToLogin, avatarContent, composer, RecomposeScopeImplKt.a(1));
                break;
            }
            case 3: {
                // PetPreviewScreen 用
                AssetEntity cached = (AssetEntity) this.payload;
                PetActionConfigSlot slot = (PetActionConfigSlot) this.customStatus;
                int composerChanged0 = composerChanged.intValue();
                // Drawing happens only when composer.C accepts the low bit and the test of whether
                // the two lowest bits differ from 2; otherwise only v is called.
                if (composer.C(composerChanged0 & 1, (composerChanged0 & 3) != 2)) {
                    composer.L(1316683132);
                    String text4;
                    if (cached == null) {
                        composer.L(1316683131);
                        composer.D();
                        text4 = null;
                    } else {
                        composer.L(1316683132);
                        // The resolved label text is prefixed with 当前：, and （自定义） is appended when
                        // proven is true.
                        text4 = "当前：" + PetPreviewScreenKt.labelText(cached.getLabel(), composer)
                                + (this.proven ? "（自定义）" : "");
                        composer.D();
                    }
                    composer.D();
                    String text5 = text4;
                    // Reached only when cached is null, and slot and slot.key must then be
                    // non-null, since equals is called on the key.
                    if (text5 == null) {
                        String slotKey = slot.key;
                        // These are exact string matches: cross_dimension asks the user to
                        // configure, collapse names the default white circle background, and any
                        // other key says no action is available.
                        if (slotKey.equals("cross_dimension")) {
                            text5 = "未配置（点击配置）";
                        } else if (slotKey.equals("collapse")) {
                            text5 = "默认：白色圆背景";
                        } else {
                            text5 = "暂无可用动作";
                        }
                    }
                    // The style is fixed: font size 11.5, one colour constant and padding of 6 and
                    // 2, with the remaining text arguments passed as constants.
                    long fontSize = TextUnitKt.b(11.5);
                    long color = ColorKt.d(4285357395L);
                    Modifier modifier = PaddingKt.g(Modifier.Companion, 6.0F, 2.0F);
                    TextKt.b(text5, modifier, color, fontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 25008, 24960, 241640);
                } else {
                    composer.v();
                }
                break;
            }
            // Any kind other than 0 to 3 lands here, so an unexpected kind is read as a history
            // item.
            default: {
                // PetSquareHistoryScreen 用
                SquareHistoryItem target = (SquareHistoryItem) this.payload;
                Function1 header = (Function1) this.customStatus;
                boolean gateState = this.proven;
                PetSquareHistoryScreenKt.HistoryItemCard(target, gateState, header, composer, RecomposeScopeImplKt.a(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
