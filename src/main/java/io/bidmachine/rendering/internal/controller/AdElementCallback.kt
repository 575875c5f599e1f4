/*
 * Handles ad form events for a render controller. On a load failure or expiry it runs the base
 * handling, then asks the controller to remove the form with its fallback callback. Once a loaded
 * form is set up, it tells the model the forms are ready.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.adform.AdForm
import io.bidmachine.util.FailureResult

internal class AdElementCallback(controller: RenderController) : AdElementHandler(controller) {

    override fun onAdFormFailToLoad(adForm: AdForm, error: FailureResult) {
        super.onAdFormFailToLoad(adForm, error)
        controller.removeAdForm(adForm, controller.fallbackCallback)
    }

    override fun onAdFormExpired(adForm: AdForm, error: FailureResult) {
        super.onAdFormExpired(adForm, error)
        controller.removeAdForm(adForm, controller.fallbackCallback)
    }

    override fun setupAdForm(adForm: AdForm) {
        if (!adForm.isSetUp()) {
            onAdFormFailToLoad(adForm, FailureResult("Failed to setup ad element ($adForm)"))
            return
        }
        // Readiness is reported only when no forms are still pending and the host can show, so
        // earlier loads return here without notice.
        if (!controller.pendingForms.isEmpty() || !controller.host.canShow(true)) return
        controller.model.onFormsReady(controller)
    }
}
