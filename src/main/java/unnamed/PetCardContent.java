/*
 * Draws the animated content of a pet card in one of two layouts chosen by caseIndex. Case 0
 * renders a PetData tile: the main image, a name strip laid over a two-colour background and an
 * optional badge. Every other value renders a PetEntity card: an image box, a title, an optional
 * description, a row of tag chips and a bottom label surface. The selected flag adds a badge in
 * both layouts and, in the second, also switches the bottom surface colour. Each layout node is
 * emitted inline by the same composer and Updater sequence, and every composer.r() in a branch is
 * later matched by a composer.J() in nested order.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.data.model.PetData;
import com.beldatra.petsjicwu.ui.home.ComposableSingletons$HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class PetCardContent implements Function3 {
    /**
     * Only 0 is special; any other value, negatives included, picks the PetEntity layout.
     */
    public final int caseIndex;
    /**
     * Must be a PetData when caseIndex is 0 and a PetEntity otherwise, because the cast in invoke
     * throws ClassCastException on a mismatch.
     */
    public final Object item;
    /**
     * Shows the corner badge in both layouts; in the PetEntity layout it also picks the bottom
     * surface colour and is passed on to ButtonLabel.
     */
    public final boolean selected;

    public PetCardContent(int i, Object obj, boolean z) {
        this.caseIndex = i;
        this.item = obj;
        this.selected = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = this.item;
        int i = this.caseIndex;
        Unit unit = Unit.a;
        // Hoisted so both branches share them; biasAlignment places the selected badge in each
        // layout.
        BiasAlignment biasAlignment = Alignment.Companion.d;
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
        Shape shape = RectangleShapeKt.a;
        boolean z = this.selected;
        switch (i) {
            case 0:
                PetData pet = (PetData) obj4;
                ColumnScope AnimatedVisibility = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() on the ColumnScope throws NullPointerException for a null receiver
                // before anything is drawn.
                AnimatedVisibility.getClass();
                // The second argument is false only when bits 0 and 4 of the Integer together
                // equal 16, so 16 gives false while 17 or 0 give true. On a false result from
                // composer.C the else branch calls composer.v() and nothing else.
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    // Outer tile modifier: SizeKt.o gets 88.0f, the clip and the 1.0f border each
                    // use RoundedCornerShapeKt.a(14.0f), and the background colour is applied last
                    // over the rectangle shape.
                    Modifier borderedModifier = BackgroundKt.b(BorderKt.a(ClipKt.a(SizeKt.o(companion, 88.0f),
                            RoundedCornerShapeKt.a(14.0f)), 1.0f, ColorKt.d(4294961111L),
                            RoundedCornerShapeKt.a(14.0f)), ColorKt.d(4294964200L), shape);
                    Alignment.Companion_2.getClass();
                    MeasurePolicy measureBoxPolicy = BoxKt.d(Alignment.Companion.b, false);
                    // Long.hashCode XORs the high and low 32 bits, so a value of 0x1_00000002 from
                    // composer.x() becomes 3; that int is what Updater.a later receives.
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap CURRENT$iv = composer.z();
                    Modifier composedModifier = ComposedModifierKt.d(composer, borderedModifier);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // A null from composer.t() calls ComposablesKt.b() and then the throw raises a
                    // NullPointerException, so no node is emitted and nothing below runs.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // The node constructor is handed to composer.u only on the composer.m() path;
                    // otherwise composer.A() is called instead.
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // For this first node the Updater steps run in this order: measure policy,
                    // composition locals, key hash, the Updater.b step, then the modifier. Later
                    // nodes keep the order but pass the hash and the two middle setters to
                    // ComposeHelpers.v.
                    Updater.c(composer, measureBoxPolicy, setMeasurePolicy);
                    Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, CURRENT$iv, setResolvedCompositionLocals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, Integer.valueOf(hashCode), setCompositeKeyHash);
                    Function1 materialized = ComposeUiNode.Companion.h;
                    Updater.b(composer, materialized);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, composedModifier, setModifier);
                    // The main image URL is the image model, and the pet name is given as its
                    // content description.
                    String mainImageUrl = pet.getMainImageUrl();
                    String name = pet.getName();
                    FillElement modifier = SizeKt.c;
                    ContentScale.Companion_2.getClass();
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(mainImageUrl, name, modifier, null, null, null, ContentScale.Companion.b, 0.0f, null, 0, false, null, composer, 1573248, 0, 4024);
                    // The name strip is aligned by Alignment.Companion.i inside the tile, gets
                    // 1.0f through SizeKt.e, takes the two-colour list below as its background and
                    // has 6.0f padding passed for both axes.
                    Modifier align = boxScopeInstance.align(companion, Alignment.Companion.i);
                    Modifier a = SizeKt.e(align, 1.0f);
                    Brush.Companion companion2 = Brush.Companion;
                    Color.Companion.getClass();
                    // The two colours are listed in order: Color.h first, then Color.b passed with
                    // 0.55f through Color.c.
                    Color[] colorArr = {new Color(Color.h), new Color(Color.c(Color.b, 0.55f))};
                    Modifier g = PaddingKt.g(BackgroundKt.a(a, ((Brush.Companion) null).d(companion2, CollectionsKt.H(colorArr)), null, 6), 6.0f, 6.0f);
                    MeasurePolicy measureBoxPolicy2 = BoxKt.d(Alignment.Companion.b, false);
                    int hashCode2 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap CURRENT$iv2 = composer.z();
                    Modifier composedModifier2 = ComposedModifierKt.d(composer, g);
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
                    Updater.c(composer, measureBoxPolicy2, setMeasurePolicy);
                    Updater.c(composer, CURRENT$iv2, setResolvedCompositionLocals);
                    // ComposeHelpers.v receives the same hash and the same two setters that the
                    // first node passes to Updater.a and Updater.b.
                    ComposeHelpers.v(hashCode2, composer, setCompositeKeyHash, composer, materialized);
                    Updater.c(composer, composedModifier2, setModifier);
                    String name2 = pet.getName();
                    long textSize = TextUnitKt.c(11);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    long textColor = Color.e;
                    TextOverflow.Companion.getClass();
                    TextAlign.Companion.getClass();
                    TextAlign textAlign = new TextAlign(3);
                    Modifier f = SizeKt.e(companion, 1.0f);
                    // The name is drawn with size 11 from TextUnitKt.c, FontWeight.h, Color.e and
                    // the TextAlign built just above.
                    TextKt.b(name2, f, textColor, textSize, fontWeight, 0L, null, textAlign, 0L, 2, false, 1, 0, null, composer, 1597872, 24960, 240552);
                    // This J() pairs with the name strip's r(), so the badge below comes after the
                    // strip but still inside the tile's r()/J() pair.
                    composer.J();
                    // Each branch calls composer.L with its own constant and both reach the
                    // composer.D() after the if, so one L is matched by one D whichever way
                    // selected goes.
                    if (z) {
                        composer.L(-1677834545);
                        Modifier f2 = boxScopeInstance.align(companion, biasAlignment);
                        Modifier f3 = PaddingKt.f(f2, 5.0f);
                        Shape shape2 = RoundedCornerShapeKt.a;
                        long containerColor = ColorKt.d(4283215696L);
                        long contentColor = 0L;
                        float elevation = 0.0f;
                        float tonalElevation = 0.0f;
                        // The badge content is the fixed ComposableSingletons$HomeScreenKt.C
                        // lambda; only the alignment, the 5.0f padding and the container colour
                        // are set here.
                        SurfaceKt.a(f3, shape2, containerColor, contentColor, elevation, tonalElevation, null, ComposableSingletons$HomeScreenKt.C, composer, 12583296, 120);
                    } else {
                        composer.L(-1741876019);
                    }
                    composer.D();
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            default:
                // Any caseIndex other than 0 renders a PetEntity card.
                PetEntity pet2 = (PetEntity) obj4;
                ColumnScope AnimatedVisibility2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                AnimatedVisibility2.getClass();
                if (composer2.C(intValue2 & 1, (intValue2 & 17) != 16)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    Modifier.Companion companion2 = Modifier.Companion_2;
                    FillElement modifier3 = SizeKt.c;
                    companion2.then(modifier3);
                    // The column modifier is the FillElement from SizeKt.c padded by 10.0f, and
                    // the children are placed with Arrangement.c and Alignment.Companion.n.
                    Modifier f4 = PaddingKt.f(modifier3, 10.0f);
                    Alignment.Companion_2.getClass();
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                    ColumnMeasurePolicy measureColumnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer2, 0);
                    int hashCode3 = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap CURRENT$iv3 = composer2.z();
                    Modifier composedModifier3 = ComposedModifierKt.d(composer2, f4);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.b;
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(constructor2);
                    } else {
                        composer2.A();
                    }
                    Function2 setMeasurePolicy2 = ComposeUiNode.Companion.f;
                    Updater.c(composer2, measureColumnPolicy, setMeasurePolicy2);
                    Function2 setResolvedCompositionLocals2 = ComposeUiNode.Companion.e;
                    Updater.c(composer2, CURRENT$iv3, setResolvedCompositionLocals2);
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.g;
                    Updater.a(composer2, Integer.valueOf(hashCode3), setCompositeKeyHash2);
                    Function1 materialized2 = ComposeUiNode.Companion.h;
                    Updater.b(composer2, materialized2);
                    Function2 setModifier2 = ComposeUiNode.Companion.d;
                    Updater.c(composer2, composedModifier3, setModifier2);
                    // Image box: 1.0f and 102.0f go through SizeKt.e and SizeKt.g, it is clipped
                    // with a 16.0f rounded shape and filled with a background colour, and its
                    // children align by Alignment.Companion.f.
                    Modifier imageBoxModifier = BackgroundKt.b(ClipKt.a(SizeKt.g(SizeKt.e(companion2, 1.0f), 102.0f),
                            RoundedCornerShapeKt.a(16.0f)), ColorKt.d(4294965488L), shape);
                    MeasurePolicy measureBoxPolicy3 = BoxKt.d(Alignment.Companion.f, false);
                    int hashCode4 = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap CURRENT$iv4 = composer2.z();
                    Modifier composedModifier4 = ComposedModifierKt.d(composer2, imageBoxModifier);
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(constructor2);
                    } else {
                        composer2.A();
                    }
                    Updater.c(composer2, measureBoxPolicy3, setMeasurePolicy2);
                    Updater.c(composer2, CURRENT$iv4, setResolvedCompositionLocals2);
                    ComposeHelpers.v(hashCode4, composer2, setCompositeKeyHash2, composer2, materialized2);
                    Updater.c(composer2, composedModifier4, setModifier2);
                    // The local image path wins whenever it is non-null, and the remote URL is
                    // used only for a null path, so an empty local string is still passed as the
                    // model.
                    String localImagePath = pet2.getLocalImagePath();
                    if (localImagePath == null) {
                        localImagePath = pet2.getRemoteImageUrl();
                    }
                    Modifier modifier4 = PaddingKt.f(modifier3, 6);
                    ContentScale.Companion_2.getClass();
                    // No content description is given here, and this image uses
                    // ContentScale.Companion.c where the PetData tile uses
                    // ContentScale.Companion.b.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(localImagePath, null, modifier4, null, null, null, ContentScale.Companion.c, 0.0f, null, 0, false, null, composer2, 1573296, 0, 4024);
                    // The selected badge sits at biasAlignment with 6 padding, uses Color.e passed
                    // with 0.9f through Color.c, and shows ComposableSingletons$HomeScreenKt.N.
                    if (z) {
                        composer2.L(1318779306);
                        Modifier f5 = PaddingKt.f(boxScopeInstance.align(companion2, biasAlignment), 6);
                        Color.Companion.getClass();
                        long badgeColor = Color.c(Color.e, 0.9f);
                        SurfaceKt.a(f5, RoundedCornerShapeKt.a, badgeColor, 0L, 0.0f, 0.0f, null, ComposableSingletons$HomeScreenKt.N, composer2, 12583296, 120);
                    } else {
                        composer2.L(1224889265);
                    }
                    composer2.D();
                    composer2.J();
                    // A 9.0f spacer separates the image box from the title.
                    SpacerKt.a(composer2, SizeKt.g(companion2, 9.0f));
                    String name3 = pet2.getName();
                    long textSize2 = TextUnitKt.c(15);
                    long titleLineHeight = TextUnitKt.c(18);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight2 = FontWeight.h;
                    long titleColor = HomeScreenKt.TitleTextColor;
                    TextOverflow.Companion.getClass();
                    // The title uses size 15, line height 18, FontWeight.h and
                    // HomeScreenKt.TitleTextColor.
                    TextKt.b(name3, null, titleColor, textSize2, fontWeight2, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, composer2, 1597824, 25008, 239530);
                    // The description block is emitted only when StringsKt.u returns false for the
                    // description. Its else branch calls L with -647386057, the same constant the
                    // empty-tag branch uses further down.
                    if (!StringsKt.u(pet2.getDescription())) {
                        ComposeHelpers.x(composer2, -552392261, companion2, 3.0f, composer2);
                        String description = pet2.getDescription();
                        // Body text uses HomeScreenKt.BodyTextColor passed with 0.75f through
                        // Color.c, with size 11 and line height 14.
                        long textColor2 = Color.c(HomeScreenKt.BodyTextColor, 0.75f);
                        long textSize3 = TextUnitKt.c(11);
                        long lineHeight = TextUnitKt.c(14);
                        Modifier modifier5 = null;
                        long letterSpacing = 0;
                        TextKt.b(description, modifier5, textColor2, textSize3, null, letterSpacing, null, null, lineHeight, 2, false, 2, 0, null, composer2, 24960, 25008, 239594);
                    } else {
                        composer2.L(-647386057);
                    }
                    composer2.D();
                    // Split tags on commas, trim them, drop blanks and keep at most two
                    String[] strArr = {","};
                    Iterable tagParts = StringsKt.H(pet2.getTags(), strArr);
                    ArrayList arrayList = new ArrayList(CollectionsKt.q(tagParts, 10));
                    Iterator it = tagParts.iterator();
                    while (it.hasNext()) {
                        arrayList.add(StringsKt.X((String) it.next()).toString());
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj5 : arrayList) {
                        if (!StringsKt.u((String) obj5)) {
                            arrayList2.add(obj5);
                        }
                    }
                    // visibleTags decides three things below: whether the tag row is drawn, how
                    // many chips it holds, and whether 8.0f or 10.0f is passed before the bottom
                    // surface.
                    List visibleTags = CollectionsKt.U(2, arrayList2);
                    // With no visible tags, both the tag row and its 7.0f spacer are skipped.
                    if (!visibleTags.isEmpty()) {
                        composer2.L(-551852644);
                        Modifier.Companion companion3 = Modifier.Companion_2;
                        SpacerKt.a(composer2, SizeKt.g(companion3, 7.0f));
                        Modifier modifier6 = SizeKt.g(companion3, 22.0f);
                        Arrangement.SpacedAligned spacedAligned2 = Arrangement.g(5.0f);
                        Alignment.Companion_2.getClass();
                        // Chips are spaced by a SpacedAligned arrangement of 5.0f and aligned with
                        // Alignment.Companion.l.
                        RowMeasurePolicy measureRowPolicy = RowKt.a(spacedAligned2, Alignment.Companion.l, composer2, 54);
                        OpaqueKey opaqueKey3 = ComposerKt.a;
                        int hashCode5 = Long.hashCode(composer2.x());
                        PersistentCompositionLocalMap CURRENT$iv5 = composer2.z();
                        Modifier composedModifier5 = ComposedModifierKt.d(composer2, modifier6);
                        ComposeUiNode.Companion_2.getClass();
                        Function0 constructor3 = ComposeUiNode.Companion.b;
                        if (composer2.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.u(constructor3);
                        } else {
                            composer2.A();
                        }
                        // Same Updater order as the other nodes, but these steps read the
                        // ComposeUiNode.Companion fields directly instead of the locals from the
                        // column.
                        Updater.c(composer2, measureRowPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer2, CURRENT$iv5, ComposeUiNode.Companion.e);
                        Updater.a(composer2, Integer.valueOf(hashCode5), ComposeUiNode.Companion.g);
                        Updater.b(composer2, ComposeUiNode.Companion.h);
                        Updater.c(composer2, composedModifier5, ComposeUiNode.Companion.d);
                        // The chip loop sits between this L call and the D() right after the loop:
                        // one pair for any number of tags.
                        composer2.L(-1115662883);
                        Iterator it2 = visibleTags.iterator();
                        while (it2.hasNext()) {
                            String tag = (String) it2.next();
                            Modifier g2 = SizeKt.g(Modifier.Companion_2, 20.0f);
                            Shape shape4 = RoundedCornerShapeKt.a(8.0f);
                            long containerColor2 = ColorKt.d(4294964715L);
                            long contentColor2 = 0L;
                            float elevation2 = 0.0f;
                            float tonalElevation2 = 0.0f;
                            // Each chip gets 20.0f through SizeKt.g and an 8.0f rounded shape. Its
                            // content is a PetScreenContent built from the tag and 11, created
                            // under the same ComposableLambdaKt.b key 1189020374 for every chip.
                            SurfaceKt.a(g2, shape4, containerColor2, contentColor2, elevation2, tonalElevation2, null,
                                    ComposableLambdaKt.b(1189020374, new PetScreenContent(tag, 11), composer2), composer2, 12583302, 120);
                        }
                        composer2.D();
                        composer2.J();
                    } else {
                        composer2.L(-647386057);
                    }
                    composer2.D();
                    Modifier.Companion companion4 = Modifier.Companion_2;
                    // The value passed here follows the tag row: 8.0f when visibleTags has at
                    // least one entry, 10.0f when it is empty.
                    Modifier g3 = ComposeHelpers.g(companion4, !visibleTags.isEmpty() ? 8.0f : 10.0f, composer2, companion4, 1.0f);
                    Shape shape5 = RoundedCornerShapeKt.a(16.0f);
                    // The bottom surface colour switches on selected between two fixed colour
                    // values, and ButtonLabel receives the same flag along with 1.
                    long containerColor3 = ColorKt.d(z ? 4294177004L : 4294963686L);
                    long contentColor3 = 0L;
                    float elevation3 = 0.0f;
                    float tonalElevation3 = 0.0f;
                    SurfaceKt.a(g3, shape5, containerColor3, contentColor3, elevation3, tonalElevation3, null,
                            ComposableLambdaKt.b(-574148826, new ButtonLabel(z, 1), composer2), composer2, 12582918, 120);
                    // This J() pairs with the column's r() at the start of the branch, so every
                    // part of the card sits in that one column.
                    composer2.J();
                    OpaqueKey opaqueKey4 = ComposerKt.a;
                } else {
                    composer2.v();
                }
                return unit;
        }
    }
}
