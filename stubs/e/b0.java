// Stand-in for the HTTP client's response body type: its source and content length.
package e;

import f.h;

public abstract class b0 {

    public abstract h I();

    public abstract long r();
}
