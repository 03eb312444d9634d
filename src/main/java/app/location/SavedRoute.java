/*
 * Holds one saved route as read from the FavLocation table: its row id, the start and end
 * coordinates and both address texts, which SavedRouteAdapter lists.
 */
package app.location;

public class SavedRoute {

    /**
     * The row id in FavLocation; SavedRouteAdapter deletes by this value.
     */
    public int id;
    public double sourceLatitude;
    public double sourceLongitude;
    public double destinationLatitude;
    public double destinationLongitude;
    public String startAddress;
    public String endAddress;

    public SavedRoute(int id,double sourceLatitude,double sourceLongitude,double destinationLatitude,double destinationLongitude,String startAddress,String endAddress)
    {

        this.id = id;

        this.sourceLatitude = sourceLatitude;
        this.sourceLongitude = sourceLongitude;
        this.destinationLatitude = destinationLatitude;
        this.destinationLongitude = destinationLongitude;
        this.startAddress = startAddress;
        this.endAddress = endAddress;

    }
}
