/*
 * Adds a list of items to a lazy list scope, choosing one of two pairs of key and content
 * factories by mode. Mode 0 uses the factories from the square notice dialog, and any other mode
 * uses those from the VIP custom wallpaper panel. Both pairs are built over the same captured
 * list. The item count is read from that list each time this lambda runs, so items added later
 * appear only on a later run.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.beldatra.petsjicwu.ui.mine.VipScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt$CustomWallpaperPanel$lambda$363$lambda$362$lambda$361$lambda$360$lambda$359$lambda$358$lambda$357$lambda$356$lambda$355$lambda$354$$inlined$items$default$3;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt$CustomWallpaperPanel$lambda$363$lambda$362$lambda$361$lambda$360$lambda$359$lambda$358$lambda$357$lambda$356$lambda$355$lambda$354$$inlined$items$default$4;
import com.beldatra.petsjicwu.ui.square.SquareInteractiveNoticeDialogKt$SquareInteractiveNoticeDialog$lambda$16$lambda$15$lambda$14$lambda$13$lambda$12$lambda$11$$inlined$items$default$3;
import com.beldatra.petsjicwu.ui.square.SquareInteractiveNoticeDialogKt$SquareInteractiveNoticeDialog$lambda$16$lambda$15$lambda$14$lambda$13$lambda$12$lambda$11$$inlined$items$default$4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemsBuilder implements Function1 {
    public final int mode;
    /**
     * The list is captured as given, and its size is taken on each invocation, so an empty list
     * yields a count of zero.
     */
    public final List items;

    public ListItemsBuilder(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        int vipFlags;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        LazyListScope scope = (LazyListScope) scopeObject;
        switch (mode) {
            case 0:
                // getClass throws NullPointerException when the scope is null, before the list is
                // read.
                scope.getClass();
                int size = items.size();
                SquareInteractiveNoticeDialogKt$SquareInteractiveNoticeDialog$lambda$16$lambda$15$lambda$14$lambda$13$lambda$12$lambda$11$$inlined$items$default$3 keyFactory = new SquareInteractiveNoticeDialogKt$SquareInteractiveNoticeDialog$lambda$16$lambda$15$lambda$14$lambda$13$lambda$12$lambda$11$$inlined$items$default$3(items);
                SquareInteractiveNoticeDialogKt$SquareInteractiveNoticeDialog$lambda$16$lambda$15$lambda$14$lambda$13$lambda$12$lambda$11$$inlined$items$default$4 itemContent = new SquareInteractiveNoticeDialogKt$SquareInteractiveNoticeDialog$lambda$16$lambda$15$lambda$14$lambda$13$lambda$12$lambda$11$$inlined$items$default$4(items);
                // The scope receives the count, a null second argument, the key factory, and the
                // item content wrapped in a ComposableLambdaImpl. The numeric key and the true
                // flag are the same in both branches.
                scope.a(size, null, keyFactory, new ComposableLambdaImpl(802480018, itemContent, true));
                return unit;
            // Any mode other than 0 lands here, for example 1 or -3.
            default:
                vipFlags = VipScreenKt.screenFlags;
                scope.getClass();
                int size2 = items.size();
                VipScreenKt$CustomWallpaperPanel$lambda$363$lambda$362$lambda$361$lambda$360$lambda$359$lambda$358$lambda$357$lambda$356$lambda$355$lambda$354$$inlined$items$default$3 keyFactoryVip = new VipScreenKt$CustomWallpaperPanel$lambda$363$lambda$362$lambda$361$lambda$360$lambda$359$lambda$358$lambda$357$lambda$356$lambda$355$lambda$354$$inlined$items$default$3(items);
                VipScreenKt$CustomWallpaperPanel$lambda$363$lambda$362$lambda$361$lambda$360$lambda$359$lambda$358$lambda$357$lambda$356$lambda$355$lambda$354$$inlined$items$default$4 itemContentVip = new VipScreenKt$CustomWallpaperPanel$lambda$363$lambda$362$lambda$361$lambda$360$lambda$359$lambda$358$lambda$357$lambda$356$lambda$355$lambda$354$$inlined$items$default$4(items);
                scope.a(size2, null, keyFactoryVip, new ComposableLambdaImpl(802480018, itemContentVip, true));
                return unit;
        }
    }
}
