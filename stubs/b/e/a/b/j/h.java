// Stands for Play services' OnSuccessListener: c receives a task's result.
package b.e.a.b.j;

public interface h {
    void c(Object result);
}
