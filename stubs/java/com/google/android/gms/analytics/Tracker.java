// Stand-in for Google Analytics' Tracker (play-services-analytics, which no registry here serves).
// It records and sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
}
