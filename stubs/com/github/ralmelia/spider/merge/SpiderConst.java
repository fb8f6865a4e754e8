/* Stand-in: the larger program's SpiderConst singleton; not part of this source. Only the members this source reads. */
package com.github.ralmelia.spider.merge;

public class SpiderConst {

    public static final SpiderConst INSTANCE = new SpiderConst();

    private SpiderConst() {
    }
}
