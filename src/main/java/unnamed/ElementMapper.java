/*
 * Bundles many small single-argument functions into one Function1 whose behavior is picked by the
 * kind passed to the constructor. invoke casts its argument to the type that kind expects, so a
 * value of another type throws ClassCastException. The branches form groups: id and key extraction
 * from pet, asset and order records; restorers that rebuild lazy list, grid and staggered-grid
 * state from a saved list; a snapshot observer broadcast; a JSON element descriptor builder; an
 * Activity lookup through the context chain; and constant results that ignore their input. Kind 5
 * reuses a kind-6 instance for its per-element mapping.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.compose.LocalActivityKt;
import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.data.model.PetData;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt$defer$1;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class ElementMapper implements Function1 {

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Stays null for branches that break without setting it, so kinds 0, 18 and 24 can return
        // null.
        Object result = null;
        switch (kind) {
            case 0: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // Any other coroutine context element maps to null.
                if (element instanceof ExecutorCoroutineDispatcher) {
                    result = (ExecutorCoroutineDispatcher) element;
                    break;
                }
                break;
            }
            case 1: {
                LazyGridItemSpanScope span = (LazyGridItemSpanScope) arg;
                span.getClass();
                // The span scope is only null-checked, and every item gets the same span built
                // from 4, whatever the grid's layout.
                result = new GridItemSpan(LazyGridSpanKt.a(4));
                break;
            }
            case 2:
                // The observer list is read and iterated while holding SnapshotKt.c as a monitor.
                // The size is taken once before the loop, so each observer present at that moment
                // is called once with arg, in list order.
                synchronized (SnapshotKt.c) {
                    List observers = SnapshotKt.i;
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) observers.get(i)).invoke(arg);
                    }
                }
                result = Unit.a;
                break;
            case 3: {
                PetEntity pet = (PetEntity) arg;
                List defaultItems = HomeScreenKt.defaultItems;
                pet.getClass();
                // Passes "my_pet_" and the pet id to ComposeUpdater.concat; kind 4 does the same
                // with "custom_pet_" for custom pet records.
                result = ComposeUpdater.concat("my_pet_", pet.getId());
                break;
            }
            case 4: {
                ApiService.CustomPetData customPet = (ApiService.CustomPetData) arg;
                List defaultItems = HomeScreenKt.defaultItems;
                customPet.getClass();
                result = ComposeUpdater.concat("custom_pet_", customPet.getId());
                break;
            }
            case 5: {
                List ids = (List) arg;
                List defaultItems = HomeScreenKt.defaultItems;
                ids.getClass();
                // The list's elements must be PetEntity, because the kind-6 mapper given as the
                // function argument casts each input to PetEntity; CollectionsKt.D also receives
                // "_" and 30.
                result = CollectionsKt.D(ids, "_", null, null, new ElementMapper(6), 30);
                break;
            }
            case 6: {
                PetEntity pet = (PetEntity) arg;
                List defaultItems = HomeScreenKt.defaultItems;
                pet.getClass();
                // Kinds 6, 7 and the default branch return the PetEntity id; kind 8 does the same
                // for PetData.
                result = pet.getId();
                break;
            }
            case 7: {
                PetEntity pet = (PetEntity) arg;
                List defaultItems = HomeScreenKt.defaultItems;
                pet.getClass();
                result = pet.getId();
                break;
            }
            case 8: {
                PetData petData = (PetData) arg;
                List defaultItems = HomeScreenKt.defaultItems;
                petData.getClass();
                result = petData.getId();
                break;
            }
            case 9: {
                PetEntity pet = (PetEntity) arg;
                String id = pet.getId();
                String name = pet.getName();
                Integer petType = pet.getPetType();
                // Joins id, name and pet type with colons, so id "p1", name "Mimi" and type 2 give
                // "p1:Mimi:type=2". ComposeUpdater.appendToString then receives ":ids=" with the
                // type ids. A null name or type appears as "null" through StringBuilder.append.
                return ComposeUpdater.appendToString(new StringBuilder().append(id).append(":").append(name).append(":type=").append(petType), ":ids=", pet.getPetTypeIds());
            }
            case 10: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                result = Unit.a;
                break;
            }
            case 11: {
                TextFieldBuffer buffer = (TextFieldBuffer) arg;
                result = Unit.a;
                buffer.d(null);
                break;
            }
            case 12: {
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) arg;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.a;
                classSerialDescriptorBuilder.getClass();
                // Registers the five JsonElement subtypes as named elements in the order
                // JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray. Each is wrapped in
                // JsonElementSerializersKt$defer$1 around a provider instead of being passed
                // directly.
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonPrimitive", new JsonElementSerializersKt$defer$1(new DefaultValueProvider(6)));
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonNull", new JsonElementSerializersKt$defer$1(new DefaultValueProvider(7)));
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonLiteral", new JsonElementSerializersKt$defer$1(new kotlinx.serialization.json.a()));
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonObject", new JsonElementSerializersKt$defer$1(new DefaultValueProvider(8)));
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "JsonArray", new JsonElementSerializersKt$defer$1(new DefaultValueProvider(9)));
                result = Unit.a;
                break;
            }
            case 13: {
                Map.Entry entry = (Map.Entry) arg;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written through StringOpsKt.a before the colon, and the value is
                // appended with JsonElement's own toString, giving the key text, then ":", then
                // the element text.
                StringOpsKt.a(sb, key);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            }
            case 14: {
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                throw null;
            }
            case 15: {
                List saved = (List) arg;
                // Rebuilds grid state from a saved list whose first two entries are Numbers. Fewer
                // than two entries throws IndexOutOfBoundsException, and non-Number entries throw
                // ClassCastException. Kind 19 reads list state the same way.
                return new LazyGridState(((Number) saved.get(0)).intValue(), ((Number) saved.get(1)).intValue());
            }
            case 16: {
                ((Integer) arg).getClass();
                LazyGridMeasureResult emptyResult = LazyGridStateKt.a;
                // Any Integer maps to the same empty list; kind 17 maps any Integer to -1 and kind
                // 18 to null.
                result = EmptyList.a;
                break;
            }
            case 17: {
                ((Integer) arg).getClass();
                LazyGridMeasureResult emptyResult = LazyGridStateKt.a;
                result = -1;
                break;
            }
            case 18:
                ((Integer) arg).getClass();
                break;
            case 19: {
                List saved = (List) arg;
                return new LazyListState(((Number) saved.get(0)).intValue(), ((Number) saved.get(1)).intValue());
            }
            case 20: {
                List saved = (List) arg;
                // Both entries must be int arrays, taken from positions 0 and 1 of the saved list.
                return new LazyStaggeredGridState((int[]) saved.get(0), (int[]) saved.get(1));
            }
            case 21: {
                TextFieldValue value = (TextFieldValue) arg;
                // Kinds 21 to 23 ignore their argument and return Unit without checking it for
                // null.
                return Unit.a;
            }
            case 22: {
                List values = (List) arg;
                return Unit.a;
            }
            case 23: {
                ImeAction action = (ImeAction) arg;
                return Unit.a;
            }
            case 24: {
                CompositionLocalAccessorScope currentValue = (CompositionLocalAccessorScope) arg;
                int activityFlag = LocalActivityKt.a;
                // Unwrap context wrappers until an Activity is found
                for (Context context = (Context) currentValue.a(AndroidCompositionLocals_androidKt.b); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        result = (Activity) context;
                        break;
                    }
                }
                break;
            }
            case 25:
                ((Long) arg).getClass();
                result = Unit.a;
                break;
            case 26: {
                ActivityResult activityResult = (ActivityResult) arg;
                Set types = MarketScreenKt.consumableTypes;
                activityResult.getClass();
                result = Unit.a;
                break;
            }
            case 27: {
                ApiService.ActionCustomOrderData order = (ApiService.ActionCustomOrderData) arg;
                Set types = MarketScreenKt.consumableTypes;
                order.getClass();
                // Kinds 27 and 28 return the record's own id: the custom order id and the asset
                // id.
                result = order.getActionCustomOrderId();
                break;
            }
            case 28: {
                AssetEntity asset = (AssetEntity) arg;
                Set types = MarketScreenKt.consumableTypes;
                asset.getClass();
                result = asset.getAssetId();
                break;
            }
            // Every kind above 28 lands here and treats its argument as a PetEntity.
            default: {
                PetEntity pet = (PetEntity) arg;
                Set types = MarketScreenKt.consumableTypes;
                pet.getClass();
                result = pet.getId();
                break;
            }
        }
        return result;
    }

    public final int kind;

    /**
     * The kind is fixed per instance, so one instance always runs the same branch.
     */
    public ElementMapper(int kind) {
        this.kind = kind;
    }
}
