/*
 * Adds an error callback to the interfaces-package listener of the same simple name, so imports
 * must pick the package they mean.
 */
package za.co.immedia.alchemy.rewind.listeners;

/**
 * The player state listener that is also told when a stream fails to play.
 */
public interface RewindPlayerStateListener extends za.co.immedia.alchemy.rewind.interfaces.RewindPlayerStateListener {
    void onPlaybackError();
}
