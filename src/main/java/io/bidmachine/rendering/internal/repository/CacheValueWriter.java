/*
 * Coroutine body that writes one captured item into the ContentRepository's cache store. create
 * copies the repository and item into a fresh instance for each start, and invoke builds one for
 * the given scope and runs its body directly, which finishes without suspending.
 */
package io.bidmachine.rendering.internal.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.bidmachine.util.cache.CacheStore;
import kotlinx.coroutines.CoroutineScope;

public final class CacheValueWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ ContentRepository cacheHolder;
    public final /* synthetic */ Object item;

    public CacheValueWriter(ContentRepository contentRepository, Object item, Continuation continuation) {
        super(2, continuation);
        this.cacheHolder = contentRepository;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheValueWriter(cacheHolder, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheValueWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed kotlin.Result passed in on resumption is rethrown here, so nothing is written.
        ResultKt.throwOnFailure($result);
        // The cache value may be null, in which case the item is skipped rather than stored.
        CacheStore cacheStore = (CacheStore) cacheHolder.cache.getValue();
        if (cacheStore != null) {
            cacheStore.put(item);
        }
        return Unit.INSTANCE;
    }
}
