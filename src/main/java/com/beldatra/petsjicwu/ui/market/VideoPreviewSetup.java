package com.beldatra.petsjicwu.ui.market;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serves as both the factory and the update callback for one preview view. Kind 0 builds a new
 * view; any other kind rebinds the view it is given.
 */
public final class VideoPreviewSetup implements Function1 {
    public final int kind;
    public final Uri videoUri;
    public final long startPosition;
    public final Long endPosition;

    public VideoPreviewSetup(Uri videoUri, long startPosition, Long endPosition, int kind) {
        this.kind = kind;
        this.videoUri = videoUri;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Long endMs = this.endPosition;
        long startMs = this.startPosition;
        Uri uri = this.videoUri;
        switch (kind) {
            case 0:
                // Factory: create the preview view for the given context
                Context context = (Context) obj;
                context.getClass();
                ActivityVideoPreviewView activityVideoPreviewView = new ActivityVideoPreviewView(context);
                // endMs is a boxed Long and may be null. The uri, startMs and endMs
                // values are passed to bind unchanged.
                activityVideoPreviewView.bind(uri, startMs, endMs);
                return activityVideoPreviewView;
            default:
                // Update: rebind the existing preview view
                ActivityVideoPreviewView existingView = (ActivityVideoPreviewView) obj;
                existingView.getClass();
                existingView.bind(uri, startMs, endMs);
                return Unit.INSTANCE;
        }
    }
}
