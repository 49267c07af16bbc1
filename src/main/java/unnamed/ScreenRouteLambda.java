/*
 * Replays one of five composable rows with three stored strings, chosen by the constructor's third
 * argument; the second constructor int is not stored. Cases 0 and 1 call creator-center rows,
 * cases 2 and 3 call custom-pet rows, and any other value calls the companion row, each returning
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.beldatra.petsjicwu.ui.detail.PetRelationshipScreenKt;
import com.beldatra.petsjicwu.ui.mine.CreatorCenterScreenKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRouteLambda implements Function2 {
    public final int switchId;
    public final String arg1;
    public final String arg2;
    public final String arg3;

    /**
     * Argument order differs from field order: the first string becomes arg1 and the last two
     * become arg2 and arg3.
     */
    public ScreenRouteLambda(String str, int i, int i2, String str2, String str3) {
        this.switchId = i2;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                String str = this.arg1;
                String str2 = this.arg2;
                String str3 = this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // 1 | 438 equals 439, so cases 0 to 3 all pass RecomposeScopeImplKt.a(439) while
                // the default case passes a(1). The caller's int is unboxed and ignored, so a null
                // there would throw.
                int a = RecomposeScopeImplKt.a(1 | 438);
                CreatorCenterScreenKt.CreatorStatItem(str, str2, str3, composer, a);
                return Unit.INSTANCE;
            case 1:
                String str4 = this.arg1;
                String str5 = this.arg2;
                String str6 = this.arg3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.a(439);
                CreatorCenterScreenKt.CreatorDetailRow(str4, str5, str6, composer2, a2);
                return Unit.INSTANCE;
            case 2:
                String str7 = this.arg1;
                String str8 = this.arg2;
                String str9 = this.arg3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a3 = RecomposeScopeImplKt.a(439);
                CustomPetScreenKt.LabeledRow(str7, str8, str9, composer3, a3);
                return Unit.INSTANCE;
            case 3:
                String str10 = this.arg1;
                String str11 = this.arg2;
                String str12 = this.arg3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a4 = RecomposeScopeImplKt.a(439);
                CustomPetScreenKt.InfoRow(str10, str11, str12, composer4, a4);
                return Unit.INSTANCE;
            default:
                // The default case does not read the caller's int at all.
                PetRelationshipScreenKt.CompanionInfoRow(this.arg1, this.arg2, this.arg3, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
