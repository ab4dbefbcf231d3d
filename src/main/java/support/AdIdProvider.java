package support;

/** Capacity of a hash set or map that holds the given count without growing. */
public final class AdIdProvider {
    public static int capacityFor(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75F + 1.0F);
    }
}
