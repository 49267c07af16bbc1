/*
 * Packs many small lambda bodies into one class. The kind given at construction picks which body
 * invoke runs, and each body casts the single argument to its own type. Kinds 0 to 28 have
 * explicit cases, and every other value falls to the default pointer-type filter. Many bodies only
 * read some static field and return Unit or a constant. Others compute a value: a halved float, a
 * record key, a coroutine dispatcher, a carousel state rebuilt from a saved list, or a scroll
 * range written into semantics.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.TextLayoutResult;

import coil.compose.AsyncImagePainter;

import com.beldatra.petsjicwu.data.remote.AssetBillRecord;
import com.beldatra.petsjicwu.ui.checkin.CheckInDialogKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;

// Runs one of several lambda bodies, picked by kind.
public final class SwitchedFunction1 implements Function1 {
    /**
     * Fixed for the object's life. If the argument's runtime type does not match what this kind's
     * case expects, invoke fails with a ClassCastException.
     */
    public final int kind;

    public SwitchedFunction1(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only case 22 uses this. Starting it at null is what makes that case return null for
        // elements that are not dispatchers.
        CoroutineDispatcher coroutineDispatcher = null;
        // Shared by every case that works by side effect and has no value to return.
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // Reads a static field and ignores the receiver, so kind 0 leaves the semantics
                // unchanged.
                Modifier accessibilityModifier = AccessibilityUtilKt.a;
                return unit;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                TweenSpec tweenSpec = AnchoredDraggableDefaults.a;
                // Halves the input, so 300f gives 150f and -8f gives -4f.
                return Float.valueOf(floatValue / 2.0f);
            case 2:
                PointerType pointerType = (PointerType) obj;
                SwitchedFunction1 anchoredDraggableLambda = AnchoredDraggableKt.a_4;
                // Accepts every pointer type without looking at it.
                return Boolean.TRUE;
            case 3:
                ((Integer) obj).intValue();
                SwitchedFunction1 anchoredDraggableLambda2 = AnchoredDraggableKt.a_4;
                // Ignores the index and always returns NaN, but a null or non-Integer argument
                // still throws on the unboxing above.
                return Float.valueOf(Float.NaN);
            case 4:
                AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) obj;
                AnnotatedString annotatedString = AnnotatedStringKt.a;
                // Keeps every annotation except ParagraphStyle: a ParagraphStyle gives false and
                // any other annotation gives true.
                return Boolean.valueOf(!(annotation instanceof ParagraphStyle));
            case 5:
                AssetBillRecord assetBillRecord = (AssetBillRecord) obj;
                String billId = assetBillRecord.getBillId();
                // Uses billId when it is non-null. Otherwise it joins eventId, occurredAt and
                // assetType with '-', so "e7", "1700" and "COIN" become "e7-1700-COIN".
                String key = billId != null ? billId : assetBillRecord.getEventId() + "-" + assetBillRecord.getOccurredAt() + "-" + assetBillRecord.getAssetType();
                return key;
            case 6:
                return AsyncImagePainter.a((AsyncImagePainter.State) obj);
            case 7:
                RulerScope rulerScope = (RulerScope) obj;
                // Shifts the packed long right by 32 and casts to int, which keeps only its upper
                // 32 bits as the first ruler's value.
                rulerScope.J1(BadgeKt.b, (int) (rulerScope.i0().a() >> 32));
                // The second ruler is always set to zero.
                rulerScope.J1(BadgeKt.a, 0.0f);
                return unit;
            case 8:
                ContentResolver contentResolver = ((Context) obj).getContentResolver();
                // Creates a new wrapper around the Context's ContentResolver on each call; nothing
                // is cached between calls.
                return new BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1(contentResolver);
            case 9:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                return unit;
            case 10:
                long longValue = ((Long) obj).longValue();
                return Long.valueOf(longValue);
            case 11:
                ((ContentDrawScope) obj).S1();
                return unit;
            case 12:
                CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope) obj;
                ComputedProvidableCompositionLocal bringIntoViewSpecLocal = BringIntoViewSpec_androidKt.a;
                // Reads the Context from a composition local. Devices that report the
                // android.software.leanback feature get BringIntoViewSpec_androidKt.b, and all
                // others fall through to the companion default.
                if (((Context) compositionLocalAccessorScope.a(AndroidCompositionLocals_androidKt.b)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return BringIntoViewSpec_androidKt.b;
                }
                // These companion getClass() calls only touch the companion object; the value
                // returned does not depend on them.
                BringIntoViewSpec.Companion_2.getClass();
                return BringIntoViewSpec.Companion.c;
            case 13:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                Role.Companion.getClass();
                // Passes 0 here, where case 19 passes 1 to the same call.
                SemanticsPropertiesKt.l(semanticsPropertyReceiver2, 0);
                return unit;
            case 14:
                ((ContentDrawScope) obj).S1();
                return unit;
            case 15:
                List list = (List) obj;
                CarouselPagerState.Companion.getClass();
                // Rebuilds the state from a saved list. Element 0 must be an Integer and element 1
                // a Float, and a list shorter than two throws. The provider gets the whole list
                // with tag 0.
                return new CarouselPagerState(((Integer) list.get(0)).intValue(), ((Float) list.get(1)).floatValue(), new ListItemProvider(list, 0));
            case 16:
                List list2 = (List) obj;
                CarouselState.Companion.getClass();
                CarouselState carouselState = new CarouselState();
                // Same decoding as case 15, but with provider tag 1. The result is stored into a
                // freshly built CarouselState instead of being returned directly.
                carouselState.a = new CarouselPagerState(((Integer) list2.get(0)).intValue(), ((Float) list2.get(1)).floatValue(), new ListItemProvider(list2, 1));
                return carouselState;
            case 17:
                Offset offset = (Offset) obj;
                String[] weekdayLabels = CheckInDialogKt.weekdayLabels;
                throw null;
            case 18:
                TraversableNode traversableNode = (TraversableNode) obj;
                // Only a ParentSemanticsNode is accepted; any other TraversableNode throws a
                // ClassCastException here.
                ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) traversableNode;
                parentSemanticsNode.b = false;
                DelegatableNodeKt.g(parentSemanticsNode).V();
                // Always answers false after clearing the flag and making the call above.
                return Boolean.FALSE;
            case 19:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl paddingValuesImpl = ChipKt.a;
                Role.Companion.getClass();
                SemanticsPropertiesKt.l(semanticsPropertyReceiver3, 1);
                return unit;
            case 20:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // An alpha of zero makes the layer fully transparent; the two calls after it also
                // run on every invocation.
                graphicsLayerScope.setAlpha(0.0f);
                graphicsLayerScope.U0(null);
                graphicsLayerScope.r(true);
                return unit;
            case 21:
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) obj;
                return unit;
            case 22:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Returns the element itself when it is a CoroutineDispatcher and null for any
                // other kind of element.
                if (element instanceof CoroutineDispatcher) {
                    coroutineDispatcher = (CoroutineDispatcher) element;
                }
                return coroutineDispatcher;
            case 23:
                String text = (String) obj;
                int defaultValue = CustomPetScreenKt.defaultValue;
                // getClass() here only forces a NullPointerException on a null string; a non-null
                // string has no effect.
                text.getClass();
                return unit;
            case 24:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) obj;
                return unit;
            case 25:
                SemanticsPropertyReceiver semanticsPropertyReceiver5 = (SemanticsPropertyReceiver) obj;
                // The value and the max both come from the same SwitchedFunction0 kind, so they
                // are given one lambda body.
                SwitchedFunction0 rangeValue = new SwitchedFunction0(20);
                SwitchedFunction0 rangeMax = new SwitchedFunction0(20);
                ScrollAxisRange scrollAxisRange = new ScrollAxisRange(rangeValue, rangeMax);
                KProperty[] semanticsProperties = SemanticsPropertiesKt.a;
                SemanticsPropertyKey scrollKey = SemanticsProperties.u;
                KProperty kProperty = SemanticsPropertiesKt.a[12];
                // Writes the range under SemanticsProperties.u, replacing any range the receiver
                // already held for that key.
                semanticsPropertyReceiver5.c(scrollKey, scrollAxisRange);
                return unit;
            case 26:
                SemanticsPropertiesKt.o((SemanticsPropertyReceiver) obj);
                return unit;
            case 27:
                Offset offset2 = (Offset) obj;
                float dragSlop = DragGestureDetectorKt.a_4;
                return unit;
            case 28:
                PointerType pointerType2 = (PointerType) obj;
                Draggable2DElement.Companion draggable2DCompanion = Draggable2DElement.Companion;
                // Like case 2 and the default, this accepts every pointer type.
                return Boolean.TRUE;
            default:
                // Any kind outside 0 to 28 lands here, so an unexpected kind acts as an accept-all
                // pointer filter.
                PointerType pointerType3 = (PointerType) obj;
                DraggableElement.Companion draggableCompanion = DraggableElement.Companion;
                return Boolean.TRUE;
        }
    }
}
