package result

/** The ad-unit id to load; flag is false when it is the special (AdMob) id. */
data class AdIdResult(val appId: String, val flag: Boolean)
