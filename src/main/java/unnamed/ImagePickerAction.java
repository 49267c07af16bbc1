package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImagePickerAction implements Function0 {

    public final int kind;

    /**
     * Its contract must accept a String for kinds 0, 1 and default, and a String array for kinds 2
     * and 3.
     */
    public final ManagedActivityResultLauncher pickerLauncher;

    public ImagePickerAction(final ManagedActivityResultLauncher managedActivityResultLauncher, final int kind) {
        this.kind = kind;
        this.pickerLauncher = managedActivityResultLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.pickerLauncher.launch("image/*");
                return Unit.INSTANCE;
            case 1: {
                final Set consumableTypes = MarketScreenKt.consumableTypes;
                this.pickerLauncher.launch("image/*");
                return Unit.INSTANCE;
            }
            case 2: {
                final Set consumableTypes = MarketScreenKt.consumableTypes;
                this.pickerLauncher.launch(new String[]{"image/*"});
                return Unit.INSTANCE;
            }
            case 3: {
                final Set consumableTypes = MarketScreenKt.consumableTypes;
                this.pickerLauncher.launch(new String[]{"video/*"});
                return Unit.INSTANCE;
            }
            default:
                this.pickerLauncher.launch("image/*");
                return Unit.INSTANCE;
        }
    }
}
