// Stands for Play services' OnFailureListener: b receives a task's failure.
package b.e.a.b.j;

public interface g_2 {
    void b(Exception exception);
}
