/*
 * Supplies the content for each page of a guide pager by looking up the GuidePage at the page
 * index and composing the matching screen. The Welcome page shows PermissionsPageContent with an
 * action that captures scope and pagerState. The Permissions page shows GuideScreen with an action
 * that also captures startIndex and onRequest, and it passes onFinish through unchanged. Each
 * action is kept in the composer's slot and rebuilt only when a captured input reports a change.
 * Any other page value composes nothing and returns null instead of Unit.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import com.beldatra.petsjicwu.ui.guide.GuidePage
import com.beldatra.petsjicwu.ui.guide.GuideScreen
import com.beldatra.petsjicwu.ui.guide.PagerAdvanceAction
import com.beldatra.petsjicwu.ui.guide.PermissionRequestAction
import com.beldatra.petsjicwu.ui.guide.PermissionsPageContent
import kotlinx.coroutines.CoroutineScope

class GuidePagerContent(val guidePages: List<GuidePage>, val scope: CoroutineScope, val pagerState: PagerState, val startIndex: Int, val onRequest: () -> Unit, val onFinish: () -> Unit) : (PagerScope, Int, Composer, Int) -> Unit? {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        flags: Int,
    ): Unit? {
        // page must be a valid index into guidePages; an index out of range throws from the list
        // lookup.
        val pageSpec = guidePages[page]
        if (pageSpec == GuidePage.Welcome) {
            // Each branch calls L with its own constant and pairs it with exactly one D call
            // before it leaves the branch.
            composer.L(-1235713586)
            val changed = composer.l(scope) or composer.K(pagerState)
            var action = composer.g()
            // Reuse the remembered action unless its inputs changed.
            if (changed || action === Composer.Empty) {
                action = PagerAdvanceAction(scope, pagerState)
                composer.E(action)
            }
            // The slot value is cast back to a function. It holds either the PagerAdvanceAction
            // just built or the one stored on an earlier pass.
            PermissionsPageContent(action as () -> Unit, composer, 0)
            composer.D()
        } else if (pageSpec == GuidePage.Permissions) {
            composer.L(-1235705059)
            // The checks are joined with the non-short-circuiting or, so all four comparison calls
            // run even after one of them has reported a change.
            val changed = composer.K(pagerState) or composer.i(startIndex) or composer.l(scope) or composer.K(onRequest)
            var action = composer.g()
            if (changed || action === Composer.Empty) {
                action = PermissionRequestAction(pagerState, startIndex, scope, onRequest)
                composer.E(action)
            }
            GuideScreen(action as () -> Unit, onFinish, composer, 0)
            composer.D()
        } else {
            composer.L(-1235714996)
            composer.D()
            // An unmatched page still calls L and D, then calls ComposeStubHelper.unmatchedBranch
            // and yields null rather than Unit.
            ComposeStubHelper.unmatchedBranch()
            return null
        }
        return Unit
    }
}
