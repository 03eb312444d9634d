// Stand-in for the lifecycle delegate a map fragment holds once its view exists.
package b.e.a.b.d;

public interface c_2 {
}
