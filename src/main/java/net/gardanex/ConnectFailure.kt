package net.gardanex

import java.net.ConnectException

/** ConnectException that carries its own [cause]. */
class ConnectFailure(message: String, override val cause: Throwable?) :
    ConnectException(message)
