package app.callback

import web.WebClient

/** The web page's client with nothing of its own: pages open in the web view. */
class EmptyAdapterListener : WebClient()
