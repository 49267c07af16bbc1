/*
 * Checks on the pet detail view model that decide whether an action may go ahead. invoke reads the
 * current values from the view model's flows and returns a fixed message string when the action
 * should be refused, or null when it may proceed. Kind 0 checks fullness, kind 1 cleanliness, and
 * any other kind health. All three return the same message when no pet is loaded.
 */
package unnamed;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;

import kotlin.jvm.functions.Function0;

public final class PetDetailStatusMessage implements Function0 {
    public final int kind;
    public final PetDetailViewModel viewModel;

    public PetDetailStatusMessage(PetDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    // Returns a message when the action can't be performed, or null when it can.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        String message = null;
        PetDetailViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // A fullness of 100 or more yields the message, while 99 returns null and lets
                    // the action run.
                    PetEntity pet = (PetEntity) viewModel.petFlow.getValue();
                    if (pet == null) {
                        message = "\u65e0\u6cd5\u83b7\u53d6\u5ba0\u7269\u4fe1\u606f";
                    } else if (pet.getFullness() >= 100) {
                        message = "\u9971\u8179\u611f\u5df2\u7ecf\u6ee1\u5566\uff0c\u4e0d\u9700\u8981\u6295\u5582\u54e6\uff01";
                    }
                    return message;
                }
            case 1:
                if ((PetEntity) viewModel.petFlow.getValue() == null) {
                    message = "\u65e0\u6cd5\u83b7\u53d6\u5ba0\u7269\u4fe1\u606f";
                } else if (((Number) viewModel.cleanlinessFlow.getValue()).intValue() >= 100) {
                    message = "\u6e05\u6d01\u5ea6\u5df2\u7ecf\u6ee1\u5566\uff0c\u4e0d\u9700\u8981\u6d17\u6fa1\u54e6\uff01";
                }
                return message;
            default:
                {
                    PetEntity pet = (PetEntity) viewModel.petFlow.getValue();
                    if (pet == null) {
                        message = "\u65e0\u6cd5\u83b7\u53d6\u5ba0\u7269\u4fe1\u606f";
                    } else if (pet.getHealthValue() >= 100) {
                        message = "\u5065\u5eb7\u5ea6\u5df2\u7ecf\u6ee1\u5566\uff0c\u4e0d\u9700\u8981\u6cbb\u7597\u54e6\uff01";
                    }
                    return message;
                }
        }
    }
}
