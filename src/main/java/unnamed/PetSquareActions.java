/*
 * Zero-argument callbacks that each make one state change on the pet square view model, selected
 * by kind. They set loading on or off, hide the dialog, clear the selected pet, show or hide the
 * sheet, or switch the mine-only filter. Each returns Unit, and several kinds share an effect: 3,
 * 6 and 7 all set loading to true.
 */
package unnamed;

import com.beldatra.petsjicwu.ui.square.PetSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PetSquareActions implements Function0 {
    public final int kind;
    public final PetSquareViewModel viewModel;

    public PetSquareActions(PetSquareViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PetSquareViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.setLoading(false);
                return unit;
            case 1:
                viewModel.dialogVisible.setValue(Boolean.FALSE);
                return unit;
            case 2:
                viewModel.selectedPet.setValue(null);
                return unit;
            case 3:
                viewModel.setLoading(true);
                return unit;
            case 4:
                viewModel.sheetVisible.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // Kinds 5 and 8 turn the mine-only filter on and off.
                viewModel.setMineOnly(true);
                return unit;
            case 6:
                viewModel.setLoading(true);
                return unit;
            case 7:
                viewModel.setLoading(true);
                return unit;
            case 8:
                viewModel.setMineOnly(false);
                return unit;
            case 9:
                viewModel.sheetVisible.setValue(Boolean.FALSE);
                return unit;
            default:
                // Kind 9 and every kind above 9 hide the sheet.
                viewModel.sheetVisible.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
