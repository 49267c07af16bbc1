package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * 读取 LazyListState 的无参 Lambda (Function0)
 */
public final class LazyListStateSupplier implements Function0 {
    public final int mode;
    public final LazyListState listState;

    public LazyListStateSupplier(final LazyListState listState, final int mode) {
        this.mode = mode;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Modes 0 and 2 are identical and return a pair of the first visible index and its scroll offset.
            case 0: {
                Integer firstIndex = this.listState.getFirstVisibleItemIndex();
                Integer firstOffset = this.listState.getFirstVisibleItemScrollOffset();
                return new Pair<>(firstIndex, firstOffset);
            }
            case 1: {
                // 最后一个可见项距列表末尾不足 3 项时返回 true
                LazyListLayoutInfo layoutInfo = this.listState.getLayoutInfo();
                LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                int lastIndex = lastItem != null ? lastItem.getIndex() : -1;
                // An empty visible list gives -1, and a total of 0 gives false. With a total of 20, this
                // is true once the last visible index is 17 or more.
                return layoutInfo.getTotalItemsCount() > 0 && lastIndex >= layoutInfo.getTotalItemsCount() - 3;
            }
            case 2: {
                Integer firstIndex = this.listState.getFirstVisibleItemIndex();
                Integer firstOffset = this.listState.getFirstVisibleItemScrollOffset();
                return new Pair<>(firstIndex, firstOffset);
            }
            default:
                // Any mode other than 0–2 returns the total item count boxed.
                return listState.getLayoutInfo().getTotalItemsCount();
        }
    }

}
