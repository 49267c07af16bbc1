/*
 * Renders a labeled, colored chip through one of two screen functions, chosen by constructor. The
 * three-argument form calls MarketScreenKt.StatusChip, and the four-argument form calls
 * PetSquareDetailDialogKt.DetailInfoChip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.square.PetSquareDetailDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PetDialogContent implements Function2 {
    public final int mode;
    public final String label;
    /**
     * In mode 0 this holds changed bits, ORed with 1 before updateChangedFlags. In mode 1 it is
     * passed to DetailInfoChip as a plain argument, and the flags are fixed at
     * updateChangedFlags(391).
     */
    public final int changedFlags;
    public final long color;

    /**
     * Sets mode 1; marker is not stored and only selects this overload.
     */
    public PetDialogContent(int changedFlags, int marker, long color, String label) {
        this.mode = 1;
        this.label = label;
        this.changedFlags = changedFlags;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MarketScreenKt.StatusChip(this.label, this.color, composer, flags);
                return unit;
            default:
                Composer dialogComposer = (Composer) composerArg;
                PetSquareDetailDialogKt.DetailInfoChip(this.label, this.changedFlags, this.color, dialogComposer, RecomposeScopeImplKt.updateChangedFlags(391));
                return unit;
        }
    }

    public PetDialogContent(int changedFlags, long color, String label) {
        this.mode = 0;
        this.label = label;
        this.color = color;
        this.changedFlags = changedFlags;
    }
}
