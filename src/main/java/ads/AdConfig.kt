package ads

/** The built-in ad-unit ids, used until remote config gives others. */
interface AdConfig {
    fun getBannerDefId(): String
    fun getBannerDefIdAdmob(): String
    fun getInterDefId(): String
    fun getInterDefIdAdmob(): String
    fun getRewardDefId(): String
    fun getRewardDefIdAdmob(): String
    fun getAdMaxNative(): String
    fun getAdMaxNativeWithAdMob(): String
}
