/*
 * Supplies many Compose content bodies through one Function3 class: each instance keeps a fixed
 * id, and invoke switches on it to run exactly one body. Each body casts its three arguments to a
 * scope (RowScope, LazyItemScope or ColumnScope, depending on the case), a Composer and an Integer
 * of flags, then branches on composer.C fed from those flags; the other branch only calls
 * composer.v(). Bodies that open a layout node follow one fixed call order: policy, hash, local
 * map and modifier first, then composer.r(), u or A, the Updater calls, the content and a closing
 * composer.J(). The one static field this code writes is MonetizationOnKt.a, filled by case 8.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.MonetizationOnKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Instances hold no state besides the id, so one instance always runs the same body on every call;
 * many instances with different ids can share this class.
 */
public final class MarketComposableLambda implements Function3 {
   /**
    * Read only by invoke: 0 to 28 select a numbered case, and any other value, negatives included,
    * falls to the default row label.
    */
   public final int $id;

   /**
    * The id is stored as given with no range check, so an out-of-range id still constructs and
    * renders the default body.
    */
   public MarketComposableLambda(int id) {
      this.$id = id;
   }

   // Centered notice that purchasing is not open yet.
   private final Object purchaseUnavailableItem(Object p1, Object p2, Object p3) {
      LazyItemScope scope = (LazyItemScope) p1;
      Composer composer = (Composer) p2;
      int intValue = (Integer) p3;
      // The scope is not used for layout; this call only makes a null scope fail with
      // NullPointerException at the start.
      scope.getClass();
      // The first argument is bit 0 of the flags; the second is true unless bits 0 and 4 equal
      // exactly 16. For example 16 gives 16 & 0x11 = 16, so false; 17 gives 17, so true; 0 gives
      // 0, so true.
      if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
         OpaqueKey invocationKey = ComposerKt.a;
         // SizeKt.e with 1.0F is applied first and PaddingKt.f with 32.0F wraps it; cases 18, 19,
         // 20 and 23 build the identical chain, so the five boxes stay in step only if edited
         // together.
         Modifier modifier = PaddingKt.f(SizeKt.e(Modifier.Companion, 1.0F), 32.0F);
         Alignment.Companion.getClass();
         // Alignment.Companion.f is the same value invoke keeps in its local center for the box
         // cases.
         MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
         // Long.hashCode folds the long from composer.x() into an int as the high half XOR the low
         // half; for example 0x1_00000002 gives 1 ^ 2 = 3.
         int hashCode = Long.hashCode(composer.x());
         PersistentCompositionLocalMap map = composer.z();
         // This processed value, not the raw chain, is what later reaches
         // ComposeUiNode.Companion.d through Updater.c.
         Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.b;
         // If ComposablesKt.b() returns normally, throw null raises a NullPointerException, so the
         // node calls below never run when composer.t() is null.
         if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
         }
         // composer.r() must come before the u/A choice and the Updater calls; the composer.J()
         // after the text is its partner, and the pair brackets everything this box contains.
         composer.r();
         // Exactly one of u(factory) or A() runs, chosen by composer.m(); factory is
         // ComposeUiNode.Companion.b.
         if (composer.m()) {
            composer.u(factory);
         } else {
            composer.A();
         }
         // The five calls pair each value computed above with a ComposeUiNode.Companion member:
         // policy with f, map with e, the int hash with g through Updater.a, h alone through
         // Updater.b, and modifier1 with d. Every node-building body here keeps this order.
         Updater.c(composer, policy, ComposeUiNode.Companion.f);
         Updater.c(composer, map, ComposeUiNode.Companion.e);
         Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
         Updater.b(composer, ComposeUiNode.Companion.h);
         Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
         // When editing such a call, keep its trailing ints in step with calls of the same
         // argument shape: every call here passing a color and TextUnitKt.c(14) with no weight
         // ends in 262122.
         TextKt.b("\u5546\u54c1\u8d2d\u4e70\u6682\u672a\u5f00\u653e", null, ColorKt.TextSecondary, TextUnitKt.c(14), null, 0L,
               null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
         // Closes the bracket opened by composer.r() above; the text is the box's only child.
         composer.J();
      } else {
         // Taken when composer.C returns false; nothing is composed, yet the method still returns
         // Unit.INSTANCE.
         composer.v();
      }
      return Unit.INSTANCE;
   }

   /**
    * Reached only through case 25 and needs a RowScope. Unlike the box helpers it opens no node,
    * so it has no composer.r()/composer.J() pair.
    */
   private final Object recheckLabel(Object p1, Object p2, Object p3) {
      RowScope scope = (RowScope) p1;
      Composer composer = (Composer) p2;
      int intValue = (Integer) p3;
      scope.getClass();
      if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
         OpaqueKey invocationKey = ComposerKt.a;
         // TextSecondary with FontWeight.h and no explicit size; that is why the flag arguments
         // differ from the plain TextSecondary labels.
         long color = ColorKt.TextSecondary;
         FontWeight.Companion.getClass();
         TextKt.b("\u518d\u68c0\u67e5\u4e00\u4e0b", null, color, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0,
               null, composer, 1572870, 0, 262074);
      } else {
         composer.v();
      }
      return Unit.INSTANCE;
   }

   // Full-size box showing a loading text.
   private final Object loadingItem(Object p1, Object p2, Object p3) {
      // Reached only through case 28. It uses the same node sequence as purchaseUnavailableItem,
      // but the box modifier is the FillElement SizeKt.c alone, with no 32.0F padding.
      LazyItemScope scope = (LazyItemScope) p1;
      Composer composer = (Composer) p2;
      int intValue = (Integer) p3;
      scope.getClass();
      if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
         OpaqueKey invocationKey = ComposerKt.a;
         Modifier.Companion companion = Modifier.Companion;
         FillElement fillMaxSize = SizeKt.c;
         companion.then(fillMaxSize);
         Alignment.Companion.getClass();
         MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
         int hashCode = Long.hashCode(composer.x());
         PersistentCompositionLocalMap map = composer.z();
         // The node's modifier is built from SizeKt.c directly, so the companion chain above has
         // no effect on this box.
         Modifier modifier1 = ComposedModifierKt.d(composer, fillMaxSize);
         ComposeUiNode.Companion.getClass();
         Function0 factory = ComposeUiNode.Companion.b;
         if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
         }
         composer.r();
         if (composer.m()) {
            composer.u(factory);
         } else {
            composer.A();
         }
         Updater.c(composer, policy, ComposeUiNode.Companion.f);
         Updater.c(composer, map, ComposeUiNode.Companion.e);
         Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
         Updater.b(composer, ComposeUiNode.Companion.h);
         Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
         // No size or weight is given, so the call ends in 262138, like the other plain
         // TextSecondary labels.
         TextKt.b("\u52a0\u8f7d\u4e2d...", null, ColorKt.TextSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               composer, 6, 0, 262138);
         // Pairs with composer.r() in this method; the text is the only child of the full-size
         // box.
         composer.J();
      } else {
         composer.v();
      }
      return Unit.INSTANCE;
   }

   // Renders the composable content selected by the id.
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int id = this.$id;
      // Read once per call; only the box cases 18, 19, 20 and 23 use it.
      BiasAlignment center = Alignment.Companion.f;
      Unit unit = Unit.INSTANCE;
      // Never reassigned, so each "? true : unchanged" below reduces to the bare comparison used
      // in cases 17 to 20 and 23.
      boolean unchanged = false;
      // Each case casts p1 to the scope it expects: 8 needs ColumnScope, the lazy-list cases need
      // LazyItemScope, the rest need RowScope. A caller passing the wrong scope for its id gets a
      // ClassCastException.
      switch (id) {
         case 0:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // The label comes from a string resource looked up through the composer rather
                  // than a literal, so its text can change with the locale.
                  String text = StringResources_androidKt.a(2131820947, composer);
                  FontWeight.Companion.getClass();
                  // No color is passed (0L), and the weight is FontWeight.f rather than the
                  // FontWeight.h used by most labels here.
                  TextKt.b(text, null, 0L, 0L, FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1572864, 0, 262078);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 1:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // ColorKt.Primary with FontWeight.f; flags 1573254 and 262074 match the other
                  // calls that pass a color and a weight but no size.
                  long color = ColorKt.Primary;
                  FontWeight.Companion.getClass();
                  TextKt.b("\u53bb\u9884\u89c8\u9875", null, color, 0L, FontWeight.f, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 1573254, 0, 262074);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 2:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Color.Companion.getClass();
                  // Cases 2, 4, 12 and 24 share this style exactly (Color.e, FontWeight.h, flags
                  // 1573254 and 262074) and differ only in label text.
                  long textColor = Color.e;
                  FontWeight.Companion.getClass();
                  TextKt.b("\u7ee7\u7eed\u67e5\u770b", null, textColor, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 1573254, 0, 262074);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 3:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // Cases 3 and 5 pass TextSecondary with no size or weight and flags 390; cases
                  // 11 and 21 have the same argument shape but pass 6.
                  TextKt.b("\u5148\u4e0d\u770b\u4e86", null, ColorKt.TextSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 390, 0, 262138);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 4:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Color.Companion.getClass();
                  long textColor = Color.e;
                  FontWeight.Companion.getClass();
                  TextKt.b("\u53bb\u5f00\u542f", null, textColor, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1573254, 0, 262074);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 5:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // Same styling as case 3; only the label differs.
                  TextKt.b("\u7a0d\u540e\u518d\u8bf4", null, ColorKt.TextSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 390, 0, 262138);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 6:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // The row gets its children in call order: the icon first, then the label.
                  ImageVector vector = ContentCopyKt.a();
                  Modifier.Companion companion = Modifier.Companion;
                  // The icon is sized 16.0F, smaller than the 18.0F share icon in case 7.
                  Modifier modifier = SizeKt.o(companion, 16.0F);
                  Color.Companion.getClass();
                  long iconTint;
                  // The chained assignment gives the icon tint and the label color the same
                  // Color.e value, so changing one means splitting the assignment.
                  long textColor = iconTint = Color.e;
                  IconKt.b(vector, null, modifier, iconTint, composer, 3504, 0);
                  // The label size comes from ComposeHelpers.spValue with 6.0F and 14; case 7
                  // calls it with 8.0F and 15, so the two rows size their text differently.
                  long fontSize = ComposeHelpers.spValue(companion, 6.0F, composer, 14);
                  FontWeight.Companion.getClass();
                  TextKt.b("\u590d\u5236", null, textColor, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597830, 0, 262058);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 7:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // Same icon-plus-label pattern as case 6, with the vector from ShareKt.a() and
                  // one textColor used for both tint and text.
                  ImageVector vector = ShareKt.a();
                  Modifier.Companion companion = Modifier.Companion;
                  Modifier modifier = SizeKt.o(companion, 18.0F);
                  Color.Companion.getClass();
                  long textColor = Color.e;
                  IconKt.b(vector, null, modifier, textColor, composer, 3504, 0);
                  // The result is used only as the label's font size.
                  long fontSize = ComposeHelpers.spValue(companion, 8.0F, composer, 15);
                  FontWeight.Companion.getClass();
                  TextKt.b("\u5206\u4eab\u9080\u8bf7", null, textColor, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 1597830, 0, 262058);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 8:
            {
               ColumnScope scope = (ColumnScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Modifier.Companion companion = Modifier.Companion;
                  // PaddingKt.f with 18.0F on the bare companion; this column has no size
                  // modifier, unlike the box cases.
                  Modifier modifier = PaddingKt.f(companion, 18.0F);
                  // Arrangement.g(10.0F) feeds the column policy, so the header row and the body
                  // text below it are placed 10.0F apart.
                  Arrangement.SpacedAligned aligned = Arrangement.g(10.0F);
                  Alignment.Companion.getClass();
                  // ColumnKt.a takes the spaced arrangement and Alignment.Companion.n and returns
                  // the column's measure policy, which is applied after the node is opened.
                  ColumnMeasurePolicy policy = ColumnKt.a(aligned, Alignment.Companion.n, composer, 6);
                  int hashCode = Long.hashCode(composer.x());
                  PersistentCompositionLocalMap map = composer.z();
                  Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 factory = ComposeUiNode.Companion.b;
                  if (composer.t() == null) {
                     ComposablesKt.b();
                     throw null;
                  }
                  composer.r();
                  if (composer.m()) {
                     composer.u(factory);
                  } else {
                     composer.A();
                  }
                  // The setter functions are kept in locals so the nested header row can reuse the
                  // same four when it sets up its own node.
                  Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                  Updater.c(composer, policy, setMeasurePolicy);
                  Function2 setLocalMap = ComposeUiNode.Companion.e;
                  Updater.c(composer, map, setLocalMap);
                  // The hash is boxed explicitly here; the other box bodies pass the int and let
                  // autoboxing do it.
                  Integer boxedHash = hashCode;
                  Function2 setHash = ComposeUiNode.Companion.g;
                  Updater.a(composer, boxedHash, setHash);
                  Function1 applyInit = ComposeUiNode.Companion.h;
                  Updater.b(composer, applyInit);
                  Function2 setModifier = ComposeUiNode.Companion.d;
                  Updater.c(composer, modifier1, setModifier);
                  // Header row: coin icon followed by the title
                  RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
                  int rowHash = Long.hashCode(composer.x());
                  PersistentCompositionLocalMap rowMap = composer.z();
                  // The row's modifier is the plain companion passed through ComposedModifierKt.d,
                  // so the row adds no padding of its own.
                  Modifier rowModifier = ComposedModifierKt.d(composer, companion);
                  if (composer.t() == null) {
                     ComposablesKt.b();
                     throw null;
                  }
                  composer.r();
                  if (composer.m()) {
                     // The row reuses the column's factory; the row and the column each open a
                     // node with their own r() call.
                     composer.u(factory);
                  } else {
                     composer.A();
                  }
                  Updater.c(composer, rowPolicy, setMeasurePolicy);
                  Updater.c(composer, rowMap, setLocalMap);
                  // ComposeHelpers.updateHashAndInit receives the same setHash and applyInit the
                  // column passed to Updater.a and Updater.b, keeping the same setter order.
                  ComposeHelpers.updateHashAndInit(rowHash, composer, setHash, composer, applyInit);
                  Updater.c(composer, rowModifier, setModifier);
                  // Builds the cached MonetizationOn icon on first use
                  ImageVector icon = MonetizationOnKt.a;
                  // The vector is built only while the static cache is null; after the first
                  // build, later compositions reuse the stored instance and skip every path call
                  // below.
                  if (icon == null) {
                     // The builder is named "Filled.MonetizationOn" with 24 by 24 sizes and
                     // viewport; the path coordinates below assume that 24 unit viewport.
                     ImageVector.Builder builder = new ImageVector.Builder("Filled.MonetizationOn", 24.0F, 24.0F,
                           24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = VectorKt.a;
                     Color.Companion.getClass();
                     long fillColor = Color.b;
                     // Color.b is wrapped as a SolidColor; that brush is handed to
                     // ImageVector.Builder.c together with the finished path data.
                     SolidColor color = new SolidColor(fillColor);
                     StrokeCap.Companion.getClass();
                     // PathHelpers.startPath receives the StrokeJoin companion and the point
                     // 12.0F, 2.0F, and returns the builder the coordinate calls continue.
                     PathBuilder pathBuilder = PathHelpers.startPath(StrokeJoin.Companion, 12.0F, 2.0F);
                     pathBuilder.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                     pathBuilder.l(4.48F, 10.0F, 10.0F, 10.0F);
                     pathBuilder.l(10.0F, -4.48F, 10.0F, -10.0F);
                     pathBuilder.k(17.52F, 2.0F, 12.0F, 2.0F);
                     pathBuilder.b();
                     pathBuilder.i(13.41F, 18.09F);
                     pathBuilder.g(13.41F, 20.0F);
                     pathBuilder.f(-2.67F);
                     pathBuilder.n(-1.93F);
                     pathBuilder.d(-1.71F, -0.36F, -3.16F, -1.46F, -3.27F, -3.4F);
                     pathBuilder.f(1.96F);
                     pathBuilder.d(0.1F, 1.05F, 0.82F, 1.87F, 2.65F, 1.87F);
                     pathBuilder.d(1.96F, 0.0F, 2.4F, -0.98F, 2.4F, -1.59F);
                     pathBuilder.d(0.0F, -0.83F, -0.44F, -1.61F, -2.67F, -2.14F);
                     pathBuilder.d(-2.48F, -0.6F, -4.18F, -1.62F, -4.18F, -3.67F);
                     pathBuilder.d(0.0F, -1.72F, 1.39F, -2.84F, 3.11F, -3.21F);
                     pathBuilder.g(10.74F, 4.0F);
                     pathBuilder.f(2.67F);
                     pathBuilder.n(1.95F);
                     pathBuilder.d(1.86F, 0.45F, 2.79F, 1.86F, 2.85F, 3.39F);
                     pathBuilder.g(14.3F, 9.34F);
                     pathBuilder.d(-0.05F, -1.11F, -0.64F, -1.87F, -2.22F, -1.87F);
                     pathBuilder.d(-1.5F, 0.0F, -2.4F, 0.68F, -2.4F, 1.64F);
                     pathBuilder.d(0.0F, 0.84F, 0.65F, 1.39F, 2.67F, 1.91F);
                     pathBuilder.l(4.18F, 1.39F, 4.18F, 3.91F);
                     pathBuilder.d(-0.01F, 1.83F, -1.38F, 2.83F, -3.12F, 3.16F);
                     pathBuilder.b();
                     // pathBuilder.a is handed to the builder only after the last coordinate call,
                     // so every command above belongs to this one path.
                     ImageVector.Builder.c(builder, pathBuilder.a, color);
                     // builder.d() yields the vector that is both stored in the cache and drawn
                     // below.
                     icon = builder.d();
                     MonetizationOnKt.a = icon;
                  }
                  long tint = ColorKt.Primary;
                  // The coin icon is tinted ColorKt.Primary at 18.0F and, unlike cases 6 and 7,
                  // does not share its color with the title.
                  IconKt.b(icon, null, SizeKt.o(companion, 18.0F), tint, composer, 3504, 0);
                  // An 8.0F wide spacer from SizeKt.t separates the icon from the title inside the
                  // row.
                  SpacerKt.a(composer, SizeKt.t(companion, 8.0F));
                  FontWeight.Companion.getClass();
                  FontWeight weight = FontWeight.h;
                  long titleSize = TextUnitKt.c(14);
                  // The title uses TextPrimary, size 14 and FontWeight.h, and is the row's last
                  // child.
                  TextKt.b("\u5956\u52b1\u8bf4\u660e", null, ColorKt.TextPrimary, titleSize, weight, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 1597830, 0, 262058);
                  // The two composer.J() calls match the two composer.r() calls in reverse order:
                  // this one closes the header row, so the body text below sits in the column
                  // after the row.
                  composer.J();
                  // Body text is size 12 against the title's 14.
                  long bodySize = TextUnitKt.c(12);
                  // This is the only call here that fills the slot after the ninth argument with a
                  // value, TextUnitKt.c(18), and the only one whose second flag is 48; its color
                  // is a literal passed to ColorKt.d.
                  TextKt.b("\u597d\u53cb\u586b\u5199\u4f60\u7684\u9080\u8bf7\u7801\u540e\uff0c\u53cc\u65b9\u5404\u5f97 100 \u53e3\u7cae\u30015 \u5f20\u6d17\u6fa1\u5238\u30011 \u4e2a\u6cbb\u7597\u5361\u3002\u82e5\u597d\u53cb\u540e\u7eed\u6210\u529f\u5b9a\u5236\u5ba0\u7269\uff0c\u4f60\u8fd8\u53ef\u4ee5\u83b7\u5f97\u73b0\u91d1\u5956\u52b1\uff1b\u5177\u4f53\u91d1\u989d\u3001\u53d1\u653e\u65b9\u5f0f\u548c\u6d3b\u52a8\u8be6\u60c5\uff0c\u8bf7\u70b9\u51fb\u5e95\u90e8\u590d\u5236\u5fae\u4fe1\u8054\u7cfb\u5ba2\u670d\u4e86\u89e3\u3002",
                        null, androidx.compose.ui.graphics.ColorKt.d(4284301367L), bodySize, null, 0L, null, null,
                        TextUnitKt.c(18), 0, false, 0, 0, null, composer, 24966, 48, 260074);
                  // Closes the outer column opened at the top of this case.
                  composer.J();
               } else {
                  composer.v();
               }
               return unit;
            }
         case 9:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // A literal color from ColorKt.d, not a theme color; size 13 and FontWeight.h go
                  // with it.
                  long color = androidx.compose.ui.graphics.ColorKt.d(4278221163L);
                  FontWeight.Companion.getClass();
                  FontWeight weight = FontWeight.h;
                  TextKt.b("\u590d\u5236\u5fae\u4fe1\u5ba2\u670d (example_support)", null, color, TextUnitKt.c(13), weight,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 10:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // Size 15 with FontWeight.h and Color.e; cases 13 and 14 also use size 15.
                  long fontSize = TextUnitKt.c(15);
                  FontWeight.Companion.getClass();
                  FontWeight weight = FontWeight.h;
                  Color.Companion.getClass();
                  TextKt.b("\u95ea\u4eae\u767b\u573a\u5c55\u793a \u2728", null, Color.e, fontSize, weight, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 11:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // Same argument shape as case 3 but with flags 6 instead of 390.
                  TextKt.b("\u6682\u4e0d\u5347\u7ea7", null, ColorKt.TextSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 6, 0, 262138);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 12:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Color.Companion.getClass();
                  long textColor = Color.e;
                  FontWeight.Companion.getClass();
                  // Identical styling to cases 2, 4 and 24.
                  TextKt.b("\u53bb\u5347\u7ea7 VIP", null, textColor, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 1573254, 0, 262074);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 13:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // Passes 0L for color, unlike case 14, and 1 in the twelfth argument where most
                  // calls pass 0; the flags 1597446, 24576 and 245678 go with that shape.
                  long fontSize = TextUnitKt.c(15);
                  FontWeight.Companion.getClass();
                  TextKt.b("\u76f4\u63a5\u4f7f\u7528", null, 0L, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false,
                        1, 0, null, composer, 1597446, 24576, 245678);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 14:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Color.Companion.getClass();
                  // Shares case 13's size and twelfth argument of 1 but gives Color.e as color, so
                  // its flags end in 245674 rather than 245678.
                  long textColor = Color.e;
                  long fontSize = TextUnitKt.c(15);
                  FontWeight.Companion.getClass();
                  TextKt.b("\u624b\u673a\u767b\u5f55", null, textColor, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 1,
                        0, null, composer, 1597830, 24576, 245674);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 15:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // TextSecondary at size 14 without a box, in a RowScope; flags 24966 rather than
                  // the 24582 the box labels pass.
                  TextKt.b("\u8fd4\u56de\u9009\u62e9", null, ColorKt.TextSecondary, TextUnitKt.c(14), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 16:
            {
               LazyItemScope scope = (LazyItemScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // Cases 16 and 22 differ only in the SizeKt.g value, 8.0F here and 18.0F there.
                  SpacerKt.a(composer, SizeKt.g(Modifier.Companion, 8.0F));
               } else {
                  composer.v();
               }
               return unit;
            }
         case 17:
            {
               LazyItemScope scope = (LazyItemScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // Delegates to MarketScreenKt.MarketReviewCard, passing 0 and the composer;
                  // everything it draws lives in that function.
                  MarketScreenKt.MarketReviewCard(0, composer);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 18:
            {
               LazyItemScope scope = (LazyItemScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               // Cases 17 to 20 and 23 test the flags without the unchanged variable; the result
               // is the same as the other cases.
               if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Modifier modifier = PaddingKt.f(SizeKt.e(Modifier.Companion, 1.0F), 32.0F);
                  Alignment.Companion.getClass();
                  // Uses the center read before the switch; the same box code appears in cases 19,
                  // 20 and 23 and in purchaseUnavailableItem.
                  MeasurePolicy policy = BoxKt.d(center, false);
                  int hashCode = Long.hashCode(composer.x());
                  PersistentCompositionLocalMap map = composer.z();
                  Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 factory = ComposeUiNode.Companion.b;
                  if (composer.t() == null) {
                     ComposablesKt.b();
                     throw null;
                  }
                  composer.r();
                  if (composer.m()) {
                     composer.u(factory);
                  } else {
                     composer.A();
                  }
                  Updater.c(composer, policy, ComposeUiNode.Companion.f);
                  Updater.c(composer, map, ComposeUiNode.Companion.e);
                  Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                  Updater.b(composer, ComposeUiNode.Companion.h);
                  Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                  // Same box and text style as case 20 and purchaseUnavailableItem; only the label
                  // differs.
                  TextKt.b("\u8bf7\u5148\u767b\u5f55\u540e\u67e5\u770b\u52a8\u4f5c\u8ba2\u5355", null, ColorKt.TextSecondary,
                        TextUnitKt.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                        262122);
                  composer.J();
               } else {
                  composer.v();
               }
               return unit;
            }
         case 19:
            {
               LazyItemScope scope = (LazyItemScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Modifier modifier = PaddingKt.f(SizeKt.e(Modifier.Companion, 1.0F), 32.0F);
                  Alignment.Companion.getClass();
                  MeasurePolicy policy = BoxKt.d(center, false);
                  int hashCode = Long.hashCode(composer.x());
                  PersistentCompositionLocalMap map = composer.z();
                  Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 factory = ComposeUiNode.Companion.b;
                  if (composer.t() == null) {
                     ComposablesKt.b();
                     throw null;
                  }
                  composer.r();
                  if (composer.m()) {
                     composer.u(factory);
                  } else {
                     composer.A();
                  }
                  Updater.c(composer, policy, ComposeUiNode.Companion.f);
                  Updater.c(composer, map, ComposeUiNode.Companion.e);
                  Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                  Updater.b(composer, ComposeUiNode.Companion.h);
                  Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                  // The box's only child is ProgressIndicatorKt.a colored with ColorKt.Primary;
                  // case 23 uses a literal color and passes 48 where this passes 0.
                  ProgressIndicatorKt.a(null, ColorKt.Primary, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                  composer.J();
               } else {
                  composer.v();
               }
               return unit;
            }
         case 20:
            {
               LazyItemScope scope = (LazyItemScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Modifier modifier = PaddingKt.f(SizeKt.e(Modifier.Companion, 1.0F), 32.0F);
                  Alignment.Companion.getClass();
                  MeasurePolicy policy = BoxKt.d(center, false);
                  int hashCode = Long.hashCode(composer.x());
                  PersistentCompositionLocalMap map = composer.z();
                  Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 factory = ComposeUiNode.Companion.b;
                  if (composer.t() == null) {
                     ComposablesKt.b();
                     throw null;
                  }
                  composer.r();
                  if (composer.m()) {
                     composer.u(factory);
                  } else {
                     composer.A();
                  }
                  Updater.c(composer, policy, ComposeUiNode.Companion.f);
                  Updater.c(composer, map, ComposeUiNode.Companion.e);
                  Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                  Updater.b(composer, ComposeUiNode.Companion.h);
                  Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                  // Same box, style and flags as case 18; only the label differs.
                  TextKt.b("\u6682\u65e0\u52a8\u4f5c\u5b9a\u5236\u8ba2\u5355", null, ColorKt.TextSecondary, TextUnitKt.c(14),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                  composer.J();
               } else {
                  composer.v();
               }
               return unit;
            }
         case 21:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // ColorKt.Primary with no size or weight, flags 6.
                  TextKt.b("\u53d6\u6d88", null, ColorKt.Primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262138);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 22:
            {
               LazyItemScope scope = (LazyItemScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // An 18.0F spacer, the larger of the two spacer cases.
                  SpacerKt.a(composer, SizeKt.g(Modifier.Companion, 18.0F));
               } else {
                  composer.v();
               }
               return unit;
            }
         case 23:
            {
               LazyItemScope scope = (LazyItemScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Modifier modifier = PaddingKt.f(SizeKt.e(Modifier.Companion, 1.0F), 32.0F);
                  Alignment.Companion.getClass();
                  MeasurePolicy policy = BoxKt.d(center, false);
                  int hashCode = Long.hashCode(composer.x());
                  PersistentCompositionLocalMap map = composer.z();
                  Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 factory = ComposeUiNode.Companion.b;
                  if (composer.t() == null) {
                     ComposablesKt.b();
                     throw null;
                  }
                  composer.r();
                  if (composer.m()) {
                     composer.u(factory);
                  } else {
                     composer.A();
                  }
                  Updater.c(composer, policy, ComposeUiNode.Companion.f);
                  Updater.c(composer, map, ComposeUiNode.Companion.e);
                  Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                  Updater.b(composer, ComposeUiNode.Companion.h);
                  Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                  // The literal color here is the same value case 26 passes to MarketLoadingCard,
                  // so changing one without the other makes them differ.
                  ProgressIndicatorKt.a(null, androidx.compose.ui.graphics.ColorKt.d(4290910299L), 0.0F, 0L, 0,
                        0.0F, composer, 48, 61);
                  composer.J();
               } else {
                  composer.v();
               }
               return unit;
            }
         case 24:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Color.Companion.getClass();
                  long textColor = Color.e;
                  FontWeight.Companion.getClass();
                  // Same styling as cases 2, 4 and 12.
                  TextKt.b("\u786e\u8ba4\u63d0\u4ea4\u597d\u8bc4\u622a\u56fe", null, textColor, 0L, FontWeight.h, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 25:
            // Delegates with the raw arguments; recheckLabel does its own casts, so p1 must still
            // be a RowScope.
            return recheckLabel(p1, p2, p3);
         case 26:
            {
               LazyItemScope scope = (LazyItemScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  // Delegates to MarketScreenKt.MarketLoadingCard with the same literal color as
                  // case 23 and flags 6.
                  MarketScreenKt.MarketLoadingCard(androidx.compose.ui.graphics.ColorKt.d(4290910299L), composer, 6);
               } else {
                  composer.v();
               }
               return unit;
            }
         case 27:
            // Delegates to the centered box helper; p1 must be a LazyItemScope.
            return purchaseUnavailableItem(p1, p2, p3);
         case 28:
            // Delegates to the full-size box helper; p1 must be a LazyItemScope.
            return loadingItem(p1, p2, p3);
         default:
            {
               RowScope scope = (RowScope) p1;
               Composer composer = (Composer) p2;
               int intValue = (Integer) p3;
               scope.getClass();
               if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : unchanged)) {
                  OpaqueKey invocationKey = ComposerKt.a;
                  Color.Companion.getClass();
                  // Color.e with no size or weight and flags 390, the same flags as cases 3 and 5.
                  TextKt.b("\u4ece\u76f8\u518c\u9009\u62e9", null, Color.e, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 390, 0, 262138);
               } else {
                  composer.v();
               }
               return unit;
            }
      }
   }
}
