/*
 * Builds the union of two sets as a new insertion-ordered set, receiver elements first, without
 * changing either input.
 */
package app.collections;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import support.AdIdProvider;
import support.SetsBase;

public final class SetsKt extends SetsBase {

    public static final LinkedHashSet union(Set set, Set elements) {
        LinkedHashSet linkedHashSet;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Integer elementCount = Integer.valueOf(elements.size());
        // Presize for both sets; without a known count, twice the receiver's size.
        if (elementCount != null) {
            // For sets of 3 and 5 elements, capacityFor receives 8 and its result sizes the new
            // set.
            linkedHashSet = new LinkedHashSet(AdIdProvider.capacityFor(set.size() + elementCount.intValue()));
        } else {
            linkedHashSet = new LinkedHashSet(AdIdProvider.capacityFor(set.size() * 2));
        }
        // Adding the receiver first keeps its order at the front; elements already present are not
        // added twice, since a set keeps one copy.
        linkedHashSet.addAll(set);
        MutableCollections.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }
}
