/* Stand-in: the larger program's ResultSource type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class ResultSource {

    public Result result() {
        return null;
    }
}
