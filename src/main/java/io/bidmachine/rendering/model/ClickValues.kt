package io.bidmachine.rendering.model

import org.json.JSONObject

/**
 * The values of a click interaction, passed on as given.
 */
class ClickValues(val values: JSONObject)
