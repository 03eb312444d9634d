package e;

import f.h;

public final class a0 extends b0 {
    public final long b;
    public final h c;
    public a0(long contentLength, h source) {
        super();
        this.b = contentLength;
        this.c = source;
    }

    @Override
    public h I() {
        return c;
    }
    @Override
    public long r() {
        return b;
    }
}
