// Stand-in for the ad library's entry screen (com.rxdroider.adpps): no ads, a plain banner slot.
package com.rxdroider.adpps;

public class MainADpps extends ActivityADpps {
}
