/*
 * Handles its single argument per kind. For kind 0 the input is a tap offset on a legacy text
 * field. Depending on `state.b()`, it calls `FocusRequester.a` or the keyboard controller's `a()`.
 * When `state.b()` holds and the instance is enabled, it either puts a collapsed selection at the
 * tapped position or passes the offset to the selection manager. For kind 1 the input is a lazy
 * list scope, which gets one item per list element; key, content-type and item-content objects
 * capture the list, selected index, map, enabled flag and callback. The `Object` fields are cast
 * to different types per kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$SourceActionSelectCard$lambda$342$lambda$341$lambda$340$lambda$339$$inlined$items$default$2;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$SourceActionSelectCard$lambda$342$lambda$341$lambda$340$lambda$339$$inlined$items$default$3;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$SourceActionSelectCard$lambda$342$lambda$341$lambda$340$lambda$339$$inlined$items$default$4;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketListBuilderLambda implements Function1 {
    /**
     * The list constructor always sets 1; the general constructor takes kind from its last
     * argument, and 0 selects the text-field branch.
     */
    public final int kind;
    /**
     * In kind 0, `items`, `index`, `map` and `onSelect` hold the text field state, focus
     * requester, selection manager and offset mapping. In kind 1 they hold the list, selected
     * index, map and select callback.
     */
    public final Object items;
    public final Object index;
    public final boolean enabled;
    public final Object map;
    public final Object onSelect;

    public MarketListBuilderLambda(List list, Integer num, Map map, boolean enabled, Function1 onSelect) {
        this.kind = 1;
        this.items = list;
        this.index = num;
        this.map = map;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    public MarketListBuilderLambda(Object obj, Object obj2, boolean z, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.items = obj;
        this.index = obj2;
        this.enabled = z;
        this.map = obj3;
        this.onSelect = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    LegacyTextFieldState state = (LegacyTextFieldState) items;
                    FocusRequester focusRequester = (FocusRequester) index;
                    TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) map;
                    OffsetMapping offsetMapping = (OffsetMapping) onSelect;
                    Offset offset = (Offset) input;
                    // When `state.b()` is false the focus requester is called. Otherwise the
                    // keyboard controller gets `a()`, and a null controller is skipped.
                    if (!state.b()) {
                        FocusRequester.a(focusRequester);
                    } else {
                        SoftwareKeyboardController keyboardController = state.c;
                        if (keyboardController != null) {
                            keyboardController.a();
                        }
                    }
                    // `state.b()` is read again after the call above. The tap only goes further
                    // when it is true and `enabled` is set.
                    if (state.b() && this.enabled) {
                        // Any handle state other than Selection moves the cursor; Selection hands
                        // the offset to the selection manager instead.
                        if (state.a() != HandleState.Selection) {
                            TextLayoutResultProxy textLayoutResultProxy = state.d();
                            // Without a layout result the tap changes nothing.
                            if (textLayoutResultProxy != null) {
                                long position = offset.a;
                                EditProcessor processor = state.d;
                                ValueChangeLambda onValueChange = state.v;
                                // Place the cursor at the tapped position
                                int transformedPosition = offsetMapping.a(textLayoutResultProxy.b(position, true));
                                onValueChange.invoke(TextFieldValue.a(processor.a, null,
                                        TextRangeKt.a(transformedPosition, transformedPosition), 5));
                                // The handle state switches to Cursor only when the text is
                                // non-empty; for empty text it keeps its previous value.
                                if (state.a.a.b.length() > 0) {
                                    HandleState handleState = HandleState.Cursor;
                                    ((SnapshotMutableStateImpl) state.k).setValue(handleState);
                                }
                            }
                        } else {
                            textFieldSelectionManager.g(offset);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    List list = (List) items;
                    Integer selected = (Integer) index;
                    Map entries = (Map) map;
                    Function1 function1 = (Function1) onSelect;
                    LazyListScope lazyListScope = (LazyListScope) input;
                    Set sourceActions = MarketScreenKt.sourceActions;
                    // The `ItemKeyLambda` built with kind 28 goes with the list into the key
                    // factory, so keys come from list elements.
                    ItemKeyLambda keyLambda = new ItemKeyLambda(28);
                    int size = list.size();
                    MarketScreenKt$SourceActionSelectCard$lambda$342$lambda$341$lambda$340$lambda$339$$inlined$items$default$2 keyFactory = new MarketScreenKt$SourceActionSelectCard$lambda$342$lambda$341$lambda$340$lambda$339$$inlined$items$default$2(keyLambda,
                            list);
                    MarketScreenKt$SourceActionSelectCard$lambda$342$lambda$341$lambda$340$lambda$339$$inlined$items$default$3 contentTypeFactory = new MarketScreenKt$SourceActionSelectCard$lambda$342$lambda$341$lambda$340$lambda$339$$inlined$items$default$3(list);
                    // The item content captures the selected index, map, `enabled` and callback
                    // along with the list, so each item renders from these shared values.
                    MarketScreenKt$SourceActionSelectCard$lambda$342$lambda$341$lambda$340$lambda$339$$inlined$items$default$4 itemContent = new MarketScreenKt$SourceActionSelectCard$lambda$342$lambda$341$lambda$340$lambda$339$$inlined$items$default$4(list,
                            selected, entries, this.enabled, function1);
                    // The item count is `list.size()`, so an empty list adds no items. The same
                    // list backs the key, content-type and content objects, so their indexes line
                    // up.
                    lazyListScope.a(size, keyFactory, contentTypeFactory, new ComposableLambdaImpl(802480018, itemContent, true));
                    return unit;
                }
            default:
                {
                    Offset offset = (Offset) input;
                    throw null;
                }
        }
    }
}
