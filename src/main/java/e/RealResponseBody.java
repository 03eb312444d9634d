/*
 * Response body that returns exactly the length and source given to its constructor and reports no
 * media type, so every caller that reads it consumes the one source object it holds.
 */
package e;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    public final long contentLength;
    public final BufferedSource source;
    public RealResponseBody(long contentLength, BufferedSource source) {
        super();
        this.contentLength = contentLength;
        this.source = source;
    }

    // This body keeps no content type.
    @Override
    public MediaType contentType() {
        return null;
    }
    @Override
    public BufferedSource source() {
        return source;
    }
    @Override
    public long contentLength() {
        return contentLength;
    }
}
