/*
 * Builds a pet's companion-level card inside a Compose lambda that takes a Composer and an Integer
 * flags value. Each invoke reads the pet, the state holder, the progress and the experience values
 * captured at construction. The layout is an outer column with a top row, an experience row and an
 * optional warning surface. The top row holds an avatar, the name and level texts and a clickable
 * surface. The experience row holds the current experience, a progress bar and the next-level
 * experience. Every nested layout node repeats one setup sequence: a null check on the composer, a
 * node-creation branch, then the measure policy, composition-local map, key hash and materialized
 * modifier handed over for that node.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.detail.ComposableSingletons$PetRelationshipScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PetCompanionInfo implements Function2 {
    /**
     * Supplies the image path or URL, the name, the level and title, and the fullness and penalty
     * experience that decide whether the warning is drawn.
     */
    public final /* synthetic */ PetEntity pet;
    /**
     * Only captured by the clickable surface's action, which is built as MutableStateAction with
     * kind 17.
     */
    public final /* synthetic */ MutableState stateHolder;
    /**
     * Shown as the current experience text, e.g. 120 renders as "120 EXP".
     */
    public final /* synthetic */ int currentExp;
    /**
     * Nullable; null renders "MAX" in place of an experience figure.
     */
    public final /* synthetic */ Integer nextLevelExp;
    /**
     * Wrapped in a FloatProvider for the progress indicator, and rewrapped only when the composer
     * reports the value changed.
     */
    public final /* synthetic */ float progress;

    /**
     * The parameter order differs from the field order: progress comes third, before currentExp
     * and nextLevelExp, so callers must pass the float before the two experience values.
     */
    public /* synthetic */ PetCompanionInfo(PetEntity petEntity, MutableState mutableState, float f, int i, Integer num) {
        this.pet = petEntity;
        this.stateHolder = mutableState;
        this.progress = f;
        this.currentExp = i;
        this.nextLevelExp = num;
    }

    /**
     * Returns Unit on both paths; all drawing happens as calls on the passed composer in a fixed
     * order, so adding or moving a child changes the order the composer sees on later passes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The composer gets bit 0 of the flags and whether the low two bits differ from 2; flags 3
        // give (1, true), flags 2 give (0, false). When the call returns false, the whole tree
        // below is passed over and only the final else path runs.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            // The outer column's modifier comes from PaddingKt with 12.0f; despite the variable
            // name, no SizeKt call is made here, unlike the top row below.
            Modifier fillMaxWidth = PaddingKt.f(Modifier.Companion_2, 12.0f);
            Alignment.Companion_2.getClass();
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0);
            int hash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.z();
            Modifier materialize = ComposedModifierKt.d(composer, fillMaxWidth);
            ComposeUiNode.Companion_2.getClass();
            // This one constructor function is reused for every nested node created in this
            // method.
            Function0 constructor = ComposeUiNode.Companion.b;
            // On a null result the ComposablesKt helper is called, and the throw null that follows
            // ends invoke with a NullPointerException if that helper returns.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // Depending on the composer's answer, the node is built from the shared constructor or
            // the other composer call is made; the same branch repeats for each nested node.
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            // The outer column's measure policy, local map, key hash and modifier are written
            // through Updater one by one, while the nested nodes below delegate the hash step to
            // ComposeNodeHelper.
            Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, Integer.valueOf(hash), ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialize, ComposeUiNode.Companion.d);
            Arrangement.Horizontal horizontal = Arrangement.a;
            Modifier fillMaxWidth2 = SizeKt.e(Modifier.Companion_2, 1.0f);
            BiasAlignment.Vertical vertical = Alignment.Companion.l;
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(horizontal, vertical, composer, 48);
            int hash2 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap currentCompositionLocalMap2 = composer.z();
            Modifier materialize2 = ComposedModifierKt.d(composer, fillMaxWidth2);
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
            Updater.c(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, currentCompositionLocalMap2, ComposeUiNode.Companion.e);
            // ComposeNodeHelper takes the key hash and the same Companion g and h targets that the
            // outer column passes to two separate Updater calls.
            ComposeNodeHelper.setCompositeKeyHash(hash2, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialize2, ComposeUiNode.Companion.d);
            RowScopeInstance rowScope = RowScopeInstance.a;
            String localImagePath = this.pet.getLocalImagePath();
            // The local path wins whenever it is non-null, even if it is empty; the remote URL is
            // used only when the local path is null. With local "a.jpg" and remote "http…" the
            // model is "a.jpg". If both are null, null is passed to AsyncImage.
            String imageModel = localImagePath == null ? this.pet.getRemoteImageUrl() : localImagePath;
            // The avatar modifier is sized with 52.0f and clipped to the RoundedCornerShapeKt
            // shape before the background is applied, so the background follows the clip.
            Modifier layoutId = ClipKt.a(SizeKt.o(Modifier.Companion_2, 52.0f), RoundedCornerShapeKt.a);
            long avatarBackground = ColorKt.d(4294964202L);
            Modifier avatarModifier = BackgroundKt.b(layoutId, avatarBackground, RectangleShapeKt.a);
            ContentScale.Companion_2.getClass();
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageModel, null, avatarModifier, null, null, null, ContentScale.Companion.c, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024);
            SpacerKt.a(composer, SizeKt.t(Modifier.Companion_2, 10.0f));
            // The text column's modifier comes from the row scope with 1.0f and true; the progress
            // bar below uses the same call.
            Modifier weighted = rowScope.a(Modifier.Companion_2, 1.0f, true);
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0);
            int hash3 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap currentCompositionLocalMap3 = composer.z();
            Modifier materialize3 = ComposedModifierKt.d(composer, weighted);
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
            Updater.c(composer, columnMeasurePolicy2, ComposeUiNode.Companion.f);
            Updater.c(composer, currentCompositionLocalMap3, ComposeUiNode.Companion.e);
            ComposeNodeHelper.setCompositeKeyHash(hash3, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialize3, ComposeUiNode.Companion.d);
            String name = this.pet.getName();
            FontWeight.Companion.getClass();
            TextKt.b(name, null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            TextKt.b("陪伴等级", null, com.beldatra.petsjicwu.ui.theme.ColorKt.i, TextUnitKt.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // Combines the level number and title with one space, e.g. level 3 with title "Buddy"
            // gives "Lv.3 Buddy".
            StringBuilder levelText = new StringBuilder("Lv.");
            levelText.append(this.pet.getCompanionDaysLevel());
            levelText.append(' ');
            levelText.append(this.pet.getCompanionLevelTitle());
            TextKt.b(levelText.toString(), null, com.beldatra.petsjicwu.ui.theme.ColorKt.g, TextUnitKt.c(14), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.J();
            RoundedCornerShape surfaceShape = RoundedCornerShapeKt.a(10.0f);
            long surfaceColor = ColorKt.d(4294963174L);
            Composer.Companion_2.getClass();
            // The click action is read from the composer's slot and compared with the empty
            // sentinel. It is built and stored only when the slot is empty, so later passes reuse
            // the first action and the stateHolder it captured.
            Object clickAction = composer.g();
            Object emptySentinel = Composer.Companion.b;
            if (clickAction == emptySentinel) {
                clickAction = new MutableStateAction(this.stateHolder, 17);
                composer.E(clickAction);
            }
            // The surface's content is the fixed ComposableSingletons lambda c, and only the click
            // modifier carries this instance's state.
            SurfaceKt.a(ClickableKt.d(null, false, Modifier.Companion_2, (Function0) clickAction, 15), surfaceShape, surfaceColor, 0L, 0.0f, 0.0f, null, ComposableSingletons$PetRelationshipScreenKt.c, composer, 12583296, 120);
            // ComposeNodeHelper places the 10.0f spacer between the top row and the experience
            // row.
            ComposeNodeHelper.addSpacer(composer, Modifier.Companion_2, 10.0f, composer);
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.a(horizontal, vertical, composer, 48);
            int hash4 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap currentCompositionLocalMap4 = composer.z();
            Modifier materialize4 = ComposedModifierKt.d(composer, Modifier.Companion_2);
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
            Updater.c(composer, rowMeasurePolicy2, ComposeUiNode.Companion.f);
            Updater.c(composer, currentCompositionLocalMap4, ComposeUiNode.Companion.e);
            ComposeNodeHelper.setCompositeKeyHash(hash4, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialize4, ComposeUiNode.Companion.d);
            ColumnMeasurePolicy columnMeasurePolicy3 = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48);
            int hash5 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap currentCompositionLocalMap5 = composer.z();
            Modifier materialize5 = ComposedModifierKt.d(composer, Modifier.Companion_2);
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
            Updater.c(composer, columnMeasurePolicy3, ComposeUiNode.Companion.f);
            Updater.c(composer, currentCompositionLocalMap5, ComposeUiNode.Companion.e);
            ComposeNodeHelper.setCompositeKeyHash(hash5, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialize5, ComposeUiNode.Companion.d);
            // The current experience is appended as an int followed by the literal " EXP".
            StringBuilder expText = new StringBuilder();
            expText.append(this.currentExp);
            expText.append(" EXP");
            TextKt.b(expText.toString(), null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, TextUnitKt.c(13), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            TextKt.b("当前经验", null, com.beldatra.petsjicwu.ui.theme.ColorKt.i, TextUnitKt.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            composer.J();
            SpacerKt.a(composer, SizeKt.t(Modifier.Companion_2, 10.0f));
            float progress = this.progress;
            // The provider is rebuilt when the composer reports that progress changed or the slot
            // is empty. Otherwise the stored FloatProvider, with its earlier value, is passed on.
            boolean changed = composer.h(progress);
            Object progressProvider = composer.g();
            if (changed || progressProvider == emptySentinel) {
                progressProvider = new FloatProvider(1, progress);
                composer.E(progressProvider);
            }
            // The bar's modifier uses the row-scope call with 1.0f and true, then SizeKt with
            // 6.0f, and is clipped to a 3.0f rounded shape; its two colors are the theme color g
            // and a fixed ARGB long.
            ProgressIndicatorKt.b((Function0) progressProvider, ClipKt.a(SizeKt.g(rowScope.a(Modifier.Companion_2, 1.0f, true), 6.0f), RoundedCornerShapeKt.a(3.0f)), com.beldatra.petsjicwu.ui.theme.ColorKt.g, ColorKt.d(4294177779L), 0, 0.0f, null, composer, 3456);
            SpacerKt.a(composer, SizeKt.t(Modifier.Companion_2, 10.0f));
            ColumnMeasurePolicy columnMeasurePolicy4 = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48);
            int hash6 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap currentCompositionLocalMap6 = composer.z();
            Modifier materialize6 = ComposedModifierKt.d(composer, Modifier.Companion_2);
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
            Updater.c(composer, columnMeasurePolicy4, ComposeUiNode.Companion.f);
            Updater.c(composer, currentCompositionLocalMap6, ComposeUiNode.Companion.e);
            ComposeNodeHelper.setCompositeKeyHash(hash6, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialize6, ComposeUiNode.Companion.d);
            Integer num = this.nextLevelExp;
            // A non-null value of 300 renders "300 EXP"; null renders "MAX".
            TextKt.b(num != null ? num + " EXP" : "MAX", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, TextUnitKt.c(13), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            TextKt.b("下一阶段", null, com.beldatra.petsjicwu.ui.theme.ColorKt.i, TextUnitKt.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            composer.J();
            composer.J();
            // The warning is drawn when fullness is below 20 or penalty experience is above 0.
            // Fullness 20 with penalty 0 shows nothing, while fullness 19 or penalty 5 shows the
            // warning. Each branch passes its own integer group key to the composer.
            if (this.pet.getFullness() >= 20 && this.pet.getPenaltyExp() <= 0) {
                composer.L(354204020);
                composer.D();
            } else {
                ComposeNodeHelper.startGroupWithSpacer(composer, 362737607, Modifier.Companion_2, 8.0f, composer);
                RoundedCornerShape warningShape = RoundedCornerShapeKt.a(6.0f);
                long warningColor = ColorKt.d(4294962158L);
                // The warning's content is a PetCardContent with kind 7 over the same pet, wrapped
                // under key 189118648.
                SurfaceKt.a(SizeKt.e(Modifier.Companion_2, 1.0f), warningShape, warningColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(189118648, new PetCardContent(this.pet, 7), composer), composer, 12583302, 120);
                composer.D();
            }
            composer.J();
            return Unit.a;
        }
        // Reached only when the flags check at the top returned false; nothing of the card is
        // built on this path.
        composer.v();
        return Unit.a;
    }
}
