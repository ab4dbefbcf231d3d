// Stand-in for the Unity Ads SCAR query info, which no registry serves; ads.scar shows through it.
package admodel;

public class QueryInfo {
    public void show() {
    }
}
