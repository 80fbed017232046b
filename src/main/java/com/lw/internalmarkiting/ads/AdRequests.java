package com.lw.internalmarkiting.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.List;

public class AdRequests {
  /**
   * Built lazily once and reused by every load call.
   */
  private static AdRequest cachedRequest;

  private static final List<String> testDeviceIds = new ArrayList<>();

  static {
    testDeviceIds.add("AA73EBE3B33D9F30E8C958A63C2199E6");
    testDeviceIds.add("9A3A0A11E69FAD6EF928A47FEF2AFB1B");
    testDeviceIds.add("187DF0B869A7EA96EE20F0C03129D9F6");
    testDeviceIds.add("EE4634F8B4937F6DBB48E30FDEAE411E");
    testDeviceIds.add("463BEAE1D9DDDDF89532028785C449C8");
  }

  public static AdRequest getAdRequest() {

    if (cachedRequest == null) {
      cachedRequest = new AdRequest.Builder().build();
    }
    return cachedRequest;
  }

  public static RequestConfiguration getRequestConfiguration() {
    // Returns a new configuration with no settings on each call.
    return new RequestConfiguration.Builder().build();
  }
}
