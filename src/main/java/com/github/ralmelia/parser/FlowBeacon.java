/*
 * Exposes a mutable seed and XORs a constant with StringCipher.seed on each call.
 */
package com.github.ralmelia.parser;

public class FlowBeacon {
    public static int seed = 211;

    public static int beaconState() {
        return 0x2c5 ^ StringCipher.seed;
    }
}
