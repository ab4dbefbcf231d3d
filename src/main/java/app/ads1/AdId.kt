package app.ads1

/** The native ad holder under the name the home list imports. */
typealias AdId = app.ads.AdId
