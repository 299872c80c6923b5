package com.gamengine.oprisonbreak;

/**
 * Stand-in for the game's event bridge: keeps the receiver that the game's events reach.
 */
public class OPS {

    public static AbsOPS receiver;

    public static void init(AbsOPS ops) {
        receiver = ops;
    }
}
