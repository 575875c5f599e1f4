package io.bidmachine.rendering.internal.meanbackground;

import android.view.View;

import com.google.firebase.messaging.BitmapProcessor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Processes a view with the given IO context and may suspend through the supplied continuation:
 * the view is resolved and captured, then its bitmap processed.
 */
public class ViewProcessor {
    public final BitmapProcessor processor;
    public final ViewResolver viewResolver;
    public final ViewCapturer viewCapturer;

    public ViewProcessor(MeanBackgroundComponents components) {
        this.processor = components.createProcessor(null);
        this.viewResolver = components.getViewResolverLazy().getValue();
        this.viewCapturer = components.getViewCapturerLazy().getValue();
    }

    public ViewProcessor() {
        this(new MeanBackgroundComponents());
    }

    public Object process(CoroutineContext ioContext, View view, ContinuationImpl continuation) {
        return ViewExtractorKt.processView(this, ioContext, view, continuation);
    }
}
