/* Stand-in: the larger program's LiteApple spider; not part of this source. Only the field that LiteApple$1 sets. */
package com.github.ralmelia.spider;

public class LiteApple {

    /** Set by LiteApple$1 from the decrypted response. */
    String apiUrl;

    public LiteApple() {
    }
}
