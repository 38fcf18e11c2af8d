/*
 * Book record with no setters; Gson fills the private fields directly, and any key absent from the
 * JSON leaves its getter returning null.
 */
package uni.UNIDF2211E.data.entities;

/**
 * One book of a list, as read from assets/books.json.
 */
public class SearchBook {
    private String name;
    private String author;
    private String coverUrl;
    private String intro;

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getIntro() {
        return intro;
    }
}
