// Stand-in for OnMapReadyCallback under its obfuscated name: b receives the map.
package b.e.a.b.h;

public interface d_2 {

    void b(b_2 map);
}
