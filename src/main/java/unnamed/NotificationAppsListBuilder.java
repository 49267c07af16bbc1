/*
 * Fills a lazy list scope when invoked. It hands the scope two composable lambdas built from the
 * captured context and states, then an indexed group sized by the supported-app list from the
 * settings store, then a shared footer lambda. The ten constructor arguments are kept in final
 * fields and passed on unchanged, so the same state objects reach both the header lambdas and the
 * per-app item lambda. Nothing is cached between calls, and each invocation reads the
 * supported-app list again.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$2;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$3;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$4;
import com.beldatra.petsjicwu.util.NotificationPetAppConfig;
import com.beldatra.petsjicwu.util.NotificationPetSettingsStore;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the lazy list: two header items, one item per supported app, then a footer.
 */
public final class NotificationAppsListBuilder implements Function1 {
    public final Context context;
    /**
     * firstState and secondState go to both the first header lambda and the per-app item lambda,
     * so both pieces of content share these two state objects.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * action and thirdState are used only by the second header lambda.
     */
    public final Function0 action;
    public final MutableState thirdState;
    /**
     * observedState is a read-only State and, like fourthState through seventhState, goes only to
     * the per-app item lambda.
     */
    public final State observedState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;

    public NotificationAppsListBuilder(Context context, MutableState mutableState, MutableState mutableState2, Function0 function0, MutableState mutableState3, State state, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.context = context;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.action = function0;
        this.thirdState = mutableState3;
        this.observedState = state;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.seventhState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        int screenFlags = NotificationPetSettingsScreenKt.screenFlags;
        // Neither the screenFlags read nor this call feeds any later value. getClass throws
        // NullPointerException if the scope argument is null, before anything is added.
        lazyListScope.getClass();
        // The first header needs the context and the first two states. The trailing 1 is passed
        // straight through to InviteRewardsComposable.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(1719332593, new InviteRewardsComposable(this.context, this.firstState, this.secondState, 1), true);
        LazyListScope.b(lazyListScope, (Object) null, composableLambdaImpl, 3);
        // The second header is built from the action and thirdState, with 9 as VariantLambda's
        // last argument.
        ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(-1385540518, new VariantLambda(this.action, this.thirdState, 9), true);
        LazyListScope.b(lazyListScope, (Object) null, composableLambdaImpl2, 3);
        // The list is fetched on every invocation, so the item count follows whatever the store
        // returns at that moment.
        List<NotificationPetAppConfig> supportedApps = NotificationPetSettingsStore.INSTANCE.getSupportedApps();
        PetDatabaseAction petDatabaseAction = new PetDatabaseAction(10);
        // The count handed to the scope comes from the same list instance that all three helpers
        // below capture.
        int size = supportedApps.size();
        // The first helper gets a PetDatabaseAction built with 10 plus the list. The second gets
        // only the list. The third gets the list, the context and every remaining state.
        NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$2 notificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$2 = new NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$2(petDatabaseAction, supportedApps);
        NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$3 notificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$3 = new NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$3(supportedApps);
        NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$4 notificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$4 = new NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$4(supportedApps, this.context, this.observedState, this.fourthState, this.firstState, this.secondState, this.fifthState, this.sixthState, this.seventhState);
        // Only the third helper is wrapped in a ComposableLambdaImpl; the first two are passed to
        // the scope as plain objects.
        lazyListScope.a(size, notificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$2, notificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$3, new ComposableLambdaImpl(802480018, notificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$61$lambda$60$lambda$59$$inlined$items$default$4, true));
        // The footer is a shared singleton lambda, so the same instance is reused on every call.
        LazyListScope.b(lazyListScope, (Object) null, ComposableSingletons$NotificationPetSettingsScreenKt.footerContent, 3);
        // Returns Unit to satisfy the Function1 contract; the result carries no data.
        return Unit.INSTANCE;
    }
}
