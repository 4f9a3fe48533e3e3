// Stand-in for Fabric's kit type (io.fabric.sdk.android).
package io.fabric.sdk.android;

public abstract class Kit {
}
