/*
 * Clears a preview view when it is torn down. It drops the view's source and then calls release on
 * the view.
 */
package com.beldatra.petsjicwu.ui.market;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPreviewReset implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ActivityVideoPreviewView activityVideoPreviewView = (ActivityVideoPreviewView) obj;
        activityVideoPreviewView.getClass();
        activityVideoPreviewView.source = null;
        activityVideoPreviewView.release();
        return Unit.INSTANCE;
    }
}
