/*
 * A plain holder for one screen's title, description and image number, set through the constructor
 * or the setters and read back through the getters.
 */
package midetia.calculadorajuroscompostos;

public class ScreenItem {
    String Title, Description;
    /**
     * An int that getScreenImg returns unchanged; no image is loaded here.
     */
    int ScreenImg;

    public void setTitle(String title) {
        Title = title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setScreenImg(int screenImg) {
        ScreenImg = screenImg;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

   public int getScreenImg(){
        return ScreenImg;
   }

    public ScreenItem(String title, String description, int screenImg) {
        Title = title;
        Description = description;
        ScreenImg = screenImg;
    }
}
