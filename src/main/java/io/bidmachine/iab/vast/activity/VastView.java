/*
 * Holds a VAST ad view's playback state, its skip and progress controls and the current companion
 * view, with static helpers that act on a given view. Errors are logged through VastLogger and
 * then close the view by setting it GONE, while resume only makes it visible again. Hiding or
 * closing the companion just drops the reference held in currentView.
 */
package io.bidmachine.iab.vast.activity;

import android.content.Context;
import android.view.View;

import io.bidmachine.iab.IabError;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.vast.VastLogger;
import io.bidmachine.iab.vast.VastProgressEvent;
import io.bidmachine.iab.vast.VastRequest;
import io.bidmachine.iab.view.ProgressControl;
import io.bidmachine.iab.view.SkipControl;

import java.util.ArrayDeque;

/**
 * The view that plays a VAST ad: its playback state, its controls and the companion view.
 */
public class VastView extends View {

    /** Playback state; skipOffset is in seconds, quartile is the next quartile to report. */
    public static class State {
        public boolean ready;
        public boolean skipReady;
        public float skipOffset;
        public int quartile;
        public boolean completed;
        public boolean muted;
    }

    public final State state = new State();
    public final ArrayDeque<Integer> progressPositions = new ArrayDeque<>();
    public MraidView currentView;
    public VastRequest vastRequest;
    public Object requestListener;
    public Object vastListener;
    public SkipControl skipControl;
    public ProgressControl progressControl;
    public int hangCount;
    public float lastProgressPercent;

    public VastView(Context context) {
        super(context);
    }

    /**
     * Does nothing when no skip control is attached; otherwise hands it progress 100 and 0.
     */
    public static void enableSkip(VastView view) {
        if (view.skipControl != null) {
            view.skipControl.setSkipProgress(100, 0);
        }
    }

    public static void resume(VastView view) {
        view.setVisibility(VISIBLE);
    }

    /**
     * The script goes only to target; a null target is skipped without error.
     */
    public static void dispatchJs(VastView view, MraidView target, String script) {
        if (target != null) {
            target.evaluateJs(script);
        }
    }

    /**
     * Without a request nothing is tracked, so events before vastRequest is set are dropped.
     */
    public void trackProgressEvent(VastProgressEvent event) {
        if (vastRequest != null) {
            vastRequest.trackEvent(event);
        }
    }

    public void reportError(IabError error) {
        VastLogger.error(getTag(), "onError - %s", error);
    }

    public void reportFailure(Object listener, VastRequest request, IabError error) {
        reportError(error);
        close();
    }

    /**
     * Playback errors end the same way as request failures: logged, then the view hidden.
     */
    public void handlePlaybackError(IabError error) {
        reportError(error);
        close();
    }

    public void hideCompanion() {
        if (currentView != null) {
            currentView = null;
        }
    }

    public void closeCompanion(boolean byUser) {
        currentView = null;
    }

    public void close() {
        setVisibility(GONE);
    }
}
