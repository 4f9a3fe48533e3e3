// Replacement for the GIF API client com.tenor.android.core: one GIF's media by format name
// ("GIF", "GIF_TINY", "MP4_LOOPED").
package com.tenor.android.core.model.impl;

import java.util.HashMap;

public class MediaCollection extends HashMap<String, Media> {
}
