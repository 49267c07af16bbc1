/*
 * Fills a LazyListScope with the home screen's pet list, reading state values at the moment it
 * runs. Fixed sections come first, in a set order: an add-pet section, a settings section, and a
 * header menu built from onClickMore, menuExpanded and showBanner. Next come either an empty
 * placeholder or the user's pets, then an optional square section, and always a footer last. Most
 * constructor fields are only passed on to item lambdas, so which items appear depends on pets,
 * hasMore and squarePets alone.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$2;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$3;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$4;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$6;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$7;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$8;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyPetsListContent implements Function1 {
    /**
     * Plain list read once per invoke; its size sets how many pet items are added.
     */
    public final List pets;
    public final Function0 onAddPet;
    public final Function0 onSettings;
    public final boolean showBanner;
    public final Function0 onClickMore;
    public final MutableState menuExpanded;
    /**
     * Read with getValue on each invoke and cast to Boolean; when true, a hint item is added above
     * the pets.
     */
    public final State hasMore;
    public final HomeViewModel viewModel;
    public final Context context;
    public final Function1 onPetSelected;
    public final State pendingPets;
    public final MutableState deleteTarget;
    public final MutableState renameTarget;
    public final MutableState sheetVisible;
    public final MutableState selectedPets;
    public final MutableState editMode;
    /**
     * Must hold a List; it is read twice per invoke, once to test emptiness and once to supply the
     * items.
     */
    public final State squarePets;
    public final Function1 onSquareLike;
    public final Function1 onSquareShare;
    public final Function1 onSquareClick;

    public MyPetsListContent(List pets, Function0 onAddPet, Function0 onSettings, boolean showBanner, Function0 onClickMore, MutableState menuExpanded, State hasMore, HomeViewModel viewModel, Context context, Function1 onPetSelected, State pendingPets, MutableState deleteTarget, MutableState renameTarget, MutableState sheetVisible, MutableState selectedPets, MutableState editMode, State squarePets, Function1 onSquareLike, Function1 onSquareShare, Function1 onSquareClick) {
        this.pets = pets;
        this.onAddPet = onAddPet;
        this.onSettings = onSettings;
        this.showBanner = showBanner;
        this.onClickMore = onClickMore;
        this.menuExpanded = menuExpanded;
        this.hasMore = hasMore;
        this.viewModel = viewModel;
        this.context = context;
        this.onPetSelected = onPetSelected;
        this.pendingPets = pendingPets;
        this.deleteTarget = deleteTarget;
        this.renameTarget = renameTarget;
        this.sheetVisible = sheetVisible;
        this.selectedPets = selectedPets;
        this.editMode = editMode;
        this.squarePets = squarePets;
        this.onSquareLike = onSquareLike;
        this.onSquareShare = onSquareShare;
        this.onSquareClick = onSquareClick;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        List defaultList = HomeScreenKt.defaultList;
        // The order of these calls fixes the display order: add-pet section, then settings, then
        // the header menu.
        LazyListScope.b(scope, null, new ComposableLambdaImpl(307673413, new ScreenSectionContent(3, this.onAddPet), true), 3);
        LazyListScope.b(scope, null, new ComposableLambdaImpl(703041404, new ScreenSectionContent(4, this.onSettings), true), 3);
        LazyListScope.b(scope, null, new ComposableLambdaImpl(115649661, new HeaderMenuContent(0, this.onClickMore, this.menuExpanded, this.showBanner), true), 3);
        List petList = this.pets;
        // An empty pets list adds only the empty item, and the hint is skipped even when hasMore
        // is true.
        if (petList.isEmpty()) {
            LazyListScope.b(scope, null, ComposableSingletons$HomeScreenKt.emptyPetsItem, 3);
        } else {
            if (((Boolean) this.hasMore.getValue()).booleanValue()) {
                LazyListScope.b(scope, null, ComposableSingletons$HomeScreenKt.petsHintItem, 3);
            }
            // ListItemKey(3) is handed to the key factory together with the list; the square
            // section below uses ListItemKey(4), so the two sections get separately configured key
            // objects.
            ListItemKey petKey = new ListItemKey(3);
            int size = petList.size();
            HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$2 keyFactory = new HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$2(petKey, petList);
            HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$3 contentTypeFactory = new HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$3(petList);
            ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(802480018, new HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$4(petList, this.showBanner, this.viewModel, this.context, this.onPetSelected, this.pendingPets, this.deleteTarget, this.renameTarget, this.sheetVisible, this.selectedPets, this.editMode), true);
            // Following the LazyListScope.items signature, the arguments are count, key factory,
            // content-type factory and item content. The item lambda receives the list plus the
            // view model, context, selection callback and all edit states. For 3 pets, this adds 3
            // items.
            scope.items(size, keyFactory, contentTypeFactory, composableLambdaImpl);
        }
        // Emptiness is judged from this read, while the items come from a second getValue call
        // just below.
        List squareSnapshot = (List) this.squarePets.getValue();
        if (!squareSnapshot.isEmpty()) {
            // The square header is added only when there are square items, directly after the pets
            // or the empty item.
            LazyListScope.b(scope, null, ComposableSingletons$HomeScreenKt.squareHeaderItem, 3);
            List squareList = (List) this.squarePets.getValue();
            ListItemKey squareKey = new ListItemKey(4);
            int squareSize = squareList.size();
            HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$6 squareKeyFactory = new HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$6(squareKey, squareList);
            HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$7 squareContentTypeFactory = new HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$7(squareList);
            // Uses the same group key as the pet item lambda, but it receives only the like, share
            // and click callbacks and no edit state.
            ComposableLambdaImpl squareLambdaImpl = new ComposableLambdaImpl(802480018, new HomeScreenKt$MyPetsScreen$lambda$341$lambda$340$lambda$339$lambda$338$lambda$337$$inlined$items$default$8(squareList, this.onSquareLike, this.onSquareShare, this.onSquareClick), true);
            scope.items(squareSize, squareKeyFactory, squareContentTypeFactory, squareLambdaImpl);
        }
        // The footer is added on every invoke, whatever the lists hold.
        LazyListScope.b(scope, null, ComposableSingletons$HomeScreenKt.footerItem, 3);
        return Unit.INSTANCE;
    }
}
