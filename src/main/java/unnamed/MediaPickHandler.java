/*
 * Receives a picked item as index, name, Uri and type, and writes them into five shared
 * MutableState holders, finishing by setting the action state to "action_sound_trim". Every
 * argument is cast and null-checked through intValue() or getClass() before any state is written,
 * so a null input throws before any holder changes. The Uri is stored in its string form.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MediaPickHandler implements Function4 {
    public final MutableState indexState;
    public final MutableState nameState;
    public final MutableState uriState;
    public final MutableState typeState;
    public final MutableState actionState;

    public MediaPickHandler(MutableState indexState2, MutableState nameState2, MutableState uriState2, MutableState typeState2, MutableState actionState2) {
        this.indexState = indexState2;
        this.nameState = nameState2;
        this.uriState = uriState2;
        this.typeState = typeState2;
        this.actionState = actionState2;
    }

    @Override
    public final Object invoke(Object indexObj, Object nameObj, Object uriObj, Object typeObj) {
        Integer num = (Integer) indexObj;
        num.intValue();
        String str = (String) nameObj;
        Uri uri = (Uri) uriObj;
        String str2 = (String) typeObj;
        int stateFlag = MainActivity.stateFlag;
        str.getClass();
        uri.getClass();
        str2.getClass();
        // The action state is written last, so by the time it changes, index, name, uri and type
        // already hold the new values.
        indexState.setValue(num);
        nameState.setValue(str);
        // Stored as a String rather than a Uri, so readers of uriState must parse it back.
        String uriString = uri.toString();
        uriString.getClass();
        uriState.setValue(uriString);
        typeState.setValue(str2);
        actionState.setValue("action_sound_trim");
        return Unit.a;
    }
}
