/* Stand-in for xUtils3 (org.xutils.image), which no registry here serves: image options; the app passes none. */
package org.xutils.image;

public class ImageOptions {
}
