/*
 * A no-argument callback that passes the stored CustomPetData to onSelected and returns Unit. Both
 * branches make the same call; kind only decides whether CustomPetScreenKt.initMarker or
 * HomeScreenKt.defaultItems is read beforehand.
 */
package unnamed;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomPetCallback implements Function0 {

    public final int kind;

    /**
     * Receives customPet unchanged on each invoke, so a null customPet reaches it as null.
     */
    public final Function1 onSelected;

    public final ApiService.CustomPetData customPet;

    public CustomPetCallback(final Function1 function1, final ApiService.CustomPetData customPetData, final int kind) {
        this.kind = kind;
        this.onSelected = function1;
        this.customPet = customPetData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final int marker = CustomPetScreenKt.initMarker;
                this.onSelected.invoke(this.customPet);
                return Unit.INSTANCE;
            }
            default: {
                final List items = HomeScreenKt.defaultItems;
                this.onSelected.invoke(this.customPet);
                return Unit.INSTANCE;
            }
        }
    }
}
