// Stands in for Amazon Mobile Ads' Ad.
package com.amazon.device.ads;

public interface Ad {
}
