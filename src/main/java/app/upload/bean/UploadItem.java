/*
 * Describes one file to upload: the local path given at construction, plus the public URL and
 * pixel size that UploadCompletedCallback fills in after a successful upload.
 */
package app.upload.bean;

public class UploadItem {

    private String filePath;
    private String url;
    /**
     * Width and height stay 0 when the uploaded file cannot be decoded as a bitmap.
     */
    private int width;
    private int height;

    public UploadItem(String filePath) {
        this.filePath = filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
