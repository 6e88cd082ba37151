// Stand-in for Google Analytics' Tracker (play-services-analytics-impl, which no registry here
// serves; the served play-services-analytics holds only its services). It records and sends nothing.
package com.google.android.gms.analytics;

/**
 * Has none of the SDK Tracker's methods, such as send or set.
 */
public class Tracker {
}
