/*
 * Runs the file-feeding action on the pet detail screen as a no-argument callback. invoke first
 * asks PetDetailScreenKt.blockIfSick with a fixed message and the sickMessage state. Only when
 * that returns false is checkActionAllowed consulted, and only when that returns true is the
 * dialog hidden and onFeed called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PetDetailAction implements Function0 {
    public final Function0 onFeed;
    public final Context context;
    public final State petState;
    public final SharedPreferences preferences;
    public final String petId;
    public final MutableState sickMessage;
    public final MutableState feedMessage;
    public final State feedStatus;
    public final MutableState feedProgress;
    public final MutableState dialogVisible;

    public PetDetailAction(Function0 onFeed, Context context, State petState, SharedPreferences preferences, String petId, MutableState sickMessage, MutableState feedMessage, State feedStatus, MutableState feedProgress, MutableState dialogVisible) {
        this.onFeed = onFeed;
        this.context = context;
        this.petState = petState;
        this.preferences = preferences;
        this.petId = petId;
        this.sickMessage = sickMessage;
        this.feedMessage = feedMessage;
        this.feedStatus = feedStatus;
        this.feedProgress = feedProgress;
        this.dialogVisible = dialogVisible;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        State state = this.petState;
        String id = this.petId;
        SharedPreferences sharedPreferences = this.preferences;
        MutableState mutableState = this.sickMessage;
        // A sick pet blocks the action; otherwise the dialog closes and feeding starts if allowed.
        if (!PetDetailScreenKt.blockIfSick(context, "我有点不舒服，可能生病了，需要治疗一下。", state, sharedPreferences, id, mutableState)) {
            String actionName = "文件投喂";
            // actionName is a fixed label passed along with the feed message, status and progress
            // states. A false result leaves both dialogVisible and onFeed untouched.
            if (PetDetailScreenKt.checkActionAllowed(context, this.feedMessage, state, this.feedStatus, this.feedProgress, actionName)) {
                // The dialog is set to false before onFeed runs, so the callback already sees the
                // dialog closed.
                Boolean bool = Boolean.FALSE;
                this.dialogVisible.setValue(bool);
                this.onFeed.invoke();
            }
        }
        // Every path, whether blocked, refused or fed, ends here with Unit.
        return Unit.INSTANCE;
    }
}
