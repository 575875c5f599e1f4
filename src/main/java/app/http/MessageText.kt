package app.http

/** Text of a message that a scanner reads one character at a time. */
class MessageText(val text: CharSequence)
