/*
 * Base handling of ad form events for one render controller, working on the controller's pending
 * and active form sets. A load takes the form out of the pending set and hands it to the
 * subclass's setupAdForm. Failures and expiry drop the form from the active set, and when that set
 * empties while the host is active, the model is told the forms are cleared.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.adform.AdForm
import io.bidmachine.util.FailureResult
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class AdElementHandler(
    protected val controller: RenderController,
) {
    /**
     * Belongs to the handler, not to a form, so once any form has loaded, later load events on
     * this same handler are ignored.
     */
    private val loaded = AtomicBoolean(false)

    abstract fun setupAdForm(adForm: AdForm)

    open fun onAdFormShown(adForm: AdForm) {
        Logger.log(
            controller.tag,
            "AdElement (${adForm}) - onAdFormShown",
            false,
        )
    }

    open fun onAdFormFailToLoad(adForm: AdForm, error: FailureResult) {
        with(controller) {
            Logger.log(tag, "AdElement (${adForm}) - onAdFormFailToLoad - $error", true)
            pendingForms.remove(adForm)
            // The model hears of the failure only for a form already marked ready, and only while
            // the host is active.
            if (adForm.ready.get() && host.isActive()) {
                model.onFormFailedToLoad(this, error)
            }
            removeAdForm(adForm)
        }
    }

    fun onAdFormLoaded(adForm: AdForm) {
        // Only the first load notification is handled
        if (!loaded.compareAndSet(false, true)) return
        Logger.log(
            controller.tag,
            "AdElement (${adForm}) - onAdFormLoaded",
            false,
        )
        controller.pendingForms.remove(adForm)
        setupAdForm(adForm)
    }


    fun onAdFormFailToShow(adForm: AdForm, error: FailureResult) {
        Logger.log(controller.tag, "AdElement ($adForm) - onAdFormFailToShow - $error", true)
    }

    open fun onAdFormExpired(adForm: AdForm, error: FailureResult) {
        Logger.log(controller.tag, "AdElement ($adForm) - onAdFormExpired - $error", true)
        removeAdForm(adForm)
    }

    fun removeAdForm(adForm: AdForm) {
        with(controller) {
            activeForms.remove(adForm)
            // Example: with two active forms, the first removal leaves one and sends nothing,
            // while the second empties the set and notifies the model.
            if (activeForms.isEmpty() && host.isActive()) {
                model.onFormsCleared(this)
            }
        }
    }

}
