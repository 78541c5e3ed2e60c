// Stand-in for the ad SDK's error (not served); the stand-in never fails.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
