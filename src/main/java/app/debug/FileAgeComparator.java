/*
 * Comparator for sorting File objects, which casts its raw Object arguments to File.
 */
package app.debug;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last modification time, oldest first.
 */
public final class FileAgeComparator implements Comparator {
    @Override
    public int compare(Object object1, Object object2) {
        File f1 = (File) object1;
        File f2 = (File) object2;
        long diff = f1.lastModified() - f2.lastModified();
        // Only the sign of the difference counts: times of 100 and 250 give -150 and so -1, which
        // puts the first file earlier.
        return diff > 0L ? 1 : diff == 0L ? 0 : -1;
    }

    @Override
    public boolean equals(Object object) {
        return true;
    }
}
