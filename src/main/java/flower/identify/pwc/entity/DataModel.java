/*
 * One encyclopedia article read from plants.json. type selects the category list it appears in,
 * and the whole object moves between screens as the Serializable extra model.
 */
package flower.identify.pwc.entity;

import java.io.Serializable;

/**
 * An encyclopedia article; content is HTML.
 */
public class DataModel implements Serializable {
    private long id;
    /**
     * Matched by exact string equality in PlantDatabase.queryByType.
     */
    private String type;
    private String title;
    private String describe;
    private String img;
    private String content;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
