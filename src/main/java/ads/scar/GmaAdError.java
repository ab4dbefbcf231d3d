/*
 * Builds SCAR errors whose domain is always the string GMA, with two static factories for a show
 * attempt on an unloaded ad and for missing query info metadata.
 */
package ads.scar;

import admodel.AdRequest;

public final class GmaAdError extends ScarAdError {
    public GmaAdError(Object... errorArguments) {
        // With only varargs, the category is fixed at SCAR_NOT_PRESENT and the description is
        // null.
        super(ScarErrorCode.SCAR_NOT_PRESENT, (String)null, errorArguments);
    }

    public static GmaAdError createAdNotLoadedError(AdRequest adRequest) {
        String message = String.format("Cannot show ad that is not loaded for placement %s", adRequest.placement);
        // The message is used twice: as the description and again as the last argument, after
        // placement and adUnitId.
        return new GmaAdError(ScarErrorCode.AD_NOT_LOADED_ERROR, message, adRequest.placement, adRequest.adUnitId, message);
    }

    public static GmaAdError createMissingQueryInfoError(AdRequest adRequest) {
        String message = String.format("Missing queryInfoMetadata for ad %s", adRequest.placement);
        return new GmaAdError(ScarErrorCode.QUERY_NOT_FOUND_ERROR, message, adRequest.placement, adRequest.adUnitId, message);
    }

    public GmaAdError(ScarErrorCode errorCode, String description, Object... errorArguments) {
        super(errorCode, description, errorArguments);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
