/*
 * Holds three behaviours behind one Function1, chosen by kind, and all of them share the captured
 * context and three MutableState references. For kind 0 it takes a DisposableEffectScope,
 * registers a broadcast receiver for the pay-result action, and returns a dispose handle that
 * holds the context and that receiver. For kind 1 it takes a picked Uri and appends it to the
 * selected-media list, then clears the other two states. For any other kind it takes a view
 * Context and returns a DecoratedBarcodeView that decodes continuously into a ScanResultHandler
 * built from the same captured values.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.beldatra.petsjicwu.ui.market.ActivityReferenceMedia;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$ActionCustomOrderListScreen$4$1$receiver$1;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$ActionCustomOrderListScreen$lambda$415$lambda$414$$inlined$onDispose$1;

import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MarketEffectLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 is effect registration, 1 is the URI handler, and any other
     * value builds the scanner view. The four-argument constructor always sets 0.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableState selectedMediaState;
    public final /* synthetic */ Context context;
    public final /* synthetic */ MutableState mediaState;
    public final /* synthetic */ MutableState pickerState;

    /**
     * Builds the kind 0 variant, which is used by the effect branch that registers the receiver.
     */
    public MarketEffectLambda(Context context, MutableState selectedMediaState, MutableState mediaState, MutableState pickerState) {
        this.kind = 0;
        this.context = context;
        this.selectedMediaState = selectedMediaState;
        this.mediaState = mediaState;
        this.pickerState = pickerState;
    }

    /**
     * The caller chooses the branch here, and the three states are stored in argument order as
     * selectedMediaState, mediaState and pickerState, so callers must pass them in that order.
     */
    public MarketEffectLambda(int i, Context context, MutableState state, MutableState state2, MutableState state3) {
        this.kind = i;
        this.selectedMediaState = state;
        this.context = context;
        this.mediaState = state2;
        this.pickerState = state3;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each field is copied into a local once, so every branch reads the same references.
        MutableState pickerState = this.pickerState;
        MutableState mediaState = this.mediaState;
        Context context = this.context;
        MutableState selectedMediaState = this.selectedMediaState;
        switch (this.kind) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) p0;
                // Registers the pay result receiver while the effect is active; it is unregistered on dispose.
                final MarketScreenKt$ActionCustomOrderListScreen$4$1$receiver$1 receiver = new MarketScreenKt$ActionCustomOrderListScreen$4$1$receiver$1(context, selectedMediaState, mediaState, pickerState);
                IntentFilter filter = new IntentFilter("com.beldatra.petsjicwu.WX_PAY_RESULT");
                // On API 33 and above, registration goes through ApiCompat.registerReceiver; below
                // that, the plain Context.registerReceiver overload is used with the same receiver
                // and filter.
                if (Build.VERSION.SDK_INT >= 33) {
                    ApiCompat.registerReceiver(context, receiver, filter);
                } else {
                    context.registerReceiver(receiver, filter);
                }
                // Each run of this branch creates and registers a fresh receiver instance, and
                // returning this handle is what lets that same instance be released later.
                return new MarketScreenKt$ActionCustomOrderListScreen$lambda$415$lambda$414$$inlined$onDispose$1(context, receiver);
            case 1:
                Uri uri = (Uri) p0;
                // A null URI, or a list that already holds two items, leaves the state untouched.
                // For example, with one item selected the check 1 < 2 passes, and with two it
                // returns Unit at once.
                if (uri != null && ((List) selectedMediaState.getValue()).size() < 2) {
                    Iterable selected = (Iterable) selectedMediaState.getValue();
                    // An already selected exclusive item blocks adding more media.
                    if (!(selected instanceof Collection) || !((Collection) selected).isEmpty()) {
                        for (Object item : selected) {
                            if (((ActivityReferenceMedia) item).exclusive) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // Keep read access to the picked URI; a failure here is ignored.
                    try {
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable error) {
                        // The Result.Failure is built and not kept, so the URI is appended whether
                        // or not the permission call throws.
                        new Result.Failure(error);
                    }
                    // CollectionsKt.plus returns a new list, so the state is given a new value
                    // instead of having the old list changed. The entry is created with false as
                    // its exclusive flag and null as its third argument.
                    selectedMediaState.setValue(CollectionsKt.plus((List) selectedMediaState.getValue(), new ActivityReferenceMedia(uri, false, null)));
                    // This runs only after a successful append, and it passes the other two
                    // captured states to MarketScreenKt.clearSelection.
                    MarketScreenKt.clearSelection(mediaState, pickerState);
                }
                return Unit.INSTANCE;
            default:
                // The view is built on the Context passed in p0, while the scan handler receives
                // the captured context and states.
                Context viewContext = (Context) p0;
                DecoratedBarcodeView barcodeView = new DecoratedBarcodeView(viewContext);
                // The status text is set to an empty string before scanning starts.
                barcodeView.setStatusText("");
                // decodeContinuous keeps delivering results to the handler instead of stopping
                // after the first one.
                barcodeView.decodeContinuous(new ScanResultHandler(context, selectedMediaState, mediaState, pickerState));
                return barcodeView;
        }
    }
}
