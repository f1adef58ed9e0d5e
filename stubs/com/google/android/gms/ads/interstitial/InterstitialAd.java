// Stand-in for Google Mobile Ads' InterstitialAd: there is no ad service here, so every load reports its
// failure through onAdFailedToLoad at once and no ad is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
  /** AdRequest.ERROR_CODE_NO_FILL of the real SDK. */
  private static final int NO_FILL = 3;

  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    callback.onAdFailedToLoad(new LoadAdError(NO_FILL, "No ad service for " + adUnitId));
  }

  public abstract void show(Activity activity);
}
