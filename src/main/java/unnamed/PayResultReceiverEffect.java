/*
 * Runs as the body of a disposable effect. It builds a broadcast receiver from the captured
 * context, states, callback, coroutine scope and item id, then registers it for the pay-result
 * action as a non-exported receiver. It returns a dispose object built from that same context and
 * receiver. A new receiver is created and registered each time the effect starts, so each
 * registration is paired with its own returned dispose object.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;


import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$MarketDetailScreen$3$1$receiver$1;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$MarketDetailScreen$lambda$120$lambda$119$$inlined$onDispose$1;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Registers the pay result receiver while the effect is active and unregisters it on dispose.
 */
public final class PayResultReceiverEffect implements Function1 {
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Function0 callback;
    public final MutableState thirdState;
    public final CoroutineScope scope;
    public final MutableState fourthState;
    /**
     * The item id is only forwarded to the receiver, which is built from all eight fields.
     */
    public final String itemId;

    public PayResultReceiverEffect(Context context, MutableState mutableState, MutableState mutableState2, Function0 callback, MutableState mutableState3, CoroutineScope coroutineScope, MutableState mutableState4, String itemId) {
        this.context = context;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.callback = callback;
        this.thirdState = mutableState3;
        this.scope = coroutineScope;
        this.fourthState = mutableState4;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        Set set = MarketScreenKt.marketSet;
        // Throws NullPointerException on a null scope before any receiver is created or
        // registered.
        disposableEffectScope.getClass();
        MarketScreenKt$MarketDetailScreen$3$1$receiver$1 marketScreenKt$MarketDetailScreen$3$1$receiver$1 = new MarketScreenKt$MarketDetailScreen$3$1$receiver$1(this.context, this.firstState, this.secondState, this.callback, this.thirdState, this.scope, this.fourthState, this.itemId);
        // Only intents whose action equals this exact string match, so any sender must use the
        // identical string.
        IntentFilter intentFilter = new IntentFilter("com.beldatra.petsjicwu.WX_PAY_RESULT");
        // RECEIVER_NOT_EXPORTED stops other apps' broadcasts from reaching the receiver.
        // ContextCompat applies the flag in a way that works across platform versions.
        ContextCompat.registerReceiver(this.context, marketScreenKt$MarketDetailScreen$3$1$receiver$1, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The dispose object must get the very receiver instance registered above, because
        // unregistering works by instance and a fresh receiver would not match.
        return new MarketScreenKt$MarketDetailScreen$lambda$120$lambda$119$$inlined$onDispose$1(this.context, marketScreenKt$MarketDetailScreen$3$1$receiver$1);
    }
}
