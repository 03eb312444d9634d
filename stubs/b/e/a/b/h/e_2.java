// Stand-in for the callback that receives the Street View panorama once it is ready.
package b.e.a.b.h;

public interface e_2 {

    void a(g_2 panorama);
}
