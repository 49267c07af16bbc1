/*
 * Routes each three-argument call to one of several independent behaviours picked by the kind
 * value fixed at construction, casting the captured object and the arguments to the types that
 * branch expects. Kinds 0 and 5 and the fallback branch take a Throwable, and for 5 and the
 * fallback also a CoroutineContext; they call into the captured DispatchLambda,
 * SemaphoreAndMutexImpl or MutexImpl. Kind 1 applies a requested selection to a text field node.
 * Kinds 3 and 4 emit Compose UI for an activity card and a visit button label, kind 6 measures a
 * slider child, and kind 7 builds a magnifier modifier. Instances hold no mutable state of their
 * own, so one object can be invoked repeatedly.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.model.SquareDetailData;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/**
 * Three-argument function whose body is selected by {@code kind}; each case is a separate lambda
 * working on the captured object.
 */
public final class LambdaDispatcher implements Function3 {
  /**
   * Selects the branch of invoke; values 0 to 7 have their own case, and every other value,
   * including the 8 set by the mutex constructor, runs the fallback branch.
   */
  public final int kind;
  /**
   * Receiver of the selected branch; its runtime type must match what that branch casts it to,
   * otherwise invoke fails with ClassCastException.
   */
  public final Object captured;

  /**
   * Fixes kind at 8, which reaches the fallback branch; only the mutex is kept and the owner
   * argument is not stored.
   */
  public LambdaDispatcher(MutexImpl mutex, MutexImpl.CancellableContinuationWithOwner owner) {
    kind = 8;
    this.captured = mutex;
  }

  /**
   * General constructor; the caller must pair kind with a captured object of the type that branch
   * casts to.
   */
  public LambdaDispatcher(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  /**
   * Argument types depend on kind: kind 1 expects two Integer indices and a Boolean, kinds 3 and 4
   * a scope, a Composer and an Integer of change flags, and kind 6 a MeasureScope, a Measurable
   * and Constraints.
   */
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (kind) {
      // Forwards the Throwable to the captured DispatchLambda and ignores the other two arguments.
      case 0: {
        DispatchLambda handler = (DispatchLambda) captured;
        Throwable th = (Throwable) p1;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CancellableContinuationImpl.f;
        handler.invoke(th);
        return Unit.a;
      }
      // Applies a selection request to the text field node and answers whether it was applied; p1
      // and p2 are the new start and end, and p3 decides whether they are used as given.
      case 1: {
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode =
            (CoreTextFieldSemanticsModifierNode) captured;
        int intValue = ((Integer) p1).intValue();
        int intValue2 = ((Integer) p2).intValue();
        boolean booleanValue = ((Boolean) p3).booleanValue();
        // When p3 is false each index is first passed through the node's h.a before any check, so
        // the range test below works on the converted values.
        if (!booleanValue) {
          intValue = coreTextFieldSemanticsModifierNode.h.a(intValue);
        }
        if (!booleanValue) {
          intValue2 = coreTextFieldSemanticsModifierNode.h.a(intValue2);
        }
        // Returns false without touching anything when the node's f flag is off.
        if (!coreTextFieldSemanticsModifierNode.f) {
          return Boolean.FALSE;
        }
        // The current selection keeps its start in the high 32 bits and its end in the low 32 bits.
        long selection = coreTextFieldSemanticsModifierNode.d.b;
        // A request equal to the current selection is reported as not applied, so no new value is
        // pushed.
        if (intValue == (int) (selection >> 32) && intValue2 == (int) (selection & 0xffffffffL)) {
          return Boolean.FALSE;
        }
        // With text length 5, a request of (2, 7) has maximum 7 greater than 5, so the selection
        // manager is reset to no handles and false is returned; a negative index is rejected the
        // same way.
        if (Math.min(intValue, intValue2) < 0
            || Math.max(intValue, intValue2) > coreTextFieldSemanticsModifierNode.d.a.b.length()) {
          TextFieldSelectionManager textFieldSelectionManager = coreTextFieldSemanticsModifierNode.i;
          textFieldSelectionManager.w(false);
          textFieldSelectionManager.s(HandleState.None);
          return Boolean.FALSE;
        }
        // Only a request with p3 false and start different from end calls i.h(true); every other
        // request resets the manager like the rejected case but is still applied below.
        if (!booleanValue && intValue != intValue2) {
          coreTextFieldSemanticsModifierNode.i.h(true);
        } else {
          TextFieldSelectionManager textFieldSelectionManager = coreTextFieldSemanticsModifierNode.i;
          textFieldSelectionManager.w(false);
          textFieldSelectionManager.s(HandleState.None);
        }
        // Pushes a new TextFieldValue that keeps the current text d.a and carries the requested
        // range, through the node's e.v callback.
        coreTextFieldSemanticsModifierNode.e.v.invoke(
            new TextFieldValue(
                coreTextFieldSemanticsModifierNode.d.a, TextRangeKt.a(intValue, intValue2), null));
        // True tells the caller the selection was changed.
        return Boolean.TRUE;
      }
      case 2: {
        Function1 function12 = (Function1) captured;
        PointerInputChange pointerInputChange = (PointerInputChange) p1;
        PointerInputChange pointerInputChange2 = (PointerInputChange) p2;
        float f = DragGestureDetectorKt.a_4;
        // Reports the c field of the second PointerInputChange to the captured callback as an
        // Offset; the first change is not used.
        function12.invoke(new Offset(pointerInputChange2.c));
        return Unit.a;
      }
      // Emits an activity card: a column holding a cover image box, the title, an optional
      // description, and a row with tags followed by a price label.
      case 3: {
        ApiService.ActivityItem activityItem = (ApiService.ActivityItem) captured;
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        // When composer.C returns false the whole card is skipped and composer.v runs instead; the
        // change flags in p3 feed that decision through their lowest bit and the mask 17.
        if (composer.C(intValue & 1, (intValue & 17) != 16)) {
          OpaqueKey opaqueKey = ComposerKt.a;
          Modifier columnModifier = PaddingKt.f(SizeKt.e(Modifier.Companion_2, 1.0f), 10.0f);
          BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
          ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer, 0);
          // Every layout node here follows the same sequence: read the composite key hash, the
          // current composition locals and the materialized modifier, open the node, then write
          // policy, locals, hash and modifier through Updater in that order.
          int hashCode = Long.hashCode(composer.x());
          PersistentCompositionLocalMap localMap = composer.z();
          Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
          ComposeUiNode.Companion_2.getClass();
          Function0 function0 = ComposeUiNode.Companion.b;
          // When composer.t() is null, ComposablesKt.b is called and the throw null ends the
          // branch if that call returns.
          if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
          }
          composer.r();
          // composer.m chooses between creating the node with the factory function0 and calling
          // composer.A.
          if (composer.m()) {
            composer.u(function0);
          } else {
            composer.A();
          }
          Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
          Updater.c(composer, localMap, ComposeUiNode.Companion.e);
          Integer valueOf = Integer.valueOf(hashCode);
          Function2 function2 = ComposeUiNode.Companion.g;
          Updater.a(composer, valueOf, function2);
          Function1 function1 = ComposeUiNode.Companion.h;
          Updater.b(composer, function1);
          Updater.c(composer, columnMaterialized, ComposeUiNode.Companion.d);
          // The cover box modifier passes 102 to SizeKt.g, clips with RoundedCornerShapeKt.a(16)
          // and paints a fixed background colour.
          Modifier coverSize =
              SizeKt.g(
                  SizeKt.e(Modifier.Companion_2, 1.0f), 102.0f);
          Modifier coverBox =
              BackgroundKt.b(
                  ClipKt.a(coverSize, RoundedCornerShapeKt.a(16.0f)),
                  ColorKt.d(4294309365L),
                  RectangleShapeKt.a);
          MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
          int hashCode2 = Long.hashCode(composer.x());
          PersistentCompositionLocalMap localMap2 = composer.z();
          Modifier boxMaterialized = ComposedModifierKt.d(composer, coverBox);
          if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
          }
          composer.r();
          if (composer.m()) {
            composer.u(function0);
          } else {
            composer.A();
          }
          Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
          Updater.c(composer, localMap2, ComposeUiNode.Companion.e);
          ComposeHelpers.setCompositeKeyHash(hashCode2, composer, function2, composer, function1);
          Updater.c(composer, boxMaterialized, ComposeUiNode.Companion.d);
          // The cover URL is loaded by Coil's AsyncImage inside the box, with 6 applied through
          // PaddingKt.f and the content scale ContentScale.Companion.c.
          String coverUrl =
              activityItem.getCoverUrl();
          Modifier imageModifier = PaddingKt.f(SizeKt.c, 6.0f);
          ContentScale contentScale = ContentScale.Companion.c;
          SingletonAsyncImageKt.AsyncImage_gl8XCv8(
              coverUrl, null, imageModifier, null, null, null, contentScale, 0.0f, null, 0, false, null, composer,
              1573296, 0, 4024);
          // Closes the cover box, so the spacer and title become children of the column again.
          composer.J();
          SpacerKt.a(composer, SizeKt.g(Modifier.Companion_2, 9.0f));
          String title = activityItem.getTitle();
          long j = MarketScreenKt.accentColor;
          FontWeight.Companion companion = FontWeight.Companion;
          TextKt.b(
              title,
              null,
              j,
              TextUnitKt.c(15),
              FontWeight.h,
              0L,
              null,
              null,
              TextUnitKt.c(18),
              2,
              false,
              1,
              0,
              null,
              composer,
              1597824,
              25008,
              239530);
          // The description and its spacer of 3 are emitted inside a keyed group only when
          // StringsKt.u returns false for the description; the other branch opens an empty group
          // under another key, so both paths leave one group for composer.D to close.
          if (!StringsKt.u(activityItem.getDescription())) {
            ComposeHelpers.startGroupWithSpacer(composer, 1356398171, Modifier.Companion_2, 3.0f, composer);
            TextKt.b(
                activityItem.getDescription(),
                null,
                com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary,
                TextUnitKt.c(11),
                null,
                0L,
                null,
                null,
                TextUnitKt.c(14),
                2,
                false,
                2,
                0,
                null,
                composer,
                24576,
                25008,
                239594);
          } else {
            composer.L(1283015591);
          }
          composer.D();
          // The bottom row is preceded by a spacer of 7 and holds the tag row, or a spacer in its
          // place, followed by the price label.
          Modifier rowModifier =
              ComposeHelpers.spacerThenFillWidth(Modifier.Companion_2, 7.0f, composer, Modifier.Companion_2, 1.0f);
          RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.f, Alignment.Companion.l, composer, 54);
          int hashCode3 = Long.hashCode(composer.x());
          PersistentCompositionLocalMap localMap3 = composer.z();
          Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
          if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
          }
          composer.r();
          if (composer.m()) {
            composer.u(function0);
          } else {
            composer.A();
          }
          Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
          Updater.c(composer, localMap3, ComposeUiNode.Companion.e);
          ComposeHelpers.setCompositeKeyHash(hashCode3, composer, function2, composer, function1);
          Updater.c(composer, rowMaterialized, ComposeUiNode.Companion.d);
          // Tags come from one string: it is passed with a comma delimiter to StringsKt.H, each
          // piece goes through StringsKt.X, pieces for which StringsKt.u is true are dropped, and
          // CollectionsKt.U(1, ...) gives the list shown; a null string gives an empty list.
          String tags = activityItem.getTags();
          List tagList;
          if (tags != null) {
            Iterable iterable = StringsKt.H(tags, new String[]{","});
            ArrayList arrayList = new ArrayList<>(CollectionsKt.q(iterable, 10));
            for (String str : (Iterable<String>) iterable) {
              arrayList.add(StringsKt.X(str).toString());
            }
            ArrayList arrayList2 = new ArrayList();
            int size = arrayList.size();
            int i2 = 0;
            while (i2 < size) {
              Object obj = arrayList.get(i2);
              i2++;
              String str2 = (String) obj;
              if (!StringsKt.u(str2)) {
                arrayList2.add(str2);
              }
            }
            tagList = CollectionsKt.U(1, arrayList2);
          } else {
            tagList = EmptyList.a;
          }
          // A non-empty tag list builds a row spaced 4 apart with one Surface per tag, shaped by
          // RoundedCornerShapeKt.a(8) with a fixed colour, whose content lambda PetScreenContent
          // kind 13 receives the tag text.
          if (!tagList.isEmpty()) {
            composer.L(-1758187264);
            Arrangement.SpacedAligned tagSpacing = Arrangement.g(4.0f);
            Alignment.Companion_2.getClass();
            RowMeasurePolicy tagRowPolicy = RowKt.a(tagSpacing, Alignment.Companion.k, composer, 6);
            OpaqueKey opaqueKey2 = ComposerKt.a;
            Modifier modifier = Modifier.Companion_2;
            int hashCode4 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap4 = composer.z();
            Modifier tagRowMaterialized = ComposedModifierKt.d(composer, modifier);
            Function0 function02 = function0;
            if (composer.t() == null) {
              ComposablesKt.b();
              throw null;
            }
            composer.r();
            if (composer.m()) {
              composer.u(function02);
            } else {
              composer.A();
            }
            Updater.c(composer, tagRowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap4, ComposeUiNode.Companion.e);
            Integer valueOf4 = Integer.valueOf(hashCode4);
            Updater.a(composer, valueOf4, function2);
            Updater.b(composer, function1);
            Updater.c(composer, tagRowMaterialized, ComposeUiNode.Companion.d);
            composer.L(-202419890);
            // The group opened just before the loop wraps all surfaces, so it must be closed
            // before the row node and the outer tag group.
            for (String str3 : (List<String>) tagList) {
              long tagColor = ColorKt.d(4294964715L);
              SurfaceKt.a(
                  null,
                  RoundedCornerShapeKt.a(8.0f),
                  tagColor,
                  0L,
                  0.0f,
                  0.0f,
                  null,
                  ComposableLambdaKt.b(1306575523, new PetScreenContent(str3, 13), composer),
                  composer,
                  12583296,
                  121);
            }
            // Closes, in order, the loop group, the tag row node and the outer tag group; any
            // other order would leave the composer's groups and nodes unbalanced.
            composer.D();
            composer.J();
            composer.D();
          } else {
            // Without tags, a spacer built with SizeKt.t and 1.0 takes the row's first slot inside
            // its own group, so the price label still follows.
            composer.L(-1757399492);
            SpacerKt.a(
                composer,
                SizeKt.t(Modifier.Companion_2, 1.0f));
            composer.D();
          }
          // The type goes through StringsKt.X and then picks the label: types 0, 1, 3, 4 and 5
          // show the price text unless StringsKt.u is true for it, in which case a fixed label for
          // that type is used; type 2 always shows its fixed label; a null or unlisted type shows
          // the price text unchanged.
          String type = activityItem.getType();
          String str4 = null;
          if (type != null) {
            str4 = StringsKt.X(type).toString();
          }
          // For example, type 2 with price text "9.9" shows the type 2 label, while type 7 with
          // the same text shows "9.9".
          String priceText =
              str4 == null
                  ? activityItem.getPriceText()
                      : switch (str4) {
                          case "0" -> StringsKt.u(activityItem.getPriceText()) ? "好评活动" : activityItem.getPriceText();
                          case "1" -> StringsKt.u(activityItem.getPriceText()) ? "动作商品" : activityItem.getPriceText();
                          case "2" -> "公告";
                          case "3" -> StringsKt.u(activityItem.getPriceText()) ? "消耗品" : activityItem.getPriceText();
                          case "4" -> StringsKt.u(activityItem.getPriceText()) ? "图片定制" : activityItem.getPriceText();
                          case "5" -> StringsKt.u(activityItem.getPriceText()) ? "图/视频定制" : activityItem.getPriceText();
                          default -> activityItem.getPriceText();
                      };
          long c = TextUnitKt.c(12);
          long longValue;
          FontWeight fontWeight = FontWeight.h;
          // The colour comes from the same processed type: types 0 to 5 each map to a fixed
          // colour, type 1 to PriceHighlight, and a null or unlisted type falls back on the
          // numeric price, where 0.0 gets the type 0 colour and any other value PriceHighlight.
          String type2 = activityItem.getType();
          if (type2 != null) {
            type2 = StringsKt.X(type2).toString();
          }
          if (type2 == null) {
            longValue =
                activityItem.getPrice() == 0.0
                    ? ColorKt.d(4285247342L)
                                : com.beldatra.petsjicwu.ui.theme.ColorKt.PriceHighlight;
          } else {
            longValue =
                switch (type2) {
                  case "0" -> ColorKt.d(4285247342L);
                  case "1" -> com.beldatra.petsjicwu.ui.theme.ColorKt.PriceHighlight;
                  case "2" -> ColorKt.d(4278351805L);
                  case "3" -> ColorKt.d(4293284096L);
                  case "4" -> ColorKt.d(4279592384L);
                  case "5" -> ColorKt.d(4286259106L);
                  default -> activityItem.getPrice() == 0.0
                      ? ColorKt.d(4285247342L)
                                : com.beldatra.petsjicwu.ui.theme.ColorKt.PriceHighlight;
                };
          }
          // Price label at size 12 with weight FontWeight.h and the colour chosen above.
          TextKt.b(
              priceText,
              null,
              longValue,
              c,
              fontWeight,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              1597440,
              0,
              262058);
          // These two closes end the bottom row and then the outer column, matching the nodes
          // opened earlier.
          composer.J();
          composer.J();
          OpaqueKey opaqueKey3 = ComposerKt.a;
        } else {
          // Skipped composition: composer.v is called and nothing is emitted.
          composer.v();
        }
        return Unit.a;
      }
      // Emits the visit button label for the captured square; both text and colour depend on
      // getTodayVisited, with TextSecondary when already visited and Color.e otherwise.
      case 4: {
        SquareDetailData squareDetailData = (SquareDetailData) captured;
        RowScope rowScope = (RowScope) p1;
        Composer composer2 = (Composer) p2;
        int flags = ((Integer) p3).intValue();
        // Same skip rule as the card: when composer2.C returns false only composer2.v runs.
        if (composer2.C(flags & 1, (flags & 17) != 16)) {
          OpaqueKey opaqueKey4 = ComposerKt.a;
          TextKt.b(
              squareDetailData.getTodayVisited() ? "今天已串门 ✨" : "去串门 (每日1次) ✨",
              null,
              squareDetailData.getTodayVisited()
                  ? com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary
                  : Color.e,
              TextUnitKt.c(14),
              FontWeight.h,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer2,
              1597440,
              0,
              262058);
        } else {
          composer2.v();
        }
        return Unit.a;
      }
      // Calls a() on the captured SemaphoreAndMutexImpl; the Throwable, the second argument and
      // the CoroutineContext are ignored.
      case 5: {
        SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl) captured;
        Throwable th2 = (Throwable) p1;
        CoroutineContext coroutineContext = (CoroutineContext) p3;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SemaphoreAndMutexImpl.c;
        semaphoreAndMutexImpl.a();
        return Unit.a;
      }
      // Measures the single child with the incoming constraints, lays out at the child's own size
      // and reports alignment line SliderKt.g at the computed offset.
      case 6: {
        SliderState sliderState = (SliderState) captured;
        MeasureScope measureScope = (MeasureScope) p1;
        Measurable measurable = (Measurable) p2;
        SliderDefaults sliderDefaults = SliderDefaults.a;
        long constraints = ((Constraints) p3).a_4;
        Placeable placeable = measurable.Q(constraints);
        // An unspecified (NaN) offset falls back to the middle of the measured track.
        int alignmentOffset = Dp.c(Float.NaN, Float.NaN)
                ? sliderState.l == Orientation.Vertical ? placeable.a_4 / 2 : placeable.b / 2
                : measureScope.s1(Float.NaN);
        // For example, a horizontal slider whose placeable has b = 40 reports offset 20, while
        // vertical orientation halves a_4 instead; the placeable is handed to PlaceableBlock with
        // kind 14 for the placement step.
        return measureScope.Z(
            placeable.a_4,
            placeable.b,
            MapsKt.g(new Pair(SliderKt.g, Integer.valueOf(alignmentOffset))),
            new PlaceableBlock(placeable, 14));
      }
      // Builds the magnifier modifier for the captured selection manager inside a group keyed
      // 1980580247, keeping three objects in composer slots and chaining a composed modifier onto
      // p1; the flags in p3 are not read.
      case 7: {
        TextFieldSelectionManager textFieldSelectionManager2 = (TextFieldSelectionManager) captured;
        Modifier modifier2 = (Modifier) p1;
        Composer composer3 = (Composer) p2;
        int intValue2 = ((Integer) p3).intValue();
        composer3.L(1980580247);
        OpaqueKey opaqueKey5 = ComposerKt.a;
        Density density = (Density) composer3.w(CompositionLocalsKt.h);
        Composer.Companion_2.getClass();
        // A slot read equal to Composer.Companion.b counts as empty, which triggers creation and
        // composer.E to store the new value.
        Object empty = Composer.Companion.b;
        Object sizeState = composer3.g();
        // First slot: a MutableState starting at IntSize(0), created once and passed to both
        // lambdas below, so they share the same state object.
        if (sizeState == empty) {
          IntSize.Companion.getClass();
          sizeState = SnapshotStateKt.g(new IntSize(0L));
          composer3.E(sizeState);
        }
        MutableState mutableState = (MutableState) sizeState;
        // Second slot: MagnifierCenterProvider is rebuilt when composer3.l reports true for the
        // manager or the slot is empty; otherwise the stored instance is reused.
        boolean managerChanged =
                composer3.l(textFieldSelectionManager2);
        Object centerProvider = composer3.g();
        if (managerChanged || centerProvider == empty) {
          centerProvider = new MagnifierCenterProvider(textFieldSelectionManager2, mutableState, 0);
          composer3.E(centerProvider);
        }
        Function0 function03 = (Function0) centerProvider;
        // Third slot: MagnifierLambda is rebuilt when composer3.K reports true for the Density
        // read from CompositionLocalsKt.h or the slot is empty.
        boolean densityChanged = composer3.K(density);
        Object sizeUpdater = composer3.g();
        if (densityChanged || sizeUpdater == empty) {
          sizeUpdater = new MagnifierLambda(density, mutableState, 0);
          composer3.E(sizeUpdater);
        }
        Function1 function13 = (Function1) sizeUpdater;
        AnimationVector2D animationVector2D = SelectionMagnifierKt.a;
        Modifier magnifierModifier =
            ComposedModifierKt.b(
                modifier2,
                new androidx.compose.foundation.text.selection.c(
                    function03,
                    function13));
        // Closes the group opened at the start before returning, so the caller sees balanced
        // groups.
        composer3.D();
        return magnifierModifier;
      }
      // Fallback for kind 8 and any other unlisted kind: sets MutexImpl.h on the captured mutex to
      // null, then calls i(null); the Throwable and CoroutineContext are ignored.
      default: {
        MutexImpl mutexImpl = (MutexImpl) captured;
        Throwable th3 = (Throwable) p1;
        CoroutineContext coroutineContext2 = (CoroutineContext) p3;
        MutexImpl.h.set(mutexImpl, null);
        mutexImpl.i(null);
        return Unit.a;
      }
    }
  }
}
