// Stand-in for one of the ad library's key interfaces (com.rxdroider.adpps).
package com.rxdroider.adpps.b.a;

public interface c {
    String placement_id();
}
