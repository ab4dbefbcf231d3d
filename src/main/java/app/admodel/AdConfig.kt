package app.admodel

/** The ad-unit id a load uses, as AdIdGetHelper picks it. */
typealias AdConfig = result.AdIdResult
