/* Stand-in: the larger program's ModeHolder type; not part of this source. Only the members this source reads. */
package com.github.ralmelia.spider.merge;

public enum ModeHolder {
    DEFAULT
}
