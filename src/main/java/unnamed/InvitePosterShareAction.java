/*
 * Backs three click handlers chosen by kind, each working on a Context and two MutableState
 * fields. Kind 0 opens a dialog only when StringsKt.u returns false for the code string, and
 * otherwise shows a short toast. Kind 1 draws the invite poster to a PNG in the cache, exposes it
 * through FileProvider and starts a share chooser with the image and text. Any other kind opens
 * the dialog only when a list held in codeState is non-empty.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.mine.InviteRewardsScreenKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class InvitePosterShareAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState codeState;
    public final MutableState dialogVisible;

    public InvitePosterShareAction(Context context, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.context = context;
        this.codeState = mutableState;
        this.dialogVisible = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (StringsKt.u((String) this.codeState.getValue())) {
                    Toast.makeText(this.context, "邀请码加载中，请稍后再试", 0).show();
                } else {
                    this.dialogVisible.setValue(Boolean.TRUE);
                }
                return Unit.a;
            case 1:
                // In this branch the two fields are used the other way round: codeState receives
                // false, and the invite code string is read from dialogVisible.
                this.codeState.setValue(Boolean.FALSE);
                Context context = this.context;
                String strInviteCode = (String) this.dialogVisible.getValue();
                try {
                    Bitmap bitmapCreateInvitePoster = InviteRewardsScreenKt.createInvitePoster(strInviteCode);
                    File file = new File(context.getCacheDir(), "share_images");
                    file.mkdirs();
                    // The millisecond timestamp gives each share its own file name, so a poster
                    // already handed to another app is not overwritten by the next one.
                    File file2 = new File(file, "invite_poster_" + System.currentTimeMillis() + ".png");
                    // Try-with-resources closes the stream before the file is exposed, so the
                    // receiver reads a complete PNG.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                        bitmapCreateInvitePoster.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    }
                    Uri uriD = FileProvider.d(context, file2);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.STREAM", uriD);
                    intent.putExtra("android.intent.extra.TEXT", "填写我的泡泡桌面宠物邀请码 " + strInviteCode + "，双方各得 100口粮、5张洗澡券、1个治疗卡。");
                    ClipData clipData = new ClipData("Invite Poster", new String[]{"image/png"}, new ClipData.Item(uriD));
                    intent.setClipData(clipData);
                    // Flag 1 is the platform's read-URI grant. It is set on both the inner intent
                    // and the chooser, and each carries the URI in its ClipData, so the chosen app
                    // can open the content URI.
                    intent.addFlags(1);
                    Intent intentCreateChooser = Intent.createChooser(intent, "分享邀请海报");
                    intentCreateChooser.addFlags(1);
                    intentCreateChooser.setClipData(new ClipData("Invite Poster", new String[]{"image/png"}, new ClipData.Item(uriD)));
                    context.startActivity(intentCreateChooser);
                    return Unit.a;
                } catch (Exception e) {
                    e.getMessage();
                    Toast.makeText(context, "生成海报失败，请稍后再试", 0).show();
                    return Unit.a;
                }
            default:
                // Reading the static initializes MarketScreenKt.
                Set set = MarketScreenKt.marketIds;
                // Here codeState holds a list rather than a string. An empty list blocks the
                // dialog and shows a toast.
                if (((List) this.codeState.getValue()).isEmpty()) {
                    Toast.makeText(this.context, "请先上传好评截图", 0).show();
                } else {
                    this.dialogVisible.setValue(Boolean.TRUE);
                }
                return Unit.a;
        }
    }
}
