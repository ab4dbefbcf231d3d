// Stand-in for the Unity Ads SCAR ad instance, which no registry serves; ads.scar holds one.
package adstate;

public class AdInstance {
}
