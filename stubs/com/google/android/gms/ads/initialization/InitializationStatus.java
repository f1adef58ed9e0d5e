// Stand-in for Google Mobile Ads' InitializationStatus: the code only passes it on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
