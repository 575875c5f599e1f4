/*
 * Keeps the forms of one rendering in two thread-safe sets that both start with every given form,
 * and resolves element ids against a fixed map. Forms leave activeForms through removeAdForm,
 * which hands each one to the caller's callback. Lookup misses go through the two log methods.
 * Host, Listener and ExpandHandler declare what the host, the model and the expand handler must
 * provide.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.adform.AdForm
import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.FailureResult
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Owns the forms of one rendering, all pending and active at first: a load takes a form out of
 * [pendingForms], a failure or expiry out of [activeForms]. Elements are looked up by id.
 */
internal class RenderController(
    val host: Host,
    val model: Listener,
    val fallbackCallback: (AdForm) -> Unit,
    val expandHandler: ExpandHandler?,
    forms: List<AdForm>,
    private val elements: Map<String, Any>,
) {

    val tag = "RenderController"
    /**
     * CopyOnWriteArraySet drops duplicate forms and can be iterated while other threads remove
     * from it. Each set is its own copy, so removing a form from one leaves the other unchanged.
     */
    val pendingForms: MutableCollection<AdForm> = CopyOnWriteArraySet(forms)
    val activeForms: MutableCollection<AdForm> = CopyOnWriteArraySet(forms)

    fun findElement(elementId: String): Any? = elements[elementId]

    fun removeAdForm(adForm: AdForm, callback: (AdForm) -> Unit) {
        // The form is removed before the callback runs, so the callback already sees it gone. A
        // form not in the set is still passed to the callback.
        activeForms.remove(adForm)
        callback(adForm)
    }

    fun logNotFound(methodName: String, elementId: String) {
        Logger.log(tag, "$methodName - element ($elementId) not found", true)
    }

    fun logWrongType(methodName: String, elementId: String, expectedType: String) {
        Logger.log(tag, "$methodName - element ($elementId) is not $expectedType", true)
    }

    interface Host {
        fun canShow(force: Boolean): Boolean
        fun isActive(): Boolean
        fun coroutineScope(): CoroutineScope
        val dispatchers: DispatcherProvider
    }

    interface Listener {
        fun onFormsReady(controller: RenderController)
        fun onFormFailedToLoad(controller: RenderController, error: FailureResult)
        fun onFormsCleared(controller: RenderController)
    }

    interface ExpandHandler {
        fun dismiss()
        fun expand(animation: Any?, callback: () -> Unit)
        fun collapse(animation: Any?, callback: () -> Unit)
    }
}
