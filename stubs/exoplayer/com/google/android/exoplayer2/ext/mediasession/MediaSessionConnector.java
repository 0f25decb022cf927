/*
 * STAND-IN. ExoPlayer's media-session extension (extension-mediasession) is not served here, so this plain
 * class takes its place. It connects NOTHING to the media session: it only lets the code run, with only
 * the members the app calls (the constructor and setPlayer).
 */
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.session.MediaSessionCompat;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {
  public MediaSessionConnector(MediaSessionCompat mediaSession) {}

  /**
   * Drops the player; the real connector relays the session's commands to it.
   */
  public void setPlayer(@Nullable Player player) {}
}
