/*
 * STAND-IN. ExoPlayer's IMA extension (exoplayer-ima) is not served here, so this plain class takes its
 * place. It PLAYS NO ADS: it only lets the code run. It holds only the members the app calls
 * (Builder.setAdEventListener / setAdErrorListener / buildForAdTag, setPlayer, release) and, as an
 * AdsLoader, at once reports an ad playback state with no ad groups, so AdsMediaSource plays the content.
 */
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {

  public static final class Builder {
    public Builder(Context context) {}

    public Builder setAdEventListener(AdEvent.AdEventListener listener) {
      return this;
    }

    public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
      return this;
    }

    /**
     * The context, the ad tag URI and both listeners are dropped here, while the real builder's
     * loader requests that tag through the IMA SDK and reports ad events and errors to those
     * listeners.
     */
    public ImaAdsLoader buildForAdTag(Uri adTagUri) {
      return new ImaAdsLoader();
    }
  }

  @Override
  public void setPlayer(@Nullable Player player) {}

  @Override
  public void release() {}

  @Override
  public void setSupportedContentTypes(int... contentTypes) {}

  @Override
  public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
      AdViewProvider adViewProvider, EventListener eventListener) {
    eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {}

  @Override
  public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

  @Override
  public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
      IOException exception) {}
}
