/*
 * Supplies default values on demand, both for the app and for Compose and window helpers. Each
 * instance is fixed to one kind number, and invoke switches on that number to fetch or build the
 * value for that kind. Most kinds return one of four things: a value held in a static field, a
 * freshly built object such as Shapes, Typography, a zero Dp or a zero IntOffset, a Boolean, or
 * null. Kinds 24 and 25 probe the device's window extensions to build a window-area controller or
 * a window layout backend. No state is kept between calls, so kinds that construct objects hand
 * out a new instance each time.
 */
package unnamed;

import android.os.Build;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaCapability;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackend;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import com.beldatra.petsjicwu.data.model.PetData;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DefaultsProvider implements Function0 {
    /**
     * Chooses which default invoke produces. It is final, so one instance always takes the same
     * branch.
     */
    public final int kind;

    public DefaultsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Starts as null and only kinds 24 and 25 assign it. For kind 25 it is also the value
        // returned when no backend could be built.
        Object result = null;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 call the static defaultPets and defaultActions factories of
                // PetData and return their results unchanged.
                return PetData.defaultPets();
            case 1:
                return PetData.defaultActions();
            case 2:
                // Kind 2 yields Unit, for callers that only need a value with no content.
                return Unit.INSTANCE;
            case 3:
                {
                    StaticProvidableCompositionLocal selectionBehaviorsLocal = PlatformSelectionBehaviors_androidKt.a;
                    DefaultScheduler defaultScheduler = Dispatchers.a;
                    return DefaultIoScheduler.b;
                }
            case 4:
                // Kind 4 builds a new pull-to-refresh state around an Animatable that starts at
                // 0.0f. Every call therefore gets an independent state beginning at zero.
                return new PullToRefreshStateImpl(new Animatable<>(Float.valueOf(0.0F), VectorConvertersKt.a, null, 12));
            case 5:
                return null;
            case 6:
                {
                    DynamicProvidableCompositionLocal rippleLocal = RippleKt.a;
                    // Kind 6 returns a RippleConfiguration made with its no-argument constructor.
                    return new RippleConfiguration();
                }
            case 7:
                {
                    StaticProvidableCompositionLocal saveableLocal = SaveableStateRegistryKt.a;
                    return null;
                }
            case 8:
                {
                    DynamicProvidableCompositionLocal selectionRegistrarLocal = SelectionRegistrarKt.a;
                    return null;
                }
            case 9:
                {
                    StaticProvidableCompositionLocal shapesLocal = ShapesKt.a;
                    // Kinds 9 and 21 return fresh Shapes and Typography objects. The Typography
                    // constructor here is given null and the value 32767.
                    return new Shapes();
                }
            case 10:
                {
                    int navigationBarValue = ShortNavigationBarKt.a;
                    // Kinds 10, 22 and 23 return the override objects held in the static field a
                    // of DefaultShortNavigationBarOverride, DefaultWideNavigationRailOverride and
                    // DefaultModalWideNavigationRailOverride.
                    return DefaultShortNavigationBarOverride.a;
                }
            case 11:
                return SpanStyleKt.d;
            case 12:
                {
                    DynamicProvidableCompositionLocal surfaceLocal = SurfaceKt.a;
                    // Kind 12 returns a zero Dp. Kinds 16 and 17 return an IntOffset built from
                    // the packed long 0L, so both coordinates are 0.
                    return new Dp(0.0F);
                }
            case 13:
                {
                    DynamicProvidableCompositionLocal contextMenuLocal = TextContextMenuProviderKt.a;
                    return null;
                }
            case 14:
                throw null;
            case 15:
                {
                    DynamicProvidableCompositionLocal textLocal = TextKt.a;
                    return TypographyTokensKt.a;
                }
            case 16:
                {
                    IntOffset.Companion.getClass();
                    return new IntOffset(0L);
                }
            case 17:
                {
                    IntOffset.Companion.getClass();
                    return new IntOffset(0L);
                }
            case 18:
                return TextSelectionColorsKt.b;
            case 19:
                {
                    IndexedCallback transitionCallback = TransitionKt.a;
                    // Kind 19 builds a new SnapshotStateObserver whose callback is an
                    // IndexedCallback of kind 13. Its field h is set before the observer is
                    // returned.
                    SnapshotStateObserver observer = new SnapshotStateObserver(new IndexedCallback(13));
                    Snapshot.Companion.getClass();
                    observer.h = ((Snapshot.Companion) null).d(observer.d);
                    return observer;
                }
            case 20:
                // Kind 20 yields Boolean.TRUE.
                return Boolean.TRUE;
            case 21:
                {
                    StaticProvidableCompositionLocal typographyLocal = TypographyKt.a;
                    return new Typography(null, 32767);
                }
            case 22:
                {
                    int railValue = WideNavigationRailKt.a;
                    return DefaultWideNavigationRailOverride.a;
                }
            case 23:
                {
                    int railValue = WideNavigationRailKt.a;
                    return DefaultModalWideNavigationRailOverride.a;
                }
            case 24:
                {
                    try {
                        // Kind 24 looks for the window-area extension component through the class
                        // loader of WindowAreaController's companion. Any Throwable raised while
                        // doing so is caught, and result then stays null.
                        ClassLoader classLoader = WindowAreaController.Companion.getClass().getClassLoader();
                        if (classLoader != null) {
                            result = new SafeWindowAreaComponentProvider(classLoader).a();
                        }
                    } catch (Throwable e) {
                        VerificationMode verificationMode = BuildConfig.a;
                        VerificationMode strictMode = VerificationMode.STRICT;
                    }
                    WindowAreaController controller;
                    // A WindowAreaControllerImpl is used only when three things hold: the API
                    // level is above 29, a component was found, and ExtensionsUtil.a() returns at
                    // least 3. For example, API 30 with a value of 2 falls to the empty
                    // controller.
                    if (Build.VERSION.SDK_INT > 29 && result != null && ExtensionsUtil.a() >= 3) {
                        controller = new WindowAreaControllerImpl();
                        WindowAreaCapability.Status.Companion.getClass();
                        new HashMap<>();
                    } else {
                        // In every other case an EmptyWindowAreaControllerImpl is returned, so
                        // kind 24 never returns null.
                        controller = new EmptyWindowAreaControllerImpl();
                    }
                    return controller;
                }
            case 25:
                {
                    WindowInfoTracker.Companion trackerCompanion = WindowInfoTracker.Companion.a;
                    try {
                        // Kind 25 builds a window layout backend. The result stays null when there
                        // is no class loader or no layout component. Any Throwable along the way
                        // is swallowed, so the method then returns null instead of failing.
                        ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                        SafeWindowLayoutComponentProvider provider;
                        if (classLoader != null) {
                            provider = new SafeWindowLayoutComponentProvider(classLoader,
                                    new ConsumerAdapter(classLoader));
                        } else {
                            provider = null;
                        }
                        if (provider != null) {
                            WindowLayoutComponent component = provider.a();
                            if (component != null) {
                                ExtensionWindowBackend.Companion companion = ExtensionWindowBackend.Companion;
                                // A second ConsumerAdapter on the same class loader is handed to
                                // the chosen backend along with the layout component.
                                ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
                                companion.getClass();
                                // Pick the backend matching the available extensions version
                                int extensionVersion = ExtensionsUtil.a();
                                // The checks run from the highest version down, so the newest
                                // matching backend wins. A value of 7 picks Api6, 2 through 5 pick
                                // Api2, exactly 1 picks Api1, and 0 or below picks Api0, which
                                // takes neither the component nor the adapter.
                                if (extensionVersion >= 9) {
                                    result = new ExtensionWindowBackendApi9(component, adapter);
                                } else if (extensionVersion >= 6) {
                                    result = new ExtensionWindowBackendApi6(component, adapter);
                                } else if (extensionVersion >= 2) {
                                    result = new ExtensionWindowBackendApi2(component, adapter);
                                } else if (extensionVersion == 1) {
                                    result = new ExtensionWindowBackendApi1(component, adapter);
                                } else {
                                    result = new ExtensionWindowBackendApi0();
                                }
                            }
                        }
                    } catch (Throwable e) {}
                    return result;
                }
            default:
                throw null;
        }
    }

    public DefaultsProvider(DelegatingNode node, int kind) {
        this.kind = kind;
    }
}
