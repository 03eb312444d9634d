// Stands for Play services' LocationSettingsResponse: the result of a passed settings check.
package b.e.a.b.g;

public class e_2 {
}
