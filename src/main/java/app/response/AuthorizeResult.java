package app.response;

/**
 * Answer of the authorize request: the address of the licence file to download.
 */
public class AuthorizeResult {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
