/*
 * Click callback whose behaviour is chosen by actionType: 0 copies the captured text to the system
 * clipboard under the label "ID" and shows a short toast containing it, and any other value passes
 * the context and text to PetDetailScreenKt.playSoundFile with false. Both paths return Unit.a.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 两个点击回调：
// - actionType 为 0：复制用户ID到剪贴板并提示
// - 其余：调用 PetDetailScreenKt.playSoundFile
public final class IdCopyOrDetailAction implements Function0 {
    /**
     * Only 0 is tested, so every other value, negative ones included, takes the playSoundFile
     * path.
     */
    public final int actionType;
    public final Context context;
    public final String text;

    public IdCopyOrDetailAction(Context context, int i, String str) {
        this.actionType = i;
        this.context = context;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.actionType;
        Unit unit = Unit.a;
        String text = this.text;
        Context context = this.context;
        switch (type) {
            case 0:
                Object systemService = context.getSystemService("clipboard");
                // The getClass call makes a null service throw NullPointerException here, before
                // the cast and the clipboard write.
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("ID", text));
                Toast.makeText(context, "已复制用户ID: " + text, 0).show();
                return unit;
            default:
                // Same null check on text, done before playSoundFile is called.
                text.getClass();
                PetDetailScreenKt.playSoundFile(context, text, false);
                return unit;
        }
    }
}
