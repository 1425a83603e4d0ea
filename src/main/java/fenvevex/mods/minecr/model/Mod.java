/*
 * A Gson model read from the server answer: Gson fills the private fields by reflection, and the
 * class offers only getters, so its values change only when the answer is parsed anew.
 */
package fenvevex.mods.minecr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Entry of "data": one mod of the catalogue; fields stay null when JSON keys are absent.
 */
public class Mod {

    /**
     * Integer rather than int, so a missing id stays null; unboxing that null into an int would
     * throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;
    @SerializedName("file")
    @Expose
    private File file;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public File getFile() {
        return file;
    }

}
