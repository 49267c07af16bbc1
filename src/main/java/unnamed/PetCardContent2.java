/*
 * Draws one activity entry of a lazy list using a two-stage lambda selected by mode. Mode 0 runs
 * in the list item scope and hands CardKt.a a nested instance with mode 1 and the same item and
 * flags; that instance runs in a column scope and lays out a cover image box, the title, the
 * description and a row of chips. isStartAligned switches the layout between two variants, and
 * isAnnouncement adds a leading chip. The item is read through getCoverUrl, getTitle,
 * getDescription and getTags.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class PetCardContent2 implements Function3 {
    /**
     * 0 selects the card wrapper; every other value selects the content branch.
     */
    public final int mode;
    /**
     * Drives five choices together: column alignment, cover modifier, image ContentScale, and the
     * TextAlign of both title and description.
     */
    public final boolean isStartAligned;
    public final ApiService.ActivityItem item;
    public final boolean isAnnouncement;

    public PetCardContent2(boolean isStartAligned, ApiService.ActivityItem item, boolean isAnnouncement, int mode) {
        this.mode = mode;
        this.isStartAligned = isStartAligned;
        this.item = item;
        this.isAnnouncement = isAnnouncement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.a;
        boolean isAnnouncement = this.isAnnouncement;
        ApiService.ActivityItem activityItem = this.item;
        boolean isStartAligned = this.isStartAligned;
        int i = this.mode;
        // Mode 0 wraps the content in a card; any other mode draws the card's column content.
        switch (i) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                Set consumableTypes = MarketScreenKt.consumableTypes;
                item.getClass();
                // composer.C gets changedFlags & 1 and whether changedFlags & 17 differs from 16,
                // for example 16 gives (0, false); a false result leads to composer.v() instead of
                // the card.
                if (composer.C(changedFlags & 1, (changedFlags & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The nested lambda is a fresh PetCardContent2 with mode 1, so when it is
                    // invoked control lands in the default branch with the same isStartAligned,
                    // item and isAnnouncement; key 2035476969 goes with it to
                    // ComposableLambdaKt.b.
                    CardKt.a(null, RoundedCornerShapeKt.a(28.0f), CardDefaults.a(Color.e, composer, 6), CardDefaults.b(62, 0.0f), null, ComposableLambdaKt.b(2035476969, new PetCardContent2(isStartAligned, activityItem, isAnnouncement, 1), composer), composer, 196608, 17);
                    return unit;
                } else {
                    composer.v();
                    return unit;
                }
            default:
                // Any first argument other than a ColumnScope throws ClassCastException here, so
                // non-zero modes must only be invoked as content given a column scope.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = (Integer) obj3;
                Set consumableTypes2 = MarketScreenKt.consumableTypes;
                columnScope.getClass();
                Modifier baseModifier = Modifier.Companion_2;
                if (composer2.C(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    Modifier columnModifier = SizeKt.e(PaddingKt.f(baseModifier, 18.0f), 1.0f);
                    // Spacing is fixed at 14.0f while the alignment follows isStartAligned, the
                    // same flag that picks TextAlign for the texts below.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(14.0f), isStartAligned ? Alignment.Companion.o : Alignment.Companion.n, composer2, 6);
                    int columnKeyHash = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap columnLocals = composer2.z();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer2, columnModifier);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 createNode = ComposeUiNode.Companion.b;
                    // If t() returns null, ComposablesKt.b() runs and null is thrown, so nothing
                    // below runs; the box and the row repeat this check.
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(createNode);
                    } else {
                        composer2.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer2, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer2, columnLocals, setLocals);
                    Integer columnKeyHashValue = Integer.valueOf(columnKeyHash);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer2, columnKeyHashValue, setKeyHash);
                    Function1 applyNodeInit = ComposeUiNode.Companion.h;
                    Updater.b(composer2, applyNodeInit);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer2, columnMaterialized, setModifier);
                    // With isStartAligned, the cover starts from a 0.5f base passed through
                    // AspectRatioKt with 1.0f; otherwise from a 1.0f base with 210.0f. The same
                    // 24.0f value given to RoundedCornerShapeKt.a here is reused for the border
                    // and the image clip below.
                    Modifier coverModifier = ClipKt.a(isStartAligned ? AspectRatioKt.a(SizeKt.e(baseModifier, 0.5f), 1.0f) : SizeKt.g(SizeKt.e(baseModifier, 1.0f), 210.0f), RoundedCornerShapeKt.a(24.0f));
                    Color.Companion.getClass();
                    // The background brush combines color 4290910299L at 0.16f with Color.e, and
                    // the 1.0f border uses that color at 0.2f; the tag chips below reuse it too,
                    // so changing it in one place leaves the others as they are.
                    Modifier coverBoxModifier = BorderKt.a(BackgroundKt.a(coverModifier, ((Brush.Companion) null).b(Brush.Companion, CollectionsKt.H(new Color[]{new Color(Color.c(ColorKt.d(4290910299L), 0.16f)), new Color(Color.e)})), null, 6), 1.0f, Color.c(ColorKt.d(4290910299L), 0.2f), RoundedCornerShapeKt.a(24.0f));
                    Alignment.Companion_2.getClass();
                    Alignment alignment = Alignment.Companion.f;
                    MeasurePolicy boxPolicy = BoxKt.d(alignment, false);
                    int boxKeyHash = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap boxLocals = composer2.z();
                    Modifier boxMaterialized = ComposedModifierKt.d(composer2, coverBoxModifier);
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(createNode);
                    } else {
                        composer2.A();
                    }
                    Updater.c(composer2, boxPolicy, setMeasurePolicy);
                    Updater.c(composer2, boxLocals, setLocals);
                    // As in the row below, the key hash and init functions go through
                    // ComposeHelpers.applyCompositeKeyHash, where the column called Updater.a and
                    // Updater.b directly.
                    ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer2, setKeyHash, composer2, applyNodeInit);
                    Updater.c(composer2, boxMaterialized, setModifier);
                    // The cover URL loads through Coil's AsyncImage with ContentScale c in the
                    // start-aligned layout and b otherwise; no content description is passed.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(activityItem.getCoverUrl(), null, ClipKt.a(SizeKt.c, RoundedCornerShapeKt.a(24.0f)), null, null, null, isStartAligned ? ContentScale.Companion.c : ContentScale.Companion.b, 0.0f, null, 0, false, null, composer2, 48, 0, 4024);
                    // Pairs with the box's r(); the two J() calls at the end pair with the row's
                    // and the column's.
                    composer2.J();
                    String title = activityItem.getTitle();
                    long titleSize = TextUnitKt.c(22);
                    FontWeight.Companion.getClass();
                    // Title and description share this 3-or-5 choice; keep both in step with the
                    // column alignment when changing any of them.
                    int titleAlign = isStartAligned ? 3 : 5;
                    TextAlign.Companion.getClass();
                    TextKt.b(title, null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, titleSize, FontWeight.i, 0L, null, new TextAlign(titleAlign), 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 261034);
                    String description = activityItem.getDescription();
                    long descriptionSize = TextUnitKt.c(14);
                    long descriptionColor = com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary;
                    long descriptionLineHeight = TextUnitKt.c(21);
                    int descriptionAlign = isStartAligned ? 3 : 5;
                    TextAlign.Companion.getClass();
                    TextKt.b(description, null, descriptionColor, descriptionSize, null, 0L, null, new TextAlign(descriptionAlign), descriptionLineHeight, 0, false, 0, 0, null, composer2, 24576, 48, 259050);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(8.0f), Alignment.Companion.k, composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap rowLocals = composer2.z();
                    Modifier rowMaterialized = ComposedModifierKt.d(composer2, baseModifier);
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(createNode);
                    } else {
                        composer2.A();
                    }
                    Updater.c(composer2, rowPolicy, setMeasurePolicy);
                    Updater.c(composer2, rowLocals, setLocals);
                    ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer2, setKeyHash, composer2, applyNodeInit);
                    Updater.c(composer2, rowMaterialized, setModifier);
                    // The announcement chip comes before any tag chips in the same row; both
                    // branches call L with different keys ahead of the shared D().
                    if (isAnnouncement) {
                        composer2.L(-1943547691);
                        MarketScreenKt.StatusChip("公告", ColorKt.d(4278351805L), composer2, 54);
                    } else {
                        composer2.L(-1993258113);
                    }
                    composer2.D();
                    String tags = activityItem.getTags();
                    // The tags string is split on "," and the pieces are passed with 2 to
                    // CollectionsKt.U; a null tags string gives a null list and no tag chips.
                    Iterable tagList = tags != null ? CollectionsKt.U(2, StringsKt.H(tags, new String[]{","})) : null;
                    if (tagList == null) {
                        composer2.L(-1943370279);
                    } else {
                        composer2.L(-1943370278);
                        Iterator it = tagList.iterator();
                        while (it.hasNext()) {
                            String tag = (String) it.next();
                            // Pieces for which StringsKt.u returns true get no chip; the rest go
                            // through StringsKt.X and are shown in the shared accent color. Each
                            // iteration calls L and D once, so the counts stay balanced however
                            // many pieces there are.
                            if (!StringsKt.u(tag)) {
                                composer2.L(-89570538);
                                MarketScreenKt.StatusChip(StringsKt.X(tag).toString(), ColorKt.d(4290910299L), composer2, 48);
                            } else {
                                composer2.L(-139529394);
                            }
                            composer2.D();
                        }
                    }
                    // Pairs with the outer L chosen by the null test on tagList; the two J() calls
                    // after it match the row's and the column's r() calls.
                    composer2.D();
                    composer2.J();
                    composer2.J();
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    return unit;
                }
                // Reached only when composer2.C returned false, in which case none of the layout
                // above runs.
                composer2.v();
                return unit;
        }
    }
}
