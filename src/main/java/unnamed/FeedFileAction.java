/*
 * Holds a feed view model and a feed file, and when invoked asks the view model to load that
 * file's path and returns Unit, whatever kind it was given.
 */
package unnamed;

import com.beldatra.petsjicwu.ui.feed.FeedFile;
import com.beldatra.petsjicwu.ui.feed.FeedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedFileAction implements Function0 {

    public final int kind;
    public final FeedViewModel viewModel;
    public final FeedFile file;

    public FeedFileAction(FeedViewModel viewModel, FeedFile file, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FeedFile feedFile = this.file;
        FeedViewModel feedViewModel = this.viewModel;
        // Both branches make the same loadFile call on the stored file's path, so kind 0 and every
        // other kind behave the same.
        switch (kind) {
            case 0:
                feedViewModel.loadFile(feedFile.path);
                return unit;
            default:
                feedViewModel.loadFile(feedFile.path);
                return unit;
        }
    }
}
