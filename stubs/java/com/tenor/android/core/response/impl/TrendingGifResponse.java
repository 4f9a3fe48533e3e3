// Replacement for the GIF API client com.tenor.android.core: the trending page.
package com.tenor.android.core.response.impl;

public class TrendingGifResponse extends GifsResponse {
}
