// Stand-in for the ads SDK's mediation adapter; the app only names its class for network extras.
package com.google.ads.mediation.admob;

/**
 * Empty, unlike the SDK's adapter, which implements mediation adapter interfaces.
 */
public final class AdMobAdapter {
}
