/* Stand-in: the larger program's FileUtil helper; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

import java.io.File;

public class FileUtil {

    public static File file(String path) {
        return new File(path);
    }
}
