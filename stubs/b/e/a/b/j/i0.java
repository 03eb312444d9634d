// Stands for a Play services task constant that LocationSettingsHelper reads and does not use.
package b.e.a.b.j;

public final class i0 {
    public static final int a = 0;
}
