/*
 * Composes a square event card. An outer column holds a row and an optional reply bubble. The row
 * holds an avatar surface showing avatarText, a spacer, a weighted text column with the event's
 * message and optional creation time, another spacer, and a tag surface tinted from tagColor. Each
 * layout node is emitted with the same inline sequence of composer and Updater calls, and the
 * closing calls must stay balanced with the order in which nodes are opened.
 */
package unnamed;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.data.model.SquareEventItem;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SquareEventCardContent implements Function2 {

    /**
     * showReply is one of three conditions for the reply bubble; replyText must also be non-null
     * and pass the StringsKt.u check.
     */
    public final boolean showReply;

    public final String replyText;

    public final long avatarColor;

    public final long tagColor;

    public final String avatarText;

    /**
     * The event supplies the message and createTime during composition. createTime is read twice:
     * once for the check and once for the text.
     */
    public final SquareEventItem event;

    public final String tagText;

    public SquareEventCardContent(boolean showReply, String replyText, long avatarColor, long tagColor, String avatarText, SquareEventItem event, String tagText) {
        this.showReply = showReply;
        this.replyText = replyText;
        this.avatarColor = avatarColor;
        this.tagColor = tagColor;
        this.avatarText = avatarText;
        this.event = event;
        this.tagText = tagText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The body runs only when composer.C allows it. Its second argument is false only when
        // changed & 3 equals 2: changed 2 or 6 gives false, while 0, 1 or 3 give true. When C
        // returns false, the else branch calls composer.v() and builds nothing.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = PaddingKt.g(SizeKt.e(companion, 1.0f), 12.0f, 11.0f);
            Alignment.Companion.getClass();
            Arrangement.Vertical vertical = Arrangement.c;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            // vertical and horizontal are reused for the inner text column, so changing them here
            // changes both columns.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            int columnHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.d(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            // nodeFactory and the ComposeUiNode.Companion setters fetched below are shared by all
            // three node-emission sequences in this method.
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // The same t() check, r() call, m() branch and Updater sequence repeat for the row and
            // the text column; keep all three in step when editing one.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, columnHashValue, setCompositeKeyHash);
            Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.b(composer, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnModifier, setModifier);
            Modifier rowModifier = SizeKt.e(companion, 1.0f);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
            int rowHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowLocals, setLocals);
            // The row and the text column route the hash and nodeInit steps through
            // ComposeHelpers.applyCompositeKeyHash, whereas the outer column calls Updater.a and
            // Updater.b inline.
            ComposeHelpers.applyCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer, nodeInit);
            Updater.c(composer, rowMaterialized, setModifier);
            RoundedCornerShape avatarShape = RoundedCornerShapeKt.a;
            Modifier avatarModifier = SizeKt.o(companion, 38.0f);
            // TextContentLambda is built with avatarText and 22 here, and with the reply text and
            // 23 for the reply bubble.
            ComposableLambdaImpl avatarContent = ComposableLambdaKt.b(680381684, new TextContentLambda(this.avatarText, 22), composer);
            SurfaceKt.a(avatarModifier, avatarShape, this.avatarColor, 0L, 0.0f, 0.0f, null, avatarContent, composer, 12582918, 120);
            SpacerKt.a(composer, SizeKt.t(companion, 10.0f));
            // weight with fill true lets the text column take the row width left over after the
            // avatar, the spacers and the tag.
            Modifier textColumnModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            int textColumnHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap textColumnLocals = composer.z();
            Modifier textColumnMaterialized = ComposedModifierKt.d(composer, textColumnModifier);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.c(composer, textColumnPolicy, setMeasurePolicy);
            Updater.c(composer, textColumnLocals, setLocals);
            ComposeHelpers.applyCompositeKeyHash(textColumnHash, composer, setCompositeKeyHash, composer, nodeInit);
            Updater.c(composer, textColumnMaterialized, setModifier);
            SquareEventItem squareEventItem = this.event;
            String displayMessage = squareEventItem.getDisplayMessage();
            long messageSize = TextUnitKt.c(13);
            FontWeight.Companion.getClass();
            FontWeight messageWeight = FontWeight.g;
            TextKt.b(displayMessage, null, ColorKt.TextPrimary, messageSize, messageWeight, 0L, null, null, TextUnitKt.c(20), 0, false, 0, 0, null, composer, 1597440, 48, 260010);
            // The creation time is shown only when StringsKt.u returns false for it. Each branch
            // starts with a call keyed by its own number, 1595854931 through
            // ComposeHelpers.startGroupWithSpacer or 1586890227 through composer.L, and both are
            // followed by the shared composer.D().
            if (!StringsKt.u(squareEventItem.getCreateTime())) {
                ComposeHelpers.startGroupWithSpacer(composer, 1595854931, companion, 3.0f, composer);
                String createTime = squareEventItem.getCreateTime();
                long timeSize = TextUnitKt.c(10);
                TextKt.b(createTime, null, ColorKt.TextSecondary, timeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            } else {
                composer.L(1586890227);
            }
            composer.D();
            // The three composer.J() calls (here, after the tag surface, and at the end) follow
            // the text column, the row and the outer column in reverse order of emission. Moving
            // content across them changes which node it lands in.
            composer.J();
            SpacerKt.a(composer, SizeKt.t(companion, 8.0f));
            RoundedCornerShape tagShape = RoundedCornerShapeKt.a(8.0f);
            long tagColor = this.tagColor;
            // The tag background passes tagColor and 0.15f to Color.c, while ColoredTextLambda
            // receives the unmodified tagColor for the text.
            SurfaceKt.a(null, tagShape, Color.c(tagColor, 0.15f), 0L, 0.0f, 0.0f, null,
                    ComposableLambdaKt.b(1440234155, new ColoredTextLambda(3, tagColor, this.tagText), composer), composer, 12582912, 121);
            composer.J();
            String reply;
            // The assignment inside the condition runs only when showReply is true. reply is then
            // checked for null before StringsKt.u, and a failure at any step takes the composer.L
            // branch.
            if (this.showReply && (reply = this.replyText) != null && !StringsKt.u(reply)) {
                ComposeHelpers.startGroupWithSpacer(composer, 1602411913, companion, 9.0f, composer);
                // The bubble's corner arguments are 4 followed by 12, 12, 12, so one corner is set
                // apart from the other three.
                SurfaceKt.a(null, RoundedCornerShapeKt.b(4.0f, 12.0f, 12.0f, 12.0f),
                        androidx.compose.ui.graphics.ColorKt.d(4294174197L), 0L, 0.0f, 0.0f,
                        BorderStrokeKt.a(androidx.compose.ui.graphics.ColorKt.d(4291728344L), 1.0f),
                        ComposableLambdaKt.b(-1882993429, new TextContentLambda(reply, 23), composer), composer, 14156160, 57);
            } else {
                composer.L(1592410445);
            }
            composer.D();
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
