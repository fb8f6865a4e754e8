/* Stand-in: the larger program's UrlUtil helper; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class UrlUtil {

    /** The url with the index appended. */
    public static String build(String url, long index) {
        return url + index;
    }
}
