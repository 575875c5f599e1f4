// Replacement for ktor's Url (renamed; the repo reads its private urlString), with only the members called.
package http

import app.http.URLProtocol

class ParsedUrl(val protocol: URLProtocol, val urlString: String)
