/*
 * Runs one of three resets on a HomeViewModel when invoked, with the kind given at construction
 * choosing which one. Kind 0 sets assetsState to an empty list. Kind 1 sets isAdopting to false
 * and clears selectedPetId. Any other value sets isSigningIn to false and clears popupNotice.
 */
package unnamed;

import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class HomeStateResetAction implements Function0 {
    /**
     * Fixed at construction. Every value other than 0 and 1, negatives included, takes the sign-in
     * reset.
     */
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeStateResetAction(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch reads a HomeScreenKt static first, which initializes that class.
        switch (this.kind) {
            case 0:
                List list = HomeScreenKt.homeItems;
                this.viewModel.assetsState.setValue(EmptyList.a);
                return Unit.a;
            case 1:
                List list2 = HomeScreenKt.homeItems;
                this.viewModel.isAdopting.setValue(Boolean.FALSE);
                this.viewModel.selectedPetId.setValue(null);
                return Unit.a;
            default:
                List list3 = HomeScreenKt.homeItems;
                this.viewModel.isSigningIn.setValue(Boolean.FALSE);
                this.viewModel.popupNotice.setValue(null);
                return Unit.a;
        }
    }
}
