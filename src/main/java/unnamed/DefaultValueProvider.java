/*
 * Supplies one default value per call, picked by the integer kind fixed at construction. The
 * values are Compose composition-local defaults (null, a value, or an IllegalStateException when
 * no owner exists), Material sizing and navigation overrides, and the JSON serializers for each
 * JsonElement subtype. Others are a kotlin.Unit serial descriptor, a random UUID, the API client
 * and PetData defaults. The object holds no state but kind, so invoke can be called any number of
 * times. Cases 3, 21 and 25, case 0 when reflection succeeds and case 24 on its building path
 * create a new object on each call.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.beldatra.petsjicwu.MainActivity;
import com.beldatra.petsjicwu.PetApplication;
import com.beldatra.petsjicwu.data.model.PetData;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class DefaultValueProvider implements Function0 {
    /**
     * Chooses the branch of invoke. Cases 0 through 28 each have their own branch, and any other
     * value, negative ones included, falls to default.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Behaves exactly like the one-argument constructor; the second argument is discarded.
     */
    public DefaultValueProvider(int kind, Object ignored) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ImmLeaksCleaner.Companion companion = ImmLeaksCleaner.Companion;

                // the leak cleaner only works when these private fields are reachable
                try {
                    // The first missing field stops the lookups and sends control to the catch.
                    // Only NoSuchFieldException is caught, so any other exception raised by
                    // getDeclaredField or setAccessible propagates to the caller.
                    Class<InputMethodManager> clazz = InputMethodManager.class;
                    clazz.getDeclaredField("mServedView").setAccessible(true);
                    clazz.getDeclaredField("mNextServedView").setAccessible(true);
                    clazz.getDeclaredField("mH").setAccessible(true);
                    // A fresh ValidCleaner is built on each successful call, whereas failure
                    // always yields the one shared FailedInitialization instance.
                    return new ImmLeaksCleaner.ValidCleaner();
                } catch (NoSuchFieldException ignored) {
                    return ImmLeaksCleaner.FailedInitialization.a;
                }
            }

            case 27:
                return PetData.firstDefault();

            case 28:
                return PetData.thirdDefault();

            default:
                // Reached by any kind outside 0 to 28, for example 29 or -1.
                return PetData.fourthDefault();

            // Cases 10, 17, 13 and 14 return null as their default; the static read before each
            // return has no effect on the result.
            case 10: {
                DynamicProvidableCompositionLocal local = LocalActivityResultRegistryOwner.a;
                return null;
            }

            case 17: {
                DynamicProvidableCompositionLocal local = LocalViewModelStoreOwner.a;
                return null;
            }

            case 13: {
                DynamicProvidableCompositionLocal local = LocalNavigationEventDispatcherOwner.a;
                return null;
            }

            case 14: {
                DynamicProvidableCompositionLocal local = LocalOnBackPressedDispatcherOwner.a;
                return null;
            }

            // Case 3 yields a new 48 dp Dp and case 2 yields Boolean true; both first read the
            // same alignment-line field.
            case 3: {
                HorizontalAlignmentLine line = InteractiveComponentSizeKt.a;
                return new Dp(48.0F);
            }

            case 2: {
                HorizontalAlignmentLine line = InteractiveComponentSizeKt.a;
                return true;
            }

            // Cases 4 and 5 do no work and return Unit.
            case 5:
                return Unit.a;

            case 4:
                return Unit.a;

            case 11: {
                int local = LocalFullyDrawnReporterOwner.a;
                return null;
            }

            case 1: {
                StaticProvidableCompositionLocal local = InspectionTablesKt.a;
                return null;
            }

            // Cases 12 and 16 never return a value. Asking them for a default throws
            // IllegalStateException naming the absent local.
            case 12: {
                ProvidableCompositionLocal local = LocalLifecycleOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }

            case 16: {
                ProvidableCompositionLocal local = LocalSavedStateRegistryOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }

            case 18: {
                int stateCode = MainActivity.stateCode;
                return Unit.a;
            }

            case 19: {
                Set itemSet = MarketScreenKt.itemSet;
                return Unit.a;
            }

            // Case 20 returns Boolean false.
            case 20: {
                StaticProvidableCompositionLocal local = MaterialThemeKt.a;
                return false;
            }

            // Case 21 returns a different random UUID on every call, so a caller that needs a
            // stable id must keep the first result.
            case 21:
                UUID uuid = UUID.randomUUID();

                return uuid;

            case 22: {
                float local = NavigationBarKt.a;
                return DefaultNavigationBarOverride.a;
            }

            case 23: {
                int local = NavigationRailKt.a;
                return DefaultNavigationRailOverride.a;
            }

            case 15: {
                StaticProvidableCompositionLocal local = LocalRetainedValuesStoreKt.a;
                return ForgetfulRetainedValuesStore.a;
            }

            case 25: {
                DynamicProvidableCompositionLocal local = OverscrollConfiguration_androidKt.a;
                return new OverscrollConfiguration();
            }

            // Case 26 fetches the client from ApiService.INSTANCE on each call.
            case 26: {
                int stateCode = PetApplication.stateCode;
                return ApiService.INSTANCE.getClient();
            }

            // Kind 6 gives the primitive serializer, 7 the null one, 8 the object one and 9 the
            // array one.
            case 6: {
                JsonElementSerializer serializer = JsonElementSerializer.a;
                return JsonPrimitiveSerializer.b;
            }

            case 9: {
                JsonElementSerializer serializer = JsonElementSerializer.a;
                return JsonArraySerializer.b;
            }

            case 8: {
                JsonElementSerializer serializer = JsonElementSerializer.a;
                return JsonObjectSerializer.b;
            }

            case 7: {
                JsonElementSerializer serializer = JsonElementSerializer.a;
                return JsonNullSerializer.b;
            }

            // serialDescriptor is assigned only when the name check passes and the object kind
            // differs from the class kind. The other two branches pass their message to
            // CoroutineErrors.k instead of building anything.
            case 24: {
                SerialDescriptor serialDescriptor = null;
                final SerialDescriptor[] array = new SerialDescriptor[0];
                if (!StringsKt.u("kotlin.Unit")) {
                    final StructureKind classKind = StructureKind.CLASS.a;
                    final StructureKind objectKind = StructureKind.OBJECT.a;
                    if (objectKind != classKind) {
                        final ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                        // The element count is read from a builder to which nothing is added here,
                        // and the empty descriptor array supplies the type-parameter list.
                        serialDescriptor = new SerialDescriptorImpl("kotlin.Unit", objectKind, classSerialDescriptorBuilder.b.size(), ArraysKt.I(array), classSerialDescriptorBuilder);
                    } else {
                        CoroutineErrors.k("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    CoroutineErrors.k("Blank serial names are prohibited");
                }
                return serialDescriptor;
            }
        }
    }
}
