/*
 * Submits the text in the shared suggestion state as feedback. It clears focus, then checks the
 * user id and the trimmed text. On the first failed check it shows a Toast and stops. Only when
 * all checks pass does it set isSubmitting and call SuggestionScreenKt.launchSuggestionSubmit with
 * the scope, user id, trimmed text, context, type state and the two states.
 */
package com.beldatra.petsjicwu.ui.mine;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SuggestionSubmitAction implements Function0 {
    public final Context $context;
    public final MutableState $suggestionText$delegate;
    public final MutableIntState $typeState;
    public final FocusManager $focusManager;
    public final MutableState $isSubmitting$delegate;
    public final CoroutineScope $scope;
    public final String $userId;

    public SuggestionSubmitAction(FocusManager focusManager, String userId, Context context, CoroutineScope scope, MutableState suggestionText, MutableState isSubmitting, MutableIntState typeState) {
        this.$focusManager = focusManager;
        this.$userId = userId;
        this.$context = context;
        this.$scope = scope;
        this.$suggestionText$delegate = suggestionText;
        this.$isSubmitting$delegate = isSubmitting;
        this.$typeState = typeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Focus is cleared on every path, including the refused ones.
        this.$focusManager.clearFocus(false);
        // A blank id, including one that is all whitespace, counts as no logged-in user.
        if (StringsKt.isBlank(this.$userId)) {
            Toast.makeText(this.$context, "请先登录后再提交建议哦", Toast.LENGTH_SHORT).show();
        } else {
            // The limits apply to the trimmed text, and that trimmed text is what gets sent. For
            // example, "  hi  " counts as 2 characters, while whitespace-only input trims to ""
            // and is refused.
            String string = StringsKt.trim((CharSequence) this.$suggestionText$delegate.getValue()).toString();
            if (string.length() == 0) {
                Toast.makeText(this.$context, "建议内容不能为空哦", Toast.LENGTH_SHORT).show();
            } else if (string.length() > 1000) {
                Toast.makeText(this.$context, "建议内容不能超过1000个字符", Toast.LENGTH_SHORT).show();
            } else {
                this.$isSubmitting$delegate.setValue(true);
                SuggestionScreenKt.launchSuggestionSubmit(this.$scope, this.$userId, string, this.$context, this.$typeState, this.$isSubmitting$delegate, this.$suggestionText$delegate);
            }
        }
        return Unit.INSTANCE;
    }
}
