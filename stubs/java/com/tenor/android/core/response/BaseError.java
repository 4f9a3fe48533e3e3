// Replacement for the GIF API client com.tenor.android.core: a failed request.
package com.tenor.android.core.response;

public class BaseError extends Throwable {

    public BaseError(String message) {
        super(message);
    }

    public BaseError(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
