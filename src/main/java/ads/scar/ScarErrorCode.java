package ads.scar;

/** Categories of the ad errors that GmaAdError reports. */
public enum ScarErrorCode {
    SCAR_NOT_PRESENT,
    AD_NOT_LOADED_ERROR,
    QUERY_NOT_FOUND_ERROR
}
