// Stands for Play services' Api: the token naming an API; c_2 its options, c_2.c_3 no options.
package b.e.a.b.c.k;

public class a_2<O extends a_2.c_2> {
    public interface c_2 {
        interface c_3 extends c_2 {
        }
    }
}
