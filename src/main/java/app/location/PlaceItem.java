/*
 * Holds one row of the nearby-places list: three places, each an image resource id and a display
 * name, which PlacesAdapter shows and also uses as a map search query.
 */
package app.location;

public class PlaceItem {

    public int image1;
    public String name1;
    public int image2;
    public String name2;
    public int image3;
    public String name3;

    public PlaceItem(int image1,String name1,int image2,String name2,int image3,String name3)
    {
        this.image1 = image1;
        this.name1 = name1;
        this.image2 = image2;
        this.name2 = name2;
        this.image3 = image3;
        this.name3 = name3;
    }
}
