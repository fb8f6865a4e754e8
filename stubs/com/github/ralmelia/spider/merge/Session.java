/* Stand-in: the larger program's Session type; not part of this source. Only a cast target here, so it has no members. */
package com.github.ralmelia.spider.merge;

public class Session {
}
