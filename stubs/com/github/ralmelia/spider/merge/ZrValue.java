/* Stand-in: the larger program's ZrValue type; not part of this source. Only a return type here, so it has no members. */
package com.github.ralmelia.spider.merge;

public class ZrValue {
}
