package app.collections;

import java.util.Collection;

/** Adds every element of the iterable to the collection. */
final class MutableCollections {
    static boolean addAll(Collection collection, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }
}
