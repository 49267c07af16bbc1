/*
 * Adapts a stored ComposableLambdaImpl into a two-argument function that takes a Composer and an
 * integer flag word, and the int variant picks one of nine branches to run it. Variants 0 and 3
 * invoke the content directly, but only when composer.C returns true for the low flag bit and the
 * computed executeGroup; otherwise composer.v is called instead. Variants 1, 2 and 4 to 7 hand the
 * content to a library or screen composable along with a flag value from updateChangedFlags. Any
 * other variant goes to VipScreenKt.ContentBlock. Every call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetRelationshipScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    /**
     * Branch selector read on every invoke; values above 7, and negative values, fall to the
     * default branch.
     */
    public final int variant;
    public final ComposableLambdaImpl content;

    public ComposableSlotLambda(ComposableLambdaImpl content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override 
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean executeGroup = false;
        ComposableLambdaImpl content = this.content;
        Composer composer = (Composer) composerArg;
        // The flags arrive boxed, so the Number cast unwraps them; a second argument that is not a
        // Number throws ClassCastException.
        int intValue = ((Number) flagsArg).intValue();
        switch (variant) {
            case 0:
                int flowConstant = FlowLayoutKt.a;
                // Example: flags 2 give 2 & 3 == 2, so executeGroup stays false. Flags 3 give 3,
                // so executeGroup becomes true and intValue & 1 is 1.
                if ((intValue & 3) != 2) {
                    executeGroup = true;
                }
                if (composer.C(intValue & 1, executeGroup)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The content receives FlowRowScopeInstance.INSTANCE as its first argument,
                    // followed by the composer and a fixed flag value of 6.
                    content.invoke(FlowRowScopeInstance.INSTANCE, composer, 6);
                    break;
                } else {
                    composer.v();
                    break;
                }
            case 1:
                LazySaveableStateHolderKt.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 2:
                PetDetailScreenKt.ContentBlock(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 3:
                if ((intValue & 3) != 2) {
                    executeGroup = true;
                }
                if (composer.C(intValue & 1, executeGroup)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // Unlike variant 0, no scope argument is passed and the flag value is 0.
                    content.invoke(composer, 0);
                    break;
                } else {
                    composer.v();
                    break;
                }
            case 4:
                PetRelationshipScreenKt.ContentBlock(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 5:
                SearchBarKt.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 6:
                SheetDefaultsKt.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            case 7:
                TimePickerDialogKt.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                // Reached by every variant not matched above.
                VipScreenKt.ContentBlock(content, composer, RecomposeScopeImplKt.updateChangedFlags(391));
                break;
        }
        return unit;
    }

    /**
     * Builds the same state as the two-argument constructor, so invoke behaves identically for a
     * given content and variant.
     */
    public ComposableSlotLambda(ComposableLambdaImpl content, int marker, int variant) {
        this.variant = variant;
        this.content = content;
    }
}
