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
            // Modes 0 and 2 are identical and return a pair of listState.h() and listState.i().
            case 0: {
                Integer firstIndex = this.listState.h();
                Integer firstOffset = this.listState.i();
                return new Pair<>(firstIndex, firstOffset);
            }
            case 1: {
                // 最后一个可见项距列表末尾不足 3 项时返回 true
                LazyListLayoutInfo layoutInfo = this.listState.j();
                LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.F(layoutInfo.j());
                int lastIndex = lastItem != null ? lastItem.getIndex() : -1;
                // An empty visible list gives -1, and f() of 0 gives false. With f() at 20, this
                // is true once the last visible index is 17 or more.
                return layoutInfo.f() > 0 && lastIndex >= layoutInfo.f() - 3;
            }
            case 2: {
                Integer firstIndex = this.listState.h();
                Integer firstOffset = this.listState.i();
                return new Pair<>(firstIndex, firstOffset);
            }
            default:
                // Any mode other than 0–2 returns layoutInfo.f() boxed.
                return listState.j().f();
        }
    }

}
