/* Stand-in: the larger program's ImageLoader helper; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

import android.graphics.Bitmap;

public class ImageLoader {

    public static Bitmap load(String url, int width) {
        return null;
    }
}
