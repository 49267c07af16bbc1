/*
 * Content lambda for the market screen body. It receives PaddingValues, a Composer and change
 * flags, pads the list by those values and then by 16, and spaces items by 12. It hands a
 * remembered MarketListBuilder to LazyDslKt.a as the list content. Every captured state, the
 * category, both callbacks, the context and the scope are passed on to that builder, which decides
 * the list contents.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * 市场页面内容的 Lambda：
 * - 在内边距内以 MarketListBuilder 构建懒加载列表
 */
public final class MarketListContent implements Function3 {
    public final MutableState sortState;
    public final MutableState filterState;
    public final MutableState isLoadingState;
    public final MutableState petsState;
    public final MutableState searchText;
    /**
     * Passed to the builder but not part of its rebuild check.
     */
    public final String category;
    public final MutableState selectedTab;
    public final Function1 onPetClick;
    public final Function0 onRefresh;
    public final Context context;
    public final CoroutineScope scope;


    public MarketListContent(Context context, MutableState selectedTab, MutableState searchText, MutableState petsState,
                             MutableState isLoadingState, MutableState filterState, MutableState sortState, String category,
                             Function0 onRefresh, Function1 onPetClick, CoroutineScope scope) {
        this.onRefresh = onRefresh;
        this.onPetClick = onPetClick;
        this.context = context;
        this.scope = scope;
        this.category = category;
        this.selectedTab = selectedTab;
        this.searchText = searchText;
        this.petsState = petsState;
        this.isLoadingState = isLoadingState;
        this.filterState = filterState;
        this.sortState = sortState;

    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Set set = MarketScreenKt.consumableTypes;
        // paddingValues is null-checked before anything else.
        paddingValues.getClass();
        // When bits 1–2 are clear, 4 is ORed in if composer.K(paddingValues) is true and 2
        // otherwise. For example, flags 0 with K false gives 2, and 2 & 19 = 2 ≠ 18, so the body
        // is not skipped. Flags 18 already has bit 1 set, skips K, and 18 & 19 = 18 passes false.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(paddingValues) ? 4 : 2;
        }
        if (composer.C(intValue & 1, (intValue & 19) != 18)) {
            OpaqueKey key = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion_2;
            FillElement fill = SizeKt.c;
            companion.getClass();
            // The incoming padding is applied first and the fixed 16 padding after it.
            Modifier paddedModifier = PaddingKt.e(fill, paddingValues);
            Modifier listModifier = PaddingKt.f(paddedModifier, 16.0f);
            Arrangement.SpacedAligned spacing = Arrangement.g(12.0f);
            // Only onRefresh, onPetClick (checked with K) and context, scope (checked with l) are
            // compared. All four calls run because | does not short-circuit. A change in category
            // or in any MutableState field alone keeps the stored builder.
            boolean changed = composer.K(this.onRefresh) | composer.K(this.onPetClick) | composer.l(this.context) | composer.l(this.scope);
            Object builder = composer.g();
            if (changed || builder == Composer.Companion.b) {
                // Built when an input changed or the slot still holds Composer.Companion.b, then
                // stored with composer.E for reuse on later runs.
                builder = new MarketListBuilder(
                        this.context,
                        this.selectedTab,
                        this.searchText,
                        this.petsState,
                        this.isLoadingState,
                        this.filterState,
                        this.sortState,
                        this.category,
                        this.onRefresh,
                        this.onPetClick,
                        this.scope
                );
                composer.E(builder);
            }
            // The builder is cast to Function1 and given as the list content, with the padded
            // modifier and the 12-unit spacing.
            LazyDslKt.a(listModifier, null, null, spacing, null, null, false, null, (Function1) builder, composer, 24576, 494);
        } else {
            // Skipped branch: nothing is emitted and no builder is created or read.
            composer.v();
        }
        return Unit.a;
    }
}
