// Stand-in for an ad SDK's text holder (not rebuilt here): holds its text.
package app.http;

public class TextHolder {
    public String text = "";
}
