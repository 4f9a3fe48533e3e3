// Replacement for the GIF API client com.tenor.android.core: a page of GIF results.
package com.tenor.android.core.response.impl;

import com.tenor.android.core.model.impl.Result;

import java.util.List;

public class GifsResponse {
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }
}
