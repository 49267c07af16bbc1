/*
 * Wraps four different Compose calls behind one Function2, so each can be stored and later invoked
 * with a Composer. The kind field chooses the call. The six Object slots, flag and changed hold
 * that call's arguments, and their meaning and types depend on kind. Kind 0 builds a text-field
 * layout node and its selection UI from stored state. Kinds 1 and 2, and any other value, call
 * NavigationBarKt.c, PullToRefreshKt.b or SliderKt.c again with the stored arguments. Each
 * constructor sets kind, so the casts in invoke succeed only if the slots were filled in the order
 * that kind expects.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableBridge implements Function2 {
    /**
     * 0, 1 and 2 select specific branches, and every other value falls through to the slider
     * branch.
     */
    public final int kind;
    /**
     * first through sixth are cast in invoke to the types the selected branch needs; a mismatch
     * throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kind 0 it gates the selection handles and the cursor; for the other kinds it is
     * forwarded as the boolean argument of the wrapped call.
     */
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    /**
     * Stored change flags: kind 0 passes them to the measure policy, and the other kinds set bit 0
     * before passing them on.
     */
    public final int changed;

    /**
     * Sets kind to 1 and stores the navigation-bar arguments in the order in which
     * NavigationBarKt.c takes them back.
     */
    public ComposableBridge(ComposableLambdaImpl first, ComposableLambdaImpl second, ComposableLambdaImpl third,
            Function2 fourth, boolean flag, Function0 fifth, Function0 sixth, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Slot order for kind 0: manager, state, text-layout callback, value, offset
                // mapping, density.
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.first;
                LegacyTextFieldState state = (LegacyTextFieldState) this.second;
                Function1 onTextLayout = (Function1) this.third;
                TextFieldValue value = (TextFieldValue) this.fourth;
                OffsetMapping offsetMapping = (OffsetMapping) this.fifth;
                Density density = (Density) this.sixth;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Bit 0 and whether the low two bits differ from 2 go to composer.C; when it
                // returns false, only composer.v runs.
                if (composer.C(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The measure policy captures the stored changed value, not the per-call flags
                    // from obj2.
                    CoreTextFieldKt$CoreTextField$8$1$1$2 measurePolicy = new CoreTextFieldKt$CoreTextField$8$1$1$2(
                            state, onTextLayout, value, offsetMapping, density, this.changed);
                    Modifier.Companion companion = Modifier.Companion;
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier modifier = ComposedModifierKt.d(composer, companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    // The layout node is closed before the selection UI is emitted, so the handle
                    // composables become its siblings, not its children.
                    composer.J();
                    HandleState handleState = state.a();
                    HandleState handleState2 = HandleState.None;
                    boolean z3 = this.flag;
                    // Selection handles are shown only while attached and the flag is set
                    boolean z = false;
                    // If state.c() returns null, z stays false and the coordinates are never
                    // consulted.
                    if (handleState != handleState2 && state.c() != null) {
                        LayoutCoordinates coordinates = state.c();
                        z = coordinates.c() && z3;
                    }
                    // CoreTextFieldKt.c always runs; z is false whenever the handle state is None,
                    // the coordinates are null, the coordinates test fails or flag is false.
                    CoreTextFieldKt.c(manager, z, composer, 0);
                    // The cursor composable runs only for the Cursor handle state with flag true;
                    // otherwise an empty branch with its own key keeps composer.L and composer.D
                    // paired.
                    if (state.a() == HandleState.Cursor && z3) {
                        composer.L(-714666198);
                        CoreTextFieldKt.d(manager, composer, 0);
                    } else {
                        composer.L(-747377894);
                    }
                    composer.D();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // changed | 1 forces bit 0 on before RecomposeScopeImplKt.a; for example, a stored
                // 6 becomes 7 and a stored 7 stays 7.
                int iA = RecomposeScopeImplKt.a(changed | 1);
                NavigationBarKt.c((ComposableLambdaImpl) this.first, (ComposableLambdaImpl) this.second,
                        (ComposableLambdaImpl) this.third, (Function2) this.fourth, this.flag,
                        (Function0) this.fifth, (Function0) this.sixth, composer2, iA);
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int iA2 = RecomposeScopeImplKt.a(changed | 1);
                // Pull-to-refresh slots: first is the refresh callback, second the modifier, third
                // the state, fourth the content alignment, fifth the indicator and sixth the
                // content.
                PullToRefreshKt.b(this.flag, (Function0) this.first, (Modifier) this.second,
                        (PullToRefreshState) this.third, (Alignment) this.fourth, (Function3) this.fifth,
                        (ComposableLambdaImpl) this.sixth, composer3, iA2);
                return unit;
            }
            // Any kind other than 0, 1 or 2 lands here, so the slots must hold the slider state,
            // modifier, colors, interaction source and two content lambdas.
            default: {
                Composer composer4 = (Composer) obj;
                int iA3 = RecomposeScopeImplKt.a(changed | 1);
                SliderKt.c((SliderState) this.first, (Modifier) this.second, this.flag, (SliderColors) this.third,
                        (MutableInteractionSource) this.fourth, (ComposableLambdaImpl) this.fifth,
                        (ComposableLambdaImpl) this.sixth, composer4, iA3);
                return unit;
            }
        }
    }

    /**
     * flag is the third parameter but is stored apart from the slots, so first, second and third
     * through sixth keep their positions. kind is whatever the caller passes, including 0, which
     * no other constructor sets.
     */
    public ComposableBridge(Object first, Object second, boolean flag, Object third, Object fourth, Object fifth,
            Object sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Sets kind to 2 and maps the pull-to-refresh arguments onto the slots in the order
     * PullToRefreshKt.b reads them back.
     */
    public ComposableBridge(boolean flag, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, ComposableLambdaImpl content, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.first = onRefresh;
        this.second = modifier;
        this.third = state;
        this.fourth = contentAlignment;
        this.fifth = indicator;
        this.sixth = content;
        this.changed = changed;
    }
}
