// Stand-in for the Unity Ads SCAR ad request, which no registry serves; ads.scar names it.
package admodel;

public class AdRequest {
    public String placement;
    public String adUnitId;
}
