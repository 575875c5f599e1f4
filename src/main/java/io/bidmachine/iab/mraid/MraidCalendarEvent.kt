package io.bidmachine.iab.mraid

import java.util.Date

/**
 * A calendar event that an MRAID creative asks to add.
 */
class MraidCalendarEvent(
    val title: String?,
    val start: Date,
    val end: Date?,
    val description: String?,
    val location: String?,
    val status: String?,
    val availability: String?,
    val rrule: String?,
)
