/*
 * Builds one settings row of a title, a subtitle and two icon buttons, as a two-argument
 * composable callback that takes a Composer and a change mask. The constructor used fixes variant,
 * and invoke branches on it. Variant 0 emits the row itself: a row node holding a column of two
 * texts, followed by two 34-size icon buttons wired to onFirstClick and onSecondClick. Any other
 * variant hands the same four values to NotificationPetSettingsScreenKt.PetSettingRow.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationSettingRow implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    /**
     * Set only by the constructors: 0 from the four-argument one and 1 from the five-argument one.
     * invoke treats every non-zero value alike.
     */
    public final int variant;

    /**
     * Sets variant to 1 for any flags value, so objects built here always take the delegating
     * branch of invoke.
     */
    public NotificationSettingRow(String title, String subtitle, Function0 onFirstClick, Function0 onSecondClick, int flags) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Row content: title and subtitle column followed by two icon buttons.
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int settingsFlags = NotificationPetSettingsScreenKt.settingsFlags;
                // Row content is emitted only when composer.C returns true. Its second argument is
                // true unless the low two bits of changed are exactly 2: changed 2 gives false,
                // while changed 3 or 0 gives true.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = PaddingKt.f(SizeKt.e(companion, 1.0f), 10.0f);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its upper and
                    // lower halves, giving the int that is boxed into rowKey below.
                    int rowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap rowLocals = composer.z();
                    Modifier rowNodeModifier = ComposedModifierKt.d(composer, rowModifier);
                    // Fetched once and reused for the column node, so both nodes go through the
                    // same constructor when composer.m() returns true.
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    // The setter functions fetched while updating the row node are reused for the
                    // column. As a result, the row and the column receive measure policy, locals,
                    // key and modifier in the same order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, rowLocals, setLocals);
                    Integer rowKey = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, rowKey, setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, rowNodeModifier, setModifier);
                    // Column setup repeats the row's sequence with its own policy, locals, key
                    // hash and modifier. ComposeHelpers.updateKeyHash receives setKeyHash and
                    // nodeUpdate where the row used separate Updater.a and Updater.b calls.
                    Modifier columnModifier = RowScopeInstance.INSTANCE.a(companion, 1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocals = composer.z();
                    Modifier columnNodeModifier = ComposedModifierKt.d(composer, columnModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocals, setLocals);
                    ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    Updater.c(composer, columnNodeModifier, setModifier);
                    // Title and subtitle differ in size (14 against 12) and colour (textPrimary
                    // against textSecondary). Only the title sets a font weight; the subtitle
                    // passes null in that slot.
                    long titleSize = TextUnitKt.c(14);
                    FontWeight fontWeight = FontWeight.h;
                    long titleColor = ColorKt.textPrimary;
                    TextKt.b(this.title, null, titleColor, titleSize, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241578);
                    long subtitleSize = TextUnitKt.c(12);
                    long subtitleColor = ColorKt.textSecondary;
                    TextKt.b(this.subtitle, null, subtitleColor, subtitleSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642);
                    // Comes after both texts and before the buttons, so the two icon buttons
                    // follow the column in emission order. The second composer.J() at the end
                    // follows both buttons.
                    composer.J();
                    Modifier firstButtonModifier = SizeKt.o(companion, 34.0f);
                    // Both buttons share the same 34.0f size call. The first runs onFirstClick
                    // with ComposableSingletons entry l as content, and the second runs
                    // onSecondClick with entry m.
                    IconButtonKt.a(this.onFirstClick, firstButtonModifier, false, null, null, ComposableSingletons$NotificationPetSettingsScreenKt.l, composer, 1572912, 60);
                    Modifier secondButtonModifier = SizeKt.o(companion, 34.0f);
                    IconButtonKt.a(this.onSecondClick, secondButtonModifier, false, null, null, ComposableSingletons$NotificationPetSettingsScreenKt.m, composer, 1572912, 60);
                    composer.J();
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // The incoming change mask in obj2 is ignored here, and RecomposeScopeImplKt.a(1)
                // supplies the value passed on instead.
                int updatedChanged = RecomposeScopeImplKt.a(1);
                NotificationPetSettingsScreenKt.PetSettingRow(this.title, this.subtitle, this.onFirstClick, this.onSecondClick, composer2, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for variant 0, the branch that emits the row's nodes directly.
     */
    public NotificationSettingRow(Function0 onFirstClick, Function0 onSecondClick, String title, String subtitle) {
        this.variant = 0;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.title = title;
        this.subtitle = subtitle;
    }
}
