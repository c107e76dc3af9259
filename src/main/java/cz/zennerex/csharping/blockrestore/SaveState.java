/*
 * Tracks how far a player's two-corner selection has progressed.
 */
package cz.zennerex.csharping.blockrestore;

public enum SaveState {

    ANYTHING_DONE, FIRST_BLOCK_DONE, ALL_DONE;
}
