/*
 * Fills a LazyColumn for the order list: two fixed header items come first, then exactly one of
 * three placeholder items or the item rows. The choice reads query and the loading and item states
 * each time the content is built, so rebuilding after those states change switches the section.
 * The remaining states, the context and the scope are not read here; they are handed on to each
 * row's content.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.beldatra.petsjicwu.ui.market.ComposableSingletons$MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$ActionCustomOrderListScreen$lambda$444$lambda$443$lambda$442$$inlined$items$default$2;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$ActionCustomOrderListScreen$lambda$444$lambda$443$lambda$442$$inlined$items$default$3;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$ActionCustomOrderListScreen$lambda$444$lambda$443$lambda$442$$inlined$items$default$4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * 构建订单列表的 LazyList 内容：
 * 查询为空、加载中、列表为空时显示对应占位项，否则逐项列出
 */
public final class MarketListBuilder implements Function1<LazyListScope, Unit> {

    public final String query;
    public final Function0<Unit> onRefresh;
    /**
     * Handed only to the sort header item.
     */
    public final MutableState sortState;
    /**
     * Must hold a Boolean, since the cast and unboxing fail on null.
     */
    public final MutableState loadingState;
    /**
     * Must hold a List; it is read once for the empty check and again for the rows.
     */
    public final MutableState itemsState;
    public final Function1 onSelect;
    public final Context context2;
    public final CoroutineScope scope;
    public final MutableState filterState;
    public final MutableState pageState;
    public final MutableState errorState;

    public MarketListBuilder(
            Context context2,
            MutableState sortState,
            MutableState loadingState,
            MutableState itemsState,
            MutableState filterState,
            MutableState pageState,
            MutableState errorState,
            String query,
            Function0<Unit> onRefresh,
            Function1 onSelect,
            CoroutineScope scope
    ) {
        this.query = query;
        this.onRefresh = onRefresh;
        this.sortState = sortState;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.onSelect = onSelect;
        this.context2 = context2;
        this.scope = scope;
        this.filterState = filterState;
        this.pageState = pageState;
        this.errorState = errorState;
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        LazyListScope $this$LazyColumn = lazyListScope;

        // The refresh header is built from onRefresh and added on every build, ahead of any
        // placeholder.
        ScreenSectionContent content = new ScreenSectionContent(8, this.onRefresh);
        LazyListScope.b($this$LazyColumn, null, new ComposableLambdaImpl(1708427775, content, true), 3);

        ContentLambda sort = new ContentLambda(this.sortState, 11);
        LazyListScope.b($this$LazyColumn, null, new ComposableLambdaImpl(1072065974, sort, true), 3);

        // The checks are ordered: when StringsKt.u is true for query, its placeholder shows even
        // while loading is true, and loading in turn wins over the empty check.
        if (StringsKt.u(this.query)) {
            LazyListScope.b($this$LazyColumn, null, ComposableSingletons$MarketScreenKt.v, 3);
        } else if ((Boolean) this.loadingState.getValue()) {
            LazyListScope.b($this$LazyColumn, null, ComposableSingletons$MarketScreenKt.w, 3);
        } else if (((List) this.itemsState.getValue()).isEmpty()) {
            LazyListScope.b($this$LazyColumn, null, ComposableSingletons$MarketScreenKt.x, 3);
        } else {
            // The list is read again here; count, keys, types and item content all use this same
            // snapshot, so their indices agree.
            List value = (List) this.itemsState.getValue();
            ElementMapper elementMapper = new ElementMapper(27);
            int count = value.size();
            // The key lambda pairs ElementMapper(27) with the list, and the row lambda also
            // receives onSelect, the context, the scope and the filter, page and error states.
            MarketScreenKt$ActionCustomOrderListScreen$lambda$444$lambda$443$lambda$442$$inlined$items$default$2 keyLambda = new MarketScreenKt$ActionCustomOrderListScreen$lambda$444$lambda$443$lambda$442$$inlined$items$default$2(elementMapper, value);
            MarketScreenKt$ActionCustomOrderListScreen$lambda$444$lambda$443$lambda$442$$inlined$items$default$3 typeLambda = new MarketScreenKt$ActionCustomOrderListScreen$lambda$444$lambda$443$lambda$442$$inlined$items$default$3(value);
            MarketScreenKt$ActionCustomOrderListScreen$lambda$444$lambda$443$lambda$442$$inlined$items$default$4 itemLambda = new MarketScreenKt$ActionCustomOrderListScreen$lambda$444$lambda$443$lambda$442$$inlined$items$default$4(value, this.onSelect, this.context2, this.scope, this.filterState, this.pageState, this.errorState);
            // Adds count rows; an empty list never reaches this branch, so count is at least 1.
            $this$LazyColumn.a(count, keyLambda, typeLambda, new ComposableLambdaImpl(802480018, itemLambda, true));
        }

        return Unit.INSTANCE;
    }
}
